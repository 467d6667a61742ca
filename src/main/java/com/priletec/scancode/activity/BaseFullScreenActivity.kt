/*
 * Base for data-bound activities that fill the whole screen. After BaseActivity's onCreate has
 * run, it lets the window draw behind the system bars and hides them. A subclass that overrides
 * onCreate has to call super for this to take effect.
 */
package com.priletec.scancode.activity

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.ViewDataBinding

abstract class BaseFullScreenActivity<T : ViewDataBinding> : BaseActivity<T>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is drawn edge to edge with the bars hidden. Swiping shows them briefly, and
        // they hide again on their own.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, window.decorView).let {
            it.hide(WindowInsetsCompat.Type.systemBars())
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}
