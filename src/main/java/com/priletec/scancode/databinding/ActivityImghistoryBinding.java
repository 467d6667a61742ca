/*
 * Exposes the four id-bearing views of activity_imghistory as final fields. The constructor
 * assigns them once from the arguments that ActivityImghistoryBindingImpl takes out of its
 * bindings array.
 */
package com.priletec.scancode.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the activity_imghistory layout: the views with ids, filled through the constructor in field order.
 */
public abstract class ActivityImghistoryBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final ImageView ivDel;

    public final LinearLayout llNoData;

    public final RecyclerView recycleHistory;

    /**
     * The parameters follow alphabetical field order, so the Impl passes slots 1, 2, 4, 3:
     * llNoData sits in slot 4 and recycleHistory in slot 3.
     */
    protected ActivityImghistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            ImageView ivDel,
            LinearLayout llNoData,
            RecyclerView recycleHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivDel = ivDel;
        this.llNoData = llNoData;
        this.recycleHistory = recycleHistory;
    }
}
