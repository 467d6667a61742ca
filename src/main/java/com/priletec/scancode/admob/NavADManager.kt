/*
 * Keeps at most one preloaded native ad with its load time and places it into a caller's
 * FrameLayout on demand. showAD uses the cached ad only if it is under one hour old; otherwise it
 * drops the ad, calls getAd and shows nothing this time. After a show, showAD fills the view
 * through setNavView, clears the cache and preloads the next ad. getAd keeps an in-flight flag for
 * each ad ID so that repeated calls don't start duplicate loads.
 */
package com.priletec.scancode.admob

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.priletec.scancode.bean.AdNavBean
import com.priletec.scancode.databinding.AdUnifiedBinding
import java.util.Date
import java.util.HashMap

object NavADManager {
    /**
     * The only cache slot. The load callback in getAd fills it and showAD empties it; null means
     * no usable ad is cached.
     */
    var mAdBean: AdNavBean? = null;
    /**
     * Maps each ad ID to its in-flight flag; true blocks a new request for that ID until a
     * callback resets it.
     */
    var mapAdLoading = HashMap<String,Boolean>()
    var NAV_AD_ID = "ca-app-pub-0000000000000000/0000000000"


    /**
     * With numHours 1 the limit is 3,600,000 ms, so an ad loaded 59 minutes ago passes and one
     * loaded 61 minutes ago fails. A loadTime in the future gives a negative difference and
     * passes.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long, loadTime: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMillisecondsPerHour: Long = 3600000
        return dateDifference < numMillisecondsPerHour * numHours
    }

    fun showAD(act:Activity, view:FrameLayout){
        if (null == mAdBean || !wasLoadTimeLessThanNHoursAgo(1, mAdBean!!.createTimeStamp) || null == mAdBean!!.ad){
            mAdBean = null
            getAd(act);
            return;
        }

        // If the ad is fresh but the activity is dying or being recreated, this returns and leaves
        // the cache untouched, so a later call can still show the ad.
        if (act.isDestroyed || act.isFinishing || act.isChangingConfigurations)return;

        val unifiedAdBinding = AdUnifiedBinding.inflate(act.layoutInflater)
        // setNavView reads mAdBean, so it must run before the cache is cleared below.
        setNavView(unifiedAdBinding);

        //把广告加到页面上
        // The ad shown before in this slot is destroyed along with its view.
        (view.tag as? NativeAd)?.destroy()
        // Keeping the ad in the tag lets the next showAD on this view destroy it.
        view.tag = mAdBean!!.ad
        view.removeAllViews();
        view.addView(unifiedAdBinding.root);

        //显示广告
        if (view.visibility != View.VISIBLE){
            view.visibility = View.VISIBLE
        }
        //清除缓存广告
        mAdBean = null;

        //再加载下一个广告
        getAd(act);

    }

    /**
     * Callers must already have checked that mAdBean and its ad are non-null, because setNativeAd
     * uses !!.
     */
    private fun setNavView(unifiedAdBinding:AdUnifiedBinding){
        val adView: NativeAdView = unifiedAdBinding.root
        adView.mediaView = unifiedAdBinding.adMedia
        // Set other ad assets.
        adView.headlineView = unifiedAdBinding.adHeadline
        adView.bodyView = unifiedAdBinding.adBody
        adView.callToActionView = unifiedAdBinding.adCallToAction
        adView.iconView = unifiedAdBinding.adAppIcon
        adView.priceView = unifiedAdBinding.adPrice
        adView.starRatingView = unifiedAdBinding.adStars
        adView.storeView = unifiedAdBinding.adStore
        adView.advertiserView = unifiedAdBinding.adAdvertiser

        unifiedAdBinding.adHeadline.text = mAdBean?.ad?.headline

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (null != mAdBean?.ad?.mediaContent){
            unifiedAdBinding.adMedia.setMediaContent(mAdBean?.ad?.mediaContent!!)
        }

        // INVISIBLE keeps the button's layout space, while the icon below is set to GONE and gives
        // up its space.
        if (mAdBean?.ad?.callToAction == null) {
            unifiedAdBinding.adCallToAction.visibility = View.INVISIBLE
        } else {
            unifiedAdBinding.adCallToAction.visibility = View.VISIBLE
            unifiedAdBinding.adCallToAction.text = mAdBean?.ad?.callToAction
        }

        if (mAdBean?.ad?.icon == null) {
            unifiedAdBinding.adAppIcon.visibility = View.GONE
        } else {
            unifiedAdBinding.adAppIcon.setImageDrawable(mAdBean?.ad?.icon?.drawable)
            unifiedAdBinding.adAppIcon.visibility = View.VISIBLE
        }



        if (mAdBean?.ad?.advertiser == null) {
            unifiedAdBinding.adAdvertiser.visibility = View.INVISIBLE
        } else {
            unifiedAdBinding.adAdvertiser.text = mAdBean?.ad?.advertiser
            unifiedAdBinding.adAdvertiser.visibility = View.VISIBLE
        }


        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.

        adView.setNativeAd(mAdBean!!.ad)

        // Get the video controller for the ad.
        val videoController = mAdBean?.ad?.mediaContent?.videoController


        // The callbacks are registered only for ads with video content, and onVideoEnd only calls
        // the base class.
        if (null != mAdBean?.ad?.mediaContent && videoController != null && mAdBean?.ad?.mediaContent!!.hasVideoContent()) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            videoController.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            }
        }
    }

    /**
     * Generates a getAd(context) overload for Java callers that uses the default ad ID.
     */
    @JvmOverloads
    fun getAd(ctx:Context,
              adId:String = NAV_AD_ID,
              ){
        if (mapAdLoading.containsKey(adId) && mapAdLoading.getValue(adId)==true) {
            return
        }
        mapAdLoading[adId] = true


        val builder = AdLoader.Builder(ctx,adId)

        // All ad IDs share one cache slot, so any successful load replaces the cached ad and
        // starts its one-hour age again.
        builder.forNativeAd {
            mapAdLoading[adId] = false
            mAdBean = AdNavBean(Date().time,it)
        }


        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)

        // The flag is also cleared on failure, so a later getAd can retry.
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                mapAdLoading[adId] = false
            }
            override fun onAdLoaded(){
                mapAdLoading[adId] = false
            }
        }).build()


        adLoader.loadAd(AdRequest.Builder().build())
    }
}
