/*
 * Exposes the three id-bearing views of activity_indentify_fail_result as final fields, assigned
 * once from the views that ActivityIndentifyFailResultBindingImpl passes in.
 */
package com.priletec.scancode.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the activity_indentify_fail_result layout: the views with ids, filled through the constructor in field order.
 */
public abstract class ActivityIndentifyFailResultBinding extends ViewDataBinding {

    public final FrameLayout flNav;

    public final ImageView ivBack;

    public final TextView tvAgain;

    /**
     * The parameters are in alphabetical field order, so flNav, which sits in slot 3, comes first.
     */
    protected ActivityIndentifyFailResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flNav,
            ImageView ivBack,
            TextView tvAgain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flNav = flNav;
        this.ivBack = ivBack;
        this.tvAgain = tvAgain;
    }
}
