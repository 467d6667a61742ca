/*
 * Shows one of two history lists held on ScanApp, switching between them with two tabs and
 * clearing the visible one after a confirmation popup. isLeftSelect picks the list: true means
 * listCreateHistory, false means listScanHistory. Each tab tap and each confirmed delete goes
 * through setTitleView, which updates the tab indicators, hands the chosen list to the adapter and
 * toggles the empty-state view. The adapter must be assigned before the first setTitleView call,
 * since that method reads it.
 */
package com.priletec.scancode.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.priletec.scancode.R
import com.priletec.scancode.ScanApp
import com.priletec.scancode.adapter.QRHistoryAdapter
import com.priletec.scancode.databinding.ActivityQrhistoryBinding
import com.priletec.scancode.pop.DelTipsPop
import com.priletec.scancode.pop.PopCallBack
import com.priletec.scancode.utils.FirebaseAnalyticsEvent
import com.priletec.scancode.utils.ViewClick.viewClick

class QRHistoryActivity:BaseBarActivity<ActivityQrhistoryBinding>() {
    /**
     * Assigned in onCreate before setTitleView first runs; as a lateinit property, reading it
     * earlier throws.
     */
    lateinit var adapter: QRHistoryAdapter
    /**
     * True selects the created-codes list and false the scanned list; the screen opens on the left
     * tab.
     */
    var isLeftSelect = true
    override fun onCreate(savedInstanceState: Bundle?) {
        setBarColor(R.color.white, false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrhistory, 0)
        viewClick(binding.ivBack) {
            finish()
        }
        adapter = QRHistoryAdapter(this)
        binding.recycleHistory.layoutManager = LinearLayoutManager(this)
        binding.recycleHistory.adapter = adapter
        // First render for the default left tab, which also sets the initial empty-state
        // visibility.
        setTitleView()
        viewClick(binding.llLeft) {
            isLeftSelect = true
            setTitleView()
        }
        viewClick(binding.llRight) {
            isLeftSelect = false
            setTitleView()
        }
        viewClick(binding.ivDel) {
            val delPop = DelTipsPop(this, object : PopCallBack {
                override fun onConfirm(params: Any?) {
                    // Only the list of the tab showing when confirm is pressed is cleared and the
                    // other list is left as is; ScanApp.saveHistory runs in both branches.
                    if (isLeftSelect) {
                        ScanApp.listCreateHistory.clear()
                        ScanApp.saveHistory()
                    } else {
                        ScanApp.listScanHistory.clear()
                        ScanApp.saveHistory()
                    }
                    // Re-renders so the emptied list and the no-data view appear right away.
                    setTitleView()
                }

                override fun onCancel(params: Any?) {
                }

                override fun onDismiss(params: Any?) {
                }
            })

            // Show the confirmation popup centered over the root view
            delPop.popupWindow.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
        }

        FirebaseAnalyticsEvent.logFAEvent(baseContext, "QRHistoryActivity")
    }

    fun setTitleView() {
        if (isLeftSelect) {
            binding.viewItemLeft.visibility = View.VISIBLE
            binding.viewItemRight.visibility = View.INVISIBLE
            adapter.updateList(ScanApp.listCreateHistory)
        } else {
            binding.viewItemLeft.visibility = View.INVISIBLE
            binding.viewItemRight.visibility = View.VISIBLE
            adapter.updateList(ScanApp.listScanHistory)
        }
        // Checked after updateList so it judges the list just handed over; size 0 shows llNoData,
        // and anything else hides it with GONE so it takes no space.
        if (adapter.sourceList.size <= 0) {
            binding.llNoData.visibility = View.VISIBLE
        } else {
            binding.llNoData.visibility = View.GONE
        }
    }


}
