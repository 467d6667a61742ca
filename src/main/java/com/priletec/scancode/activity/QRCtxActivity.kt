package com.priletec.scancode.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.priletec.scancode.R
import com.priletec.scancode.ScanApp
import com.priletec.scancode.admob.InterADManager
import com.priletec.scancode.admob.NavADManager
import com.priletec.scancode.admob.OnShowADListener
import com.priletec.scancode.bean.QRHistoryBean
import com.priletec.scancode.databinding.ActivityQrctxBinding
import com.priletec.scancode.utils.FirebaseAnalyticsEvent
import com.priletec.scancode.utils.ViewClick
import java.util.Locale

/**
 * Turns one of ten input forms into a QR payload string, records it in the creation history and
 * shows an interstitial ad. The form is picked by the "type" extra. QRCodeActivity opens only from
 * the ad listener, once the ad is dismissed or fails to show.
 */
class QRCtxActivity : BaseBarActivity<ActivityQrctxBinding>() {
    /**
     * Written by the create click and read later by startQRCodePage from the ad callback, so it
     * always holds the payload from the most recent successful tap.
     */
    var qrCodeStr = ""
    /**
     * Starts true, so a Wi-Fi payload uses "WPA" until the no-password icon is tapped; only the
     * type 8 branch reads it.
     */
    var isWpa = true
    /**
     * Stays -1 when the extra is missing; values 1 to 10 choose both the visible form and the
     * payload format.
     */
    var type = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        setBarColor(R.color.color_F4F4F4, false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrctx, 0)
        // A missing "type" extra closes the screen before any view setup or analytics event.
        type = intent.getIntExtra("type", -1)
        if (type == -1) {
            finish()
            return
        }
        FirebaseAnalyticsEvent.logFAEvent(baseContext, "QRCtxActivity")
        // All five form groups are hidden first so that the when below leaves exactly one visible
        // for types 1 to 10.
        binding.clEdit.visibility = View.GONE
        binding.clApp.visibility = View.GONE
        binding.clCard.visibility = View.GONE
        binding.clWifi.visibility = View.GONE
        binding.clWhatsapp.visibility = View.GONE
        ViewClick.viewClick(binding.ivBack) { finish() }
        // Types 1, 2, 3 and 10 share the two fields of clApp, types 5, 6 and 9 share the single
        // etText field, and only hints and title differ between them. The create handler must
        // therefore read the same fields per type as shown here.
        when (type) {
            1 -> {
                binding.clApp.visibility = View.VISIBLE
                binding.etAppid.hint = "Please enter Facebook ID"
                binding.etAppurl.hint = "Please enter the URL"
                binding.tvTitle.text = "FackBook"
            }
            2 -> {
                binding.clApp.visibility = View.VISIBLE
                binding.etAppid.hint = "Please enter Instagram ID"
                binding.etAppurl.hint = "Please enter the URL"
                binding.tvTitle.text = "Instagram"
            }
            3 -> {
                binding.clApp.visibility = View.VISIBLE
                binding.etAppid.hint = "Please enter Twitter ID"
                binding.etAppurl.hint = "Please enter the URL"
                binding.tvTitle.text = "Twitter"
            }
            4 -> {
                binding.clWhatsapp.visibility = View.VISIBLE
                binding.etWappid.hint = "area code"
                binding.etWappurl.hint = "Please enter the number"
                binding.tvTitle.text = "WhatsApp"
            }
            5 -> {
                binding.clEdit.visibility = View.VISIBLE
                binding.etText.hint = "Please enter text content"
                binding.tvTitle.text = "Text"
            }
            6 -> {
                binding.clEdit.visibility = View.VISIBLE
                binding.etText.hint = "Please enter the address link"
                binding.tvTitle.text = "Website"
            }
            7 -> {
                binding.clCard.visibility = View.VISIBLE
                binding.tvTitle.text = "Card"
            }
            8 -> {
                binding.clWifi.visibility = View.VISIBLE
                // The two icons behave as a radio pair: each tap swaps the check images and sets
                // isWpa, which is read only when the payload is built.
                ViewClick.viewClick(binding.ivWifiNowap) {
                    binding.ivWifiNowap.setImageResource(R.mipmap.ic_wifi_check)
                    binding.ivWifiWap.setImageResource(R.mipmap.ic_wifi_uncheck)
                    isWpa = false
                }
                ViewClick.viewClick(binding.ivWifiWap) {
                    binding.ivWifiNowap.setImageResource(R.mipmap.ic_wifi_uncheck)
                    binding.ivWifiWap.setImageResource(R.mipmap.ic_wifi_check)
                    isWpa = true
                }
                binding.tvTitle.text = "Wi-Fi"
            }
            9 -> {
                binding.clEdit.visibility = View.VISIBLE
                binding.etText.hint = "Please enter the correct phone number"
                binding.tvTitle.text = "Phone"
            }
            10 -> {
                binding.clApp.visibility = View.VISIBLE
                binding.etAppid.hint = "Enter a phone number"
                binding.etAppurl.hint = "Please enter the content"
                binding.tvTitle.text = "SMS"
            }
            else -> finish()
        }
        // Each tap rebuilds qrCodeStr from the current field contents. An empty-input toast
        // returns early, so no history entry is added and no ad is requested.
        ViewClick.viewClick(binding.tvCreateQr) {
            // The timestamp is taken at tap time and stored in the history entry.
            val createtime = System.currentTimeMillis()
            when (type) {
                1 -> {
                    binding.clApp.visibility = View.VISIBLE
                    val etid = binding.etAppid.text.toString()
                    val eturl = binding.etAppurl.text.toString()
                    // The tap is rejected only when both fields are empty; with one field filled
                    // the payload is built with the other left blank.
                    if (TextUtils.isEmpty(etid) && TextUtils.isEmpty(eturl)) {
                        ToastUtils.showShort("Canont be empty")
                        return@viewClick
                    }
                    qrCodeStr = eturl.ifEmpty { "https://www.facebook.com/profile.php" } + "?id=" + etid
                }
                2 -> {
                    binding.clApp.visibility = View.VISIBLE
                    val etid = binding.etAppid.text.toString()
                    val eturl = binding.etAppurl.text.toString()
                    if (TextUtils.isEmpty(etid) && TextUtils.isEmpty(eturl)) {
                        ToastUtils.showShort("Canont be empty")
                        return@viewClick
                    }
                    qrCodeStr = eturl.ifEmpty { "https://www.instagram.com/$etid" } + "?igshid=" + etid
                }
                3 -> {
                    binding.clApp.visibility = View.VISIBLE
                    val etid = binding.etAppid.text.toString()
                    val eturl = binding.etAppurl.text.toString()
                    if (TextUtils.isEmpty(etid) && TextUtils.isEmpty(eturl)) {
                        ToastUtils.showShort("Canont be empty")
                        return@viewClick
                    }
                    qrCodeStr = eturl.ifEmpty { "https://x.com/$etid" } + "?s=" + etid
                }
                4 -> {
                    binding.clWhatsapp.visibility = View.VISIBLE
                    binding.etWappid.hint = "area code"
                    binding.etWappurl.hint = "Please enter the number"
                    val etid = binding.etWappid.text.toString()
                    val eturl = binding.etWappurl.text.toString()
                    if (TextUtils.isEmpty(etid) && TextUtils.isEmpty(eturl)) {
                        ToastUtils.showShort("Canont be empty")
                        return@viewClick
                    }
                    // area code first, then the number
                    qrCodeStr = "https://api.whatsapp.com/send?phone=$etid$eturl"
                }
                5 -> {
                    binding.clEdit.visibility = View.VISIBLE
                    // The text is stored verbatim, with no trimming or encoding.
                    qrCodeStr = binding.etText.text.toString()
                    if (TextUtils.isEmpty(qrCodeStr)) {
                        ToastUtils.showShort("Canont be empty")
                        return@viewClick
                    }
                }
                6 -> {
                    binding.clEdit.visibility = View.VISIBLE
                    qrCodeStr = binding.etText.text.toString()
                    if (TextUtils.isEmpty(qrCodeStr)) {
                        ToastUtils.showShort("Canont be empty")
                        return@viewClick
                    }
                    if (!qrCodeStr.lowercase(Locale.ROOT).startsWith("http")) {
                        qrCodeStr = "http://$qrCodeStr"
                    }
                }
                7 -> {
                    binding.clCard.visibility = View.VISIBLE
                    // vCard 3.0 text built from the fields as typed; the address is the street part
                    // of ADR. There is no empty check here, so blank fields still produce their
                    // property lines with empty values.
                    qrCodeStr = "BEGIN:VCARD" + "\nVERSION:3.0" + "\nTEL;TYPE=cell:" + binding.etPhone.text + "\nFN:" + binding.etName.text + "\nTITLE:" + binding.etPosition.text + "\nADR;TYPE=home:;;" + binding.etAddress.text + ";;;;" + "\nORG:" + binding.etCompany.text + "\nEND:VCARD"
                }
                8 -> {
                    binding.clWifi.visibility = View.VISIBLE
                    val authType = if (isWpa) {
                        "WPA"
                    } else {
                        "nopass"
                    }
                    // Wi-Fi payload with T (auth), S (SSID), P (password) and H (hidden). H prints
                    // the checkbox Boolean as "true" or "false". Example: WPA, name "Home",
                    // password "abc", not hidden gives "WIFI:T:WPA;S:Home;P:abc;H:false;;". The
                    // format's special characters in S and P are escaped: "a;b" is written "a\;b".
                    val special = Regex("[\\\\;,:\"]")
                    // The SSID and password fields are never checked for emptiness, so a blank
                    // form still yields a payload.
                    qrCodeStr = "WIFI:T:" + authType + ";S:" + binding.etWifiName.text.replace(special, "\\\\$0") + ";P:" + binding.etWifiPwd.text.replace(special, "\\\\$0") + ";H:" + binding.cbWifiHide.isChecked + ";;"
                }
                9 -> {
                    binding.clEdit.visibility = View.VISIBLE
                    val phone = binding.etText.text.toString()
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showShort("Canont be empty")
                        return@viewClick
                    }
                    // The number is kept as typed. Example: "+15551234" gives "tel:+15551234".
                    qrCodeStr = "tel:$phone"
                }
                10 -> {
                    binding.clApp.visibility = View.VISIBLE
                    val etid = binding.etAppid.text.toString()
                    val eturl = binding.etAppurl.text.toString()
                    if (TextUtils.isEmpty(etid) && TextUtils.isEmpty(eturl)) {
                        ToastUtils.showShort("Canont be empty")
                        return@viewClick
                    }
                    // The message is the URI's encoded body. Example: number "15551234" and text
                    // "hi there" give "sms:15551234?body=hi%20there".
                    qrCodeStr = "sms:$etid?body=${Uri.encode(eturl)}"
                }
                else -> finish()
            }
            // The bean is built from the timestamp, the finished payload and the form type; the
            // first two constructor arguments are passed as null.
            val bean = QRHistoryBean(null, null, createtime, qrCodeStr, type)
            // Inserting at index 0 keeps the newest creation first in the list. saveHistory runs
            // on every successful create, before the ad is requested.
            ScanApp.listCreateHistory.add(0, bean)
            ScanApp.saveHistory()

            FirebaseAnalyticsEvent.logFAEvent(baseContext, "INT_AD_Show_QRCtxActivity")
            // The next page is opened only through this listener. A shown ad just sets
            // hasShowInterAD, while dismissal or failure calls showInterstitialAdNextFrom(1,
            // false), which opens QRCodeActivity.
            InterADManager.showAd(this@QRCtxActivity, object : OnShowADListener {
                override fun onAdShowedFullScreenContent() {
                    showInterstitialAdNextFrom(1, true)
                }

                override fun onAdFailedToShowFullScreenContent() {
                    showInterstitialAdNextFrom(1, false)
                }

                override fun onAdDismissedFullScreenContent() {
                    showInterstitialAdNextFrom(1, false)
                }
            })
        }
    }

    /**
     * Set once any interstitial from this screen has been shown and never reset. After that, back
     * presses skip the ad and use the default behaviour.
     */
    var hasShowInterAD = false
    /**
     * adType 1 is the create flow and 2 is the back-press flow. With isShow true the call only
     * records the ad; with false it continues that flow, and any other adType does nothing.
     */
    override fun showInterstitialAdNextFrom(adType: Int, isShow: Boolean) {
        if (!isShow) {
            when (adType) {
                1 -> startQRCodePage()
                // The finish is posted through the title view's handler 200 ms after the ad closes
                // or fails.
                2 -> binding.tvTitle.postDelayed({ finish() }, 200L)
            }
        } else {
            hasShowInterAD = true
        }
    }

    /**
     * The payload is passed under the key "QrCodeCtx". Each call starts a new QRCodeActivity while
     * this screen stays in the back stack.
     */
    fun startQRCodePage() {
        val intent = Intent(this, QRCodeActivity::class.java)
        intent.putExtra("QrCodeCtx", qrCodeStr)
        startActivity(intent)
    }

    /**
     * Until an interstitial has been shown, back does not close the screen directly. It requests
     * an ad and closes only after that ad is dismissed or fails to show.
     */
    override fun onBackPressed() {
        if (hasShowInterAD) {
            super.onBackPressed()
        } else {
            FirebaseAnalyticsEvent.logFAEvent(
                baseContext,
                "INT_AD_Show_QRCtxActivity_OnBackPress"
            )
            InterADManager.showAd(this@QRCtxActivity, object : OnShowADListener {
                override fun onAdShowedFullScreenContent() {
                    showInterstitialAdNextFrom(2, true)
                }

                override fun onAdFailedToShowFullScreenContent() {
                    showInterstitialAdNextFrom(2, false)
                }

                override fun onAdDismissedFullScreenContent() {
                    showInterstitialAdNextFrom(2, false)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including coming back from QRCodeActivity, so
        // the native ad in flNav is requested again each time.
        NavADManager.showAD(this, binding.flNav)
    }
}
