/*
 * Turns a layout into its binding object, and a root tag back into a layout. getDataBinder maps an
 * Android layout resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local number. It then
 * checks the inflated root's tag against the one string that layout accepts and builds the
 * matching BindingImpl. getLayoutId goes the other way, from a root tag string to the resource id,
 * through InnerLayoutIdLookup. convertBrIdToString names a variable id through InnerBrLookup. The
 * tag strings in the switch and the keys of InnerLayoutIdLookup must stay identical, and each
 * layout must appear in both static blocks and in the switch.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.priletec.scancode.databinding.*;

import java.util.HashMap;

/**
 * The mapper that DataBindingUtil loads by this name: it maps each bound layout (its id and its root tag)
 * to its binding class. R's layout ids are not constants, so they are looked up through local ones.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local numbers start at 1 and must all differ, because getDataBinder reads 0 from
     * INTERNAL_LAYOUT_ID_LOOKUP as "layout not handled here". If two layouts shared a number they
     * would run into the same switch case, and a layout given 0 could never be reached.
     */
    private static final int LAYOUT_ACTIVITYHOME = 1;
    private static final int LAYOUT_ACTIVITYIMGHISTORY = 2;
    private static final int LAYOUT_ACTIVITYINDENTIFYFAILRESULT = 3;
    private static final int LAYOUT_ACTIVITYINDENTIFYRESULT = 4;
    private static final int LAYOUT_ACTIVITYMAIN = 5;
    private static final int LAYOUT_ACTIVITYQRCODE = 6;
    private static final int LAYOUT_ACTIVITYQRCTX = 7;
    private static final int LAYOUT_ACTIVITYQRHISTORY = 8;
    private static final int LAYOUT_ACTIVITYQRRESULT = 9;
    private static final int LAYOUT_ACTIVITYSCANQRCODE = 10;
    private static final int LAYOUT_ACTIVITYSETTING = 11;
    private static final int LAYOUT_ACTIVITYSTARTUP = 12;
    private static final int LAYOUT_ADATEPRQRHISTORY = 13;
    private static final int LAYOUT_FRAGMENTIMAGE = 14;
    private static final int LAYOUT_POPDELTIPS = 15;
    private static final int LAYOUT_POPSCORE = 16;

    /**
     * Keyed by layout resource id, with the local numbers above as values. It is sized for its 16
     * entries and filled once by the static block below, before any method of the class can run.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

    static {
        // Each put pairs a layout resource with its local number. A layout left out here makes
        // getDataBinder return null for it, even if the switch has a case for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletec.scancode.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletec.scancode.R.layout.activity_imghistory, LAYOUT_ACTIVITYIMGHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletec.scancode.R.layout.activity_indentify_fail_result, LAYOUT_ACTIVITYINDENTIFYFAILRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletec.scancode.R.layout.activity_indentify_result, LAYOUT_ACTIVITYINDENTIFYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletec.scancode.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletec.scancode.R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletec.scancode.R.layout.activity_qrctx, LAYOUT_ACTIVITYQRCTX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletec.scancode.R.layout.activity_qrhistory, LAYOUT_ACTIVITYQRHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletec.scancode.R.layout.activity_qrresult, LAYOUT_ACTIVITYQRRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletec.scancode.R.layout.activity_scan_qrcode, LAYOUT_ACTIVITYSCANQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletec.scancode.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletec.scancode.R.layout.activity_start_up, LAYOUT_ACTIVITYSTARTUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletec.scancode.R.layout.adatepr_qr_history, LAYOUT_ADATEPRQRHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletec.scancode.R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletec.scancode.R.layout.pop_del_tips, LAYOUT_POPDELTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletec.scancode.R.layout.pop_score, LAYOUT_POPSCORE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key that was never put, so an unknown layout id gives
        // 0 and goes straight to the null return. For example, R.layout.activity_main gives 5,
        // which selects the LAYOUT_ACTIVITYMAIN case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read once, before the switch, so a missing tag fails the same way
            // whichever layout id was asked for.
            final Object tag = view.getTag();
            if (tag == null) {
                // A tagless view is treated as a caller error and throws; it does not give null.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own layout's exact tag string. A view from another layout
            // passed under this id throws, and the message carries the received tag for tracing.
            switch (localizedLayoutId) {
            case  LAYOUT_ACTIVITYHOME: {
                // The comparison starts from the literal, so String.equals decides. A tag that is
                // not a String never matches and falls through to the throw.
                if ("layout/activity_home_0".equals(tag)) {
                    return new ActivityHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIMGHISTORY: {
                if ("layout/activity_imghistory_0".equals(tag)) {
                    return new ActivityImghistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_imghistory is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINDENTIFYFAILRESULT: {
                if ("layout/activity_indentify_fail_result_0".equals(tag)) {
                    return new ActivityIndentifyFailResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_indentify_fail_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINDENTIFYRESULT: {
                if ("layout/activity_indentify_result_0".equals(tag)) {
                    return new ActivityIndentifyResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_indentify_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYQRCODE: {
                if ("layout/activity_qrcode_0".equals(tag)) {
                    return new ActivityQrcodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYQRCTX: {
                if ("layout/activity_qrctx_0".equals(tag)) {
                    return new ActivityQrctxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qrctx is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYQRHISTORY: {
                if ("layout/activity_qrhistory_0".equals(tag)) {
                    return new ActivityQrhistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qrhistory is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYQRRESULT: {
                if ("layout/activity_qrresult_0".equals(tag)) {
                    return new ActivityQrresultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qrresult is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSCANQRCODE: {
                if ("layout/activity_scan_qrcode_0".equals(tag)) {
                    return new ActivityScanQrcodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_scan_qrcode is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTING: {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTARTUP: {
                if ("layout/activity_start_up_0".equals(tag)) {
                    return new ActivityStartUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_start_up is invalid. Received: " + tag);
            }
            case  LAYOUT_ADATEPRQRHISTORY: {
                if ("layout/adatepr_qr_history_0".equals(tag)) {
                    return new AdateprQrHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adatepr_qr_history is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTIMAGE: {
                if ("layout/fragment_image_0".equals(tag)) {
                    return new FragmentImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
            }
            case  LAYOUT_POPDELTIPS: {
                if ("layout/pop_del_tips_0".equals(tag)) {
                    return new PopDelTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_del_tips is invalid. Received: " + tag);
            }
            case  LAYOUT_POPSCORE: {
                if ("layout/pop_score_0".equals(tag)) {
                    return new PopScoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_score is invalid. Received: " + tag);
            }
            }
        }
        // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every local number
        // has a case that either returns or throws. Null means this mapper does not bind that
        // layout.
        return null;
    }

    /**
     * Always returns null, whatever the id or views, so a multi-view bind request gets no binding
     * for any of the layouts above.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this app has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same as an unknown tag, so 0 is the single "no layout" answer.
        if (tag == null) {
            return 0;
        }
        // This is the first use of InnerLayoutIdLookup, and Java runs a nested class's static
        // block on its first use, so the map is built only when a tag lookup happens. For example,
        // "layout/pop_score_0" gives R.layout.pop_score, while "layout/pop_score_1" gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check must come before unboxing the Integer to int. Unboxing a missing key's
        // null would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a key with no entry, so any id other than 0 and 1 gives
        // null.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Kept in its own nested class, so the two entries are built on the first call to
     * convertBrIdToString, not when the mapper loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "mv");
        }
    }

    /**
     * Holds the same 16 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed instead by the root tag
     * strings that getDataBinder's switch checks.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

        static {
        sKeys.put("layout/activity_home_0", com.priletec.scancode.R.layout.activity_home);
        sKeys.put("layout/activity_imghistory_0", com.priletec.scancode.R.layout.activity_imghistory);
        sKeys.put("layout/activity_indentify_fail_result_0", com.priletec.scancode.R.layout.activity_indentify_fail_result);
        sKeys.put("layout/activity_indentify_result_0", com.priletec.scancode.R.layout.activity_indentify_result);
        sKeys.put("layout/activity_main_0", com.priletec.scancode.R.layout.activity_main);
        sKeys.put("layout/activity_qrcode_0", com.priletec.scancode.R.layout.activity_qrcode);
        sKeys.put("layout/activity_qrctx_0", com.priletec.scancode.R.layout.activity_qrctx);
        sKeys.put("layout/activity_qrhistory_0", com.priletec.scancode.R.layout.activity_qrhistory);
        sKeys.put("layout/activity_qrresult_0", com.priletec.scancode.R.layout.activity_qrresult);
        sKeys.put("layout/activity_scan_qrcode_0", com.priletec.scancode.R.layout.activity_scan_qrcode);
        sKeys.put("layout/activity_setting_0", com.priletec.scancode.R.layout.activity_setting);
        sKeys.put("layout/activity_start_up_0", com.priletec.scancode.R.layout.activity_start_up);
        sKeys.put("layout/adatepr_qr_history_0", com.priletec.scancode.R.layout.adatepr_qr_history);
        sKeys.put("layout/fragment_image_0", com.priletec.scancode.R.layout.fragment_image);
        sKeys.put("layout/pop_del_tips_0", com.priletec.scancode.R.layout.pop_del_tips);
        sKeys.put("layout/pop_score_0", com.priletec.scancode.R.layout.pop_score);
        }
    }
}
