/*
 * A settings screen that sets its bar colour and logs the visit. It then hands all item wiring to
 * the companion's bindSettingItems, so any Activity holding the same binding gets identical
 * behaviour. The items open the privacy page and share the store link. Others clear the caches,
 * email support, show a rating popup or open the history screen. deleteDir is the recursive delete
 * behind cache clearing.
 */
package com.priletec.scancode.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.priletec.scancode.R
import com.priletec.scancode.databinding.ActivitySettingBinding
import com.priletec.scancode.pop.ScorePop
import com.priletec.scancode.utils.FirebaseAnalyticsEvent
import com.priletec.scancode.utils.ViewClick.viewClick
import java.io.File

class SettingActivity : BaseBarActivity<ActivitySettingBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setBarColor(R.color.color_E3FFE6, false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting, 0)

        FirebaseAnalyticsEvent.logFAEvent(baseContext, "SettingActivity")

        bindSettingItems(this, binding)
    }

    companion object {
        /**
         * Wires the setting items; used by this screen and by the Mine tab, which shows the same
         * layout.
         */
        fun bindSettingItems(act: Activity, binding: ActivitySettingBinding) = with(act) {
            // Inside with(act), calls such as startActivity, cacheDir, packageName and getString
            // all resolve against act.
            binding.llPrivary.viewClick {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://policy.example/privacy")
                )
                // Any browser opens it; with none, ActivityNotFoundException is thrown and the tap
                // silently does nothing.
                browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    startActivity(browserIntent)
                } catch (e: ActivityNotFoundException) {

                }
            }

            binding.llClean.viewClick {
                // deleteDir also removes cacheDir itself. The toast reports only the internal
                // cache, and appears only if every entry under it was deleted.
                if (deleteDir(cacheDir)) {
                    ToastUtils.showShort("Delete success")
                }
                // The external cache is cleared only while storage is mounted, and that result is
                // not reported.
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    externalCacheDir?.let { deleteDir(it) }
                }
            }

            binding.llShare.viewClick {
                // Built from packageName, so it always points at this app's own store listing.
                val urlString = "https://play.google.com/store/apps/details?id=" + packageName
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, "Check out this website!")
                intent.putExtra(Intent.EXTRA_TEXT, urlString)
                try {
                    startActivity(Intent.createChooser(intent, "Share URL using"))
                } catch (e: ActivityNotFoundException) {

                }
            }

            binding.llSupport.viewClick {
                try {
                    val emailIntent = Intent(Intent.ACTION_VIEW)
                    // Addressed to the R.string.email value, with the subject "Feedback" and an
                    // empty body. A missing mail app is swallowed, like the other items.
                    val data =
                        Uri.parse("mailto:" + getString(R.string.email) + "?subject=Feedback&body=")
                    emailIntent.data = data
                    startActivity(emailIntent)
                } catch (e: ActivityNotFoundException) {
                }
            }

            binding.llScore.viewClick {
                // Shown centred over the root view of whichever Activity was passed in.
                ScorePop(this, null).popupWindow.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
            }

            // A fixed string; it is not read from the package info.
            binding.tvAppVersion.text = "V1.1.9"

            binding.llHis.viewClick {
                startActivity(Intent(this, QRHistoryActivity::class.java))
            }
        }

        /**
         * Deletes depth-first and stops at the first child that fails, leaving later siblings in
         * place. A plain file is just deleted. For a/b/x.txt, x.txt goes first, then b, then a.
         */
        fun deleteDir(dir: File): Boolean {
            if (dir.isDirectory) {
                val children: Array<String> = dir.list()!!
                for (i in children.indices) {
                    val success = deleteDir(File(dir, children[i]))
                    if (!success) {
                        return false
                    }
                }
            }
            // 目录此时为空，可以删除
            return dir.delete()
        }
    }

}
