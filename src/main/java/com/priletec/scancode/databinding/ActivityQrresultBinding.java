/*
 * Holds the result screen's back and scan image views and three text views for content, time and a
 * regenerate action. The protected constructor only stores them.
 */
package com.priletec.scancode.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the activity_qrresult layout: the views with ids, filled through the constructor in field order.
 */
public abstract class ActivityQrresultBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final ImageView ivScanImg;

    public final TextView qrCtx;

    public final TextView regenerateQr;

    public final TextView tvTime;

    /**
     * qrCtx, regenerateQr and tvTime are all TextViews, so their order here decides which view
     * each field gets.
     */
    protected ActivityQrresultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            ImageView ivScanImg,
            TextView qrCtx,
            TextView regenerateQr,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivScanImg = ivScanImg;
        this.qrCtx = qrCtx;
        this.regenerateQr = regenerateQr;
        this.tvTime = tvTime;
    }
}
