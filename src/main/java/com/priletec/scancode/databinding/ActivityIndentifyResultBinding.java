/*
 * Exposes the five id-bearing views of activity_indentify_result as final fields, assigned once
 * from the arguments that ActivityIndentifyResultBindingImpl takes out of its bindings array.
 */
package com.priletec.scancode.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the activity_indentify_result layout: the views with ids, filled through the constructor in field order.
 */
public abstract class ActivityIndentifyResultBinding extends ViewDataBinding {

    public final FrameLayout flNav;

    public final ImageView ivBack;

    public final ImageView ivScanImg;

    public final TextView qrCtx;

    public final TextView tvTime;

    /**
     * The parameters are in alphabetical field order, so the Impl passes slots 5, 1, 2, 3, 4.
     * flNav comes first although fl_nav is the last slot.
     */
    protected ActivityIndentifyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flNav,
            ImageView ivBack,
            ImageView ivScanImg,
            TextView qrCtx,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flNav = flNav;
        this.ivBack = ivBack;
        this.ivScanImg = ivScanImg;
        this.qrCtx = qrCtx;
        this.tvTime = tvTime;
    }
}
