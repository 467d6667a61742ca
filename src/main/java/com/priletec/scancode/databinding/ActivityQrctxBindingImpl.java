/*
 * Builds the activity_qrctx binding by finding every named view by id. sViewsWithIds maps 24 ids
 * to slots 1 to 24, mapBindings fills a 25-slot array, and the private constructor hands those
 * slots to the superclass in its parameter order. The layout has no variables, observed fields or
 * binding expressions. As a result, setVariable, onFieldChange and executeBindings do nothing
 * beyond keeping mDirtyFlags consistent: invalidateAll sets bit 0x1 and schedules a rebind, and
 * executeBindings only clears it.
 */
package com.priletec.scancode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletec.scancode.R;

public class ActivityQrctxBindingImpl extends ActivityQrctxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root ConstraintLayout read in the constructor;
        // each id gets its own slot, so no two views share an array entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.cl_edit, 3);
        sViewsWithIds.put(R.id.et_text, 4);
        sViewsWithIds.put(R.id.cl_app, 5);
        sViewsWithIds.put(R.id.et_appid, 6);
        sViewsWithIds.put(R.id.et_appurl, 7);
        sViewsWithIds.put(R.id.cl_card, 8);
        sViewsWithIds.put(R.id.et_name, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.et_company, 11);
        sViewsWithIds.put(R.id.et_position, 12);
        sViewsWithIds.put(R.id.et_address, 13);
        sViewsWithIds.put(R.id.cl_whatsapp, 14);
        sViewsWithIds.put(R.id.et_wappid, 15);
        sViewsWithIds.put(R.id.et_wappurl, 16);
        sViewsWithIds.put(R.id.cl_wifi, 17);
        sViewsWithIds.put(R.id.et_wifi_name, 18);
        sViewsWithIds.put(R.id.iv_wifi_nowap, 19);
        sViewsWithIds.put(R.id.iv_wifi_wap, 20);
        sViewsWithIds.put(R.id.et_wifi_pwd, 21);
        sViewsWithIds.put(R.id.cb_wifi_hide, 22);
        sViewsWithIds.put(R.id.tv_create_qr, 23);
        sViewsWithIds.put(R.id.fl_nav, 24);
    }
    /**
     * Starts at -1L until the constructor's invalidateAll sets it to 0x1, and only executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQrctxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 covers slots 0 to 24; adding a slot above 24 in sViewsWithIds requires
        // raising this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityQrctxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the class of the matching superclass parameter, so a view with a
        // matching id but another class would throw ClassCastException here. The 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[21]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding so later binding lookups on that view find this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit and schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, including unknown ones, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag under the lock; once this runs, hasPendingBindings reports false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
