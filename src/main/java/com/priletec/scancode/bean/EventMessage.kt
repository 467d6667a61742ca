/*
 * Event message that pairs an integer type code with a payload of any type.
 */
package com.priletec.scancode.bean

// 消息的参数包类
data class EventMessage(
    var type: Int, // 消息类型
    var params: Any // 参数包
) {
    companion object {
        const val OPEN_AD = 1
        val IMG_AGAIN = 2
    }
}
