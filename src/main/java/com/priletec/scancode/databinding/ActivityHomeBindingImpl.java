/*
 * Builds the activity_home binding from an inflated root. mapBindings walks the view tree once and
 * fills a 19-slot array: slot 0 is the root and slots 1 to 18 are the views listed in
 * sViewsWithIds. The private constructor casts each slot to its view type and passes it to
 * ActivityHomeBinding. The dirty-flag methods make up the rebind cycle: invalidateAll marks a bind
 * as pending and requests one, hasPendingBindings reports the mark, and executeBindings clears it.
 * With no variables or expressions, a bind changes no view.
 */
package com.priletec.scancode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletec.scancode.R;

/**
 * Binding for the activity_home layout. It has no variables and no expressions; it only looks up views.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings. Slots must be unique, lie
        // between 1 and 18, and stay below the count of 19, with 0 kept for the root. For example,
        // R.id.tv_got_it goes to slot 18, which the constructor passes on as tvGotIt.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_setting, 1);
        sViewsWithIds.put(R.id.iv_scan, 2);
        sViewsWithIds.put(R.id.ll_fb, 3);
        sViewsWithIds.put(R.id.ll_ins, 4);
        sViewsWithIds.put(R.id.ll_twitter, 5);
        sViewsWithIds.put(R.id.ll_whatsapp, 6);
        sViewsWithIds.put(R.id.ll_text, 7);
        sViewsWithIds.put(R.id.ll_url, 8);
        sViewsWithIds.put(R.id.ll_card, 9);
        sViewsWithIds.put(R.id.ll_wifi, 10);
        sViewsWithIds.put(R.id.ll_phone, 11);
        sViewsWithIds.put(R.id.ll_sms, 12);
        sViewsWithIds.put(R.id.fl_nav, 13);
        sViewsWithIds.put(R.id.view_guide_bg, 14);
        sViewsWithIds.put(R.id.view_guide_scan_bg, 15);
        sViewsWithIds.put(R.id.iv_guide, 16);
        sViewsWithIds.put(R.id.ll_guide_txt, 17);
        sViewsWithIds.put(R.id.tv_got_it, 18);
    }
    /**
     * Starts with every bit set (-1), so a new binding counts as pending even before invalidateAll
     * narrows the flags to 0x1, which is still nonzero.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18, plus one, so the root and every id above fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that DataBinderMapperImpl matched to choose this class; setRootTag
        // then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step of construction: every field is set before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A Java long is not guaranteed to be written atomically, so every read and write of
        // mDirtyFlags happens under this lock to keep hasPendingBindings from seeing a
        // half-written value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set but stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. There are no expressions to evaluate, so every view keeps its
            // inflated state.
            mDirtyFlags = 0;
        }
    }

}
