/*
 * Callback for popup buttons: cancel, confirm, and any dismissal, each with an optional payload.
 */
package com.priletec.scancode.pop

interface PopCallBack {

    //取消
    fun onCancel(obj : Any?)

    //确定
    fun onConfirm(obj : Any?)

    //关闭
    fun onDismiss(obj : Any?)
}
