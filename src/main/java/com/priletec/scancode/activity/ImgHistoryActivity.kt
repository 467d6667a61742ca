/*
 * Shows the camera history held in ScanApp.listCameraHistory as a vertical RecyclerView and lets
 * the user clear it. The delete button opens a DelTipsPop. On confirm, each entry's first result
 * image file is deleted, the shared list is cleared and saved, and setTitleView refreshes the
 * adapter and the empty-state layout.
 */
package com.priletec.scancode.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.priletec.scancode.R
import com.priletec.scancode.ScanApp
import com.priletec.scancode.adapter.ImgHistoryAdapter
import com.priletec.scancode.databinding.ActivityImghistoryBinding
import com.priletec.scancode.pop.DelTipsPop
import com.priletec.scancode.pop.PopCallBack
import com.priletec.scancode.utils.ViewClick

class ImgHistoryActivity : BaseBarActivity<ActivityImghistoryBinding>() {

    /**
     * Assigned in onCreate before setTitleView first reads it.
     */
    lateinit var adapter: ImgHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        setBarColor(R.color.white,false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_imghistory, 0)

        ViewClick.viewClick(binding.ivBack){
            finish()
        }
        adapter = ImgHistoryAdapter(this);
        binding.recycleHistory.layoutManager = LinearLayoutManager(this)
        binding.recycleHistory.adapter = adapter

        setTitleView()

        ViewClick.viewClick(binding.ivDel){
            DelTipsPop(this,object : PopCallBack{
                override fun onConfirm(params: Any?) {
                    // Only resList[0].imagePath is deleted for each entry, so every entry must
                    // hold at least one result.
                    ScanApp.listCameraHistory.forEach {
                        FileUtils.delete(it.resList[0].imagePath);
                    }
                    // The list is cleared and saved before setTitleView runs, so the refresh sees
                    // an empty list and shows llNoData.
                    ScanApp.listCameraHistory.clear()
                    ScanApp.saveHistory()
                    setTitleView()
                }

                override fun onCancel(params: Any?) {

                }

                override fun onDismiss(params: Any?) {

                }

            }).popupWindow.showAtLocation(binding.root, Gravity.CENTER,0,0)
        }
    }

    /**
     * Loads the shared history into the adapter, then shows llNoData when the adapter's sourceList
     * is empty and hides it otherwise.
     */
    fun setTitleView(){
        adapter.updateList(ScanApp.listCameraHistory)

        if (adapter.sourceList.size <= 0){
            binding.llNoData.visibility = View.VISIBLE
        }else{
            binding.llNoData.visibility = View.GONE
        }

    }

}
