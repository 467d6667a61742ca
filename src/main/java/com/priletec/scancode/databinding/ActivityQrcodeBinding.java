/*
 * Holds the back, QR code and share images, thirty-two plain views named viewB1 to viewB16 and
 * viewF1 to viewF16, and one bindable QRCodeMv. The protected constructor only stores the views.
 * The view model comes in later through setMv, which a subclass implements, and getMv reads back
 * whatever is in mMv.
 */
package com.priletec.scancode.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.priletec.scancode.mv.QRCodeMv;

/**
 * Base binding for the activity_qrcode layout: its views in field order and the mv variable, which the
 * click handlers of ActivityQrcodeBindingImpl call.
 */
public abstract class ActivityQrcodeBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final ImageView ivQrCode;

    public final ImageView ivShare;

    public final View viewB1;

    /**
     * Fields and constructor parameters run in string order, so viewB10 to viewB16 sit between
     * viewB1 and viewB2; the same holds for the viewF group.
     */
    public final View viewB10;

    public final View viewB11;

    public final View viewB12;

    public final View viewB13;

    public final View viewB14;

    public final View viewB15;

    public final View viewB16;

    public final View viewB2;

    public final View viewB3;

    public final View viewB4;

    public final View viewB5;

    public final View viewB6;

    public final View viewB7;

    public final View viewB8;

    public final View viewB9;

    public final View viewF1;

    public final View viewF10;

    public final View viewF11;

    public final View viewF12;

    public final View viewF13;

    public final View viewF14;

    public final View viewF15;

    public final View viewF16;

    public final View viewF2;

    public final View viewF3;

    public final View viewF4;

    public final View viewF5;

    public final View viewF6;

    public final View viewF7;

    public final View viewF8;

    public final View viewF9;

    @Bindable
    protected QRCodeMv mMv;

    /**
     * The thirty-five view arguments must follow the parameter order exactly. All but three share
     * the type View, so a caller that swaps two of them, say viewB2 and viewB10, still compiles
     * but stores the wrong view.
     */
    protected ActivityQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            ImageView ivQrCode,
            ImageView ivShare,
            View viewB1,
            View viewB10,
            View viewB11,
            View viewB12,
            View viewB13,
            View viewB14,
            View viewB15,
            View viewB16,
            View viewB2,
            View viewB3,
            View viewB4,
            View viewB5,
            View viewB6,
            View viewB7,
            View viewB8,
            View viewB9,
            View viewF1,
            View viewF10,
            View viewF11,
            View viewF12,
            View viewF13,
            View viewF14,
            View viewF15,
            View viewF16,
            View viewF2,
            View viewF3,
            View viewF4,
            View viewF5,
            View viewF6,
            View viewF7,
            View viewF8,
            View viewF9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivQrCode = ivQrCode;
        this.ivShare = ivShare;
        this.viewB1 = viewB1;
        this.viewB10 = viewB10;
        this.viewB11 = viewB11;
        this.viewB12 = viewB12;
        this.viewB13 = viewB13;
        this.viewB14 = viewB14;
        this.viewB15 = viewB15;
        this.viewB16 = viewB16;
        this.viewB2 = viewB2;
        this.viewB3 = viewB3;
        this.viewB4 = viewB4;
        this.viewB5 = viewB5;
        this.viewB6 = viewB6;
        this.viewB7 = viewB7;
        this.viewB8 = viewB8;
        this.viewB9 = viewB9;
        this.viewF1 = viewF1;
        this.viewF10 = viewF10;
        this.viewF11 = viewF11;
        this.viewF12 = viewF12;
        this.viewF13 = viewF13;
        this.viewF14 = viewF14;
        this.viewF15 = viewF15;
        this.viewF16 = viewF16;
        this.viewF2 = viewF2;
        this.viewF3 = viewF3;
        this.viewF4 = viewF4;
        this.viewF5 = viewF5;
        this.viewF6 = viewF6;
        this.viewF7 = viewF7;
        this.viewF8 = viewF8;
        this.viewF9 = viewF9;
    }

    public abstract void setMv(@Nullable QRCodeMv mv);

    @Nullable
    public QRCodeMv getMv() {
        // Returns null before any model has been set, so callers must check before use.
        return mMv;
    }
}
