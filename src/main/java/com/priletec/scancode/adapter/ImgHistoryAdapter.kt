/*
 * Lists past image-identification results in a RecyclerView on the image history screen. The
 * activity hands a list to updateList, which keeps that list and redraws every row.
 * onBindViewHolder then picks a title from each entry's type code and takes the picture and time
 * from the entry's first result. Tapping a row opens the identification result screen and passes
 * only the row's position as an extra.
 */
package com.priletec.scancode.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priletec.scancode.R
import com.priletec.scancode.activity.ImgHistoryActivity
import com.priletec.scancode.activity.IndentifyResultActivity
import com.priletec.scancode.bean.ImgResultBean
import com.priletec.scancode.databinding.AdateprQrHistoryBinding
import com.priletec.scancode.utils.ViewClick
import java.text.SimpleDateFormat

class ImgHistoryAdapter(var act: ImgHistoryActivity) : RecyclerView.Adapter<AdapterViewHolder>() {
    var sourceList = ArrayList<ImgResultBean>()
    /**
     * One formatter is shared by every row and used while binding.
     */
    var simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
    fun updateList(destList: java.util.ArrayList<ImgResultBean>) {
        // The caller's list is kept by reference, not copied, so later edits to it appear only
        // after another notify call.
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
        // A row view with no data binding is left as it was.
        val bind = DataBindingUtil.bind<AdateprQrHistoryBinding>(holder.itemView) ?: return
        val bean = sourceList[position]

        // Type codes 1 to 6 each set a title; any other code leaves the title the recycled row
        // last showed.
        if (bean.imgType == 1) {
            bind.tvTitle.text = "Vehicle identification"
        } else if (bean.imgType == 2) {
            bind.tvTitle.text = "Dish identification"
        } else if (bean.imgType == 3) {
            bind.tvTitle.text = "Animal identification"
        } else if (bean.imgType == 4) {
            bind.tvTitle.text = "Plant identification"
        } else if (bean.imgType == 5) {
            bind.tvTitle.text = "Landmark recognition"
        } else if (bean.imgType == 6) {
            bind.tvTitle.text = "Fruit and vegetable recognition"
        }

        // resList must hold at least one result, because index 0 supplies both the picture and the
        // time.
        if (!TextUtils.isEmpty(bean.resList[0].imagePath)) {
            Glide.with(act).load(bean.resList[0].imagePath).into(bind.ivPic)
        }

        // The timestamp is formatted as epoch milliseconds in the device's time zone.
        bind.tvTime.text = simpleDateFormat.format(bean.resList[0].timestamp)

        // The click captures the position at bind time, not the row's current adapter position.
        ViewClick.viewClick(bind.root) {
            act.startActivity(Intent(act, IndentifyResultActivity::class.java).apply {
                putExtra("position", position)
            })
        }
    }
}
