/*
 * Holds typed references to the history screen's views: back and delete icons, left and right rows
 * with their item views, the history RecyclerView and the no-data row. The protected constructor
 * only stores what the subclass passes. Nothing here fills the list or toggles the no-data row.
 */
package com.priletec.scancode.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the activity_qrhistory layout: the views with ids, filled through the constructor in field order.
 */
public abstract class ActivityQrhistoryBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final ImageView ivDel;

    public final LinearLayout llLeft;

    public final LinearLayout llNoData;

    public final LinearLayout llRight;

    public final RecyclerView recycleHistory;

    public final View viewItemLeft;

    public final View viewItemRight;

    /**
     * Two pairs of LinearLayout and View arguments are adjacent and same-typed. Swapping llLeft
     * and llNoData, or viewItemLeft and viewItemRight, would compile and bind the wrong view.
     */
    protected ActivityQrhistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            ImageView ivDel,
            LinearLayout llLeft,
            LinearLayout llNoData,
            LinearLayout llRight,
            RecyclerView recycleHistory,
            View viewItemLeft,
            View viewItemRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivDel = ivDel;
        this.llLeft = llLeft;
        this.llNoData = llNoData;
        this.llRight = llRight;
        this.recycleHistory = recycleHistory;
        this.viewItemLeft = viewItemLeft;
        this.viewItemRight = viewItemRight;
    }
}
