/*
 * Turns text into QR code bitmaps with ZXing and routes scanned text to the app or system screen
 * that fits it. Both createQR overloads encode through one shared QRCodeWriter and keep each
 * BitMatrix in mapQrCode, keyed by the text. They then paint it through setPixelsColor into an
 * RGB_565 bitmap of width by height. parseQrCtx checks the text's prefix or host and builds an
 * intent for a dialer, social app, browser, contact editor, calendar, mail, store or maps screen.
 * Anything unmatched or unlaunchable goes to noParse, which opens QRResultActivity with the raw
 * scan. The object's fields are mutable state shared by every caller.
 */
package com.priletec.scancode.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.ContactsContract

import androidx.core.net.toUri

import com.blankj.utilcode.util.PermissionUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.ScanIntentResult
import com.priletec.scancode.activity.QRResultActivity

import ezvcard.Ezvcard

import java.util.HashMap

object QRUtil {
    /**
     * Bitmap size in pixels, read by both createQR overloads for encoding and for createBitmap,
     * and by setPixelsColor for its loop bounds and row stride.
     */
    var width: Int = 300
    var height: Int = 300
    var qrCodeWriter: QRCodeWriter = QRCodeWriter()
    /**
     * Encoding hints passed to every encode call; each createQR call sets CHARACTER_SET to UTF-8
     * so that non-ASCII text is encoded as UTF-8.
     */
    var hints: HashMap<EncodeHintType, String> = hashMapOf()
    /**
     * Cache of encoded matrices keyed by the exact content text, so a repeated text skips encoding
     * and is only repainted; the two overloads share entries even when their colors differ.
     */
    var mapQrCode: HashMap<String, BitMatrix> = hashMapOf()
    /**
     * Last bitmap built; each createQR resets it to null first, so a failed call returns null
     * rather than an earlier image.
     */
    var bitmap: Bitmap? = null

    /**
     * Draws modules in color 0 on white. On any Throwable, such as text too long for a QR code, it
     * returns null, because bitmap was cleared first and is set only after createBitmap succeeds.
     */
    fun createQR(ctx: String): Bitmap? {
        bitmap = null
        try {
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            val pixels = IntArray(width * height)
            if (!mapQrCode.containsKey(ctx)) {
                val matrix = qrCodeWriter.encode(ctx, BarcodeFormat.QR_CODE, width, height, hints)
                mapQrCode[ctx] = matrix
                setPixelsColor(pixels, matrix, 0, Color.WHITE)
            } else {
                val matrix = mapQrCode.getValue(ctx)
                setPixelsColor(pixels, matrix, 0, Color.WHITE)
            }
            // Offset 0 and stride width read the array row by row, matching the row-major index
            // that setPixelsColor writes.
            bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565)
            return bitmap
        } catch (e: Throwable) {
            return bitmap
        }
    }

    /**
     * Fills pixels in row-major order, with i as the row and j as the column; BitMatrix.get takes
     * x before y, hence get(j, i). With width 300, the module at column 5 of row 2 lands at index
     * 2 * 300 + 5 = 605. Set modules get fColor and clear ones get bColor.
     */
    fun setPixelsColor(pixels: IntArray, matrix: BitMatrix, fColor: Int, bColor: Int) {
        for (i in 0 until width) {
            for (j in 0 until height) {
                if (matrix.get(j, i)) {
                    pixels[i * width + j] = fColor
                } else {
                    pixels[i * height + j] = bColor
                }
            }
        }
    }

    /**
     * Same as the one-argument overload but with caller colors; the bitmap is RGB_565, which has
     * no alpha channel, so any alpha in fColor or bColor is dropped.
     */
    fun createQR(ctx: String, fColor: Int, bColor: Int): Bitmap? {
        bitmap = null
        try {
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            val pixels = IntArray(width * height)
            if (!mapQrCode.containsKey(ctx)) {
                val matrix = qrCodeWriter.encode(ctx, BarcodeFormat.QR_CODE, width, height, hints)
                mapQrCode[ctx] = matrix
                setPixelsColor(pixels, matrix, fColor, bColor)
            } else {
                val matrix = mapQrCode.getValue(ctx)
                setPixelsColor(pixels, matrix, fColor, bColor)
            }
            bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565)
            return bitmap
        } catch (e: Throwable) {
            return bitmap
        }
    }

    /**
     * Acts on scanned text by opening a matching screen; result and timeStamp are only handed on
     * to noParse for the fallback screen. Prefixes other than tel, http and sms must match case
     * exactly.
     */
    fun parseQrCtx(act: Activity, qrCtx: String, result: ScanIntentResult, timeStamp: Long) {
        // Branches are tried in order and the first match wins, so the app-specific link checks
        // must stay above the plain "http" branch or it would take those links. "tel:" and "sms:"
        // are matched in any case, as QR's upper-case alphanumeric mode writes them.
        if (qrCtx.lowercase().startsWith("tel:")) {
            try {
                // ACTION_DIAL only fills in the dialer and places no call; normalizeScheme
                // lowercases the scheme, turning "TEL:123" into "tel:123".
                val intent = Intent(Intent.ACTION_DIAL, qrCtx.toUri().normalizeScheme())
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                act.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                noParse(act, result, timeStamp)
            }
        } else if ((qrCtx.lowercase().startsWith("http") && qrCtx.lowercase()
                .contains("www.facebook.com")) || qrCtx.lowercase()
                .contains("com.facebook.katana")
        ) {
            try {
                // getLaunchIntentForPackage gives null when the app has no launch entry visible to
                // this package, and the else branch then opens the link with a plain ACTION_VIEW.
                val launchIntentForPackage =
                    act.packageManager.getLaunchIntentForPackage("com.facebook.katana")
                if (launchIntentForPackage != null) {
                    launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The whole scanned text becomes the intent data, even when it matched only by
                    // containing the package name.
                    launchIntentForPackage.setData(qrCtx.toUri())
                    act.startActivity(launchIntentForPackage)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, qrCtx.toUri().normalizeScheme())
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    act.startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                noParse(act, result, timeStamp)
            }
        } else if ((qrCtx.lowercase().startsWith("http") && qrCtx.lowercase()
                .contains("instagram.com")) || qrCtx.lowercase().contains("com.instagram.android")
        ) {
            try {
                val launchIntentForPackage =
                    act.packageManager.getLaunchIntentForPackage("com.instagram.android")
                if (launchIntentForPackage != null) {
                    launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    launchIntentForPackage.setData(qrCtx.toUri())
                    act.startActivity(launchIntentForPackage)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, qrCtx.toUri().normalizeScheme())
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    act.startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                noParse(act, result, timeStamp)
            }
        } else if ((qrCtx.lowercase().startsWith("http") && qrCtx.lowercase().toUri().host
                .let { it == "x.com" || it.orEmpty().endsWith(".x.com") }) || qrCtx.lowercase().contains("com.twitter.android")
        ) {
            try {
                val launchIntentForPackage =
                    act.packageManager.getLaunchIntentForPackage("com.twitter.android")
                if (launchIntentForPackage != null) {
                    launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    launchIntentForPackage.setData(qrCtx.toUri())
                    act.startActivity(launchIntentForPackage)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, qrCtx.toUri().normalizeScheme())
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    act.startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                noParse(act, result, timeStamp)
            }
        } else if ((qrCtx.lowercase().startsWith("http") && qrCtx.lowercase()
                .contains("whatsapp.com")) || qrCtx.lowercase().contains("com.whatsapp")
        ) {
            // Unlike the X branch, this one looks for "whatsapp.com" anywhere in the text, so any
            // http link holding that string lands here.
            try {
                val launchIntentForPackage =
                    act.packageManager.getLaunchIntentForPackage("com.whatsapp")
                if (launchIntentForPackage != null) {
                    launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    launchIntentForPackage.setData(qrCtx.toUri())
                    act.startActivity(launchIntentForPackage)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, qrCtx.toUri().normalizeScheme())
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    act.startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                noParse(act, result, timeStamp)
            }
        } else if (qrCtx.lowercase().startsWith("http")) {
            try {
                // Any browser opens the link; with none, ActivityNotFoundException goes to noParse.
                val intent = Intent(Intent.ACTION_VIEW, qrCtx.toUri().normalizeScheme())
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                act.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                noParse(act, result, timeStamp)
            }
        } else if (qrCtx.lowercase().startsWith("sms:")) {
            try {
                // ACTION_SENDTO with an sms: URI opens a messaging app addressed to the number;
                // unlike the other intents here, it carries no NEW_TASK flag.
                val intent = Intent(Intent.ACTION_SENDTO, qrCtx.toUri().normalizeScheme())
                act.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                noParse(act, result, timeStamp)
            }
        } else if (qrCtx.startsWith("MECARD:") || qrCtx.startsWith("BIZCARD:")
            || qrCtx.startsWith("BEGIN:VCARD")
        ) {
            // The fields start empty and stay empty when absent, so the contact editor receives
            // empty strings for anything the card lacks.
            var name = ""
            var address = ""
            var phone = ""
            var email = ""
            // A vCard gives only its first email, number and address. The BIZCARD and MECARD loops
            // below keep the last field of each kind instead, since each match overwrites the
            // variable.
            if (qrCtx.startsWith("BEGIN:VCARD")) {
                // first() gives null when the text holds no parsable card, which goes to noParse.
                val card = Ezvcard.parse(qrCtx).first() ?: return noParse(act, result, timeStamp)
                // Get the formatted name (FN) from the VCard, where it has one
                name = card.formattedName?.value ?: ""
                if (card.emails != null && card.emails.size > 0) {
                    email = card.emails[0].value
                }

                if (card.telephoneNumbers != null && card.telephoneNumbers.size > 0) {
                    // A vCard 4.0 number may be a tel: URI instead of text.
                    phone = card.telephoneNumbers[0].let { it.text ?: it.uri?.number ?: "" }
                }
                if (card.addresses != null && card.addresses.size > 0) {
                    address = card.addresses[0].streetAddressFull ?: ""
                }
            }

            if (qrCtx.startsWith("BIZCARD:")) {
                // Splitting on ';' leaves the type prefix on the first field, so N is matched as
                // "BIZCARD:N"; splitting "BIZCARD:N:Ann" on "N:" gives ["BIZCARD:", "Ann"].
                val fields = qrCtx.split(";")
                fields.forEach {
                    if (it.startsWith("BIZCARD:N")) {
                        val parts = it.split("N:")
                        if (parts.size > 1) {
                            name = (name + " " + parts[1]).trim()
                        }
                    }
                    if (it.startsWith("X:")) {
                        val parts = it.split(":")
                        if (parts.size > 1) {
                            // X is prepended to whatever N gave, with a space. For example,
                            // "BIZCARD:N:first;X:last;" yields the name "last first". If X comes
                            // before N, the N branch above appends N after it instead.
                            name = (parts[1] + " " + name).trim()
                        }
                    }
                    if (it.startsWith("A:")) {
                        val parts = it.split(":")
                        if (parts.size > 1) {
                            address = parts[1]
                        }
                    }
                    if (it.startsWith("B:")) {
                        val parts = it.split(":")
                        if (parts.size > 1) {
                            phone = parts[1]
                        }
                    }
                    if (it.startsWith("E:")) {
                        val parts = it.split(":")
                        if (parts.size > 1) {
                            email = parts[1]
                        }
                    }
                }
            }
            if (qrCtx.startsWith("MECARD:")) {
                // MECARD's N field likewise carries the prefix and is kept as written, without the
                // reordering that BIZCARD applies with X.
                val fields = qrCtx.split(";")
                fields.forEach {
                    if (it.startsWith("MECARD:N")) {
                        val parts = it.split("N:")
                        if (parts.size > 1) {
                            name = parts[1]
                        }
                    }
                    if (it.startsWith("ADR:")) {
                        val parts = it.split(":")
                        if (parts.size > 1) {
                            address = parts[1]
                        }
                    }
                    if (it.startsWith("TEL:")) {
                        val parts = it.split(":")
                        if (parts.size > 1) {
                            phone = parts[1]
                        }
                    }
                    if (it.startsWith("EMAIL:")) {
                        val parts = it.split(":")
                        if (parts.size > 1) {
                            email = parts[1]
                        }
                    }
                }

            }
            try {
                // Opens the system contact screen to insert a new raw contact or add to an
                // existing one, prefilled from the four fields.
                val intent = Intent(Intent.ACTION_INSERT_OR_EDIT)
                intent.type = "vnd.android.cursor.item/raw_contact"; // 添加到通信录
                intent.putExtra(ContactsContract.Intents.Insert.NAME, name)
                intent.putExtra(ContactsContract.Intents.Insert.POSTAL, address)
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone)
                intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email)

                // The number is labeled as a work phone whatever card type it came from.
                intent.putExtra(
                    ContactsContract.Intents.Insert.PHONE_TYPE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_WORK
                )

                act.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                noParse(act, result, timeStamp)
            }
        } else if (qrCtx.startsWith("BEGIN:VEVENT") || qrCtx.startsWith("BEGIN:VCALENDAR")) {
            // Both calendar permissions must be held before CalendarUtil runs; if either is
            // missing, a request is made and parsing waits for its callback.
            if (!PermissionUtils.isGranted(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
                )
            ) {
                PermissionUtils.permission(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
                )
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            // A false result from parseCalendarEventStr sends the scan to noParse.
                            if (!CalendarUtil.parseCalendarEventStr(act, qrCtx)) {
                                noParse(act, result, timeStamp)
                            }
                        }

                        // A denial ends handling here; neither CalendarUtil nor noParse runs.
                        override fun onDenied() {}

                    }).request()
            } else {
                try {
                    if (!CalendarUtil.parseCalendarEventStr(act, qrCtx)) {
                        noParse(act, result, timeStamp)
                    }
                } catch (e: ActivityNotFoundException) {
                    noParse(act, result, timeStamp)
                }
            }
        } else if (qrCtx.startsWith("mailto:") || qrCtx.startsWith("market:")) {
            try {
                // mailto: and market: URIs are used without normalizeScheme, and both prefixes are
                // case-sensitive.
                val intent = Intent(Intent.ACTION_VIEW, qrCtx.toUri())
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (qrCtx.startsWith("market:")) {
                    // Pins the store link to the com.android.vending package; if that is not
                    // installed, ActivityNotFoundException leads to noParse.
                    intent.setPackage("com.android.vending")
                }
                act.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                noParse(act, result, timeStamp)
            }
        } else if (qrCtx.startsWith("geo:")) {
            // "geo:12.3,45.6" gives location = "12.3,45.6". A "?q=..." suffix stays attached to it
            // because only ':' splits the text.
            val parts = qrCtx.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // Stays empty for a bare "geo:", which produces "google.navigation:q=" with no
            // destination.
            var location = ""
            if (parts.size > 1) {
                location = parts[1]
            }
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                // google.navigation:q= asks the maps package pinned below to navigate to location;
                // without that package, the catch falls back to noParse.
                val uri = "google.navigation:q=$location".toUri()
                intent.data = uri
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setPackage("com.google.android.apps.maps")
                act.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                noParse(act, result, timeStamp)
            }
        } else {
            // Any other text, such as plain words, is shown in the result screen.
            noParse(act, result, timeStamp)
        }
    }

    /**
     * Opens QRResultActivity with the raw scan contents, the scanned image path and the scan time
     * under the keys "ctx", "filePath" and "timestamp", which that activity must read under the
     * same names. It sends result.contents, not the text that parseQrCtx matched on.
     */
    fun noParse(act: Activity, result: ScanIntentResult, timeStamp: Long) {
        val intent = Intent(act, QRResultActivity::class.java)
        intent.putExtra("ctx", result.contents)
        intent.putExtra("filePath", result.barcodeImagePath)
        intent.putExtra("timestamp", timeStamp)
        act.startActivity(intent)
    }
}
