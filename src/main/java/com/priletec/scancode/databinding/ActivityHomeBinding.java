/*
 * Exposes the id-bearing views of the activity_home layout as public final fields, so code can
 * reach them without findViewById. ActivityHomeBindingImpl passes the views to the constructor
 * from its bindings array, in the same order as the fields. A field added here needs a matching
 * parameter, assignment and argument in that class too.
 */
package com.priletec.scancode.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the activity_home layout: the views with ids, filled through the constructor in field order.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor, after the superclass constructor has
     * returned, so all of them are still null while ViewDataBinding is being built.
     */
    public final FrameLayout flNav;

    public final ImageView ivGuide;

    public final ImageView ivScan;

    public final ImageView ivSetting;

    public final LinearLayout llCard;

    public final LinearLayout llFb;

    public final LinearLayout llGuideTxt;

    public final LinearLayout llIns;

    public final LinearLayout llPhone;

    public final LinearLayout llSms;

    public final LinearLayout llText;

    public final LinearLayout llTwitter;

    public final LinearLayout llUrl;

    public final LinearLayout llWhatsapp;

    public final LinearLayout llWifi;

    public final TextView tvGotIt;

    public final View viewGuideBg;

    public final View viewGuideScanBg;

    /**
     * _localFieldCount goes straight to ViewDataBinding; ActivityHomeBindingImpl passes 0, having
     * no observed fields. The view parameters are in alphabetical field order, not the order of
     * the views in the layout. For example, flNav comes first but lives in slot 13 of the bindings
     * array.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flNav,
            ImageView ivGuide,
            ImageView ivScan,
            ImageView ivSetting,
            LinearLayout llCard,
            LinearLayout llFb,
            LinearLayout llGuideTxt,
            LinearLayout llIns,
            LinearLayout llPhone,
            LinearLayout llSms,
            LinearLayout llText,
            LinearLayout llTwitter,
            LinearLayout llUrl,
            LinearLayout llWhatsapp,
            LinearLayout llWifi,
            TextView tvGotIt,
            View viewGuideBg,
            View viewGuideScanBg) {
        // Java requires super to run first, so ViewDataBinding gets the component, root and field
        // count before any view field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flNav = flNav;
        this.ivGuide = ivGuide;
        this.ivScan = ivScan;
        this.ivSetting = ivSetting;
        this.llCard = llCard;
        this.llFb = llFb;
        this.llGuideTxt = llGuideTxt;
        this.llIns = llIns;
        this.llPhone = llPhone;
        this.llSms = llSms;
        this.llText = llText;
        this.llTwitter = llTwitter;
        this.llUrl = llUrl;
        this.llWhatsapp = llWhatsapp;
        this.llWifi = llWifi;
        this.tvGotIt = tvGotIt;
        this.viewGuideBg = viewGuideBg;
        this.viewGuideScanBg = viewGuideScanBg;
    }
}
