/*
 * Holds the start-up screen's single loading image view, stored once by the protected constructor.
 */
package com.priletec.scancode.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the activity_start_up layout: the views with ids, filled through the constructor in field order.
 */
public abstract class ActivityStartUpBinding extends ViewDataBinding {

    public final ImageView ivLoading;

    /**
     * Only one view argument follows the three values passed on to ViewDataBinding.
     */
    protected ActivityStartUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
    }
}
