/*
 * Connects the QR code screen's layout to a bound object. Each of 33 clickable views gets a
 * numbered click listener that calls into whatever object was last passed to setMv. The
 * constructor looks up 36 view slots, hands them to the superclass, builds the 33 listener
 * wrappers and calls invalidateAll. That call marks a full rebind, so executeBindings later
 * attaches each listener once. Clicks come back through _internalCallbackOnClick, which reads mMv
 * at tap time, so swapping the bound object needs no rewiring. mDirtyFlags, always touched while
 * holding this object's lock, records which rebind work is still pending.
 */
package com.priletec.scancode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletec.scancode.R;

/**
 * Implements the OnClickListener.Listener callback so that every numbered wrapper built in the
 * constructor reports its taps back to this one object, where the wrapper's number picks the
 * action.
 */
public class ActivityQrcodeBindingImpl extends ActivityQrcodeBinding implements com.priletec.scancode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null sIncludes means mapBindings has no included layouts to resolve for this screen.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_share and iv_qr_code are found by id and placed in slots 34 and 35, after the slots 0
        // to 33 used by the root and the 33 clickable views; the size 36 passed to mapBindings
        // must stay above the highest slot used here.
        sViewsWithIds.put(R.id.iv_share, 34);
        sViewsWithIds.put(R.id.iv_qr_code, 35);
    }
    /**
     * Starts at -1L, with every bit set, until the constructor's invalidateAll narrows it to 0x2.
     * Bit 0x1 is set by setMv and bit 0x2 by invalidateAll, and executeBindings only does work
     * when 0x2 is present.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The mCallback fields are click wrappers, each assigned once in the constructor; the number
     * in a name is the sourceId that wrapper reports, with 1 for ivBack, 2 to 17 for viewB1 to
     * viewB16 and 18 to 33 for viewF1 to viewF16.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Builds the binding for an already inflated root; mapBindings walks the view tree and fills a
     * 36-slot array before the private constructor unpacks it.
     */
    public ActivityQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observed local fields, which is why
        // onFieldChange has no cases. Slots are passed in the superclass constructor's parameter
        // order, not in ascending order, and a slot holding a view of another class would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            );
        // Clears the binding markers on the 33 clickable views and the root so those tags are free
        // for other use; the two views found by id through sViewsWithIds are not touched.
        this.ivBack.setTag(null);
        // Slot 0 is the layout root, kept only in this class and not handed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewB1.setTag(null);
        this.viewB10.setTag(null);
        this.viewB11.setTag(null);
        this.viewB12.setTag(null);
        this.viewB13.setTag(null);
        this.viewB14.setTag(null);
        this.viewB15.setTag(null);
        this.viewB16.setTag(null);
        this.viewB2.setTag(null);
        this.viewB3.setTag(null);
        this.viewB4.setTag(null);
        this.viewB5.setTag(null);
        this.viewB6.setTag(null);
        this.viewB7.setTag(null);
        this.viewB8.setTag(null);
        this.viewB9.setTag(null);
        this.viewF1.setTag(null);
        this.viewF10.setTag(null);
        this.viewF11.setTag(null);
        this.viewF12.setTag(null);
        this.viewF13.setTag(null);
        this.viewF14.setTag(null);
        this.viewF15.setTag(null);
        this.viewF16.setTag(null);
        this.viewF2.setTag(null);
        this.viewF3.setTag(null);
        this.viewF4.setTag(null);
        this.viewF5.setTag(null);
        this.viewF6.setTag(null);
        this.viewF7.setTag(null);
        this.viewF8.setTag(null);
        this.viewF9.setTag(null);
        // Tags root with this binding so later binding lookups on the same view can find this
        // object.
        setRootTag(root);
        // listeners
        mCallback27 = new com.priletec.scancode.generated.callback.OnClickListener(this, 27);
        // Each wrapper holds this object plus its sourceId. All 33 are assigned before
        // invalidateAll below, so the listener fields are already set when executeBindings
        // attaches them.
        mCallback15 = new com.priletec.scancode.generated.callback.OnClickListener(this, 15);
        mCallback23 = new com.priletec.scancode.generated.callback.OnClickListener(this, 23);
        mCallback11 = new com.priletec.scancode.generated.callback.OnClickListener(this, 11);
        mCallback19 = new com.priletec.scancode.generated.callback.OnClickListener(this, 19);
        mCallback6 = new com.priletec.scancode.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.priletec.scancode.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.priletec.scancode.generated.callback.OnClickListener(this, 30);
        mCallback16 = new com.priletec.scancode.generated.callback.OnClickListener(this, 16);
        mCallback28 = new com.priletec.scancode.generated.callback.OnClickListener(this, 28);
        mCallback12 = new com.priletec.scancode.generated.callback.OnClickListener(this, 12);
        mCallback24 = new com.priletec.scancode.generated.callback.OnClickListener(this, 24);
        mCallback32 = new com.priletec.scancode.generated.callback.OnClickListener(this, 32);
        mCallback9 = new com.priletec.scancode.generated.callback.OnClickListener(this, 9);
        mCallback5 = new com.priletec.scancode.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.priletec.scancode.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.priletec.scancode.generated.callback.OnClickListener(this, 31);
        mCallback17 = new com.priletec.scancode.generated.callback.OnClickListener(this, 17);
        mCallback25 = new com.priletec.scancode.generated.callback.OnClickListener(this, 25);
        mCallback13 = new com.priletec.scancode.generated.callback.OnClickListener(this, 13);
        mCallback21 = new com.priletec.scancode.generated.callback.OnClickListener(this, 21);
        mCallback33 = new com.priletec.scancode.generated.callback.OnClickListener(this, 33);
        mCallback29 = new com.priletec.scancode.generated.callback.OnClickListener(this, 29);
        mCallback8 = new com.priletec.scancode.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.priletec.scancode.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.priletec.scancode.generated.callback.OnClickListener(this, 20);
        mCallback14 = new com.priletec.scancode.generated.callback.OnClickListener(this, 14);
        mCallback26 = new com.priletec.scancode.generated.callback.OnClickListener(this, 26);
        mCallback10 = new com.priletec.scancode.generated.callback.OnClickListener(this, 10);
        mCallback22 = new com.priletec.scancode.generated.callback.OnClickListener(this, 22);
        mCallback18 = new com.priletec.scancode.generated.callback.OnClickListener(this, 18);
        mCallback7 = new com.priletec.scancode.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.priletec.scancode.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x2 and schedules executeBindings; until that pass runs, no view responds to
        // taps through this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setMv((com.priletec.scancode.mv.QRCodeMv) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMv(@Nullable com.priletec.scancode.mv.QRCodeMv Mv) {
        this.mMv = Mv;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletec.scancode.mv.QRCodeMv Mv = mMv;

        // Listeners are wired only on a full invalidation: on the first pass after construction
        // and after any later invalidateAll, which re-attaches the same wrapper objects. A setMv
        // alone never reaches this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // ivBack gets sourceId 1, viewBn gets n + 1 and viewFn gets n + 17; for example,
            // viewB10 gets mCallback11 and viewF10 gets mCallback27.
            this.ivBack.setOnClickListener(mCallback1);
            this.viewB1.setOnClickListener(mCallback2);
            this.viewB10.setOnClickListener(mCallback11);
            this.viewB11.setOnClickListener(mCallback12);
            this.viewB12.setOnClickListener(mCallback13);
            this.viewB13.setOnClickListener(mCallback14);
            this.viewB14.setOnClickListener(mCallback15);
            this.viewB15.setOnClickListener(mCallback16);
            this.viewB16.setOnClickListener(mCallback17);
            this.viewB2.setOnClickListener(mCallback3);
            this.viewB3.setOnClickListener(mCallback4);
            this.viewB4.setOnClickListener(mCallback5);
            this.viewB5.setOnClickListener(mCallback6);
            this.viewB6.setOnClickListener(mCallback7);
            this.viewB7.setOnClickListener(mCallback8);
            this.viewB8.setOnClickListener(mCallback9);
            this.viewB9.setOnClickListener(mCallback10);
            this.viewF1.setOnClickListener(mCallback18);
            this.viewF10.setOnClickListener(mCallback27);
            this.viewF11.setOnClickListener(mCallback28);
            this.viewF12.setOnClickListener(mCallback29);
            this.viewF13.setOnClickListener(mCallback30);
            this.viewF14.setOnClickListener(mCallback31);
            this.viewF15.setOnClickListener(mCallback32);
            this.viewF16.setOnClickListener(mCallback33);
            this.viewF2.setOnClickListener(mCallback19);
            this.viewF3.setOnClickListener(mCallback20);
            this.viewF4.setOnClickListener(mCallback21);
            this.viewF5.setOnClickListener(mCallback22);
            this.viewF6.setOnClickListener(mCallback23);
            this.viewF7.setOnClickListener(mCallback24);
            this.viewF8.setOnClickListener(mCallback25);
            this.viewF9.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mMv once into a local, so the null check and the call see the same
        // object; when it is null, the tap is ignored. Ids 2 to 17 pass sourceId - 1 to
        // setBackgroundColor and ids 18 to 33 pass sourceId - 17 to setForegroundColor, so both
        // arguments range over 1 to 16. Any id outside 1 to 33 matches no case and does nothing.
        switch(sourceId) {
            // Reached from viewF10 through mCallback27; 27 - 17 gives the foreground value 10.
            case 27: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setForegroundColor(10);
                }
                break;
            }
            // Reached from viewB14 through mCallback15; 15 - 1 gives the background value 14.
            case 15: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setBackgroundColor(14);
                }
                break;
            }
            // Reached from viewF6 through mCallback23; 23 - 17 gives 6.
            case 23: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setForegroundColor(6);
                }
                break;
            }
            // Reached from viewB10 through mCallback11; 11 - 1 gives 10.
            case 11: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setBackgroundColor(10);
                }
                break;
            }
            // Reached from viewF2 through mCallback19; 19 - 17 gives 2.
            case 19: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setForegroundColor(2);
                }
                break;
            }
            // Reached from viewB5 through mCallback6; 6 - 1 gives 5.
            case 6: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setBackgroundColor(5);
                }
                break;
            }
            // Reached from viewB1 through mCallback2, the lowest background id; 2 - 1 gives 1.
            case 2: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setBackgroundColor(1);
                }
                break;
            }
            // Reached from viewF13 through mCallback30; 30 - 17 gives 13.
            case 30: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setForegroundColor(13);
                }
                break;
            }
            // Reached from viewB15 through mCallback16; 16 - 1 gives 15.
            case 16: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setBackgroundColor(15);
                }
                break;
            }
            // Reached from viewF11 through mCallback28; 28 - 17 gives 11.
            case 28: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setForegroundColor(11);
                }
                break;
            }
            // Reached from viewB11 through mCallback12; 12 - 1 gives 11.
            case 12: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setBackgroundColor(11);
                }
                break;
            }
            // Reached from viewF7 through mCallback24; 24 - 17 gives 7.
            case 24: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setForegroundColor(7);
                }
                break;
            }
            // Reached from viewF15 through mCallback32; 32 - 17 gives 15.
            case 32: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setForegroundColor(15);
                }
                break;
            }
            // Reached from viewB8 through mCallback9; 9 - 1 gives 8.
            case 9: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setBackgroundColor(8);
                }
                break;
            }
            // Reached from viewB4 through mCallback5; 5 - 1 gives 4.
            case 5: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setBackgroundColor(4);
                }
                break;
            }
            // Reached from ivBack through mCallback1; this is the only case that calls finish
            // instead of passing a number, and with no bound object the tap does nothing.
            case 1: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.finish();
                }
                break;
            }
            // Reached from viewF14 through mCallback31; 31 - 17 gives 14.
            case 31: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setForegroundColor(14);
                }
                break;
            }
            // Reached from viewB16 through mCallback17, the highest background id; 17 - 1 gives
            // 16.
            case 17: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setBackgroundColor(16);
                }
                break;
            }
            // Reached from viewF8 through mCallback25; 25 - 17 gives 8.
            case 25: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setForegroundColor(8);
                }
                break;
            }
            // Reached from viewB12 through mCallback13; 13 - 1 gives 12.
            case 13: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setBackgroundColor(12);
                }
                break;
            }
            // Reached from viewF4 through mCallback21; 21 - 17 gives 4.
            case 21: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setForegroundColor(4);
                }
                break;
            }
            // Reached from viewF16 through mCallback33, the highest id handled; 33 - 17 gives 16.
            case 33: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setForegroundColor(16);
                }
                break;
            }
            // Reached from viewF12 through mCallback29; 29 - 17 gives 12.
            case 29: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setForegroundColor(12);
                }
                break;
            }
            // Reached from viewB7 through mCallback8; 8 - 1 gives 7.
            case 8: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setBackgroundColor(7);
                }
                break;
            }
            // Reached from viewB3 through mCallback4; 4 - 1 gives 3.
            case 4: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setBackgroundColor(3);
                }
                break;
            }
            // Reached from viewF3 through mCallback20; 20 - 17 gives 3.
            case 20: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setForegroundColor(3);
                }
                break;
            }
            // Reached from viewB13 through mCallback14; 14 - 1 gives 13.
            case 14: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setBackgroundColor(13);
                }
                break;
            }
            // Reached from viewF9 through mCallback26; 26 - 17 gives 9.
            case 26: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setForegroundColor(9);
                }
                break;
            }
            // Reached from viewB9 through mCallback10; 10 - 1 gives 9.
            case 10: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setBackgroundColor(9);
                }
                break;
            }
            // Reached from viewF5 through mCallback22; 22 - 17 gives 5.
            case 22: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setForegroundColor(5);
                }
                break;
            }
            // Reached from viewF1 through mCallback18, the lowest foreground id; 18 - 17 gives 1.
            case 18: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setForegroundColor(1);
                }
                break;
            }
            // Reached from viewB6 through mCallback7; 7 - 1 gives 6.
            case 7: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setBackgroundColor(6);
                }
                break;
            }
            // Reached from viewB2 through mCallback3; 3 - 1 gives 2.
            case 3: {
                // localize variables for thread safety
                // mv
                com.priletec.scancode.mv.QRCodeMv mv = mMv;
                // mv != null
                boolean mvJavaLangObjectNull = false;



                mvJavaLangObjectNull = (mv) != (null);
                if (mvJavaLangObjectNull) {




                    mv.setBackgroundColor(2);
                }
                break;
            }
        }
    }

}
