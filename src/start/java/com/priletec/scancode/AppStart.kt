/*
 * Starts BackendServer, points HttpRequest at its port, then follows activity starts from the
 * launcher intent until none is pending, and prints the last screen's class and visible texts
 * before stopping the server.
 */
package com.priletec.scancode

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.priletec.scancode.backend.BackendServer
import com.priletec.scancode.http.HttpRequest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The app's start on its host (README): Robolectric launches the manifest's launcher activity with ScanApp,
 * the back-end stand-in of stubs/ running, lets the splash move on and prints the screen that comes up.
 * Run it with `mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(HostRunner::class)
class AppStart {
    @Test
    fun start() {
        val server = BackendServer.start(0)
        // Set before any activity is built, because HttpRequest builds each URL from baseUrl.
        HttpRequest.baseUrl = "http://127.0.0.1:${server.port()}"
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        // Each screen that the one in front starts is brought up in turn, as Android would.
        while (intent?.component != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
            // Runs main-looper tasks due within 2 seconds, letting delayed splash moves and posted
            // callbacks fire.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            // Null once no new activity was started, which ends the loop; the last activity built
            // is the one in front.
            intent = shadowOf(app).nextStartedActivity
        }
        println("Screen in front: ${activity!!.javaClass.simpleName}")
        printTexts(activity.window.decorView)
        server.stop()
    }

    private fun printTexts(view: View) {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees print
        // nothing.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
