/*
 * Holds typed references to the ten id-bearing views of the main screen: one FrameLayout, then an
 * icon, row and label group for each of home, image and mine. A subclass looks the views up and
 * passes them to the protected constructor, which only stores them. The fields are final, so they
 * never change after construction.
 */
package com.priletec.scancode.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the activity_main layout: the views with ids, filled through the constructor in field order.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final FrameLayout flFragmentCtx;

    public final ImageView ivHome;

    public final ImageView ivImage;

    public final ImageView ivMine;

    public final LinearLayout llHome;

    public final LinearLayout llImage;

    public final LinearLayout llMine;

    public final TextView tvHome;

    public final TextView tvImage;

    public final TextView tvMine;

    /**
     * Arguments must follow the parameter order exactly. Swapping two same-typed views, such as
     * ivHome and ivImage, would still compile but bind the wrong view.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flFragmentCtx,
            ImageView ivHome,
            ImageView ivImage,
            ImageView ivMine,
            LinearLayout llHome,
            LinearLayout llImage,
            LinearLayout llMine,
            TextView tvHome,
            TextView tvImage,
            TextView tvMine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFragmentCtx = flFragmentCtx;
        this.ivHome = ivHome;
        this.ivImage = ivImage;
        this.ivMine = ivMine;
        this.llHome = llHome;
        this.llImage = llImage;
        this.llMine = llMine;
        this.tvHome = tvHome;
        this.tvImage = tvImage;
        this.tvMine = tvMine;
    }
}
