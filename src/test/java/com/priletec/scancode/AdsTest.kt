/*
 * Drives the ad managers through the app's screens. Interstitial, native and app-open ads are
 * loaded with fill turned on. Each is shown as an AdActivity that the test builds from the started
 * intent, and closed by finishing that activity, after which the screen the ad held back is
 * expected to start. Further tests check the one-hour age limit on cached ads and that a second
 * load of a unit is ignored while one is pending. Show failures and tokens must reach a local
 * BackendServer over HTTP, and identification must fail when the server refuses or is gone.
 */
package com.priletec.scancode

import android.content.Intent
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.priletec.scancode.activity.*
import com.priletec.scancode.admob.AdManager
import com.priletec.scancode.admob.InterADManager
import com.priletec.scancode.admob.NavADManager
import com.priletec.scancode.backend.BackendServer
import com.priletec.scancode.bean.AdInsertBean
import com.priletec.scancode.bean.AdStartBean
import com.priletec.scancode.bean.ImgResultBean
import com.priletec.scancode.bean.ResListBean
import com.priletec.scancode.http.HttpRequest
import com.priletec.scancode.http.RequestCallBack
import com.google.gson.JsonParser
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.URL

class AdsTest : AppTest() {
    /**
     * Opens the create screen as a Text entry (type 5), fills it and taps create. The tap's posted
     * work has run on return, so the next started activity is either the interstitial or
     * QRCodeActivity.
     */
    private fun createText(text: String): QRCtxActivity =
        launch(QRCtxActivity::class.java, Intent(app, QRCtxActivity::class.java).putExtra("type", 5)).get().apply {
            findViewById<EditText>(R.id.et_text).setText(text)
            findViewById<TextView>(R.id.tv_create_qr).tap()
        }

    /**
     * The main looper must run for the load's callback to store the ad in InterADManager.mAd,
     * which the next create tap or result screen then shows.
     */
    private fun loadInterstitial() {
        MobileAds.setFill(true)
        InterADManager.loadAd(app)
        idle()
        assertNotNull(InterADManager.mAd)
    }

    @Test
    fun interstitialAndNativeAdOnResultScreen() {
        loadInterstitial()
        NavADManager.getAd(app)
        idle()
        // The result screen reads the camera history; this entry's only result text is "soup",
        // checked after the ad closes.
        ScanApp.listCameraHistory += ImgResultBean(0, "ok", 1, 2, arrayListOf(ResListBean("", 0, "soup")))
        val result = launch(IndentifyResultActivity::class.java).get()
        val adView = result.findViewById<FrameLayout>(R.id.fl_nav).getChildAt(0) as NativeAdView
        assertEquals("Test ad", adView.findViewById<TextView>(R.id.ad_headline).text)
        // With an interstitial ready, opening the result screen starts AdActivity at once.
        val ad = nextStarted()!!
        assertEquals(AdActivity::class.java.name, ad.cls())
        val shown = InterADManager.mAd
        // Building AdActivity shows the cached interstitial. Showing uses it up and a new load
        // follows, so mAd ends as a different object.
        val adCtl = Robolectric.buildActivity(AdActivity::class.java, ad).setup()
        idle()
        assertNotSame(shown, InterADManager.mAd!!)
        assertNotNull(NavADManager.mAdBean)
        adCtl.get().finish()
        idle()
        // Closing the ad leaves the result screen open with its content intact.
        assertFalse(result.isFinishing)
        assertEquals("soup", result.findViewById<TextView>(R.id.qr_ctx).text.toString())
    }

    @Test
    fun appOpenAdShowsOnSplashAndClosingMovesOn() {
        MobileAds.setFill(true)
        AdManager.loadNewStartAD(app)
        idle()
        val splash = splash()
        idle()
        val ad = nextStarted()!!
        assertEquals(AdActivity::class.java.name, ad.cls())
        val adCtl = Robolectric.buildActivity(AdActivity::class.java, ad).setup()
        // isAdShowing is set while AdActivity is up. During that time the 2 s wait below must not
        // move the splash on.
        assertTrue(ScanApp.isAdShowing)
        idle(2000)
        assertNull(nextStarted())
        assertFalse(splash.get().isFinishing)
        adCtl.get().finish()
        // Only after the ad closes does the splash start MainActivity and finish itself.
        idle(1000)
        assertEquals(MainActivity::class.java.name, nextStarted().cls())
        assertTrue(splash.get().isFinishing)
    }

    @Test
    fun adsOlderThanAnHourAreDropped() {
        // Exactly 3,600,000 ms old counts as expired. The ad at old + 2000, two seconds younger,
        // is still returned by getStartAD below.
        val old = System.currentTimeMillis() - 3_600_000
        AdManager.listStartAd += AdStartBean(old, AppOpenAd())
        // With only an expired app-open ad cached, the splash skips it, reaches MainActivity
        // within 1 s and empties listStartAd.
        splash()
        idle(1000)
        assertEquals(MainActivity::class.java.name, nextStarted().cls())
        assertTrue(AdManager.listStartAd.isEmpty())
        // An expired interstitial is not shown either, so create goes straight to QRCodeActivity.
        InterADManager.mAd = AdInsertBean(old, InterstitialAd())
        createText("x")
        assertEquals(QRCodeActivity::class.java.name, nextStarted().cls())
        AdManager.listStartAd += AdStartBean(old + 2000, AppOpenAd())
        assertNotNull(AdManager.getStartAD(app))
    }

    @Test
    fun oneLoadPerAdUnitAtATime() {
        MobileAds.setFill(true)
        idle()
        // Each pair is one ad unit's load and a read of what that unit holds.
        val loads = listOf<Pair<() -> Unit, () -> Any?>>(
            { InterADManager.loadAd(app) } to { InterADManager.mAd },
            { NavADManager.getAd(app) } to { NavADManager.mAdBean },
            { AdManager.loadNewStartAD(app, true) } to { AdManager.listStartAd.size },
        )
        for ((load, got) in loads) {
            // Two loads back to back. One task lets the first answer land, and a full idle
            // afterwards must not change the value, so the second call started no load of its own.
            load(); load()
            ShadowLooper.shadowMainLooper().runOneTask()
            val first = got()
            idle()
            assertEquals(first, got())
        }
    }

    /**
     * Reads a JSON array the back end lists at a path such as /token or /log.
     */
    private fun get(server: BackendServer, path: String) =
        JsonParser.parseString(URL("http://127.0.0.1:${server.port()}$path").readText()).asJsonArray

    @Test
    fun failedShowAndTokenAreUploaded() {
        // The server is started on port 0 and its actual port is read back for baseUrl.
        val server = BackendServer.start(0)
        try {
            HttpRequest.baseUrl = "http://127.0.0.1:${server.port()}"
            loadInterstitial()
            createText("hello")
            assertEquals(AdActivity::class.java.name, nextStarted().cls())
            // Calling the show-failure callback by hand with code 7 makes the app give up on the
            // ad, go on to QRCodeActivity and send one log whose params carry the code and
            // message.
            InterADManager.mAd!!.ad.fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(AdError(7, "gone"))
            idle()
            assertEquals(QRCodeActivity::class.java.name, nextStarted().cls())
            HttpRequest.uploadToken("tok")
            // The upload runs off the main thread, so the server is polled until the token
            // arrives.
            waitFor { get(server, "/token").size() == 1 }
            assertEquals("tok", get(server, "/token")[0].asJsonObject["token"].asString)
            val log = get(server, "/log").single().asJsonObject
            assertEquals(1, log["logType"].asInt)
            assertEquals(listOf("errorcode:7", "vsersion:1.1.9", "errormsg:gone"), log["params"].asJsonArray.map { it.asString })
        } finally {
            server.stop()
        }
    }

    @Test
    fun identificationFailsWhenServerRefusesOrIsAbsent() {
        val server = BackendServer.start(0)
        val port = server.port()
        val text = File(app.cacheDir, "t.txt").apply { writeText("text") }
        // In the first pass the server is running but is sent a text file instead of a picture. In
        // the second pass it is stopped, so the connection fails. Both passes must report state
        // false.
        for (stop in listOf(false, true)) {
            if (stop) server.stop()
            HttpRequest.baseUrl = "http://127.0.0.1:$port"
            var ok: Boolean? = null
            HttpRequest.identifyImage(text.path, 3, object : RequestCallBack {
                override fun callBack(obj: Any?, state: Boolean) { ok = state }
            })
            waitFor { ok != null }
            assertFalse(ok!!)
        }
    }
}
