package com.priletec.scancode.bean

import java.util.ArrayList

// 自定义Log对象（时间戳，日志类型，参数）

data class LogBean(
    val timestamp: Long,
    val logType: Int,
    var params: ArrayList<String>
)
