/*
 * Parent of the tab fragments, giving them a showInterstitialAdNextFrom hook that does nothing
 * unless overridden.
 */
package com.priletec.scancode.fragment

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    open fun showInterstitialAdNextFrom(from: Int, isShow: Boolean) {}
}
