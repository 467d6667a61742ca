/*
 * Lets the user pick an image for one of six recognition kinds, sends it to the back end and opens
 * a result or failure screen. A tap stores the kind in imgType and starts the picker;
 * imageLauncher's callback calls identify, whose HTTP callback stores a good answer at the head of
 * ScanApp.listCameraHistory. EventBus registration spans onCreate to onDestroy, so IMG_AGAIN can
 * reopen the picker for the last kind.
 */
package com.priletec.scancode.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.PathUtils
import com.priletec.scancode.R
import com.priletec.scancode.ScanApp
import com.priletec.scancode.activity.ImgHistoryActivity
import com.priletec.scancode.activity.IndentifyFailResultActivity
import com.priletec.scancode.activity.IndentifyResultActivity
import com.priletec.scancode.bean.EventMessage
import com.priletec.scancode.bean.ImgResultBean
import com.priletec.scancode.databinding.FragmentImageBinding
import com.priletec.scancode.http.HttpRequest
import com.priletec.scancode.http.RequestCallBack
import com.priletec.scancode.utils.FirebaseAnalyticsEvent
import com.priletec.scancode.utils.ViewClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * Image tab: each kind view picks an image and sends it for recognition of that kind (imgType
 * 1 to 6, in the order of the views).
 */
class ImageFragment : BaseFragment() {

    lateinit var binding: FragmentImageBinding

    // Kind of the last request, asked for again on IMG_AGAIN.
    var imgType = 0

    /**
     * Registered as a property initializer, before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val imageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val uri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            identify(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, not with the view, so IMG_AGAIN still arrives while no view
        // exists; onDestroy unregisters.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_image, container, false))!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // List order fixes the kind codes: vehicle 1, dish 2, animal 3, plant 4, landmark 5, red
        // 6; tapping tvPlant, index 3, calls pickImage(4).
        binding.run { listOf(tvVehicle, tvDish, tvAnimal, tvPlant, tvLandmark, tvRed) }.forEachIndexed { i, kindView ->
            ViewClick.viewClick(kindView) { pickImage(i + 1) }
        }
        ViewClick.viewClick(binding.llIdenRecord) {
            startActivity(Intent(context, ImgHistoryActivity::class.java))
        }
        FirebaseAnalyticsEvent.logFAEvent(requireContext(), "ImageFragment")
    }

    fun pickImage(type: Int) {
        // Stored first because the picked image arrives later, in imageLauncher's callback, which
        // reads the kind only through identify.
        imgType = type
        imageLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
    }

    /**
     * Copies the image to app files as image/<time>.jpg and sends it. A successful answer with
     * results is stored first in the history and shown; anything else opens the failure screen.
     */
    private fun identify(uri: Uri) {
        val act = requireActivity()
        // Copied so a later pick that changes imgType cannot change the kind saved with this
        // answer.
        val type = imgType
        // One timestamp names the file and is stamped on every result.
        val time = System.currentTimeMillis()
        val path = PathUtils.getInternalAppFilesPath() + File.separator + "image" + File.separator + "$time.jpg"
        // The copy finishes on this thread before the request is queued, since identifyImage reads
        // the file at path.
        FileIOUtils.writeFileFromIS(path, act.contentResolver.openInputStream(uri))
        HttpRequest.identifyImage(path, type, object : RequestCallBack {
            override fun callBack(obj: Any?, state: Boolean) {
                val bean = obj as ImgResultBean?
                if (state && bean != null && bean.resList.isNotEmpty()) {
                    bean.imgType = type
                    bean.resList.forEach {
                        it.imagePath = path
                        it.timestamp = time
                    }
                    // Inserted at index 0, so the result screen's position 0 points at this
                    // answer.
                    ScanApp.listCameraHistory.add(0, bean)
                    ScanApp.saveHistory()
                    act.startActivity(Intent(act, IndentifyResultActivity::class.java).putExtra("position", 0))
                } else {
                    act.startActivity(Intent(act, IndentifyFailResultActivity::class.java))
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        // Reuses the last kind; before any pick imgType is 0, outside the views' 1 to 6.
        if (event.type == EventMessage.IMG_AGAIN) pickImage(imgType)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
