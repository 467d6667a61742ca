/*
 * Wraps an activity_scan view tree whose root is a FrameLayout holding a single required
 * FrameLayout container. inflate builds the tree without a parent and delegates to bind, which
 * looks the container up and fails fast if it is absent.
 */
package com.priletec.scancode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.scancode.R;

/**
 * View binding for the activity_scan layout.
 */
public final class ActivityScanBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    private ActivityScanBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and no attach returns a detached root, so the caller must
        // add getRoot() to a window or parent itself.
        return bind(inflater.inflate(R.layout.activity_scan, null, false));
    }

    /**
     * Throws when the layout lacks the container, naming the missing id.
     */
    @NonNull
    public static ActivityScanBinding bind(@NonNull View rootView) {
        int id = R.id.fragment_container;
        FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast throws ClassCastException if the given root is not a FrameLayout.
        return new ActivityScanBinding((FrameLayout) rootView, fragmentContainer);
    }
}
