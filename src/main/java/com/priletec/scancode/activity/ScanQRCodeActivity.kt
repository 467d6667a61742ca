/*
 * Scans barcodes two ways: live from the camera, or from a picture the user picks. For the camera,
 * onCreate binds a CaptureManager to the scanner view, and every lifecycle callback below is
 * forwarded to it. For a picture, the picker's URI goes to handleImage and then parseImage. Glide
 * decodes the picture into a bitmap, and ZXing reads it. On success QRResultActivity opens; on
 * failure a toast appears. isTorchOn is the only state the click handlers share.
 */
package com.priletec.scancode.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.journeyapps.barcodescanner.CaptureManager
import com.priletec.scancode.R
import com.priletec.scancode.databinding.ActivityScanQrcodeBinding
import com.priletec.scancode.utils.FirebaseAnalyticsEvent
import com.priletec.scancode.utils.ViewClick.viewClick
import com.blankj.utilcode.util.ToastUtils

class ScanQRCodeActivity : BaseFullScreenActivity<ActivityScanQrcodeBinding>() {

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as
     * AndroidX requires. A cancelled pick or a result without a data URI is ignored.
     */
    private val openGalleryRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            //返回资源管理器指定图片的uri。
            if (uri != null) {
                handleImage(uri)
            }
        }
    }


    /**
     * Created in onCreate; the lifecycle forwards use safe calls, so they do nothing while it is
     * null.
     */
    var capture: CaptureManager? = null
    /**
     * Only records this screen's own torch taps, starting from off.
     */
    var isTorchOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_qrcode, 0)
        //与surfaceView绑定
        capture = CaptureManager(this, binding.dbv).apply {
            initializeFromIntent(intent, savedInstanceState)
        }
        // With this off, the library shows no dialog of its own when camera permission is missing.
        capture?.setShowMissingCameraPermissionDialog(false)
        //扫描二维码并回调
        capture?.decode()

        binding.ivBack.viewClick {
            finish()
        }
        binding.ivPic.viewClick {
            val pickIntent = Intent()
            pickIntent.type = "image/*"
            pickIntent.action = Intent.ACTION_GET_CONTENT
            // The chooser lets the user pick which app supplies the image.
            openGalleryRequest.launch(
                Intent.createChooser(
                    pickIntent,
                    "扫描二维码"
                )
            )
        }
        binding.ivPicS.viewClick {
            // Toggles the torch of the camera that the scanner holds, so repeated taps alternate
            // on and off.
            if (isTorchOn) {
                binding.dbv.setTorchOff()
            } else {
                binding.dbv.setTorchOn()
            }
            isTorchOn = !isTorchOn
        }

        FirebaseAnalyticsEvent.logFAEvent(baseContext, "ScanQRCodeActivity")

    }

    override fun onResume() {
        super.onResume()
        // Forwarding these callbacks lets the manager open the camera on resume and release it on
        // pause and destroy.
        capture?.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture?.onSaveInstanceState(outState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view handles keys first; a key it does not consume falls through to the
        // default handling.
        return binding.dbv.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    private fun handleImage(uri: Uri) {
        // Always starts at angle 0; the angle only shows up in the failure log.
        parseImage(uri, 0)
    }

    private fun parseImage(uri: Uri, angle: Int) {
        // Glide loads asynchronously, tied to this activity's lifecycle, and delivers the bitmap
        // in onResourceReady.
        Glide.with(this)
            .asBitmap()
            .load(uri)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {

                    try {
                        // One ARGB int per pixel, so a 1080x1920 image needs 2,073,600 ints.
                        val pixels = IntArray(bitmap.width * bitmap.height)
                        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
                        // MultiFormatReader tries each format it supports on the binarized image.
                        // It throws when nothing decodes, so a failed read reaches the catch, not
                        // the null check.
                        val result: Result = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)))
                        if (result != null) {
                            // The decoded text, the source URI as a string and the current time
                            // travel as the extras "ctx", "imgUri" and "timestamp".
                            startActivity(Intent(this@ScanQRCodeActivity, QRResultActivity::class.java).apply {
                                putExtra("ctx",result.text)
                                putExtra("imgUri",uri.toString())
                                putExtra("timestamp",System.currentTimeMillis())
                            })
                        }

                    } catch (e: Exception) {
                        // Any exception, including a plain no-code-found, ends up in this one
                        // toast.
                        e.printStackTrace()
                        Log.i("PicError", "扫描本地图片出错 $angle")
                        ToastUtils.showShort("No QR code found")
                    }
                }

                // The bitmap is not kept past onResourceReady, so there is nothing to release
                // here.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
