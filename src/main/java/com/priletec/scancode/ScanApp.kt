/*
 * Holds three history lists in memory for the life of the process. onCreate loads them from one
 * SPUtils preferences file with Gson, and saveHistory writes them back. Activity callbacks track
 * the most recently started activity. When the app returns to the foreground, the
 * process-lifecycle observer reopens StartUpActivity unless an ad or the start-up page is in
 * front, an ad is showing, or isFirstStartUp is still true.
 */
package com.priletec.scancode

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.blankj.utilcode.util.SPUtils
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priletec.scancode.activity.StartUpActivity
import com.priletec.scancode.admob.InterADManager
import com.priletec.scancode.admob.NavADManager
import com.priletec.scancode.bean.ImgResultBean
import com.priletec.scancode.bean.QRHistoryBean
import com.priletec.scancode.utils.FirebaseAnalyticsEvent

import java.util.ArrayList

class ScanApp : Application(), Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    companion object {
        /**
         * Nothing in this class clears this flag, and while it is true onStateChanged never
         * relaunches the start-up page.
         */
        var isFirstStartUp = true
        /**
         * initListHistory replaces these lists with new instances when stored JSON exists, so a
         * reference taken before onCreate would point at a discarded list.
         */
        var listCreateHistory = ArrayList<QRHistoryBean>()
        var listScanHistory = ArrayList<QRHistoryBean>()
        var listCameraHistory = ArrayList<ImgResultBean>()

        /**
         * This names the preferences file; the three keys below each hold the JSON of one list.
         */
        var SPNAME = "SCAN_NAME_P"
        var CreateName = "CreateName"
        var ScanName = "ScanName"
        var CameraName = "CameraName"

        /**
         * Writes all three lists as JSON under the keys initListHistory reads back. An empty list
         * is stored as "[]" and loads back as an empty list.
         */
        fun saveHistory() {
            SPUtils.getInstance(SPNAME).put(CreateName, Gson().toJson(listCreateHistory))
            SPUtils.getInstance(SPNAME).put(ScanName, Gson().toJson(listScanHistory))
            SPUtils.getInstance(SPNAME).put(CameraName, Gson().toJson(listCameraHistory))
        }

        /**
         * isAdShowing blocks the foreground relaunch, and isAdHasShow is reset to false whenever
         * that relaunch happens.
         */
        var isAdShowing = false
        var isAdHasShow = false
        var currentActivity: Activity? = null
        var isShowIAD = true
        var isShowNAD = true
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // History is loaded synchronously, before the ad SDK is initialized and ads start loading.
        initListHistory()
        MobileAds.initialize(this)
        InterADManager.loadAd(this)
        NavADManager.getAd(this)
    }

    private fun initListHistory() {
        // TextUtils.isEmpty treats null and "" alike, so a missing or empty key keeps the existing
        // empty list.
        SPUtils.getInstance(SPNAME).getString(CreateName).let {
            if (!TextUtils.isEmpty(it)) listCreateHistory =
                Gson().fromJson(it, object : TypeToken<ArrayList<QRHistoryBean>?>() {}.type)
        }
        SPUtils.getInstance(SPNAME).getString(ScanName).let {
            if (!TextUtils.isEmpty(it)) listScanHistory =
                Gson().fromJson(it, object : TypeToken<ArrayList<QRHistoryBean>?>() {}.type)
        }
        SPUtils.getInstance(SPNAME).getString(CameraName).let {
            if (!TextUtils.isEmpty(it)) listCameraHistory =
                Gson().fromJson(it, object : TypeToken<ArrayList<ImgResultBean>?>() {}.type)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a newer activity current. If A starts B, B is recorded on
        // start, and A's later destruction leaves B in place.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ProcessLifecycleOwner sends ON_START when the app's first activity starts, so this runs
        // on each return to the foreground, not on every activity start.
        if (event == Lifecycle.Event.ON_START) {
            //APP出现在前台
            if (currentActivity is AdActivity) return
            // For example, returning from the background with isFirstStartUp false, no ad showing
            // and a main screen in front passes all three checks.
            if (!isFirstStartUp && !isAdShowing && currentActivity !is StartUpActivity) {
                isAdHasShow = false
                FirebaseAnalyticsEvent.logFAEvent(this, "RESTART_STARTUP_PAGE")
                val intent = Intent(
                    applicationContext,
                    StartUpActivity::class.java
                )
                // A new-task flag is required because the start comes from the application
                // context, not from an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

}
