/*
 * Displays one history entry chosen by the "position" intent extra. It shows the image, formatted
 * time and name of that entry's first result. The entry is read straight from
 * ScanApp.listCameraHistory, and an entry with no results closes the screen at once. Otherwise an
 * analytics event is logged and an interstitial ad is shown, and a native ad is shown in flNav on
 * each resume.
 */
package com.priletec.scancode.activity

import android.os.Bundle
import com.bumptech.glide.Glide
import com.priletec.scancode.R
import com.priletec.scancode.ScanApp
import com.priletec.scancode.admob.InterADManager
import com.priletec.scancode.admob.NavADManager
import com.priletec.scancode.databinding.ActivityIndentifyResultBinding
import com.priletec.scancode.utils.FirebaseAnalyticsEvent
import com.priletec.scancode.utils.ViewClick
import java.text.SimpleDateFormat

class IndentifyResultActivity : BaseFullScreenActivity<ActivityIndentifyResultBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_indentify_result, 0)
        // When the extra is absent, position defaults to 0 and indexes the shared history list
        // directly.
        val position = intent.getIntExtra("position",0)
        var bean = ScanApp.listCameraHistory[position];
        // An empty resList finishes the activity and returns before any view binding or ad setup.
        if (bean.resList.size <= 0){
            finish();
            return
        }
        var resBean = bean.resList[0];
        Glide.with(this).load(resBean.imagePath).into(binding.ivScanImg)
        // The 24-hour pattern renders timestamp in the device's default time zone.
        var dataSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        binding.tvTime.text = dataSimpleDateFormat.format(resBean.timestamp)
        ViewClick.viewClick(binding.ivBack){
            finish()
        }
        binding.qrCtx.text = resBean.resName
        FirebaseAnalyticsEvent.logFAEvent(baseContext,"INT_AD_Show_IndentifyResultActivity")
        InterADManager.showAd(this@IndentifyResultActivity, null);
    }

    override fun onResume() {
        super.onResume()
        NavADManager.showAD(this@IndentifyResultActivity,binding.flNav);
    }
}
