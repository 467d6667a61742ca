/*
 * Shows a cached app-open ad taken from AdManager and passes its outcome to the caller's
 * OnShowADListener, logging each step as an analytics event. showAD installs a
 * FullScreenContentCallback before calling show. Whenever an ad is shown or fails to show, it is
 * removed from AdManager.listStartAd and a replacement load starts, so a later call can find a
 * fresh ad.
 */
package com.priletec.scancode.admob

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.priletec.scancode.ScanApp
import com.priletec.scancode.utils.FirebaseAnalyticsEvent

object ADOpenManager {

    /**
     * Shows the cached app-open ad. The listener is always told about the outcome: either through
     * the full-screen callbacks or, when no fresh ad is held, right away as a failure.
     */
    fun showAD(activity: Activity, listener: OnShowADListener) {
        val bean = AdManager.getStartAD(activity)
        if (bean == null) {
            listener.onAdFailedToShowFullScreenContent()
            AdManager.loadNewStartAD(activity)
            return
        }
        // The callback is set before show() so that every outcome of this showing reaches it.
        bean.ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                FirebaseAnalyticsEvent.logFAEvent(activity, "OPEN_AD_SHOW_Dismiss")
                // Cleared first: StartUpActivity does not move on while the flag is set.
                ScanApp.isAdShowing = false
                listener.onAdDismissedFullScreenContent()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                FirebaseAnalyticsEvent.logFAEvent(activity, "OPEN_AD_SHOW_Failed_" + adError.code)
                // The failed ad is removed from the cache before the reload, so the same ad is not
                // offered again.
                AdManager.listStartAd.remove(bean)
                AdManager.loadNewStartAD(activity)
                listener.onAdFailedToShowFullScreenContent()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                FirebaseAnalyticsEvent.logFAEvent(activity, "OPEN_AD_SHOW_FullScreen")
                listener.onAdShowedFullScreenContent()
                // A shown ad cannot be shown again, so it leaves the cache and the next one loads.
                AdManager.listStartAd.remove(bean)
                AdManager.loadNewStartAD(activity)
            }
        }
        // show() only starts the display; the result comes later through the callback above. The
        // "API" event below records that show was requested, whatever the outcome.
        bean.ad.show(activity)
        FirebaseAnalyticsEvent.logFAEvent(activity, "OPEN_AD_SHOW_API")
    }
}
