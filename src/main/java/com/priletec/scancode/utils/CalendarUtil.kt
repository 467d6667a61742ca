/*
 * Turns the VEVENT block of iCalendar text into a calendar ACTION_INSERT intent: properties go
 * into a map keyed by name, and parseTime turns DTSTART and DTEND into epoch milliseconds.
 */
package com.priletec.scancode.utils

import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object CalendarUtil {

    /**
     * Opens the system's new-event screen filled from the first VEVENT in [text] (SUMMARY,
     * DTSTART, DTEND, LOCATION, DESCRIPTION) and returns true. Returns false, opening nothing,
     * when the text has no BEGIN:VEVENT or the event has neither SUMMARY nor DTSTART. Dates are
     * yyyyMMdd'T'HHmmss (UTC with a trailing Z, local time otherwise) or yyyyMMdd; one that does
     * not parse is left out. ActivityNotFoundException reaches the caller.
     */
    fun parseCalendarEventStr(activity: Activity, text: String): Boolean {
        if (!text.contains("BEGIN:VEVENT")) return false
        val fields = HashMap<String, String>()
        // Reads from the first BEGIN:VEVENT to the next END:VEVENT, or to the end of the text if
        // there is none.
        text.substringAfter("BEGIN:VEVENT").substringBefore("END:VEVENT").lines().forEach {
            // "DTSTART;TZID=Europe/Paris:20240105T140000" is kept under DTSTART; the first line
            // of a name wins, so a nested VALARM's DESCRIPTION does not replace the event's.
            val colon = it.indexOf(':')
            // colon > 0 skips lines without a colon or starting with one; only the first colon
            // splits, so a value keeps its own colons.
            if (colon > 0) fields.getOrPut(it.substring(0, colon).substringBefore(';').trim()) { it.substring(colon + 1).trim() }
        }
        if (fields["SUMMARY"] == null && fields["DTSTART"] == null) return false
        val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, fields["SUMMARY"])
            .putExtra(CalendarContract.Events.EVENT_LOCATION, fields["LOCATION"])
            .putExtra(CalendarContract.Events.DESCRIPTION, fields["DESCRIPTION"])
        parseTime(fields["DTSTART"])?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it) }
        parseTime(fields["DTEND"])?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it) }
        activity.startActivity(intent)
        return true
    }

    private fun parseTime(value: String?): Long? {
        if (value == null) return null
        // 'T' picks the pattern: 20240105T140000 is a date and time, 20240105 is local midnight.
        val format = SimpleDateFormat(if (value.contains('T')) "yyyyMMdd'T'HHmmss" else "yyyyMMdd", Locale.US)
        // Without Z the device's zone applies; a TZID parameter was already dropped with the key.
        if (value.endsWith("Z")) format.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            // parse stops after the pattern and ignores trailing text, which is how the Z suffix
            // gets through.
            format.parse(value)?.time
        } catch (e: ParseException) {
            null
        }
    }
}
