package com.priletec.scancode.bean

/**
 * One recognition result; imagePath and timestamp are filled in locally once the answer arrives.
 */
data class ResListBean(
    var imagePath: String,
    var timestamp: Long,
    val resName: String
)
