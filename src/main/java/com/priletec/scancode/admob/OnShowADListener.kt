/*
 * Callbacks for the lifecycle of a full-screen ad: dismissed, failed to show, and shown.
 */
package com.priletec.scancode.admob

interface OnShowADListener {
    fun onAdDismissedFullScreenContent()
    fun onAdFailedToShowFullScreenContent()
    fun onAdShowedFullScreenContent()
}
