/*
 * Shows a rating popup with five star images over a dimmed host window, and sends the user to the
 * store listing or to an email draft depending on the star tapped. Tapping a star fills it and
 * every star before it, then passes the count to startActivity. That method stores false under
 * "SCORE_SCX", opens the matching screen and dismisses the popup. The close button stores the same
 * flag and dismisses. The dismiss listener undoes the dimming and notifies the callback. The popup
 * is only built here, so the caller shows it through popupWindow.
 */
package com.priletec.scancode.pop

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.SPUtils
import com.priletec.scancode.R
import com.priletec.scancode.activity.HomeActivity
import com.priletec.scancode.databinding.PopScoreBinding
import com.priletec.scancode.utils.ViewClick

class ScorePop(var act: Activity, var callBack: PopCallBack?) {
    lateinit var popupWindow: PopupWindow

    init {
        popupWindow = PopupWindow(act)
        val view =
            LayoutInflater.from(act).inflate(R.layout.pop_score, null, false)
        popupWindow.contentView = view
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(act.getDrawable(R.color.color_trans))
        popupWindow.isFocusable = true
        popupWindow.setOutsideTouchable(false)

        // Restores full opacity and removes the dim flag however the popup closes, so the dimming
        // from the constructor never outlives the popup; a null callBack only skips the
        // notification.
        popupWindow.setOnDismissListener {
            val lp: WindowManager.LayoutParams = act.window.attributes
            lp.alpha = 1.0f;
            act.window.attributes = lp;
            act.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            callBack?.onDismiss(null)
        }
        // Dimming happens at construction, not on show, so the host window dims as soon as a
        // ScorePop is created.
        val lp: WindowManager.LayoutParams = act.window.attributes
        lp.alpha = 0.5f;
        act.window.attributes = lp;
        act.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // bind can return null; every access uses a safe call, so without a binding the stars and
        // close button stay inert.
        val binding = DataBindingUtil.bind<PopScoreBinding>(view)
        // Star n fills stars 1..n and empties the rest; e.g. tapping iv3 gives three ic_star, two
        // ic_startbg, then startActivity(3).
        binding?.iv1?.let {
            ViewClick.viewClick(it) {
                binding?.iv1?.setImageResource(R.mipmap.ic_star)
                binding?.iv2?.setImageResource(R.mipmap.ic_startbg)
                binding?.iv3?.setImageResource(R.mipmap.ic_startbg)
                binding?.iv4?.setImageResource(R.mipmap.ic_startbg)
                binding?.iv5?.setImageResource(R.mipmap.ic_startbg)
                startActivity(1)
            }
        }
        binding?.iv2?.let {
            ViewClick.viewClick(it) {
                binding?.iv1?.setImageResource(R.mipmap.ic_star)
                binding?.iv2?.setImageResource(R.mipmap.ic_star)
                binding?.iv3?.setImageResource(R.mipmap.ic_startbg)
                binding?.iv4?.setImageResource(R.mipmap.ic_startbg)
                binding?.iv5?.setImageResource(R.mipmap.ic_startbg)
                startActivity(2)
            }
        }
        binding?.iv3?.let {
            ViewClick.viewClick(it) {
                binding?.iv1?.setImageResource(R.mipmap.ic_star)
                binding?.iv2?.setImageResource(R.mipmap.ic_star)
                binding?.iv3?.setImageResource(R.mipmap.ic_star)
                binding?.iv4?.setImageResource(R.mipmap.ic_startbg)
                binding?.iv5?.setImageResource(R.mipmap.ic_startbg)
                startActivity(3)
            }
        }
        binding?.iv4?.let {
            ViewClick.viewClick(it) {
                binding?.iv1?.setImageResource(R.mipmap.ic_star)
                binding?.iv2?.setImageResource(R.mipmap.ic_star)
                binding?.iv3?.setImageResource(R.mipmap.ic_star)
                binding?.iv4?.setImageResource(R.mipmap.ic_star)
                binding?.iv5?.setImageResource(R.mipmap.ic_startbg)
                startActivity(4)
            }
        }
        binding?.iv5?.let {
            ViewClick.viewClick(it) {
                binding?.iv1?.setImageResource(R.mipmap.ic_star)
                binding?.iv2?.setImageResource(R.mipmap.ic_star)
                binding?.iv3?.setImageResource(R.mipmap.ic_star)
                binding?.iv4?.setImageResource(R.mipmap.ic_star)
                binding?.iv5?.setImageResource(R.mipmap.ic_star)
                startActivity(5)
            }
        }

        binding?.ivClose?.let {
            ViewClick.viewClick(it) {
                // Closing without rating writes the same preference value as rating does.
                SPUtils.getInstance().put("SCORE_SCX", false)
                popupWindow.dismiss()
            }
        }

        // Cleared on every construction, independent of whether the user later rates or closes.
        HomeActivity.isSPScore = false
    }

    /**
     * A type of 4 or 5 opens the market details page for this package; any other value builds a
     * mailto draft to R.string.email with subject Feedback and an empty body.
     */
    fun startActivity(type: Int) {
        SPUtils.getInstance().put("SCORE_SCX", false)
        try {
            if (type == 5 || type == 4) {
                act.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse("market://details?id=" + act.packageName)
                    )
                )
            } else {
                val intent = Intent(Intent.ACTION_SENDTO)
                val data = "mailto:${act.getString(R.string.email)}" + "?subject=Feedback&body="
                intent.data = Uri.parse(data)
                act.startActivity(
                    intent
                )
            }
        } catch (e: ActivityNotFoundException) {
            act.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + act.packageName
                    )
                )
            )
        } finally {
            // Runs on every path, which fires the dismiss listener and restores the host window.
            popupWindow.dismiss()
        }
    }
}
