package com.priletec.scancode

import android.app.Activity
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.priletec.scancode.activity.MainActivity
import com.priletec.scancode.admob.AdManager
import com.priletec.scancode.admob.InterADManager
import com.priletec.scancode.admob.NavADManager
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Base of the tests: the app on its host (HostRunner), with the process-wide state that a new process would
 * start with, and the steps a user or Android takes.
 */
@RunWith(HostRunner::class)
abstract class AppTest {
    val app: ScanApp get() = RuntimeEnvironment.getApplication() as ScanApp

    @Before
    fun freshProcess() {
        // Companion objects outlive a test in Robolectric's sandbox; a new process starts with these.
        ScanApp.listCreateHistory.clear()
        ScanApp.listScanHistory.clear()
        ScanApp.listCameraHistory.clear()
        ScanApp.isFirstStartUp = true
        ScanApp.isAdShowing = false
        ScanApp.isAdHasShow = false
        MainActivity.showScorePop = 0
        MainActivity.scanResult = null
        InterADManager.mAd = null
        InterADManager.mapAdLoading.clear()
        NavADManager.mAdBean = null
        NavADManager.mapAdLoading.clear()
        AdManager.listStartAd.clear()
        AdManager.mapAdLoading.clear()
        AdManager.insertADRequest = 0
        MobileAds.setFill(false)
    }

    @After
    fun endProcess() {
        Glide.tearDown()
        FirebaseApp.clearInstancesForTest()
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup()

    /** Runs the main looper's work due within [ms] of the (fake) clock. */
    fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /** A user's tap, past the 500 ms click throttle, then the work it posts. */
    fun View.tap() {
        idle(600)
        assertTrue(performClick())
        idle()
    }

    /** The next activity the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Waits for background work (the back end's answer, Glide), running the main looper meanwhile. */
    fun waitFor(done: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000
        while (!done()) {
            check(System.nanoTime() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }
}
