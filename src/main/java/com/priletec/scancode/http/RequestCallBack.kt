/*
 * Single callback that receives an untyped result object and a success flag.
 */
package com.priletec.scancode.http

interface RequestCallBack {

    fun callBack(obj: Any?, state: Boolean)
}
