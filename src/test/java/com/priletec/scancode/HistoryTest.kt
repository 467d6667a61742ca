/*
 * Covers the history screen for made and scanned codes. Its two tabs list ScanApp's create and
 * scan histories, and rows open the code or result screen with the entry's content. The delete
 * action clears only the tab in view, and only once confirmed. The adapter is also driven directly
 * to check that a reused row never keeps a picture loaded for an earlier item. Histories are
 * written by ScanApp.saveHistory and must come back in the same order when onCreate runs again.
 */
package com.priletec.scancode

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.priletec.scancode.activity.QRCodeActivity
import com.priletec.scancode.activity.QRHistoryActivity
import com.priletec.scancode.activity.QRResultActivity
import com.priletec.scancode.adapter.AdapterViewHolder
import com.priletec.scancode.adapter.QRHistoryAdapter
import com.priletec.scancode.bean.ImgResultBean
import com.priletec.scancode.bean.QRHistoryBean
import com.priletec.scancode.bean.ResListBean
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HistoryTest : AppTest() {
    /**
     * A made Text entry (type 5) with no picture.
     */
    private val created = QRHistoryBean(null, null, 2L, "hello", 5)
    /**
     * A scanned entry (type 0) that has a picture path.
     */
    private val scanned = QRHistoryBean(null, "/data/none.jpg", 3L, "scanned text", 0)

    /**
     * Lets posted layout run for 50 ms of the fake clock before it reads the RecyclerView's
     * current children.
     */
    private fun QRHistoryActivity.rows() = binding.recycleHistory.let { r -> idle(50); (0 until r.childCount).map { r.getChildAt(it) } }

    private fun QRHistoryActivity.title(i: Int) = rows()[i].findViewById<TextView>(R.id.tv_title).text.toString()

    @Test
    fun tabsShowTheirListsAndEntriesOpenTheirScreens() {
        ScanApp.listCreateHistory.add(created)
        val a = launch(QRHistoryActivity::class.java).get()
        idle()
        val b = a.binding
        // The left tab, made codes, is shown first.
        assertEquals(listOf("Text QR code"), a.rows().indices.map { a.title(it) })
        assertEquals(View.GONE, b.llNoData.visibility)
        a.rows()[0].tap()
        val code = nextStarted()!!
        assertEquals(QRCodeActivity::class.java.name, code.component!!.className)
        assertEquals("hello", code.getStringExtra("QrCodeCtx"))

        b.llRight.tap()
        assertEquals(View.VISIBLE, b.viewItemRight.visibility)
        assertEquals(View.INVISIBLE, b.viewItemLeft.visibility)
        assertEquals(View.VISIBLE, b.llNoData.visibility)
        ScanApp.listScanHistory.add(scanned)
        // A tab reads its list when chosen, so switching away and back shows the entry added in
        // the meantime.
        b.llLeft.tap()
        b.llRight.tap()
        assertEquals(View.GONE, b.llNoData.visibility)
        assertEquals("scanned text", a.title(0))
        a.rows()[0].tap()
        val result = nextStarted()!!
        assertEquals(QRResultActivity::class.java.name, result.component!!.className)
        assertEquals("scanned text", result.getStringExtra("ctx"))
        assertEquals("/data/none.jpg", result.getStringExtra("filePath"))
        // A scanned row passes its content, picture path and timestamp to the result screen.
        assertEquals(3L, result.getLongExtra("timestamp", 0))
    }

    @Test
    fun recycledRowShowsOnlyItsOwnPicture() {
        val png = png()
        val a = launch(QRHistoryActivity::class.java).get()
        val adapter = a.binding.recycleHistory.adapter as QRHistoryAdapter
        adapter.updateList(arrayListOf(QRHistoryBean(null, png.path, 1L, "pic", 0), created, scanned))
        // Both holders are built directly, not by the RecyclerView, so only the binds below decide
        // what they show.
        val (row, other) = List(2) { adapter.onCreateViewHolder(a.binding.recycleHistory, 0) }
        val pic = { h: AdapterViewHolder -> h.itemView.findViewById<ImageView>(R.id.iv_pic).drawable }
        // row first binds the picture item and is reused for the text item before that load
        // finishes. other binds the picture too and is waited on, which gives row's stale load
        // time to land as well.
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)
        adapter.onBindViewHolder(other, 0)
        waitFor { pic(other) != null }
        // row must show the text entry's icon, not the picture from its first bind.
        assertEquals(R.mipmap.ic_his_text, shadowOf(pic(row)).createdFromResId)
        adapter.onBindViewHolder(row, 2)
        // Binding the scanned item leaves no drawable on row.
        assertNull(pic(row))
    }

    @Test
    fun clearEmptiesOnlyTheShownTabAfterConfirm() {
        ScanApp.listCreateHistory.add(created)
        ScanApp.listScanHistory.add(scanned)
        val a = launch(QRHistoryActivity::class.java).get()
        idle()
        val b = a.binding
        // Opens the delete prompt and taps one of its popup buttons.
        fun clear(button: Int) {
            b.ivDel.tap()
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(button).tap()
        }
        b.llRight.tap()
        // Cancel leaves the list as it was.
        clear(R.id.tv_cancel)
        assertEquals(listOf(scanned), ScanApp.listScanHistory)
        clear(R.id.tv_confirm)
        assertEquals(listOf<QRHistoryBean>(), ScanApp.listScanHistory)
        assertEquals(listOf(created), ScanApp.listCreateHistory)
        assertEquals(View.VISIBLE, b.llNoData.visibility)
        // Clearing also saves the emptied list as "[]" under ScanName.
        assertEquals("[]", SPUtils.getInstance(ScanApp.SPNAME).getString(ScanApp.ScanName))
        b.llLeft.tap()
        assertEquals(View.GONE, b.llNoData.visibility)
        clear(R.id.tv_confirm)
        assertEquals(listOf<QRHistoryBean>(), ScanApp.listCreateHistory)
        assertEquals(View.VISIBLE, b.llNoData.visibility)
        assertEquals(0, a.rows().size)
    }

    @Test
    fun historySurvivesRestartNewestFirst() {
        val made = listOf(QRHistoryBean(null, null, 2L, "new", 6), created)
        val scans = listOf(QRHistoryBean("content://img/1", "/p/1.jpg", 4L, "s2", 0), scanned)
        val images = listOf(ImgResultBean(0, "ok", 1, 3, arrayListOf(ResListBean("/i/2.jpg", 6L, "cat"))), ImgResultBean(0, "ok", 0, 1, arrayListOf()))
        ScanApp.listCreateHistory.addAll(made)
        ScanApp.listScanHistory.addAll(scans)
        ScanApp.listCameraHistory.addAll(images)
        // saveHistory writes all three lists. The fields are then swapped for empty lists, so
        // onCreate has to read them back from storage.
        ScanApp.saveHistory()
        ScanApp.listCreateHistory = ArrayList()
        ScanApp.listScanHistory = ArrayList()
        ScanApp.listCameraHistory = ArrayList()
        app.onCreate()
        // Each list comes back equal and in its saved order, newest first.
        assertEquals(made, ScanApp.listCreateHistory)
        assertEquals(scans, ScanApp.listScanHistory)
        assertEquals(images, ScanApp.listCameraHistory)
    }
}
