@file:JvmName("ScanActivityKt")

package com.priletec.scancode.activity

/**
 * Action and extra key shared by the broadcast sender and its receivers.
 */
const val KEY_EVENT_ACTION = "key_event_action"
const val KEY_EVENT_EXTRA = "key_event_extra"

private const val IMMERSIVE_FLAG_TIMEOUT = 500L
