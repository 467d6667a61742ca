/*
 * Covers MainActivity and the screens it leads to. For each test a local BackendServer on a free
 * port answers identification requests. The three bottom tabs change which fragment is shown,
 * along with the icons, text colours and status bar colour. The image tab picks a picture through
 * ACTION_GET_CONTENT, sends it to the back end and opens the result or failure screen. Settings
 * and the mine tab share items for privacy, cache cleaning, sharing, support mail and history,
 * plus a star rating popup that opens the store or a mail, limited to once a day.
 */
package com.priletec.scancode

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ComponentName
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.priletec.scancode.activity.*
import com.priletec.scancode.backend.BackendServer
import com.priletec.scancode.bean.ImgResultBean
import com.priletec.scancode.bean.ResListBean
import com.priletec.scancode.fragment.HomeFragment
import com.priletec.scancode.fragment.ImageFragment
import com.priletec.scancode.fragment.MineFragment
import com.priletec.scancode.http.HttpRequest
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.text.SimpleDateFormat

class MainTabsTest : AppTest() {
    /**
     * The server is started before each test and stopped after it.
     */
    private lateinit var server: BackendServer

    @Before
    fun backEnd() {
        server = BackendServer.start(0)
        HttpRequest.baseUrl = "http://127.0.0.1:${server.port()}"
    }

    @After
    fun stopBackEnd() = server.stop()

    /**
     * MainActivity starts activities by itself on launch. After 1 s these are drained, so tests
     * see only what their own taps start.
     */
    private fun mainCtl() = launch(MainActivity::class.java).also {
        idle(1000)
        while (nextStarted() != null);
    }

    private fun main() = mainCtl().get()

    private fun Activity.v(id: Int): View = findViewById(id)
    private fun Activity.text(id: Int) = (v(id) as TextView).text.toString()
    /**
     * Gives the resource id the drawable was created from, for comparing icons.
     */
    private fun View.res(id: Int) = shadowOf((findViewById<ImageView>(id)).drawable).createdFromResId
    /**
     * Holds the last popup window shown in the app, or null if none has been shown.
     */
    private val popup get() = shadowOf(app).latestPopupWindow

    private fun pickAnswer(main: MainActivity, file: File) {
        // Takes the pending picker request and drops the plain started entry too. It then answers
        // with RESULT_OK and a file URI as the picked image.
        val req = shadowOf(main).nextStartedActivityForResult
        nextStarted()
        assertEquals(Intent.ACTION_GET_CONTENT, req.intent.action)
        assertEquals("image/*", req.intent.type)
        shadowOf(main).receiveResult(req.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    private fun startedAfterWait(): Intent {
        var next: Intent? = null
        // Polls until any activity has been started and keeps the intent the poll took.
        waitFor { nextStarted().also { next = it } != null }
        return next!!
    }

    @Test
    fun tabsSwapFragmentsIconsAndColours() {
        val main = main()
        val on = listOf(R.mipmap.ic_home_select, R.mipmap.ic_home_image_select, R.mipmap.ic_home_mine_select)
        val off = listOf(R.mipmap.ic_home_unselect, R.mipmap.ic_home_image_unselect, R.mipmap.ic_home_mine_unselect)
        // Each row gives the tab to tap, the index of the fragment, icon and text that become
        // selected, and the status bar colour.
        listOf(
            listOf(R.id.ll_image, 1, R.color.color_2DA93B),
            listOf(R.id.ll_mine, 2, R.color.color_E4FFE7),
            listOf(R.id.ll_home, 0, R.color.color_2DA93B),
        ).forEach { (ll, sel, bar) ->
            main.v(ll).tap()
            val shown = listOf(HomeFragment::class.java, ImageFragment::class.java, MineFragment::class.java)[sel]
            // Only the chosen tab's fragment is visible; the others are hidden, not removed.
            main.supportFragmentManager.fragments.forEach { assertEquals(it.javaClass == shown, !it.isHidden) }
            assertEquals(app.getColor(bar), main.window.statusBarColor)
            for (i in 0..2) {
                assertEquals((if (i == sel) on else off)[i], main.window.decorView.res(listOf(R.id.iv_home, R.id.iv_image, R.id.iv_mine)[i]))
                assertEquals(app.getColor(if (i == sel) R.color.color_35AC42 else R.color.color_B0AFAF),
                    (main.v(listOf(R.id.tv_home, R.id.tv_image, R.id.tv_mine)[i]) as TextView).currentTextColor)
            }
        }
    }

    @Test
    fun mainSetsUpChannelPermissionTokenAndVolumeKey() {
        val main = main()
        val channel = app.getSystemService(NotificationManager::class.java)
            .getNotificationChannel(app.getString(R.string.default_notification_channel_id))
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(main).lastRequestedPermission.requestedPermissions)
        // The token arrives asynchronously, so the test waits for its FCM log line.
        waitFor { ShadowLog.getLogsForTag("FCM").any { it.msg.startsWith("****") } }
        val keys = mutableListOf<Int>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) { keys += i.getIntExtra(KEY_EVENT_EXTRA, 0) }
        }, IntentFilter(KEY_EVENT_ACTION))
        // Volume down is consumed and sent as a local broadcast with the key code in
        // KEY_EVENT_EXTRA. Running 3 s of posted work must deliver exactly one broadcast.
        assertTrue(main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
        idle(3000)
        assertEquals(listOf(KeyEvent.KEYCODE_VOLUME_DOWN), keys)
    }

    /**
     * Opening Text creation is the counted action. Pausing and resuming returns to MainActivity,
     * where the rating popup is decided.
     */
    private fun countedActionThenResume(ctl: ActivityController<MainActivity>) {
        ctl.get().v(R.id.ll_text).tap()
        assertEquals(5, nextStarted()!!.getIntExtra("type", 0))
        ctl.pause().resume()
    }

    @Test
    fun ratingPopupShowsOnceADayAfterFirstCountedAction() {
        val ctl = mainCtl()
        // A resume with no counted action shows no popup.
        ctl.pause().resume()
        assertNull(popup)
        countedActionThenResume(ctl)
        val first = popup!!
        assertTrue(first.isShowing)
        assertNotNull(first.contentView.findViewById(R.id.iv_5))
        // After stop and a fresh resume on the same day, no new popup appears and the first is no
        // longer showing.
        ctl.pause().stop().start().resume()
        assertSame(first, popup)
        assertFalse(first.isShowing)
    }

    @Test
    fun imageTabIdentifiesPickedImageAndShowsResult() {
        val main = main()
        main.v(R.id.ll_image).tap()
        main.v(R.id.tv_plant).tap()
        // The back end's answer for the 2x2 red picture is shown on the result screen.
        pickAnswer(main, png())
        val next = startedAfterWait()
        assertEquals(IndentifyResultActivity::class.java.name, next.component!!.className)
        assertEquals(0, next.getIntExtra("position", -1))
        val bean = ScanApp.listCameraHistory.single()
        // The tv_plant kind is saved as imgType 4, and tv_red below as 6.
        assertEquals(4, bean.imgType)
        val res = bean.resList.single()
        // The picked image is copied into filesDir/image with the same bytes.
        assertTrue(res.imagePath.startsWith(File(app.filesDir, "image").path))
        assertTrue(File(res.imagePath).readBytes().contentEquals(png().readBytes()))
        val result = launch(IndentifyResultActivity::class.java, next).get()
        assertEquals("2x2 image, mostly #FF0000", result.text(R.id.qr_ctx))
        // The result time uses the yyyy-MM-dd HH:mm:ss pattern in the default time zone.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(res.timestamp), result.text(R.id.tv_time))
    }

    @Test
    fun failedIdentificationOffersAgainForTheSameKind() {
        val main = main()
        main.v(R.id.tv_red).tap()
        // A text file as the picked image makes identification fail, so no history entry is added
        // and the failure screen opens.
        pickAnswer(main, File(app.cacheDir, "t.txt").apply { writeText("not an image") })
        val next = startedAfterWait()
        assertEquals(IndentifyFailResultActivity::class.java.name, next.component!!.className)
        assertTrue(ScanApp.listCameraHistory.isEmpty())
        val fail = launch(IndentifyFailResultActivity::class.java, next).get()
        // Again finishes the failure screen and reopens the picker for the same kind, so the next
        // answer is saved with imgType 6.
        fail.v(R.id.tv_again).tap()
        assertTrue(fail.isFinishing)
        pickAnswer(main, png())
        assertEquals(IndentifyResultActivity::class.java.name, startedAfterWait().component!!.className)
        assertEquals(6, ScanApp.listCameraHistory.single().imgType)
    }

    @Test
    fun imageHistoryListsOpensAndClears() {
        val dir = File(app.filesDir, "image").apply { mkdirs() }
        // Types 1 and 6 give the two titles checked below, in the order added. The timestamps are
        // one minute (i * 60,000 ms) apart.
        val files = listOf(1, 6).map { File(dir, "$it.jpg").apply { writeText("x") } }
        files.forEachIndexed { i, f ->
            ScanApp.listCameraHistory += ImgResultBean(0, "ok", 1, listOf(1, 6)[i],
                arrayListOf(ResListBean(f.path, 1_700_000_000_000L + i * 60_000, "r$i")))
        }
        val his = launch(ImgHistoryActivity::class.java).get()
        idle()
        val list = his.v(R.id.recycle_history) as RecyclerView
        val fmt = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        listOf("Vehicle identification", "Fruit and vegetable recognition").forEachIndexed { i, title ->
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            assertEquals(title, row.findViewById<TextView>(R.id.tv_title).text)
            // This list formats times with slashes, unlike the result screen.
            assertEquals(fmt.format(1_700_000_000_000L + i * 60_000), row.findViewById<TextView>(R.id.tv_time).text)
        }
        assertEquals(View.GONE, his.v(R.id.ll_no_data).visibility)
        list.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        val open = nextStarted()!!
        assertEquals(IndentifyResultActivity::class.java.name, open.component!!.className)
        assertEquals(1, open.getIntExtra("position", -1))
        his.v(R.id.iv_del).tap()
        popup!!.contentView.findViewById<View>(R.id.tv_confirm).tap()
        // Clearing deletes the image files as well as the entries and saves "[]" under CameraName.
        assertTrue(files.none { it.exists() })
        assertTrue(ScanApp.listCameraHistory.isEmpty())
        assertEquals("[]", SPUtils.getInstance(ScanApp.SPNAME).getString(ScanApp.CameraName))
        assertEquals(View.VISIBLE, his.v(R.id.ll_no_data).visibility)
    }

    @Test
    fun settingsItems() {
        val set = launch(SettingActivity::class.java).get()
        assertEquals("V1.1.9", set.text(R.id.tv_app_version))
        set.v(R.id.ll_privary).tap()
        nextStarted()!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://policy.example/privacy", it.dataString)
        }
        // A file inside a subfolder of cacheDir shows that cleaning reaches nested files.
        val junk = File(app.cacheDir, "a/b").apply { parentFile!!.mkdirs(); writeText("x") }
        set.v(R.id.ll_clean).tap()
        assertFalse(junk.exists())
        set.v(R.id.ll_share).tap()
        nextStarted()!!.let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            val send = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", send.getStringExtra(Intent.EXTRA_TEXT))
        }
        set.v(R.id.ll_support).tap()
        assertEquals("mailto:support@example.com?subject=Feedback&body=", nextStarted()!!.dataString)
        set.v(R.id.ll_his).tap()
        assertEquals(QRHistoryActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun mineTabJoinsTheSettingItems() {
        val main = main()
        main.v(R.id.ll_mine).tap()
        assertEquals("V1.1.9", main.text(R.id.tv_app_version))
        main.v(R.id.ll_his).tap()
        assertEquals(QRHistoryActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun scoreStarsFillAndOpenStoreOrMail() {
        val set = launch(SettingActivity::class.java).get()
        val stars = listOf(R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5)
        for (n in 1..5) {
            // Rating sets SCORE_SCX to false, so each round sets it to true again before opening
            // the popup.
            SPUtils.getInstance().put("SCORE_SCX", true)
            set.v(R.id.ll_score).tap()
            val pop = popup!!
            pop.contentView.findViewById<View>(stars[n - 1]).tap()
            // Tapping star n fills stars 1 to n and leaves the rest empty; for example, star 3
            // fills three of the five.
            stars.forEachIndexed { i, s ->
                assertEquals(if (i < n) R.mipmap.ic_star else R.mipmap.ic_startbg, pop.contentView.res(s))
            }
            val open = nextStarted()!!
            // A rating of 4 or 5 opens the store page; 1 to 3 opens a support mail.
            if (n >= 4) {
                assertEquals(Intent.ACTION_VIEW, open.action)
                assertEquals("market://details?id=${app.packageName}", open.dataString)
            } else {
                assertEquals(Intent.ACTION_SENDTO, open.action)
                assertEquals("mailto:support@example.com?subject=Feedback&body=", open.dataString)
            }
            assertFalse(pop.isShowing)
            assertFalse(SPUtils.getInstance().getBoolean("SCORE_SCX", true))
        }
    }

    @Test
    fun withoutHandlersSettingsCarryOnAndRatingFallsBackToStoreWebPage() {
        // The only ACTION_VIEW handler registered is for https, so no handler is found for market:
        // links.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"))
        val browser = ComponentName("b", "b.B")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("https")
            })
        }
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, and the settings items must carry on.
        shadowOf(app).checkActivities(true)
        val set = launch(SettingActivity::class.java).get()
        set.v(R.id.ll_privary).tap()
        assertEquals("https://policy.example/privacy", nextStarted()!!.dataString)
        listOf(R.id.ll_share, R.id.ll_support).forEach { set.v(it).tap() }
        for (star in listOf(R.id.iv_5, R.id.iv_2)) {
            set.v(R.id.ll_score).tap()
            popup!!.contentView.findViewById<View>(star).tap()
            // For both 5 and 2 stars, the last intent started must be the web store page.
            assertEquals(web.dataString, generateSequence { nextStarted() }.last().dataString)
            assertFalse(popup!!.isShowing)
        }
    }

    @Test
    fun closingScorePopupStopsItForGood() {
        countedActionThenResume(mainCtl())
        val closed = popup!!
        // Closing the popup sets SCORE_SCX to false.
        closed.contentView.findViewById<View>(R.id.iv_close).tap()
        assertFalse(closed.isShowing)
        assertFalse(SPUtils.getInstance().getBoolean("SCORE_SCX", true))
        // the next day
        SPUtils.getInstance().remove("Score" + SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis()))
        MainActivity.showScorePop = 0
        countedActionThenResume(mainCtl())
        assertSame(closed, popup)
    }
}
