/*
 * Displays one QR result passed in through intent extras: the decoded text, an image loaded with
 * Glide from a file path or a URI string, and a formatted time. Text and image extras that are
 * missing leave their views unchanged, while a missing timestamp falls back to the moment the
 * screen opens.
 */
package com.priletec.scancode.activity

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.priletec.scancode.R
import com.priletec.scancode.databinding.ActivityQrresultBinding
import com.priletec.scancode.utils.FirebaseAnalyticsEvent
import com.priletec.scancode.utils.QRUtil
import com.priletec.scancode.utils.ViewClick.viewClick
import java.text.SimpleDateFormat

class QRResultActivity:BaseFullScreenActivity<ActivityQrresultBinding>() {
    /**
     * Text from the ctx extra, or empty if the extra is absent, kept so the regenerate click can
     * rebuild a QR code from it.
     */
    var ctx: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrresult, 0)
        ctx = intent.getStringExtra("ctx")?:""
        val filePath = intent.getStringExtra("filePath")
        val imgUri = intent.getStringExtra("imgUri")
        val timestamp = intent.getLongExtra("timestamp", System.currentTimeMillis())
        if (!TextUtils.isEmpty(ctx)) {
            binding.qrCtx.text = ctx
        }
        if (!TextUtils.isEmpty(filePath)) {
            Glide.with(this).load(filePath).into(binding.ivScanImg)
        }
        // If both filePath and imgUri are present, the URI request is started second on the same
        // view and replaces the file-path request.
        if (!TextUtils.isEmpty(imgUri)) {

            val uri = Uri.parse(imgUri);

            Glide.with(this).load(uri).into(binding.ivScanImg)
        }
        // SimpleDateFormat instance to convert milliseconds to human-readable date-time
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Uses the device's default time zone, so the same timestamp can read differently on
        // devices set to different zones.
        binding.tvTime.text = format.format(timestamp)


        viewClick(binding.ivBack) {
            finish()
        }
        viewClick(binding.regenerateQr) {
            // Replaces whatever image was loaded with a bitmap that QRUtil builds from ctx.
            binding.ivScanImg.setImageBitmap(QRUtil.createQR(ctx))
        }
        FirebaseAnalyticsEvent.logFAEvent(baseContext, "QRResultActivity")
    }
}
