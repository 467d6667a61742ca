/*
 * Holds the scan screen's DecoratedBarcodeView from com.journeyapps.barcodescanner and three image
 * views: ivBack, ivPic and ivPicS. The protected constructor stores them and does nothing else.
 */
package com.priletec.scancode.databinding;

import android.view.View;
import android.widget.ImageView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the activity_scan_qrcode layout: the views with ids, filled through the constructor in field order.
 */
public abstract class ActivityScanQrcodeBinding extends ViewDataBinding {

    public final DecoratedBarcodeView dbv;

    public final ImageView ivBack;

    public final ImageView ivPic;

    public final ImageView ivPicS;

    /**
     * ivBack, ivPic and ivPicS share a type, so swapping them here would compile yet bind the
     * wrong view.
     */
    protected ActivityScanQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DecoratedBarcodeView dbv,
            ImageView ivBack,
            ImageView ivPic,
            ImageView ivPicS) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dbv = dbv;
        this.ivBack = ivBack;
        this.ivPic = ivPic;
        this.ivPicS = ivPicS;
    }
}
