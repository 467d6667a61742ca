/*
 * Holds typed references to the views of R.layout.activity_qrctx and offers static inflate and
 * bind entry points that return them. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call into ViewDataBinding with the layout fixed to activity_qrctx. A subclass looks the views up
 * and passes them once through the protected constructor, and the fields never change afterwards.
 */
package com.priletec.scancode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletec.scancode.R;

/**
 * Abstract, so the views can only come from a subclass that finds them and passes them through the
 * protected constructor.
 */
public abstract class ActivityQrctxBinding extends ViewDataBinding {

    public final CheckBox cbWifiHide;

    public final ConstraintLayout clApp;

    public final ConstraintLayout clCard;

    public final ConstraintLayout clEdit;

    public final ConstraintLayout clWhatsapp;

    public final ConstraintLayout clWifi;

    public final EditText etAddress;

    public final EditText etAppid;

    public final EditText etAppurl;

    public final EditText etCompany;

    public final EditText etName;

    public final EditText etPhone;

    public final EditText etPosition;

    public final EditText etText;

    public final EditText etWappid;

    public final EditText etWappurl;

    public final EditText etWifiName;

    public final EditText etWifiPwd;

    public final FrameLayout flNav;

    public final ImageView ivBack;

    public final ImageView ivWifiNowap;

    public final ImageView ivWifiWap;

    public final TextView tvCreateQr;

    public final TextView tvTitle;

    /**
     * Stores each view exactly as the caller cast it. _localFieldCount tells ViewDataBinding how
     * many observable fields to track, and ActivityQrctxBindingImpl passes 0.
     */
    protected ActivityQrctxBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbWifiHide,
            ConstraintLayout clApp, ConstraintLayout clCard, ConstraintLayout clEdit, ConstraintLayout clWhatsapp,
            ConstraintLayout clWifi, EditText etAddress, EditText etAppid, EditText etAppurl, EditText etCompany,
            EditText etName, EditText etPhone, EditText etPosition, EditText etText, EditText etWappid,
            EditText etWappurl, EditText etWifiName, EditText etWifiPwd, FrameLayout flNav, ImageView ivBack,
            ImageView ivWifiNowap, ImageView ivWifiWap, TextView tvCreateQr, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbWifiHide = cbWifiHide;
        this.clApp = clApp;
        this.clCard = clCard;
        this.clEdit = clEdit;
        this.clWhatsapp = clWhatsapp;
        this.clWifi = clWifi;
        this.etAddress = etAddress;
        this.etAppid = etAppid;
        this.etAppurl = etAppurl;
        this.etCompany = etCompany;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etPosition = etPosition;
        this.etText = etText;
        this.etWappid = etWappid;
        this.etWappurl = etWappurl;
        this.etWifiName = etWifiName;
        this.etWifiPwd = etWifiPwd;
        this.flNav = flNav;
        this.ivBack = ivBack;
        this.ivWifiNowap = ivWifiNowap;
        this.ivWifiWap = ivWifiWap;
        this.tvCreateQr = tvCreateQr;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses DataBindingUtil's default component, so callers need no component of their own. With
     * attachToRoot true the inflated layout is added to root.
     */
    @NonNull
    public static ActivityQrctxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrctxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate path that takes a parent ends here, with the layout always
        // R.layout.activity_qrctx.
        return ViewDataBinding.<ActivityQrctxBinding>inflateInternal(inflater, R.layout.activity_qrctx, root,
                attachToRoot, component);
    }

    @NonNull
    public static ActivityQrctxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrctxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the returned root is not attached
        // and the caller must add it to a window or view.
        return ViewDataBinding.<ActivityQrctxBinding>inflateInternal(inflater, R.layout.activity_qrctx, null, false, component);
    }

    public static ActivityQrctxBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_qrctx instead of inflating a new one, using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQrctxBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through ViewDataBinding's protected bind with the fixed layout id and casts the
        // result to this type.
        return (ActivityQrctxBinding)bind(component, view, R.layout.activity_qrctx);
    }
}
