/*
 * Builds a full-width confirmation popup for clearing identification history, and dims the owning
 * activity window as soon as it is constructed. Confirm and cancel both dismiss the popup and then
 * report to the optional PopCallBack. Any dismissal restores full window opacity and calls
 * onDismiss.
 */
package com.priletec.scancode.pop

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.priletec.scancode.R
import com.priletec.scancode.databinding.PopDelTipsBinding
import com.priletec.scancode.utils.ViewClick

class DelTipsPop(var act: Activity, var callBack: PopCallBack?) {

    /**
     * This is public so the caller can show it; the init block only configures it.
     */
    var popupWindow = PopupWindow(act)


    init {
        var popRoot = LayoutInflater.from(act).inflate(R.layout.pop_del_tips, null, false)
        popupWindow.contentView = popRoot
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(act.getDrawable(R.color.color_trans))
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = false

        popupWindow.setOnDismissListener {
            val attribute = act.window.attributes
            attribute.alpha = 1.0f
            act.window.attributes = attribute
            act.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            callBack?.onDismiss(null)
        }
        // Dimming happens at construction, not when the popup appears, so only the dismiss
        // listener above undoes it.
        val attribute = act.window.attributes
        attribute.alpha = 0.5f
        act.window.attributes = attribute
        act.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // pop_del_tips must be a data binding layout; otherwise bind returns null and the !!
        // throws.
        val binding: PopDelTipsBinding? = DataBindingUtil.bind(popRoot)
        binding!!.let {
            it.tvPopTitle.text = "TIPS"
            it.tvPopCtx.text = "Whether to clear the identification history"
            // Dismissing first triggers the dismiss listener, so onDismiss is reported as well as
            // onConfirm.
            ViewClick.viewClick(it.tvConfirm){
                popupWindow.dismiss()
                callBack?.onConfirm(null)
            }
            ViewClick.viewClick(it.tvCancel){
                popupWindow.dismiss()
                callBack?.onCancel(null)
            }
        }
    }


}
