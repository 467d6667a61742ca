/*
 * Wraps click listeners in a 500 ms throttle, with an extension form that forwards to the plain
 * one.
 */
package com.priletec.scancode.utils

import android.view.View

object ViewClick {

    /**
     * Sets a click listener that drops taps within 500 ms of the last accepted one; each view
     * passed in has its own throttle.
     */
    fun viewClick(view: View, listener: (View) -> Unit) {
        var lastClickTime = 0L
        view.setOnClickListener {
            val currTime = System.currentTimeMillis()
            // Strict >, so a tap exactly 500 ms after the last accepted one is dropped; the first
            // tap passes since lastClickTime starts at 0.
            if (currTime - lastClickTime > 500) {
                lastClickTime = currTime
                listener(it)
            }
        }
    }

    // Renamed on the JVM, where it would clash with the function above.
    @JvmName("viewClickOn")
    fun View.viewClick(listener: (View) -> Unit) = viewClick(this, listener)
}
