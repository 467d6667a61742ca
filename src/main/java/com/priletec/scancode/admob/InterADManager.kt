/*
 * Holds at most one preloaded interstitial ad in mAd and shows it on demand, reporting each step
 * to one stored OnShowADListener and to Firebase Analytics. loadAd requests a new ad unless mAd is
 * younger than one hour or a request for the same id is already in flight, tracked in
 * mapAdLoading. showAd uses mAd only while it is under one hour old; once the ad has been shown or
 * has failed to show, mAd is cleared and a reload starts. Without a usable ad, showAd clears mAd,
 * starts a load and reports failure to the listener at once.
 */
package com.priletec.scancode.admob

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.priletec.scancode.bean.AdInsertBean
import com.priletec.scancode.bean.LogBean
import com.priletec.scancode.http.HttpRequest
import com.priletec.scancode.utils.FirebaseAnalyticsEvent
import java.util.Date

object InterADManager {

    /**
     * Replaced on every showAd call, including with null; the full-screen callbacks read this
     * field when they fire, so they notify whichever listener was set last.
     */
    var mListener: OnShowADListener? = null

    var mAd: AdInsertBean? = null

    /**
     * Ad unit id used by the one-argument loadAd; being a var, it can be swapped before a load.
     */
    var I_AD_ID = "ca-app-pub-0000000000000000/0000000000"


    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long, loadTime: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Separate from AdManager.mapAdLoading; true marks an in-flight interstitial request for that
     * id.
     */
    var mapAdLoading = HashMap<String, Boolean>()


    fun showAd(act: AppCompatActivity, listener: OnShowADListener?) {
        FirebaseAnalyticsEvent.logFAEvent(act, "INT_AD_SHOW")
        mListener = listener
        mAd?.let {
            // An ad loaded 30 minutes ago passes and is shown; one loaded 61 minutes ago falls
            // through to the code after the let block, which discards it.
            if (wasLoadTimeLessThanNHoursAgo(1, mAd!!.createTimeStamp)) {
                mAd!!.ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        FirebaseAnalyticsEvent.logFAEvent(act, "INT_AD_SHOW_Dismiss")
                        // Dismissal only notifies; mAd was already cleared and a reload started
                        // when the ad was shown.
                        mListener?.onAdDismissedFullScreenContent()

                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        FirebaseAnalyticsEvent.logFAEvent(act, "INT_AD_SHOW_Failed_" + adError.code)
                        // Failure details are packed into a LogBean with the current time and
                        // handed to HttpRequest.uploadLogData before the listener hears of the
                        // failure.
                        val log = LogBean(System.currentTimeMillis(), 1, arrayListOf("errorcode:" + adError.code, "vsersion:1.1.9",  "errormsg:" + adError.message))
                        HttpRequest.uploadLogData(log)
                        mListener?.onAdFailedToShowFullScreenContent()
                        mAd = null
                        loadAd(act)
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        FirebaseAnalyticsEvent.logFAEvent(act, "INT_AD_SHOW_FullScreen")
                        mListener?.onAdShowedFullScreenContent()
                        // Clearing mAd here lets loadAd past its freshness check, so the
                        // replacement starts loading while this ad is still on screen.
                        mAd = null
                        loadAd(act)
                    }
                }
                // show is called only after the callback is attached, so every event of this
                // display reaches it; the return skips the failure path below.
                mAd!!.ad.show(act)
                FirebaseAnalyticsEvent.logFAEvent(act, "INT_AD_SHOW_API")
                return
            }
        }
        // Reached when mAd is null or expired: the stale ad is dropped first so that loadAd's
        // freshness check does not stop the new request.
        mAd = null
        loadAd(act)
        mListener?.onAdFailedToShowFullScreenContent()
    }


    fun loadAd(act: Context) {
        loadAd(act, I_AD_ID)
    }

    fun loadAd(act: Context, adId: String) {

        val adRequest = AdRequest.Builder().build()
        // A fresh cached ad ends the call before anything is requested, so repeated calls send
        // nothing while mAd holds an ad under one hour old.
        mAd?.let { if (wasLoadTimeLessThanNHoursAgo(1, it.createTimeStamp)) return }

        if (mapAdLoading.containsKey(adId) && mapAdLoading.getValue(adId) == true) return

        FirebaseAnalyticsEvent.logFAEvent(act, "INT_AD_Reqeust")
        mapAdLoading.put(adId, true)

        InterstitialAd.load(act, adId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                mapAdLoading.remove(adId)
                FirebaseAnalyticsEvent.logFAEvent(act, "INT_AD_Reqeust_Failed")
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                FirebaseAnalyticsEvent.logFAEvent(act, "INT_AD_Reqeust_Loaded")
                // A new load replaces mAd outright, and any previous bean is dropped.
                mAd = AdInsertBean(Date().time, ad)
                mapAdLoading.remove(adId)
            }


        })

    }


}
