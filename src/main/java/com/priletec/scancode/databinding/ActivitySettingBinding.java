/*
 * Holds the settings screen's six clickable rows and the version text view. The protected
 * constructor stores them and nothing else.
 */
package com.priletec.scancode.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the activity_setting layout: the views with ids, filled through the constructor in field order.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    /**
     * Fields are in string order, so llClean comes first here even though ll_his holds the first
     * slot in the lookup table.
     */
    public final LinearLayout llClean;

    public final LinearLayout llHis;

    public final LinearLayout llPrivary;

    public final LinearLayout llScore;

    public final LinearLayout llShare;

    public final LinearLayout llSupport;

    public final TextView tvAppVersion;

    /**
     * Six LinearLayout arguments come in a row, so a misordered call compiles but mixes up the
     * rows.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llClean,
            LinearLayout llHis,
            LinearLayout llPrivary,
            LinearLayout llScore,
            LinearLayout llShare,
            LinearLayout llSupport,
            TextView tvAppVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llClean = llClean;
        this.llHis = llHis;
        this.llPrivary = llPrivary;
        this.llScore = llScore;
        this.llShare = llShare;
        this.llSupport = llSupport;
        this.tvAppVersion = tvAppVersion;
    }
}
