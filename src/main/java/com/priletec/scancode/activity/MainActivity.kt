/*
 * Hosts a three-tab screen that adds three fragments once and switches between them by list index,
 * recolouring the tab icons, labels and status bar for the chosen tab. Creation also sets up a
 * resume observer that shows a rating popup at most once per calendar day. It creates a
 * notification channel, asks for notification permission, starts an immediate Play update check at
 * most once per day, and uploads the Firebase messaging token. The install listener registered
 * during the update check is removed in onDestroy, and onResume checks again for a downloaded
 * update so it can offer a restart. Companion fields are shared by every instance of the activity.
 */
package com.priletec.scancode.activity

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.journeyapps.barcodescanner.ScanIntentResult
import com.priletec.scancode.R
import com.priletec.scancode.ScanApp
import com.priletec.scancode.databinding.ActivityMainBinding
import com.priletec.scancode.fragment.BaseFragment
import com.priletec.scancode.fragment.HomeFragment
import com.priletec.scancode.fragment.ImageFragment
import com.priletec.scancode.fragment.MineFragment
import com.priletec.scancode.http.HttpRequest
import com.priletec.scancode.pop.ScorePop
import com.priletec.scancode.utils.ViewClick
import java.text.SimpleDateFormat

class MainActivity : BaseBarActivity<ActivityMainBinding>() {

    /**
     * The order of this list is what gives meaning to the indices passed to
     * FragmentUtils.showHide: 0 is home, 1 is image and 2 is mine.
     */
    lateinit var fragmentList: List<BaseFragment>

    lateinit var homeFragment: HomeFragment

    lateinit var mineFragment: MineFragment

    /**
     * Formats only to day precision in the default time zone, so preference keys built from it
     * change once per calendar day.
     */
    var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    override fun onCreate(savedInstanceState: Bundle?) {
        setBarColor(R.color.color_2DA93B, true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main, 0)
        ScanApp.isFirstStartUp = false
        // Both flags default to true when their keys have never been written, so a fresh install
        // shows the guide and allows the rating popup.
        isShowGuide = SPUtils.getInstance().getBoolean("SCAN_PROJECT_GUIDE", true)
        isSPScore = SPUtils.getInstance().getBoolean("SCORE_SCX", true)
        // Computed once at creation, so an activity that stays alive past midnight keeps using the
        // day on which it was created.
        val dateTime = simpleDateFormat.format(System.currentTimeMillis())
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The key is "Score" followed by the day string, and the true default means
                // nothing has been recorded for that day yet.
                val scoreNotShownToday = SPUtils.getInstance().getBoolean("Score$dateTime", true)
                // All three must hold: showScorePop must be exactly 1, since this class never
                // changes it from 0. SCORE_SCX must not have been cleared. The popup must not have
                // been shown yet today.
                if (showScorePop == 1 && isSPScore && scoreNotShownToday) {
                    popupScore = ScorePop(this@MainActivity, null)
                    if (!popupScore!!.popupWindow!!.isShowing) {
                        // The day flag is written before the popup is shown, so later resumes on
                        // the same day skip it even if the popup is dismissed straight away.
                        SPUtils.getInstance().put("Score$dateTime", false)
                        popupScore!!.popupWindow!!.showAtLocation(binding.root,Gravity.CENTER,0,0)
                    }
                }
            }
        })
        homeFragment = HomeFragment()
        val imageFragment = ImageFragment()
        mineFragment = MineFragment()
        fragmentList = listOf(homeFragment, imageFragment, mineFragment)
        // Adds all three fragments to the container in one call and shows index 0, so home is the
        // visible tab at startup.
        FragmentUtils.add(supportFragmentManager, fragmentList, R.id.fl_fragment_ctx, 0)
        ViewClick.viewClick(binding.llHome) {
            // The ad is refreshed only when coming back from another tab, not when home is tapped
            // again while it is already visible.
            if (homeFragment.isHidden) {
                homeFragment.refreshNativeAd()
            }
            setBarColor(R.color.color_2DA93B, true)
            refreshBar()
            FragmentUtils.showHide(0, fragmentList)
            binding.also {
                it.ivHome.setImageResource(R.mipmap.ic_home_select)
                it.ivImage.setImageResource(R.mipmap.ic_home_image_unselect)
                it.ivMine.setImageResource(R.mipmap.ic_home_mine_unselect)
                it.tvHome.setTextColor(resources.getColor(R.color.color_35AC42))
                it.tvImage.setTextColor(resources.getColor(R.color.color_B0AFAF))
                it.tvMine.setTextColor(resources.getColor(R.color.color_B0AFAF))
            }
        }
        ViewClick.viewClick(binding.llImage) {
            setBarColor(R.color.color_2DA93B, true)
            refreshBar()
            FragmentUtils.showHide(1, fragmentList)
            binding.also {
                it.ivHome.setImageResource(R.mipmap.ic_home_unselect)
                it.ivImage.setImageResource(R.mipmap.ic_home_image_select)
                it.ivMine.setImageResource(R.mipmap.ic_home_mine_unselect)
                it.tvHome.setTextColor(resources.getColor(R.color.color_B0AFAF))
                it.tvImage.setTextColor(resources.getColor(R.color.color_35AC42))
                it.tvMine.setTextColor(resources.getColor(R.color.color_B0AFAF))

            }
        }
        ViewClick.viewClick(binding.llMine) {
            // The mine tab is the only one that uses the light bar colour with the false flag. The
            // other two tabs use the green colour with true.
            setBarColor(R.color.color_E4FFE7, false)
            refreshBar()
            FragmentUtils.showHide(2, fragmentList)
            binding.also {
                it.ivHome.setImageResource(R.mipmap.ic_home_unselect)
                it.ivImage.setImageResource(R.mipmap.ic_home_image_unselect)
                it.ivMine.setImageResource(R.mipmap.ic_home_mine_select)
                it.tvHome.setTextColor(resources.getColor(R.color.color_B0AFAF))
                it.tvImage.setTextColor(resources.getColor(R.color.color_B0AFAF))
                it.tvMine.setTextColor(resources.getColor(R.color.color_35AC42))
            }
        }

        // Notification channels exist only from API 26. Creating a channel with an id that already
        // exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = getString(R.string.default_notification_channel_id)
            val channelName = getString(R.string.app_name)
            val notificationManager =
                getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    channelName, NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        askNotificationPermission()

        // Must be assigned here, because onResume, onDestroy and the snackbar action all use this
        // lateinit property.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Asks Play for the current update state of the app.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // For a flexible update, use AppUpdateType.FLEXIBLE
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    // Request the update at most once per day.
                    if (SPUtils.getInstance().getBoolean(dateTime, true)) {
                        // This key is the bare day string, separate from the "Score"-prefixed
                        // popup key. It is set to false before the flow starts, so only the first
                        // qualifying launch each day asks for the update, even if the user
                        // declines.
                        SPUtils.getInstance().put(dateTime, false)
                        // Register the listener for install status updates
                        appUpdateManager.registerListener(listener)
                        // The update screen's result comes back through activityResultLauncher,
                        // whose callback ignores the result code.
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            activityResultLauncher,
                            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                        )
                    }
                }
            }
        }

        // Posting defers the token request to a later main-thread message instead of running it
        // during onCreate.
        binding.root.post {
            Firebase.messaging.token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.i("FCM", "****false")
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result

                // Log
                val msg = "FCM registration Token received"
                Log.i("FCM", "****$msg")

                // The !! throws if the task succeeds but returns a null token.
                HttpRequest.uploadToken(token!!)
            })
        }
    }

    override fun onStop() {
        super.onStop()
        // Assumes popupWindow is non-null whenever popupScore is set, as it is when the resume
        // observer creates the popup.
        if (popupScore != null && popupScore!!.popupWindow!!.isShowing) {
            popupScore!!.popupWindow!!.dismiss()
        }
        // Clearing the static reference stops the companion object from holding on to this
        // activity after it stops.
        popupScore = null
    }

    override fun onDestroy() {
        super.onDestroy()
        appUpdateManager.unregisterListener(listener)
    }

    override fun onResume() {
        super.onResume()
        binding.flFragmentCtx.postDelayed({
            hideSystemUI()
        }, IMMERSIVE_FLAG_TIMEOUT)
        // Checked on every resume, so an update that has been downloaded but not installed keeps
        // prompting for a restart each time the user comes back.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Volume-down is consumed here and passed on as a local broadcast with the key code as an
        // extra. Receivers must listen for the KEY_EVENT_ACTION action. The system volume change
        // does not happen while this activity has focus.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            val intent = Intent(KEY_EVENT_ACTION)
            intent.putExtra(KEY_EVENT_EXTRA, keyCode)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        // Only on API 29 exactly does back end the activity through finishAfterTransition; every
        // other version uses the default handling.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            finishAfterTransition()
        } else {
            super.onBackPressed()
        }
    }

    private fun hideSystemUI() {
        // Lays the content out behind the system bars. The bars are then hidden, and a swipe shows
        // them only briefly before they hide again.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Configure the behavior of the hidden system bars
        WindowInsetsControllerCompat(window, binding.flFragmentCtx).let {
            it.hide(WindowInsetsCompat.Type.systemBars())
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * The grant result is ignored. The launcher is created as a property initializer because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(RequestPermission()) { isGranted: Boolean ->
        }

    /**
     * When the permission is already granted nothing is requested and only a log line is written.
     */
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    Log.i("FCM","StartSevice")
                    // FCM SDK (and your app) can post notifications.
                }
                else -> {
                    // Directly ask for the permission
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    companion object {
        /**
         * Companion values are static, so they outlive any single MainActivity and are shared by
         * every instance.
         */
        var scanResult: ScanIntentResult? = null
        var isShowGuide = false
        /**
         * Set once when the companion is first loaded, not each time an activity is created.
         */
        var timeStamp = System.currentTimeMillis() //记录时间戳
        var popupScore: ScorePop? = null
        var showScorePop = 0
        var isSPScore = false
    }

    /**
     * This listener and the check in onResume both lead to the same restart snackbar once the
     * install status is DOWNLOADED.
     */
    val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // After the update is downloaded, show a notification
            // and request user confirmation to restart the app.
            popupSnackbarForCompleteUpdate()
        }

    }

    /**
     * Receives the result of the immediate update flow started in onCreate.
     */
    var activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        result.resultCode
    }

    fun popupSnackbarForCompleteUpdate() {
        // The duration is passed as 10000 milliseconds rather than one of the Snackbar length
        // constants.
        val snackbar = Snackbar.make(
            binding.root,
            "An update has just been downloaded.",
            10000
        )
        snackbar.setAction("RESTART") {
            // Asks Play to install the downloaded update, which restarts the app.
            appUpdateManager.completeUpdate()
        }
        snackbar.setActionTextColor(resources.getColor(R.color.white))
        snackbar.show()
    }

    /**
     * Accessed from onCreate, onResume, onDestroy and the snackbar action, so nothing may touch it
     * before onCreate has assigned it.
     */
    lateinit var appUpdateManager: AppUpdateManager
}
