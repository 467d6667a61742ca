/*
 * Drives the home screen: one button launches the barcode scanner, and ten create buttons open
 * QRCtxActivity with a type code from 1 to 10. A successful scan is kept in MainActivity's
 * companion fields scanResult and timeStamp. Its image is copied into app files, and a
 * QRHistoryBean is put at the front of ScanApp's history and saved. An interstitial then runs, and
 * its callbacks reach showInterstitialAdNextFrom(1, …), which parses the result only when the ad
 * is not on screen. refreshGuide toggles a first-use overlay stored under SCAN_PROJECT_GUIDE, and
 * onResume refreshes both the native ad and the guide.
 */
package com.priletec.scancode.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.priletec.scancode.R
import com.priletec.scancode.ScanApp
import com.priletec.scancode.activity.MainActivity
import com.priletec.scancode.activity.QRCtxActivity
import com.priletec.scancode.activity.ScanQRCodeActivity
import com.priletec.scancode.activity.SettingActivity
import com.priletec.scancode.admob.InterADManager
import com.priletec.scancode.admob.NavADManager
import com.priletec.scancode.admob.OnShowADListener
import com.priletec.scancode.bean.QRHistoryBean
import com.priletec.scancode.databinding.ActivityHomeBinding
import com.priletec.scancode.utils.FirebaseAnalyticsEvent
import com.priletec.scancode.utils.QRUtil
import com.priletec.scancode.utils.ViewClick
import java.io.File

class HomeFragment : BaseFragment() {

    /**
     * This stays null until onViewCreated, so each act?.let before then skips its ad, bar or parse
     * call.
     */
    var act: MainActivity? = null
    lateinit var binding: ActivityHomeBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.activity_home, container, false))!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity throws when the fragment is detached, and the cast throws when the host
        // is not a MainActivity.
        act = requireActivity() as MainActivity
        binding.root.post {
            initView()
        }
    }

    /**
     * Holds the last create type so that the from == 2 branch of showInterstitialAdNextFrom can
     * reopen the same page.
     */
    var typeJump = 0
    fun initView() {
        ViewClick.viewClick(binding.ivScan) {
            // Clearing the previous result means a cancelled scan leaves scanResult null, and the
            // parse branch then does nothing.
            MainActivity.scanResult = null
            // Starting a scan dismisses the guide permanently, because the false flag is persisted
            // and the overlay is hidden at once.
            MainActivity.isShowGuide = false
            MainActivity.showScorePop++
            SPUtils.getInstance().put("SCAN_PROJECT_GUIDE", MainActivity.isShowGuide)
            refreshGuide()
            // An unlocked orientation lets the capture activity rotate, and enabling the barcode
            // image gives the result a barcodeImagePath that the callback copies.
            val options =
                ScanOptions().setOrientationLocked(false).setCaptureActivity(ScanQRCodeActivity::class.java)
                    .setBarcodeImageEnabled(true) //save image
            // Launch
            barcodeLauncher.launch(options)

        }
        ViewClick.viewClick(binding.ivSetting) {
            startActivity(Intent(context, SettingActivity::class.java))
        }
        ViewClick.viewClick(binding.llFb) {
            startQRCreateCodePage(1)
        }
        ViewClick.viewClick(binding.llIns) {
            startQRCreateCodePage(2)
        }
        ViewClick.viewClick(binding.llTwitter) {
            startQRCreateCodePage(3)
        }
        ViewClick.viewClick(binding.llWhatsapp) {
            startQRCreateCodePage(4)
        }
        ViewClick.viewClick(binding.llText) {
            startQRCreateCodePage(5)
        }
        ViewClick.viewClick(binding.llUrl) {
            startQRCreateCodePage(6)
        }
        ViewClick.viewClick(binding.llCard) {
            startQRCreateCodePage(7)
        }
        ViewClick.viewClick(binding.llWifi) {
            startQRCreateCodePage(8)
        }
        ViewClick.viewClick(binding.llPhone) {
            startQRCreateCodePage(9)
        }
        ViewClick.viewClick(binding.llSms) {
            startQRCreateCodePage(10)
        }


    }

    /**
     * Opens the create page directly, with no interstitial in between.
     */
    fun startQRCreateCodePage(type: Int) {
        typeJump = type
        MainActivity.showScorePop++
        Intent(context, QRCtxActivity::class.java).apply {
            putExtra("type", typeJump)
            startActivity(this)
        }
    }

    /**
     * Registering in a property initializer runs during construction, which meets the
     * ActivityResult rule that registration happen before the fragment is created.
     */
    val barcodeLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(
            ScanContract()
        ) { result: ScanIntentResult ->
            if (result.contents == null) {
                // Null contents means the scan was cancelled or failed; only a missing camera
                // permission shows a toast, and a plain back press stays silent.
                val originalIntent = result.originalIntent
                if (originalIntent != null && originalIntent.hasExtra(Intents.Scan.MISSING_CAMERA_PERMISSION)) {
                    Toast.makeText(
                        act,
                        "Cancelled due to missing camera permission",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                MainActivity.scanResult = result

                // The same timestamp names the image file and dates the bean, so a timestamp T
                // gives files/image/T.jpg.
                MainActivity.timeStamp = System.currentTimeMillis()
                val copyPath =
                    PathUtils.getInternalAppFilesPath() + File.separator + "image" + File.separator + "${MainActivity.timeStamp}.jpg"
                FileUtils.copy(result.barcodeImagePath, copyPath)
                val qrHistoryBean =
                    QRHistoryBean(null, copyPath, MainActivity.timeStamp, result.contents!!, 0)
                // Inserting at index 0 keeps the history newest first.
                ScanApp.listScanHistory.add(0, qrHistoryBean)
                ScanApp.saveHistory()

                // When act is null, no ad is shown and the stored result is never parsed from
                // here.
                act?.let {
                    FirebaseAnalyticsEvent.logFAEvent(
                        it,
                        "INT_AD_Show_HomeFragment"
                    )
                    InterADManager.showAd(it, object : OnShowADListener {
                        // A shown ad passes true, which does nothing; a failure or dismissal
                        // passes false, so the result is parsed once the ad is off screen.
                        override fun onAdShowedFullScreenContent() = showInterstitialAdNextFrom(1, true)
                        override fun onAdFailedToShowFullScreenContent() = showInterstitialAdNextFrom(1, false)
                        override fun onAdDismissedFullScreenContent() = showInterstitialAdNextFrom(1, false)
                    })
                }
            }
        }

    override fun onResume() {
        super.onResume()
        refreshNativeAd()
        refreshGuide()
    }

    fun refreshNativeAd() {
        act?.let {
            NavADManager.showAD(it, binding.flNav)
        }
    }

    fun refreshGuide() {
        // The Got it listener is attached again on each visible refresh; tapping it persists false
        // and calls this method again to hide the overlay.
        if (MainActivity.isShowGuide) {
            binding.viewGuideBg.visibility = View.VISIBLE
            binding.viewGuideScanBg.visibility = View.VISIBLE
            binding.ivGuide.visibility = View.VISIBLE
            binding.llGuideTxt.visibility = View.VISIBLE
            ViewClick.viewClick(binding.tvGotIt) {
                MainActivity.isShowGuide = false
                SPUtils.getInstance().put("SCAN_PROJECT_GUIDE", MainActivity.isShowGuide)
                refreshGuide()
            }

            // The second argument to setBarColor is true only in the green no-guide state;
            // refreshBar is then called to apply the chosen colour.
            act?.setBarColor(R.color.color_20_black, false)
        } else {
            binding.viewGuideBg.visibility = View.GONE
            binding.viewGuideScanBg.visibility = View.GONE
            binding.ivGuide.visibility = View.GONE
            binding.llGuideTxt.visibility = View.GONE
            act?.setBarColor(R.color.color_2DA93B, true)
        }
        act?.refreshBar()
    }

    override fun showInterstitialAdNextFrom(from: Int, isShow: Boolean) {
        // Calls with isShow true are ignored, so parsing or navigation waits until the
        // interstitial has failed or been dismissed.
        if (!isShow) {
            if (from == 1 && MainActivity.scanResult != null) {
                MainActivity.showScorePop++
                val contents = MainActivity.scanResult!!.contents
                act?.let {
                    QRUtil.parseQrCtx(it, contents, MainActivity.scanResult!!, MainActivity.timeStamp)
                }
            }
            // Reopens the create page for typeJump; no call in this file passes 2.
            if (from == 2) {
                Intent(context, QRCtxActivity::class.java).apply {
                    putExtra("type", typeJump)
                    startActivity(this)
                }
            }

        }
    }

    override fun onDestroy() {
        // The fragment's destruction sets the shared startup flag back to true.
        ScanApp.isFirstStartUp = true
        super.onDestroy()
    }

}
