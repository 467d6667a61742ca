/*
 * Gives every test the app as a newly launched process would have it, run by HostRunner. The
 * @Before step resets companion-object state that survives between tests, and the @After step
 * tears down library singletons that still hold the previous application. In between, helpers
 * launch activities, tap views, advance the main looper on its fake clock, take the next started
 * activity and poll for work on other threads. Helpers that wait, such as tap and waitFor, run the
 * main looper after each step, so callers see the effects of posted work.
 */
package com.priletec.scancode

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.priletec.scancode.activity.MainActivity
import com.priletec.scancode.activity.StartUpActivity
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
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.imageio.ImageIO

/**
 * Base of the tests: the app on its host (HostRunner), with the process-wide state that a new process would
 * start with, and the steps a user or Android takes.
 */
@RunWith(HostRunner::class)
abstract class AppTest {
    /**
     * This is the application Robolectric built for the current test, cast to the app's own class.
     */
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
        // Fill is off by default, and tests that need ads turn it on themselves.
        MobileAds.setFill(false)
    }

    @After
    fun endProcess() {
        // The stand-in fixes a load's answer when it is asked, and the next test's ScanApp asks before @Before.
        MobileAds.setFill(false)
        // Glide, Firebase, SPUtils' cached instances and EventBus's default instance are
        // process-wide and would otherwise carry the previous application into the next test.
        Glide.tearDown()
        FirebaseApp.clearInstancesForTest()
        (SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // androidx.startup and ProcessLifecycleOwner keep the first test's application; a new process has neither.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        (Class.forName("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("initialized")
            .apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        // Resets ProcessLifecycleOwner's private fields to a new process's values: a fresh
        // registry, zero counters, and pause and stop marked as already sent.
        val owner = ProcessLifecycleOwner.get()
        mapOf("registry" to LifecycleRegistry(owner), "startedCounter" to 0, "resumedCounter" to 0,
            "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible.
     */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup()

    /** Runs the main looper's work due within [ms] of the (fake) clock. */
    fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /**
     * Records the last tap time per view, so only repeat taps on the same view have to wait.
     */
    private val lastTaps = HashMap<View, Long>()

    /**
     * A user's tap, then the work it posts. ViewClick's 500 ms throttle reads the real clock, so a second tap
     * on the same view waits that long first.
     */
    fun View.tap() {
        // Sleeps for whatever is left of 510 ms since this view's last tap, 10 ms past the
        // throttle. For example, a repeat 200 ms later sleeps 310 ms.
        lastTaps[this]?.let { Thread.sleep(maxOf(0, it + 510 - System.currentTimeMillis())) }
        lastTaps[this] = System.currentTimeMillis()
        // performClick returns false when no click listener is set, so a tap on a dead view fails
        // the test.
        assertTrue(performClick())
        idle()
    }

    /** A small red picture in the app's cache. */
    fun png() = File(app.cacheDir, "p.png").also {
        ImageIO.write(BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB).apply {
            // Index i covers the four pixels, with i / 2 as x and i % 2 as y: 0..3 gives (0,0),
            // (0,1), (1,0) and (1,1).
            for (i in 0..3) setRGB(i / 2, i % 2, 0xFF0000)
        }, "png", it)
    }

    /** The app as its launcher icon starts it. */
    fun splash() = launch(StartUpActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * A null intent or one without a component gives null, so comparing it fails an assertion
     * instead of throwing.
     */
    fun Intent?.cls() = this?.component?.className

    /** The next activity the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Waits for background work (the back end's answer, Glide), running the main looper meanwhile. */
    fun waitFor(done: () -> Boolean) {
        // The deadline is ten seconds in nanoseconds on the real clock, because the awaited work
        // runs on real threads.
        val end = System.nanoTime() + 10_000_000_000
        while (!done()) {
            // Once the deadline passes, check throws IllegalStateException with the message "timed
            // out".
            check(System.nanoTime() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }
}
