/*
 * Image result response holding status, message, total, image type and results.
 */
package com.priletec.scancode.bean

import java.util.ArrayList

data class ImgResultBean(
    val status: Int,
    val message: String,
    val total: Int,
    var imgType: Int,
    val resList: ArrayList<ResListBean>
)
