/*
 * Drives the app's screens under Robolectric without a camera. scan() taps a scan button, finds
 * the ScanQRCodeActivity request among intents started for result, and answers it with the extras
 * zxing's capture screen returns. It then expects the text at the head of ScanApp.listScanHistory,
 * with its image copied under filesDir/image. The other tests cover the home guide, picking an
 * album picture, the torch and back buttons, the result screen's regenerated code and volume-key
 * relaying, with qrPng supplying a readable QR image wherever real decoding must happen.
 */
package com.priletec.scancode

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.SPUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.client.android.Intents
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.priletec.scancode.activity.HomeActivity
import com.priletec.scancode.activity.KEY_EVENT_ACTION
import com.priletec.scancode.activity.KEY_EVENT_EXTRA
import com.priletec.scancode.activity.MainActivity
import com.priletec.scancode.activity.QRCtxActivity
import com.priletec.scancode.activity.QRResultActivity
import com.priletec.scancode.activity.ScanActivity
import com.priletec.scancode.activity.ScanQRCodeActivity
import com.priletec.scancode.bean.QRHistoryBean
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import java.awt.image.BufferedImage
import java.io.File
import java.text.SimpleDateFormat
import javax.imageio.ImageIO

class ScanTest : AppTest() {
    /**
     * Writes a 200×200 PNG of the zxing bit matrix, black for set modules and white otherwise,
     * always to the same cacheDir file, so each call overwrites the last.
     */
    private fun qrPng(text: String) = File(app.cacheDir, "qr.png").also { f ->
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val img = BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 200) for (y in 0 until 200) img.setRGB(x, y, if (m[x, y]) 0 else 0xffffff)
        ImageIO.write(img, "png", f)
    }

    /**
     * Pops intents started for result until pick accepts one, discarding those before it; the
     * sequence ends at the first null, so first throws and fails the test when no match was
     * started.
     */
    private fun request(act: Activity, pick: (Intent) -> Boolean): IntentForResult =
        generateSequence { shadowOf(act).nextStartedActivityForResult }.first { pick(it.intent) }

    /** Taps scan, checks the scanner request and answers it as zxing's capture screen does. */
    private fun scan(act: Activity, scanButton: View, text: String): File {
        // An older entry is seeded so the check below proves the new scan goes in front of
        // existing history rather than after it.
        ScanApp.listScanHistory.add(QRHistoryBean(null, null, 1, "older", 0))
        scanButton.tap()
        val req = request(act) { it.component?.className == ScanQRCodeActivity::class.java.name }
        // Only the bytes of the copy are compared, so three bytes serve as the image.
        val img = File(app.cacheDir, "shot.jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        shadowOf(act).receiveResult(req.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, text)
            .putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE").putExtra(Intents.Scan.RESULT_BARCODE_IMAGE_PATH, img.path))
        idle()
        val entry = ScanApp.listScanHistory[0]
        assertEquals(listOf(text, "older"), ScanApp.listScanHistory.map { it.ctx })
        // History must hold its own copy under filesDir/image with identical bytes, not the cache
        // file the scanner reported.
        assertTrue(entry.imagePath!!.startsWith(File(app.filesDir, "image").path))
        assertArrayEquals(img.readBytes(), File(entry.imagePath!!).readBytes())
        return img
    }

    @Test
    fun homeTabScanIsSavedThenShown() {
        val main = launch(MainActivity::class.java).get()
        idle()
        val home = main.homeFragment.binding
        assertEquals(View.VISIBLE, home.ivGuide.visibility)
        val img = scan(main, home.ivScan, "hello")
        assertEquals(View.GONE, home.ivGuide.visibility)
        // The scan must also be persisted: the SPUtils string under ScanApp.ScanName must contain
        // the text.
        assertTrue(SPUtils.getInstance(ScanApp.SPNAME).getString(ScanApp.ScanName).contains("hello"))
        val shown = nextStarted()!!
        assertEquals(QRResultActivity::class.java.name, shown.component!!.className)
        assertEquals("hello", shown.getStringExtra("ctx"))
        // filePath is the scanner's original cache image, not the history copy.
        assertEquals(img.path, shown.getStringExtra("filePath"))
    }

    @Test
    fun gotItHidesGuideForGood() {
        val first = launch(MainActivity::class.java).get().homeFragment.binding
        idle()
        // Got it must hide the guide background at once, and a fresh MainActivity must start with
        // the guide hidden, so the choice has to outlive the activity.
        first.tvGotIt.tap()
        assertEquals(View.GONE, first.viewGuideBg.visibility)
        val again = launch(MainActivity::class.java).get().homeFragment.binding
        idle()
        assertEquals(View.GONE, again.ivGuide.visibility)
    }

    @Test
    fun pickedPictureIsDecodedAndShown() {
        val scanner = launch(ScanQRCodeActivity::class.java).get()
        scanner.binding.ivPic.tap()
        val req = request(scanner) { it.action == Intent.ACTION_CHOOSER }
        val pick = req.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertEquals("image/*", pick.type)
        // The picked image is a real QR PNG given as a file Uri, so decoding has to succeed.
        val uri = Uri.fromFile(qrPng("from album"))
        shadowOf(scanner).receiveResult(req.intent, Activity.RESULT_OK, Intent().setData(uri))
        var shown: Intent? = null
        // waitFor retries until a started intent with a component turns up; component-less intents
        // drained meanwhile are skipped.
        waitFor { shown = generateSequence { nextStarted() }.firstOrNull { it.component != null }; shown != null }
        assertEquals(QRResultActivity::class.java.name, shown!!.component!!.className)
        assertEquals("from album", shown!!.getStringExtra("ctx"))
        // An album pick passes its source as imgUri rather than filePath.
        assertEquals(uri.toString(), shown!!.getStringExtra("imgUri"))
    }

    @Test
    fun scannerLightTogglesAndBackCloses() {
        val scanner = launch(ScanQRCodeActivity::class.java).get()
        val torch = mutableListOf<Boolean>()
        scanner.binding.dbv.setTorchListener(object : DecoratedBarcodeView.TorchListener {
            override fun onTorchOn() { torch += true }
            override fun onTorchOff() { torch += false }
        })
        // The light button must turn the torch on, then off, in that order, as reported to the
        // TorchListener.
        scanner.binding.ivPicS.tap()
        scanner.binding.ivPicS.tap()
        assertEquals(listOf(true, false), torch)
        scanner.binding.ivBack.tap()
        assertTrue(scanner.isFinishing)
    }

    @Test
    fun resultScreenShowsScanAndRegeneratesCode() {
        val png = qrPng("hi there")
        val res = launch(QRResultActivity::class.java, Intent(app, QRResultActivity::class.java)
            .putExtra("ctx", "hi there").putExtra("filePath", png.path).putExtra("timestamp", 86_400_000L)).get()
        val b = res.binding
        assertEquals("hi there", b.qrCtx.text.toString())
        // SimpleDateFormat formats in the default time zone, so the expected text for 86_400_000
        // ms, one day after the epoch, follows the zone the test JVM runs in.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(86_400_000L), b.tvTime.text.toString())
        waitFor { b.ivScanImg.drawable != null }
        b.regenerateQr.tap()
        val code = (b.ivScanImg.drawable as BitmapDrawable).bitmap
        // The regenerated image must match a 300×300 utf-8 QR of the text: sampling every third
        // pixel, set modules must be non-white and clear ones white.
        val m = QRCodeWriter().encode("hi there", BarcodeFormat.QR_CODE, 300, 300, mapOf(EncodeHintType.CHARACTER_SET to "utf-8"))
        for (x in 0 until 300 step 3) for (y in 0 until 300 step 3) assertEquals(!m[x, y], code.getPixel(x, y) == Color.WHITE)
    }

    @Test
    fun homeActivityTilesAndScan() {
        val home = launch(HomeActivity::class.java).get()
        home.binding.llText.tap()
        val tile = nextStarted()!!
        assertEquals(QRCtxActivity::class.java.name, tile.component!!.className)
        // The text tile must open QRCtxActivity with type 5.
        assertEquals(5, tile.getIntExtra("type", 0))
        scan(home, home.binding.ivScan, "home text")
        assertEquals(View.GONE, home.binding.llGuideTxt.visibility)
        assertEquals("home text", nextStarted()!!.getStringExtra("ctx"))
    }

    @Test
    fun scanScreenRelaysVolumeDown() {
        val codes = mutableListOf<Int>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) { codes += i.getIntExtra(KEY_EVENT_EXTRA, 0) }
        }
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter(KEY_EVENT_ACTION))
        val act = launch(ScanActivity::class.java).get()
        // The volume-down press must be consumed, with dispatchKeyEvent returning true, and
        // rebroadcast locally with its key code under KEY_EVENT_EXTRA.
        assertTrue(act.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
        // LocalBroadcastManager delivers sendBroadcast intents later on the main looper, so codes
        // is read only after idle().
        idle()
        assertEquals(listOf(KeyEvent.KEYCODE_VOLUME_DOWN), codes)
        LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver)
    }
}
