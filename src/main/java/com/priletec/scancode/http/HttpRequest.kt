/*
 * Sends JSON uploads and image recognition requests to baseUrl. Every call is queued on one
 * single-thread executor, so requests run in order and never overlap; only identifyImage reports
 * back, through mainHandler on the main thread. post performs each exchange and turns a non-2xx
 * status into an IOException.
 */
package com.priletec.scancode.http

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.priletec.scancode.bean.ImgResultBean
import com.priletec.scancode.bean.LogBean
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Back-end calls, run one at a time off the main thread.
 */
object HttpRequest {
    /**
     * Read once when the object is first used; as a var it can be repointed before requests run.
     */
    var baseUrl: String = System.getProperty("scancode.backend", "http://127.0.0.1:8787")

    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val gson = Gson()

    fun uploadToken(token: String) = upload("/token", mapOf("token" to token))

    fun uploadLogData(log: LogBean) = upload("/log", log)

    // Fire and forget: a failed upload is dropped.
    private fun upload(path: String, data: Any) = executor.execute {
        try {
            post(path, gson.toJson(data).toByteArray(), "application/json")
        } catch (e: IOException) {
        }
    }

    /**
     * Posts the image file's bytes with its kind. The callback runs on the main thread with the
     * answer as an ImgResultBean (null when there is none, e.g. an I/O error or a non-2xx status)
     * and true only when its status is 0.
     */
    fun identifyImage(imagePath: String, imgType: Int, callBack: RequestCallBack) = executor.execute {
        // Any failure, from reading the file, the connection or Gson, yields null; Gson also gives
        // null for an empty body.
        val bean = try {
            gson.fromJson(
                post("/identify?imgType=$imgType", File(imagePath).readBytes(), "application/octet-stream"),
                ImgResultBean::class.java
            )
        } catch (e: Exception) {
            null
        }
        // state is false for a null bean and for any status but 0, e.g. status 1 gives (bean,
        // false).
        mainHandler.post { callBack.callBack(bean, bean?.status == 0) }
    }

    /**
     * Returns the answer body; throws IOException on a non-2xx status.
     */
    private fun post(path: String, body: ByteArray, contentType: String): String {
        val conn = URL(baseUrl + path).openConnection() as HttpURLConnection
        try {
            // Bounds each step at 5 s, so a dead host cannot hold the shared executor and stall
            // the queued calls.
            conn.connectTimeout = 5000
            conn.readTimeout = 5000
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", contentType)
            conn.outputStream.use { it.write(body) }
            // Integer division keeps only 200 to 299: 404 gives 4, 302 gives 3.
            if (conn.responseCode / 100 != 2) throw IOException("HTTP " + conn.responseCode)
            return conn.inputStream.bufferedReader().use { it.readText() }
        } finally {
            conn.disconnect()
        }
    }
}
