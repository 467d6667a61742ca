/*
 * Shown when image recognition fails. The back button closes it, and the retry button posts an
 * IMG_AGAIN EventMessage on the default EventBus before finishing. On create it logs an analytics
 * event and shows an interstitial ad, and on each resume it shows a native ad in flNav.
 */
package com.priletec.scancode.activity

import android.os.Bundle
import com.priletec.scancode.R
import com.priletec.scancode.admob.InterADManager
import com.priletec.scancode.admob.NavADManager
import com.priletec.scancode.bean.EventMessage
import com.priletec.scancode.databinding.ActivityIndentifyFailResultBinding
import com.priletec.scancode.utils.FirebaseAnalyticsEvent
import com.priletec.scancode.utils.ViewClick
import org.greenrobot.eventbus.EventBus

class IndentifyFailResultActivity : BaseFullScreenActivity<ActivityIndentifyFailResultBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_indentify_fail_result, 0)

        ViewClick.viewClick(binding.ivBack){
            finish()
        }

        ViewClick.viewClick(binding.tvAgain){
            // This is a plain, not sticky, post made before finish(), so only subscribers
            // registered at that moment receive IMG_AGAIN.
            EventBus.getDefault().post(EventMessage(EventMessage.IMG_AGAIN, ""))
            finish()
        }
        FirebaseAnalyticsEvent.logFAEvent(baseContext,"INT_AD_Show_IndentifyFailResultActivity")
        InterADManager.showAd(this@IndentifyFailResultActivity, null);
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only once after onCreate.
        NavADManager.showAD(this@IndentifyFailResultActivity,binding.flNav);
    }
}
