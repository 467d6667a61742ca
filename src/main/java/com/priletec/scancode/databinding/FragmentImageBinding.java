/*
 * Gives code typed access to the image screen's six kind labels and its history row. The subclass
 * passes them in the constructor's order, which sorts the fields by name, and the final fields
 * never change afterwards.
 */
package com.priletec.scancode.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the fragment_image layout: the views with ids, filled through the constructor in field order.
 */
public abstract class FragmentImageBinding extends ViewDataBinding {

    public final LinearLayout llIdenRecord;

    public final TextView tvAnimal;

    public final TextView tvDish;

    public final TextView tvLandmark;

    public final TextView tvPlant;

    public final TextView tvRed;

    public final TextView tvVehicle;

    /**
     * All six labels share the TextView type, so passing two of them in swapped order still
     * compiles but fills the wrong fields.
     */
    protected FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llIdenRecord,
            TextView tvAnimal,
            TextView tvDish,
            TextView tvLandmark,
            TextView tvPlant,
            TextView tvRed,
            TextView tvVehicle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llIdenRecord = llIdenRecord;
        this.tvAnimal = tvAnimal;
        this.tvDish = tvDish;
        this.tvLandmark = tvLandmark;
        this.tvPlant = tvPlant;
        this.tvRed = tvRed;
        this.tvVehicle = tvVehicle;
    }
}
