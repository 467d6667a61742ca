/*
 * Inflates the shared home layout through data binding, and on each resume passes its host
 * MainActivity and the flNav container to NavADManager.showAD. Destroying it sets
 * ScanApp.isFirstStartUp to true.
 */
package com.priletec.scancode.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.priletec.scancode.R
import com.priletec.scancode.ScanApp
import com.priletec.scancode.activity.MainActivity
import com.priletec.scancode.admob.NavADManager
import com.priletec.scancode.databinding.ActivityHomeBinding

class CameraFragment : BaseFragment() {

    /**
     * The cast runs once, on first access, and its result is cached; a host that is not a
     * MainActivity throws ClassCastException.
     */
    val act by lazy {
        activity as MainActivity
    }

    lateinit var binding : ActivityHomeBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // bind returns null when the inflated layout is not a data-binding layout, and the !! then
        // throws.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.activity_home, container, false))!!
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading act here forces the cast while the fragment is attached, so later callbacks
        // reuse the cached activity.
        act
        // Posting delays initView until the root view has been attached and laid out.
        binding.root.post {

            initView()
        }

    }


    private fun initView() {


    }

    override fun onResume() {
        super.onResume()
        refreshNativeAd()
    }
    private fun refreshNativeAd() {
        act.let {

            NavADManager.showAD(it, binding.flNav)
        }
    }

    override fun showInterstitialAdNextFrom(from: Int, isShow: Boolean) {
        super.showInterstitialAdNextFrom(from, isShow)
    }

    override fun onDestroy() {
        ScanApp.isFirstStartUp = true
        super.onDestroy()
    }

}
