/*
 * Gives code typed access to the three views of one history row; a subclass finds them and passes
 * them in, and each field is final, so the references never change after construction.
 */
package com.priletec.scancode.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the adatepr_qr_history layout: the views with ids, filled through the constructor in field order.
 */
public abstract class AdateprQrHistoryBinding extends ViewDataBinding {

    public final ImageView ivPic;

    public final TextView tvTime;

    public final TextView tvTitle;

    /**
     * The views arrive in field order: image, then time, then title.
     */
    protected AdateprQrHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPic,
            TextView tvTime,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
