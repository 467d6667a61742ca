package com.priletec.scancode.bean

// QR code record: image uri, image path, time, content, and type (0 scanned, 1-10 created)
data class QRHistoryBean(
    val imageUri: String?,
    val imagePath: String?,
    val timeStamp: Long,
    val ctx: String,
    val type: Int
)
