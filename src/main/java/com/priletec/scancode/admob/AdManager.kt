/*
 * Keeps in-memory caches of app-open, interstitial and native ads from the Google Mobile Ads SDK,
 * loading each kind on request and handing out cached ads younger than one hour. A load goes
 * through a public entry that starts only when its cache list is empty, then a private loader that
 * skips the request while mapAdLoading marks the same ad unit id as in flight, and finally an SDK
 * callback that appends a timestamped bean to the list and clears that mark. The getters drop
 * expired entries before returning one; the app-open and interstitial getters leave the returned
 * ad in its list, while getNavBean takes it out. Request outcomes go to Firebase Analytics, and a
 * non-validating app-open load also posts OPEN_AD on EventBus.
 */
package com.priletec.scancode.admob

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.priletec.scancode.R
import com.priletec.scancode.ScanApp
import com.priletec.scancode.bean.AdInsertBean
import com.priletec.scancode.bean.AdNavBean
import com.priletec.scancode.bean.AdStartBean
import com.priletec.scancode.bean.EventMessage
import com.priletec.scancode.utils.FirebaseAnalyticsEvent
import java.util.Date
import org.greenrobot.eventbus.EventBus

object AdManager {


    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long, loadTime: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // With numHours 1 the limit is 3,600,000 ms: an ad loaded 59 minutes ago gives 3,540,000
        // and counts as fresh, while one loaded exactly 60 minutes ago does not.
        return dateDifference < numMilliSecondsPerHour * numHours
    }


    /**
     * startADRequest and insertADRequest grow by one for each app-open or interstitial request
     * actually sent, after the in-flight and flag checks have passed.
     */
    var startADRequest = 0
    var insertADRequest = 0
    var insertADShow = 0
    var startADShow = 0

    /**
     * New ads are appended, so index 0 holds the oldest remaining entry, which is the one the
     * getters inspect first.
     */
    var listStartAd = ArrayList<AdStartBean>()
    var listInsertAd = ArrayList<AdInsertBean>()
    var listNavAd = ArrayList<AdNavBean>()

    fun validateStartAD(ctx: Context) {
    }


    /**
     * Keyed by ad unit id and shared by all three loaders: true means a load for that id is in
     * flight and blocks another request, while a missing key or false lets a request go ahead.
     */
    var mapAdLoading = HashMap<String, Boolean>()


    /**
     *
     * 1 檢查緩存中是否存在廣告
     * 2 已過期則移除並重新檢查
     */

    fun getStartAD(ctx: Context): AdStartBean? {
        Log.i("StartAD", "getStartAD")
        var adStartBean: AdStartBean? = null
        // Only the head is examined; an expired head is removed and the method recurses, so a list
        // of [2 h old, 10 min old] ends with the 10-minute ad returned and still cached, and an
        // emptied list yields null.
        if (!listStartAd.isEmpty()) {
            adStartBean = listStartAd.get(0)
            Log.i("StartAD", adStartBean.createTimeStamp.toString() + "___" + listStartAd.size)
            if (!wasLoadTimeLessThanNHoursAgo(1, adStartBean.createTimeStamp)) {
                Log.i("StartAD", "adStartBean 過期")
                listStartAd.remove(adStartBean)
                return getStartAD(ctx)
            }
        }

        validateNavAD(ctx)
        validateInsertAD(ctx)

        Log.i("StartAD", "adStartBean是否为null=" + (adStartBean == null))
        return adStartBean
    }


    /**
     * Starts an app-open load only when the cache is empty, as a non-validating load, so a success
     * posts OPEN_AD.
     */
    fun loadNewStartAD(ctx: Context) {
        Log.i("StartAD", "loadNewStartAD")
        if (listStartAd.isEmpty()) {
            loadNewStartAD(ctx, false)
        }
    }

    /**
     * Reads the app-open ad unit id from the gms_ad_start string resource; unlike the one-argument
     * form, it does not check whether the cache already holds an ad.
     */
    fun loadNewStartAD(ctx: Context, isValidate: Boolean) {
        Log.i("StartAD", "loadNewStartAD 1")
        val adId: String = ctx.getString(R.string.gms_ad_start)
        loadNewStartAD(ctx, adId, isValidate)
    }

    private fun loadNewStartAD(ctx: Context, adId: String, isValidate: Boolean) {
        Log.i("StartAD", "loadNewStartAD ADID=" + adId)

        // An id still mapped to true means its earlier request has not finished, so this call
        // returns without requesting; both callbacks remove the key, so a failed load does not
        // block the next attempt.
        if (mapAdLoading.containsKey(adId)) {
            if (mapAdLoading.getValue(adId) == true) {
                return
            }
        }

        FirebaseAnalyticsEvent.logFAEvent(ctx, "OPEN_AD_REQUEST")
        // The counter and the analytics event record a request only after the in-flight check has
        // passed.
        startADRequest++
        mapAdLoading.put(adId, true)

        Log.i("StartAD", "startload")
        val request = AdRequest.Builder().build()
        AppOpenAd.load(ctx, adId, request, object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                Log.i("StartAD", "Success")
                // The timestamp is taken when the ad arrives, not when it was requested, and it is
                // what the getters compare against the one-hour limit.
                listStartAd.add(AdStartBean(Date().time, ad))
                mapAdLoading.remove(adId)
                // With isValidate false, a loaded ad posts OPEN_AD on the event bus; a validating
                // load adds to the cache silently.
                if (!isValidate) {
                    EventBus.getDefault().post(EventMessage(EventMessage.OPEN_AD, ""))
                }
                FirebaseAnalyticsEvent.logFAEvent(ctx, "OPEN_AD_REQUEST_SUCCESS")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.i("StartAD", "Failed")
                super.onAdFailedToLoad(loadAdError)
                mapAdLoading.remove(adId)
                FirebaseAnalyticsEvent.logFAEvent(ctx, "OPEN_AD_REQUEST_FAILED")
            }
        })
    }

    /**
     * Works like getStartAD on the interstitial cache: expired heads are dropped recursively, and
     * the returned ad stays in listInsertAd, so the next call returns it again unless the caller
     * removes it.
     */
    fun getInsertBean(ctx: Context): AdInsertBean? {
        Log.i("InterAD", "getInsertBean()")
        var bean: AdInsertBean? = null
        if (!listInsertAd.isEmpty()) {
            bean = listInsertAd.get(0)
            if (!wasLoadTimeLessThanNHoursAgo(1, bean.createTimeStamp)) {
                listInsertAd.remove(bean)
                return getInsertBean(ctx)
            }
        }

        validateStartAD(ctx)
        validateNavAD(ctx)

        Log.i("InterAD", "bean == null is " + (bean == null))
        return bean
    }


    fun loadNewInsertAd(ctx: Context) {
        Log.i("InterAD", "listInsertAd.isEmpty = " + listInsertAd.isEmpty())
        if (listInsertAd.isEmpty()) {
            val adId: String = ctx.getString(R.string.gms_ad_insert)
            loadNewInsertAd(ctx, adId)
        }
    }

    private fun loadNewInsertAd(ctx: Context, adId: String) {
        if (mapAdLoading.containsKey(adId)) {
            if (mapAdLoading.getValue(adId) == true) {
                return
            }
        }
        // The isShowIAD switch is checked after the in-flight guard; when it is false, no request
        // is sent and nothing is counted.
        if (!ScanApp.isShowIAD) return

        FirebaseAnalyticsEvent.logFAEvent(ctx, "InterstitialAd_REQUEST")
        insertADRequest++
        mapAdLoading.put(adId, true)

        Log.i("InterAD", "loadNewInsertAd adId = " + adId)
        val request: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(ctx, adId, request, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                mapAdLoading.remove(adId)
                // No event is posted here, unlike the app-open path; the ad just waits in the
                // cache for getInsertBean.
                listInsertAd.add(AdInsertBean(Date().time, ad))
                FirebaseAnalyticsEvent.logFAEvent(ctx, "InterstitialAd_REQUEST_SUCCESS")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                mapAdLoading.remove(adId)
                FirebaseAnalyticsEvent.logFAEvent(ctx, "InterstitialAd_REQUEST_FAILED")
            }
        })

    }

    /**
     * Unlike the other getters, this one takes the head out of the list before checking its age,
     * so a returned native ad is no longer cached, and an expired one is discarded before the
     * recursive call tries the next.
     */
    fun getNavBean(ctx: Context): AdNavBean? {
        var bean: AdNavBean? = null
        if (!listNavAd.isEmpty()) {
            bean = listNavAd.get(0)
            listNavAd.remove(bean)
            if (!wasLoadTimeLessThanNHoursAgo(1, bean.createTimeStamp)) {
                return getNavBean(ctx)
            }
        }

        validateStartAD(ctx)
        validateInsertAD(ctx)

        return bean
    }

    fun validateNavAD(ctx: Context) {
    }

    fun validateInsertAD(ctx: Context) {

    }


    fun loadNewNavAd(ctx: Context) {
        if (listNavAd.isEmpty()) {
            val adId: String = ctx.getString(R.string.gms_ad_native)
            loadNewNavAd(ctx, adId)
        }
    }


    private fun loadNewNavAd(ctx: Context, adId: String) {

        if (mapAdLoading.containsKey(adId)) {
            if (mapAdLoading.getValue(adId) == true) {
                return
            }
        }

        // Gated by ScanApp.isShowNAD after the in-flight check; this path logs no analytics events
        // and bumps no counter.
        if (!ScanApp.isShowNAD) return

        mapAdLoading.put(adId, true)

        val builder: AdLoader.Builder = AdLoader.Builder(ctx, adId)
        // Each native ad delivered here is stamped with the current time and appended to
        // listNavAd, and the in-flight mark for the id is cleared.
        builder.forNativeAd {
            mapAdLoading.remove(adId)
            val navBean: AdNavBean = AdNavBean(Date().time, it)
            listNavAd.add(navBean)
        }

        // Video content in native ads starts muted.
        val videoOptions: VideoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions: NativeAdOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)
        val adLoader: AdLoader = builder
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        mapAdLoading.remove(adId)
                    }

                    override fun onAdLoaded() {
                        // Setting false rather than removing the key still releases the guard,
                        // since only a true value blocks a new load for this id.
                        mapAdLoading.put(adId, false)
                    }
                })
                .build()


        adLoader.loadAd(AdRequest.Builder().build())

    }


}
