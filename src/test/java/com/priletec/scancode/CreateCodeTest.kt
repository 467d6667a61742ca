/*
 * Drives the code-creation screens through the app's UI under Robolectric. A home tile starts
 * QRCtxActivity with a type number, and each type shows one input panel. Tapping create turns that
 * panel's fields into a payload, puts it at the front of ScanApp.listCreateHistory, saves it
 * through SPUtils and hands it to QRCodeActivity. The tests use helpers from AppTest: launch
 * starts a screen, tap clicks a view, idle lets time pass, waitFor repeats until its condition
 * holds, and nextStarted gives the next started Intent or null. QRCodeActivity keeps its colours
 * on mv, and the colour tests read the drawn bitmap back from QRUtil.bitmap.
 */
package com.priletec.scancode

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.SPUtils
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.priletec.scancode.activity.MainActivity
import com.priletec.scancode.activity.QRCodeActivity
import com.priletec.scancode.activity.QRCtxActivity
import com.priletec.scancode.admob.InterADManager
import com.priletec.scancode.bean.QRHistoryBean
import com.priletec.scancode.databinding.ActivityQrctxBinding
import com.priletec.scancode.utils.QRUtil
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric

class CreateCodeTest : AppTest() {
    private fun ctx(type: Int) =
        launch(QRCtxActivity::class.java, Intent(app, QRCtxActivity::class.java).putExtra("type", type)).get()

    private fun code(text: String?) =
        launch(QRCodeActivity::class.java, Intent(app, QRCodeActivity::class.java).putExtra("QrCodeCtx", text)).get()

    /**
     * Copies the bitmap row by row into one IntArray, so pixel (x, y) lands at index y * width +
     * x; createQrPaintsModulesAndBackground relies on that order.
     */
    private fun pixels(b: Bitmap) = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }

    /**
     * Looks up a resource id by name at run time, so names built in loops such as view_b_16, or
     * color_qr_16 with type "color", can be resolved; an unknown name gives 0.
     */
    private fun id(name: String, type: String = "id") = app.resources.getIdentifier(name, type, app.packageName)

    @Test
    fun homeTilesOpenCreateScreenWithTypes1To10() {
        val main = launch(MainActivity::class.java).get()
        idle(1000)
        // Throws away intents started while the home screen settled, so each nextStarted below
        // belongs to a tile tap.
        while (nextStarted() != null) Unit
        // The list order fixes the type codes: fb is 1, ins is 2, and so on up to sms at 10.
        listOf("fb", "ins", "twitter", "whatsapp", "text", "url", "card", "wifi", "phone", "sms").forEachIndexed { i, t ->
            main.findViewById<View>(id("ll_$t")).tap()
            val next = nextStarted()!!
            assertEquals(QRCtxActivity::class.java.name, next.component!!.className)
            assertEquals(i + 1, next.getIntExtra("type", -1))
        }
    }

    /**
     * One create type: its expected title and the single panel that must be visible. Also the
     * payload expected when create is tapped with nothing entered (null means nothing is saved or
     * started), the payload after fill, and fill itself, which runs with the screen's binding as
     * receiver.
     */
    private class Case(val type: Int, val title: String, val panel: Int, val empty: String?, val payload: String, val fill: ActivityQrctxBinding.() -> Unit)

    @Test
    fun eachTypeShowsItsFieldsChecksEmptyAndBuildsItsPayload() {
        /**
         * The five slots are, in order, phone, name, title, address and company, so the filled
         * case gives TEL 1, FN Ann, TITLE Dev, ADR ;;Rd;;;; and ORG Co; the empty case still
         * yields a card with every slot blank.
         */
        val card = "BEGIN:VCARD\nVERSION:3.0\nTEL;TYPE=cell:%s\nFN:%s\nTITLE:%s\nADR;TYPE=home:;;%s;;;;\nORG:%s\nEND:VCARD"
        listOf(
            Case(1, "FackBook", R.id.cl_app, null, "https://www.facebook.com/profile.php?id=7") { etAppid.setText("7") },
            Case(2, "Instagram", R.id.cl_app, null, "https://i.com/u?igshid=ig") { etAppid.setText("ig"); etAppurl.setText("https://i.com/u") },
            Case(3, "Twitter", R.id.cl_app, null, "https://x.com/u?s=") { etAppurl.setText("https://x.com/u") },
            Case(4, "WhatsApp", R.id.cl_whatsapp, null, "https://api.whatsapp.com/send?phone=861555") { etWappid.setText("86"); etWappurl.setText("1555") },
            Case(5, "Text", R.id.cl_edit, null, "hello") { etText.setText("hello") },
            Case(6, "Website", R.id.cl_edit, null, "http://Example.com") { etText.setText("Example.com") },
            Case(7, "Card", R.id.cl_card, card.format("", "", "", "", ""), card.format("1", "Ann", "Dev", "Rd", "Co")) {
                etPhone.setText("1"); etName.setText("Ann"); etPosition.setText("Dev"); etAddress.setText("Rd"); etCompany.setText("Co")
            },
            Case(8, "Wi-Fi", R.id.cl_wifi, "WIFI:T:WPA;S:;P:;H:false;;", "WIFI:T:nopass;S:Home;P:a\\;b;H:true;;") {
                // Picking the no-password option gives T:nopass, and the checked hide box gives
                // H:true. The semicolon in the password comes out escaped as a\;b. Left unfilled,
                // the defaults give WPA with empty fields and H:false.
                ivWifiNowap.performClick(); etWifiName.setText("Home"); etWifiPwd.setText("a;b"); cbWifiHide.isChecked = true
            },
            Case(9, "Phone", R.id.cl_edit, null, "tel:+15551234") { etText.setText("+15551234") },
            Case(10, "SMS", R.id.cl_app, null, "sms:15551234?body=hi%20there") { etAppid.setText("15551234"); etAppurl.setText("hi there") },
        ).forEach { c ->
            val a = ctx(c.type)
            val b = a.binding
            assertEquals(c.title, b.tvTitle.text)
            for (p in listOf(R.id.cl_app, R.id.cl_whatsapp, R.id.cl_edit, R.id.cl_card, R.id.cl_wifi))
                // Exactly one of the five panels may be visible for each type; the message names
                // the type on failure.
                assertEquals("${c.type}", p == c.panel, a.findViewById<View>(p).visibility == View.VISIBLE)
            // Each screen is tapped twice on the same activity: first with nothing entered, then
            // after fill.
            for ((payload, fill) in listOf(c.empty to {}, c.payload to { b.(c.fill)() })) {
                val size = ScanApp.listCreateHistory.size
                fill()
                b.tvCreateQr.tap()
                if (payload == null) {
                    assertEquals("${c.type}", size, ScanApp.listCreateHistory.size)
                    assertNull(nextStarted())
                    continue
                }
                // A successful tap adds one entry, and index 0 must be the new one, so entries go
                // in at the front.
                assertEquals(size + 1, ScanApp.listCreateHistory.size)
                val e = ScanApp.listCreateHistory[0]
                assertEquals(c.type, e.type)
                assertEquals(payload, e.ctx)
                val next = nextStarted()!!
                assertEquals(QRCodeActivity::class.java.name, next.component!!.className)
                assertEquals(payload, next.getStringExtra("QrCodeCtx"))
            }
        }
        /**
         * After all ten types the stored JSON must equal the in-memory history, so the saved copy
         * reflects every entry added above.
         */
        assertEquals(Gson().toJson(ScanApp.listCreateHistory), SPUtils.getInstance(ScanApp.SPNAME).getString(ScanApp.CreateName))
    }

    @Test
    fun instagramOrTwitterIdAloneLinksToTheProfile() {
        // With only the id filled, types 2 and 3 each build a link on their own host, with the id
        // both in the path and as the query value.
        for ((type, link) in listOf(2 to "https://www.instagram.com/me?igshid=me", 3 to "https://x.com/me?s=me")) {
            val b = ctx(type).binding
            b.etAppid.setText("me")
            b.tvCreateQr.tap()
            assertEquals(link, nextStarted()!!.getStringExtra("QrCodeCtx"))
        }
    }

    @Test
    fun backAsksForInterstitialThenFinishesAfter200ms() {
        val a = ctx(5)
        a.onBackPressed()
        // Back must not have finished the screen at 150 ms but must have by 210 ms, which pins the
        // delayed finish between the two.
        idle(150)
        assertFalse(a.isFinishing)
        idle(60)
        assertTrue(a.isFinishing)
    }

    @Test
    fun shownInterstitialDelaysCodeScreenUntilClosedAndBackThenFinishesAtOnce() {
        // With ad fill turned on and an interstitial loaded beforehand, the create tap opens the
        // ad first.
        MobileAds.setFill(true)
        InterADManager.loadAd(app)
        idle()
        val a = ctx(5)
        a.binding.etText.setText("x")
        a.binding.tvCreateQr.tap()
        val ad = nextStarted()!!
        assertEquals(AdActivity::class.java.name, ad.component!!.className)
        val shown = Robolectric.buildActivity(AdActivity::class.java, ad).setup().get()
        // While the ad is open the code screen must not start; closing the ad releases it with the
        // typed text.
        assertNull(nextStarted())
        shown.finish()
        idle()
        assertEquals("x", nextStarted()!!.getStringExtra("QrCodeCtx"))
        // Once the ad has been shown, back finishes the screen at once and starts nothing, unlike
        // the delayed finish when no ad was shown.
        a.onBackPressed()
        assertTrue(a.isFinishing)
        assertNull(nextStarted())
    }

    @Test
    fun codeScreenDrawsAndAll32ColourViewsRecolourItAndBackFinishes() {
        val a = code("hello")
        val iv = a.findViewById<ImageView>(R.id.iv_qr_code)
        waitFor { iv.drawable != null }
        val mv = a.mv!!
        // Steps through colours 16 down to 1, tapping background (b) and then foreground (f) for
        // each. After every tap the matching colour must equal color_qr_n, and the bitmap must
        // hold only the current two colours. The image view must also get a new drawable.
        for (n in 16 downTo 1) for (side in listOf("b", "f")) {
            val shown = iv.drawable
            a.findViewById<View>(id("view_${side}_$n")).tap()
            val c = a.getColor(id("color_qr_$n", "color"))
            assertEquals("${side}_$n", c, if (side == "b") mv.bColor else mv.fColor)
            assertEquals(setOf(mv.fColor, mv.bColor), pixels(QRUtil.bitmap!!).toSet())
            waitFor { iv.drawable !== shown }
        }
        a.findViewById<View>(R.id.iv_back).tap()
        assertTrue(a.isFinishing)
    }

    @Test
    fun codeScreenDrawsAgainAfterRotation() {
        val ctl = launch(QRCodeActivity::class.java, Intent(app, QRCodeActivity::class.java).putExtra("QrCodeCtx", "hello"))
        ctl.get().findViewById<View>(id("view_f_3")).tap()
        // After recreation, mv must point at the new instance and keep foreground colour 3, chosen
        // before the recreate; the code is then drawn again.
        val a = ctl.recreate().get()
        assertSame(a, a.mv!!.act)
        assertEquals(a.getColor(id("color_qr_3", "color")), a.mv!!.fColor)
        waitFor { a.findViewById<ImageView>(R.id.iv_qr_code).drawable != null }
    }

    @Test
    fun colourRulesAndMissingContent() {
        // With no QrCodeCtx extra, the content becomes an empty string and no image is drawn.
        val a = code(null)
        val mv = a.mv!!
        assertEquals("", mv.qrCtx)
        assertNull(a.findViewById<ImageView>(R.id.iv_qr_code).drawable)
        // Indices outside 1..16 fall back to the given default: 0, 17 and -1 each return 5.
        for (bad in listOf(0, 17, -1)) assertEquals(5, mv.getColor(bad, 5))
        mv.setBackgroundColor(3)
        mv.setForegroundColor(3)
        // Setting colour 3 and then an out-of-range index resets to the defaults rather than
        // keeping colour 3: background 0 gives white and foreground 17 gives black.
        mv.setBackgroundColor(0)
        mv.setForegroundColor(17)
        assertEquals(Color.WHITE, mv.bColor)
        assertEquals(Color.BLACK, mv.fColor)
    }

    @Test
    fun createQrPaintsModulesAndBackground() {
        val text = "createQR rule"
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, mapOf(EncodeHintType.CHARACTER_SET to "utf-8"))
        // 90000 is 300 × 300, and index it maps to x = it % 300, y = it / 300. For example, 301
        // reads module (1, 1): red where the matrix is set, blue elsewhere.
        val expected = IntArray(90000) { if (m[it % 300, it / 300]) Color.RED else Color.BLUE }
        assertArrayEquals(expected, pixels(QRUtil.createQR(text, Color.RED, Color.BLUE)!!))
        // OR with Color.BLACK forces the alpha byte to opaque, so the default output is compared
        // on colour alone: set modules must be black and the rest white.
        val plain = pixels(QRUtil.createQR(text)!!).map { it or Color.BLACK }
        assertEquals(expected.map { if (it == Color.RED) Color.BLACK else Color.WHITE }, plain)
    }
}
