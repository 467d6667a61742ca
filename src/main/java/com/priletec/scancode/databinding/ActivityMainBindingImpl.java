/*
 * Inflates nothing itself: it receives an inflated activity_main root, resolves the id-bearing
 * views through mapBindings and the static id-to-index table, and hands them to the base
 * constructor. A single dirty bit tracks pending work. The constructor sets it through
 * invalidateAll and executeBindings clears it, so hasPendingBindings is true from construction
 * until the first binding pass runs. With no variables or observed fields, that pass does nothing
 * but clear the flag.
 */
package com.priletec.scancode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletec.scancode.R;

/**
 * Binding for the activity_main layout. It has no variables and no expressions; it only looks up views.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the array built by mapBindings. Slot 0 is left for the
        // root, so the ten ids take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_fragment_ctx, 1);
        sViewsWithIds.put(R.id.ll_home, 2);
        sViewsWithIds.put(R.id.iv_home, 3);
        sViewsWithIds.put(R.id.tv_home, 4);
        sViewsWithIds.put(R.id.ll_image, 5);
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.tv_image, 7);
        sViewsWithIds.put(R.id.ll_mine, 8);
        sViewsWithIds.put(R.id.iv_mine, 9);
        sViewsWithIds.put(R.id.tv_mine, 10);
    }
    /**
     * Starts at -1 so every bit reads as dirty; the constructor narrows it to 1 straight away.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers the root plus the ten ids in sViewsWithIds, so it must grow if an id
        // is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields. Array slots are picked by the table, not
        // by argument position: ivHome comes from slot 3 and llHome from slot 2, because
        // R.id.ll_home was put with 2 and R.id.iv_home with 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
