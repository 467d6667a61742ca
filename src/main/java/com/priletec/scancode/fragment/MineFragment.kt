/*
 * Shows the settings layout as a tab: it inflates activity_setting with the same binding type
 * SettingActivity uses, then lets SettingActivity.bindSettingItems wire the items, so both places
 * share one setup.
 */
package com.priletec.scancode.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.priletec.scancode.R
import com.priletec.scancode.activity.SettingActivity
import com.priletec.scancode.databinding.ActivitySettingBinding
import com.priletec.scancode.utils.FirebaseAnalyticsEvent

/**
 * Mine tab: the settings screen's layout and items.
 */
class MineFragment : BaseFragment() {

    lateinit var binding: ActivitySettingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.activity_setting, container, false))!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called only after the view exists, since the items are set on this binding's views.
        SettingActivity.bindSettingItems(requireActivity(), binding)
        // Logged on every view creation, not once per fragment.
        FirebaseAnalyticsEvent.logFAEvent(requireContext(), "MineFragment")
    }
}
