/*
 * Colors the status bar for data-binding activities. The colour and style stored in the two fields
 * are applied by refreshBar, which onCreate runs once.
 */
package com.priletec.scancode.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.annotation.ColorRes
import androidx.databinding.ViewDataBinding

import com.priletec.scancode.R

abstract class BaseBarActivity<T : ViewDataBinding> : BaseActivity<T>() {

    var startBarColor = R.color.white
    var isLightStatusBars = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshBar()
    }

    fun refreshBar() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(startBarColor)
        // When isLightStatusBars is true, only the layout-stable flag is set; the light-status-bar
        // flag is set only when it is false. The assignment replaces any earlier visibility flags.
        window.decorView.systemUiVisibility =
            if (isLightStatusBars) View.SYSTEM_UI_FLAG_LAYOUT_STABLE else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * This only stores the values. Call refreshBar afterwards, or call this before super.onCreate
     * so the first refresh uses them.
     */
    fun setBarColor(@ColorRes startBarColor: Int, isLightStatusBars: Boolean) {
        this.startBarColor = startBarColor
        this.isLightStatusBars = isLightStatusBars
    }
}
