/*
 * Gives code typed access to the pop_score layout's five numbered images and its close image, each
 * a final field set once through the constructor.
 */
package com.priletec.scancode.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the pop_score layout: the views with ids, filled through the constructor in field order.
 */
public abstract class PopScoreBinding extends ViewDataBinding {

    public final ImageView iv1;

    public final ImageView iv2;

    public final ImageView iv3;

    public final ImageView iv4;

    public final ImageView iv5;

    public final ImageView ivClose;

    /**
     * ivClose is the last parameter, after iv1 to iv5, although the subclass finds it at slot 1.
     */
    protected PopScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iv1,
            ImageView iv2,
            ImageView iv3,
            ImageView iv4,
            ImageView iv5,
            ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.ivClose = ivClose;
    }
}
