/*
 * Feeds QRUtil.parseQrCtx a scan result carrying the text, the image path /s.jpg and timestamp 42,
 * then checks the one Intent it starts. Known schemes map to dial, send-to or view intents. App
 * links open the named app's launcher activity or a plain view. Contact cards open the contact
 * form, and calendar events open a new event. Unrecognised text, or a handler that cannot be
 * started, lands on QRResultActivity.
 */
package com.priletec.scancode

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.CalendarContract
import android.provider.ContactsContract.Intents.Insert
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.ScanIntentResult
import com.priletec.scancode.activity.QRResultActivity
import com.priletec.scancode.utils.QRUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ParseQrTest : AppTest() {
    /**
     * A bare host activity, launched on first use and shared by every parse in the test.
     */
    private val act: Activity by lazy { launch(Activity::class.java).get() }

    /** What parseQrCtx starts for a scan of [text]. */
    private fun parse(text: String): Intent {
        // parseActivityResult turns these extras into the ScanIntentResult that parseQrCtx takes
        // alongside the raw text.
        val scan = Intent().putExtra(Intents.Scan.RESULT, text).putExtra(Intents.Scan.RESULT_BARCODE_IMAGE_PATH, "/s.jpg")
        QRUtil.parseQrCtx(act, text, ScanIntentResult.parseActivityResult(Activity.RESULT_OK, scan), 42L)
        return nextStarted()!!
    }

    /**
     * The fallback screen must receive the raw text, the image path and the timestamp unchanged.
     */
    private fun assertResultScreen(text: String) = parse(text).let {
        assertEquals(text, QRResultActivity::class.java.name, it.component?.className)
        assertEquals(text, it.getStringExtra("ctx"))
        assertEquals("/s.jpg", it.getStringExtra("filePath"))
        assertEquals(42L, it.getLongExtra("timestamp", 0))
    }

    @Test
    fun schemesOpenTheirHandlers() {
        // Each row is text, action, data and package, and a null package means none is forced.
        // Upper-case schemes come out lower-case, and geo coordinates become a google.navigation
        // query sent to the maps package.
        for ((text, action, data, pkg) in listOf(
            listOf("tel:555", Intent.ACTION_DIAL, "tel:555", null),
            listOf("TEL:555", Intent.ACTION_DIAL, "tel:555", null),
            listOf("sms:555", Intent.ACTION_SENDTO, "sms:555", null),
            listOf("SMS:555", Intent.ACTION_SENDTO, "sms:555", null),
            listOf("mailto:a@b.c", Intent.ACTION_VIEW, "mailto:a@b.c", null),
            listOf("market://details?id=p", Intent.ACTION_VIEW, "market://details?id=p", "com.android.vending"),
            listOf("geo:12.3,45.6", Intent.ACTION_VIEW, "google.navigation:q=12.3,45.6", "com.google.android.apps.maps"),
        )) parse(text!!).let {
            assertEquals(text, action, it.action)
            assertEquals(text, data, it.dataString)
            assertEquals(text, pkg, it.`package`)
        }
        parse("https://example.org/a").let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://example.org/a", it.dataString)
            // A plain web link opens as a bare VIEW with no explicit component.
            assertNull(it.component)
        }
        assertResultScreen("just some text")
    }

    @Test
    fun appLinksOpenTheAppOrFallBackToResult() {
        val apps = listOf("https://www.facebook.com/p" to "com.facebook.katana", "https://instagram.com/p" to "com.instagram.android",
            "https://x.com/p" to "com.twitter.android", "https://chat.whatsapp.com/g" to "com.whatsapp")
        // With activity checking on, starting an activity that nothing resolves fails, so each of
        // these links must fall back to the result screen.
        shadowOf(app).checkActivities(true)
        for (link in apps.map { it.first } + listOf("https://example.org/a", "market://details?id=p", "geo:1,2", "tel:555")) assertResultScreen(link)
        shadowOf(app).checkActivities(false)
        // With checking off and no app installed, the four app links open as plain VIEW intents of
        // the link itself.
        for ((link, _) in apps) parse(link).let {
            assertEquals(link, Intent.ACTION_VIEW, it.action)
            assertEquals(link, it.dataString)
        }
        for ((link, pkg) in apps) {
            val main = ComponentName(pkg, "$pkg.Main")
            // Once the package has a launcher activity, the link goes to that exact component with
            // the link kept as data.
            shadowOf(app.packageManager).addActivityIfNotPresent(main)
            shadowOf(app.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            parse(link).let {
                assertEquals(link, main, it.component)
                assertEquals(link, it.dataString)
            }
        }
        // A link to another site whose name merely ends in "x.com" opens in the browser, not in X.
        parse("https://www.dropbox.com/s").let { assertNull(it.component) }
    }

    @Test
    fun contactCardsFillTheContactForm() {
        // The expected fields are name, postal, phone and email. The vCard takes only the street
        // part of ADR, Main St. A TEL given as a tel: URI loses its prefix, giving +1-555, and
        // missing fields come out empty. MECARD keeps N as written, and BIZCARD reads A, B and E
        // as address, phone and email.
        for ((card, fields) in listOf(
            "BEGIN:VCARD\nVERSION:3.0\nTEL;TYPE=cell:555\nFN:Ann Lee\nEMAIL:a@b.c\nADR;TYPE=home:;Suite 1;Main St;Town;;;\nORG:Co\nEND:VCARD" to
                listOf("Ann Lee", "Main St", "555", "a@b.c"),
            "BEGIN:VCARD\nVERSION:4.0\nTEL;VALUE=uri:tel:+1-555\nADR:;;Main St;;;;\nEND:VCARD" to listOf("", "Main St", "+1-555", ""),
            "MECARD:N:Lee,Ann;ADR:Town;TEL:555;EMAIL:a@b.c;;" to listOf("Lee,Ann", "Town", "555", "a@b.c"),
            "BIZCARD:N:Ann;A:Town;B:555;E:a@b.c;;" to listOf("Ann", "Town", "555", "a@b.c"),
        )) parse(card).let {
            assertEquals(card, Intent.ACTION_INSERT_OR_EDIT, it.action)
            assertEquals(card, fields, listOf(Insert.NAME, Insert.POSTAL, Insert.PHONE, Insert.EMAIL).map(it::getStringExtra))
        }
        // Text that merely starts with BEGIN:VCARD is not taken as a card.
        assertResultScreen("BEGIN:VCARDX")
    }

    @Test
    fun calendarEventsOpenNewEventOrFallBack() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        parse("BEGIN:VCALENDAR\nBEGIN:VEVENT\nSUMMARY:Meet\nDTSTART:20240105T140000Z\nEND:VEVENT\nEND:VCALENDAR").let {
            assertEquals(Intent.ACTION_INSERT, it.action)
            assertEquals(CalendarContract.Events.CONTENT_URI, it.data)
            assertEquals("Meet", it.getStringExtra(CalendarContract.Events.TITLE))
            assertEquals(1704463200000L, it.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        }
        // A calendar with no VEVENT is not an event and falls back to the result screen.
        assertResultScreen("BEGIN:VCALENDAR\nVERSION:2.0\nEND:VCALENDAR")
    }
}
