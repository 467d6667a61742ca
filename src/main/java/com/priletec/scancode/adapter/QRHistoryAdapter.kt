/*
 * Shows QR history entries as two kinds of row. Type 0 entries show the decoded text and a stored
 * image, loaded from a file path or a content Uri. Types 1 to 10 each show a fixed icon and title.
 * updateList swaps in the caller's list and redraws every row. Tapping a type 0 row opens the
 * result screen with the text, image sources and time. Tapping any other row opens the code screen
 * with the text alone, and every row shows its time in one shared format.
 */
package com.priletec.scancode.adapter

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priletec.scancode.R
import com.priletec.scancode.activity.QRCodeActivity
import com.priletec.scancode.activity.QRHistoryActivity
import com.priletec.scancode.activity.QRResultActivity
import com.priletec.scancode.bean.QRHistoryBean
import com.priletec.scancode.databinding.AdateprQrHistoryBinding
import com.priletec.scancode.utils.ViewClick
import java.text.SimpleDateFormat

class QRHistoryAdapter(var act: QRHistoryActivity) : RecyclerView.Adapter<AdapterViewHolder>() {
    var sourceList = ArrayList<QRHistoryBean>()
    var simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
    fun updateList(destList: java.util.ArrayList<QRHistoryBean>) {
        // The list is kept by reference, so edits made by the caller show only after the next
        // notify.
        this.sourceList = destList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHolder {
        return AdapterViewHolder(LayoutInflater.from(act).inflate(R.layout.adatepr_qr_history, parent, false))
    }

    override fun getItemCount(): Int {
        return sourceList.size
    }

    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
        // The binding and the entry are both fetched before the null check, and a row with no
        // binding returns unchanged.
        var bind = DataBindingUtil.bind<AdateprQrHistoryBinding>(holder.itemView)
        var bean = sourceList[position]
        if (bind == null) return
        // A recycled row drops the picture and any pending image load of the entry it showed.
        Glide.with(act).clear(bind.ivPic)
        bind.ivPic.setImageDrawable(null)

        // Type 0 uses the decoded content itself as the title.
        if (bean.type == 0) {
            bind.tvTitle.text = bean.ctx
            // If both a path and a Uri are set, the Uri load starts second on the same view, so
            // Glide drops the path request and the Uri image is shown.
            if (!TextUtils.isEmpty(bean.imagePath)) {
                Glide.with(act).load(bean.imagePath).into(bind.ivPic)
            }
            if (!TextUtils.isEmpty(bean.imageUri)) {
                Glide.with(act).load(Uri.parse(bean.imageUri)).into(bind.ivPic)
            }

            // Every field is passed as an extra, so the result screen gets the whole entry without
            // looking it up by position.
            ViewClick.viewClick(bind.root) {
                act.startActivity(Intent(act, QRResultActivity::class.java).apply {
                    putExtra("ctx", bean.ctx)
                    putExtra("imgUri", bean.imageUri)
                    putExtra("filePath", bean.imagePath)
                    putExtra("timestamp", bean.timeStamp)
                })
            }

        } else if (bean.type == 1) {
            // A fixed drawable is set directly; clearing Glide above stops a late load from
            // covering it.
            bind.ivPic.setImageResource(R.mipmap.ic_his_fb)
            bind.tvTitle.text = "FaceBook QR code"
        } else if (bean.type == 2) {
            bind.ivPic.setImageResource(R.mipmap.ic_his_ins)
            bind.tvTitle.text = "Instagram QR code"
        } else if (bean.type == 3) {
            bind.ivPic.setImageResource(R.mipmap.ic_his_t)
            bind.tvTitle.text = "Twitter QR code"
        } else if (bean.type == 4) {
            bind.ivPic.setImageResource(R.mipmap.ic_his_wapp)
            bind.tvTitle.text = "WhatsApp QR code"
        } else if (bean.type == 5) {
            bind.ivPic.setImageResource(R.mipmap.ic_his_text)
            bind.tvTitle.text = "Text QR code"
        } else if (bean.type == 6) {
            bind.ivPic.setImageResource(R.mipmap.ic_his_link)
            bind.tvTitle.text = "URL QR code"
        } else if (bean.type == 7) {
            bind.ivPic.setImageResource(R.mipmap.ic_his_card)
            bind.tvTitle.text = "Card QR code"
        } else if (bean.type == 8) {
            bind.ivPic.setImageResource(R.mipmap.ic_his_wifi)
            bind.tvTitle.text = "Wi-Fi QR code"
        } else if (bean.type == 9) {
            bind.ivPic.setImageResource(R.mipmap.ic_his_phone)
            bind.tvTitle.text = "Phone QR code"
        } else if (bean.type == 10) {
            bind.ivPic.setImageResource(R.mipmap.ic_his_sms)
            bind.tvTitle.text = "SMS QR code"
        }

        // Any nonzero type opens QRCodeActivity, including a code above 10, which gets no icon or
        // title but still gets the click.
        if (bean.type != 0) {
            ViewClick.viewClick(bind.root) {
                act.startActivity(Intent(act, QRCodeActivity::class.java).apply {
                    putExtra("QrCodeCtx", bean.ctx)
                })
            }
        }

        // The timestamp is formatted as epoch milliseconds in the device's time zone.
        bind.tvTime.text = simpleDateFormat.format(bean.timeStamp)
    }
}
