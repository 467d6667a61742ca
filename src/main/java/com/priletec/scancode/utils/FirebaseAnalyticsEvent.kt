/*
 * Logs a Firebase Analytics event with the given name and no parameters.
 */
package com.priletec.scancode.utils

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseAnalyticsEvent {

    fun logFAEvent(context: Context, name: String) {
        FirebaseAnalytics.getInstance(context).logEvent(name, null)
    }
}
