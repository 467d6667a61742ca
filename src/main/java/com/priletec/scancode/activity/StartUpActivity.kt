/*
 * A splash screen that spins a loading icon while it tries to show an app-open ad. Three events
 * lead to startHomePage: the animation ending, the ad failing, or the ad being dismissed.
 * Whichever comes first does it. ScanApp.isAdShowing is shared state that holds navigation back
 * while an ad covers the screen. Leaving checks that flag twice, once immediately and again 500 ms
 * later.
 */
package com.priletec.scancode.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.animation.LinearInterpolator
import com.priletec.scancode.R
import com.priletec.scancode.ScanApp
import com.priletec.scancode.admob.ADOpenManager
import com.priletec.scancode.admob.OnShowADListener
import com.priletec.scancode.databinding.ActivityStartUpBinding
import com.priletec.scancode.utils.FirebaseAnalyticsEvent
import org.greenrobot.eventbus.EventBus

class StartUpActivity : BaseBarActivity<ActivityStartUpBinding>() {

    var loadingAnim: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setBarColor(R.color.color_F7F7F7, false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_up, 0)
        startLoading()

        FirebaseAnalyticsEvent.logFAEvent(baseContext, "StartUpActivity")

    }

    fun startLoading() {
        // Reset first, so a value left from an earlier ad cannot block leaving.
        ScanApp.isAdShowing = false
        loadingAnim = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f).apply {
            // One run plus 15 repeats at 1000 ms each gives the ad up to 16 seconds before the
            // timeout path fires.
            repeatCount = 15
            duration = 1000
            interpolator = LinearInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // The timeout path, taken when no ad callback has moved on first.
                    startHomePage()

                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            start()
        }

        // Posting on the view defers the ad until after this frame is laid out.
        binding.ivLoading.post {
            FirebaseAnalyticsEvent.logFAEvent(this, "OPEN_AD_StartUp_SHOW")
            ADOpenManager.showAD(this,object : OnShowADListener{
                override fun onAdShowedFullScreenContent() {
                    // Setting isAdShowing here makes startHomePage return early, so the animation
                    // end cannot leave while the ad is up.
                    ScanApp.isAdHasShow = true
                    ScanApp.isAdShowing = true
                }

                override fun onAdFailedToShowFullScreenContent() {
                    startHomePage()
                }

                override fun onAdDismissedFullScreenContent() {
                    startHomePage()
                }

            })
        }
    }

    fun startHomePage() {
        if (ScanApp.isAdShowing) {
            return
        }
        EventBus.getDefault().unregister(this)
        // Rechecks the flag after 500 ms, so an ad that starts in that window still keeps the
        // splash in place.
        binding.ivLoading.postDelayed({
            if (!ScanApp.isAdShowing) {
                // MainActivity is started only on a first start-up; otherwise the splash just
                // finishes.
                if (ScanApp.isFirstStartUp) {
                    startActivity(Intent(this, MainActivity::class.java))
                }
                finish()
            }
        }, 500)
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingAnim?.let {
            if (it.isRunning) {
                // Stops the spin when the activity is destroyed before the animation ends.
                it.cancel()
            }
        }
    }

    /**
     * Left empty, so the back key does nothing during the splash.
     */
    override fun onBackPressed() {

    }
}
