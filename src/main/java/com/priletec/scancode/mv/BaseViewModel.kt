/*
 * Base ViewModel with a click helper that ignores taps arriving within 500 ms of the last accepted
 * one.
 */
package com.priletec.scancode.mv

import android.view.View
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel(){

    fun viewClick(view: View, listener: (View) -> Unit){
        // This is a local in each call, so each view registered through this helper keeps its own
        // timer.
        var lastClickTime = 0L
        view.setOnClickListener {
            var currTime = System.currentTimeMillis()
            if (currTime - lastClickTime > 500){
                lastClickTime = currTime
                listener(it)
            }
        }
    }
}
