/*
 * Gives code typed access to the four text views of the pop_del_tips layout, each a final field
 * set once by the subclass.
 */
package com.priletec.scancode.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the pop_del_tips layout: the views with ids, filled through the constructor in field order.
 */
public abstract class PopDelTipsBinding extends ViewDataBinding {

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvPopCtx;

    public final TextView tvPopTitle;

    /**
     * Parameters are sorted by field name, so tvPopTitle comes last though the subclass finds it
     * at slot 1.
     */
    protected PopDelTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel,
            TextView tvConfirm,
            TextView tvPopCtx,
            TextView tvPopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvPopCtx = tvPopCtx;
        this.tvPopTitle = tvPopTitle;
    }
}
