/*
 * Home screen that starts a barcode scan, saves each result into the app's scan history, and opens
 * a creation page for one of ten code types. Every return from the scanner, including a cancel,
 * asks InterADManager to show an interstitial. Its listener calls showInterstitialAdNextFrom with
 * from 1, which hands the saved result to QRUtil.parseQrCtx once the ad fails or is dismissed. The
 * companion counter showScorePop rises on scans, settings and creation clicks, and a ScorePop
 * appears on resume only while it equals 1. A first-run guide overlay follows a stored boolean and
 * is redrawn on every resume.
 */
package com.priletec.scancode.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.priletec.scancode.R
import com.priletec.scancode.ScanApp
import com.priletec.scancode.admob.InterADManager
import com.priletec.scancode.admob.NavADManager
import com.priletec.scancode.admob.OnShowADListener
import com.priletec.scancode.bean.QRHistoryBean
import com.priletec.scancode.databinding.ActivityHomeBinding
import com.priletec.scancode.pop.ScorePop
import com.priletec.scancode.utils.FirebaseAnalyticsEvent
import com.priletec.scancode.utils.QRUtil
import com.priletec.scancode.utils.ViewClick.viewClick

import java.io.File

class HomeActivity : BaseBarActivity<ActivityHomeBinding>() {
    /**
     * The last type sent to QRCtxActivity; the from 2 branch reads it again.
     */
    var typeJump = 0

    /**
     * These values live in the companion, so they outlast any one instance of the screen while the
     * process lives.
     */
    companion object {
        var isShowGuide = false
        var isSPScore = false
        var timeStamp = System.currentTimeMillis()

        /**
         * Set to null before each scan launch, so a cancelled scan leaves it null and the from 1
         * branch then does nothing.
         */
        var scanResult: ScanIntentResult? = null
        var pop: ScorePop? = null
        /**
         * Only the value 1 shows the rating pop. For example, opening settings from a fresh start
         * raises it from 0 to 1, so the next resume shows the pop and sets it to 2. No later
         * increment can bring it back to 1.
         */
        var showScorePop = 0
    }

    val barcodeLauncher = registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
        if (result.contents == null) {
            if (result.originalIntent?.hasExtra(Intents.Scan.MISSING_CAMERA_PERMISSION) == true) {
                Toast.makeText(this, "Cancelled due to missing camera permission", Toast.LENGTH_LONG).show()
            }
        } else {
            scanResult = result
            val text = result.contents
            timeStamp = System.currentTimeMillis()
            // The copy is named by the same timeStamp that goes into the history entry and to
            // parseQrCtx.
            val path = PathUtils.getInternalAppFilesPath() + File.separator + "image" + File.separator + timeStamp + ".jpg"
            FileUtils.copy(result.barcodeImagePath, path)
            // Index 0 keeps the newest scan first in the history list.
            ScanApp.listScanHistory.add(
                0, QRHistoryBean(
                    null,
                    path,
                    timeStamp,
                    text,
                    0
                )
            )
            ScanApp.saveHistory()
        }

        FirebaseAnalyticsEvent.logFAEvent(baseContext, "INT_AD_Show_HomeActivity")
        // Each callback feeds showInterstitialAdNextFrom. A shown ad does nothing yet, and the
        // result is handled only when the ad fails or is dismissed.
        InterADManager.showAd(this, object : OnShowADListener {
            override fun onAdShowedFullScreenContent() = showInterstitialAdNextFrom(1, true)
            override fun onAdFailedToShowFullScreenContent() = showInterstitialAdNextFrom(1, false)
            override fun onAdDismissedFullScreenContent() = showInterstitialAdNextFrom(1, false)
        })
    }

    override fun showInterstitialAdNextFrom(from: Int, isShow: Boolean) {
        when {
            // While the ad is on screen, parsing waits for the dismiss callback.
            isShow -> {}
            from == 1 -> {
                if (scanResult != null) {
                    showScorePop++
                    val text = scanResult!!.contents
                    QRUtil.parseQrCtx(
                        this, text,
                        scanResult!!, timeStamp
                    )
                }
            }
            from == 2 -> {
                val intent = Intent(this, QRCtxActivity::class.java)
                intent.putExtra("type", typeJump)
                startActivity(intent)
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setBarColor(R.color.color_2DA93B, true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home, 0)
        ScanApp.isFirstStartUp = false

        // Defaults to true, so the guide shows until the user taps the scan button or "got it".
        isShowGuide = SPUtils.getInstance().getBoolean("SCAN_PROJECT_GUIDE", true)
        isSPScore = SPUtils.getInstance().getBoolean("SCORE_SCX", true)
        binding.ivScan.viewClick {

            // A scan tap also hides the guide for good by storing false.
            scanResult = null
            isShowGuide = false
            showScorePop++
            SPUtils.getInstance().put("SCAN_PROJECT_GUIDE", isShowGuide)
            refreshGuide()
            // setBarcodeImageEnabled(true) makes the scanner return the barcodeImagePath that is
            // copied into app files when a code is read.
            val options =
                ScanOptions().setOrientationLocked(false).setCaptureActivity(ScanQRCodeActivity::class.java)
                    .setBarcodeImageEnabled(true)
            barcodeLauncher.launch(options)

        }
        binding.ivSetting.viewClick {
            showScorePop++
            startActivity(Intent(this, SettingActivity::class.java))
        }
        binding.llFb.viewClick {
            startQRCreateCodePage(1)
        }
        binding.llIns.viewClick {
            startQRCreateCodePage(2)
        }
        binding.llTwitter.viewClick {
            startQRCreateCodePage(3)
        }
        binding.llWhatsapp.viewClick {
            startQRCreateCodePage(4)
        }
        binding.llText.viewClick {
            startQRCreateCodePage(5)
        }
        binding.llUrl.viewClick {
            startQRCreateCodePage(6)
        }
        binding.llCard.viewClick {
            startQRCreateCodePage(7)
        }

        binding.llWifi.viewClick {
            startQRCreateCodePage(8)
        }

        binding.llPhone.viewClick {
            startQRCreateCodePage(9)
        }

        binding.llSms.viewClick {
            startQRCreateCodePage(10)
        }
        FirebaseAnalyticsEvent.logFAEvent(baseContext, "HomeActivity")
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Posting defers the popup until the root view is attached, so the popup has a
                    // window to anchor to.
                    binding.root.post {
                        if (showScorePop == 1 && isSPScore) {
                            // The pop is kept in the companion, so later instances reuse the same
                            // one.
                            if (pop == null) pop = ScorePop(this@HomeActivity, null)
                            if (pop != null && !pop!!.popupWindow.isShowing) {
                                pop?.popupWindow?.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
                                showScorePop = 2
                            }
                        }
                    }
                }
            }
        })
    }

    fun startQRCreateCodePage(type: Int) {
        typeJump = type
        showScorePop++
        val intent = Intent(this, QRCtxActivity::class.java)
        intent.putExtra("type", typeJump)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        NavADManager.showAD(this, binding.flNav)
        refreshGuide()
    }

    override fun onStop() {
        super.onStop()
        // The pop is dismissed when the screen stops, so it is not left showing after the user
        // leaves.
        if (pop != null && pop!!.popupWindow.isShowing) {
            pop!!.popupWindow.dismiss()
        }
    }

    fun refreshGuide() {
        if (isShowGuide) {
            binding.viewGuideBg.visibility = View.VISIBLE
            binding.viewGuideScanBg.visibility = View.VISIBLE
            binding.ivGuide.visibility = View.VISIBLE
            binding.llGuideTxt.visibility = View.VISIBLE
            // The "got it" listener is set again on every call while the guide is visible.
            binding.tvGotIt.viewClick {
                isShowGuide = false
                SPUtils.getInstance().put("SCAN_PROJECT_GUIDE", isShowGuide)
                refreshGuide()
            }
            // Swallow clicks on the guide overlay so they don't reach the views behind it
            binding.viewGuideBg.viewClick { }
            setBarColor(R.color.color_20_black, false)
        } else {
            binding.viewGuideBg.visibility = View.GONE
            binding.viewGuideScanBg.visibility = View.GONE
            binding.ivGuide.visibility = View.GONE
            binding.llGuideTxt.visibility = View.GONE
            setBarColor(R.color.color_2DA93B, true)
        }
        // refreshBar runs after either branch, so the bar colour chosen above takes effect.
        refreshBar()
    }

    override fun onDestroy() {
        // isFirstStartUp is false while this screen exists and is set back to true when it is
        // destroyed.
        ScanApp.isFirstStartUp = true
        super.onDestroy()
    }
}
