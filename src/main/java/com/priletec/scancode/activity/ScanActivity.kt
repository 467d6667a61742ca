/*
 * Hosts the scanning UI in a fragment container, keeps it full screen and forwards the volume-down
 * key to listeners through a local broadcast. On each resume, after a 500 ms delay, the system
 * bars are hidden and set to reappear on swipe. The two key constants define that broadcast: the
 * action receivers must register for and the extra that carries the key code.
 */
@file:JvmName("ScanActivityKt")

package com.priletec.scancode.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.priletec.scancode.databinding.ActivityScanBinding

/**
 * Action of the local broadcast sent from onKeyDown; receivers filter on this string.
 */
const val KEY_EVENT_ACTION = "key_event_action"
/**
 * Extra name under which the Int key code is sent.
 */
const val KEY_EVENT_EXTRA = "key_event_extra"

/**
 * Delay before the system bars are hidden on resume, shared with MainActivity.
 */
const val IMMERSIVE_FLAG_TIMEOUT = 500L

class ScanActivity : AppCompatActivity() {

    private lateinit var binding: ActivityScanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so bars the user revealed are hidden again after the delay.
        binding.fragmentContainer.postDelayed({
            hideSystemUI()
        }, IMMERSIVE_FLAG_TIMEOUT)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Volume-down (keyCode 25) is relayed via local broadcast so fragments can handle it
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            val intent = Intent(KEY_EVENT_ACTION)
            intent.putExtra(KEY_EVENT_EXTRA, keyCode)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

            // Returning true consumes the key, so the system volume does not change and no other
            // handler sees it.
            return true
        }

        return super.onKeyDown(keyCode, event)
    }


    override fun onBackPressed() {
        // On API 29 finish with the activity transition instead of the default back handling
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            finishAfterTransition()
            return
        }
        super.onBackPressed()
    }

    private fun hideSystemUI() {
        // Lets content draw into the bar areas, so hiding the bars does not leave empty inset
        // space.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, binding.fragmentContainer).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            // A swipe from the edge shows the bars temporarily, and they hide again on their own.
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}
