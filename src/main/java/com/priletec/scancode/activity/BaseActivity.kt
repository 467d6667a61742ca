/*
 * Gives data-binding activities a common base. Each instance is registered on the default EventBus
 * from onCreate until onDestroy. Subclasses fill binding through the two-argument setContentView
 * and may override the event and ad hooks.
 */
package com.priletec.scancode.activity

import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.priletec.scancode.bean.EventMessage

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {
    /**
     * Reading binding before setContentView(resourceId, code) has run throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this);
    }

    // The second argument only distinguishes this overload from the framework's setContentView(Int)
    fun setContentView(@LayoutRes resourceId: Int, code: Int) {
        binding = DataBindingUtil.setContentView(this, resourceId)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: EventMessage) {}

    open fun showInterstitialAdNextFrom(from: Int, isShow: Boolean) {}
}
