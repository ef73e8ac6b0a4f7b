package com.brilatix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.core.R;
import com.brilatix.core.modules.components.DefaultProgressView;

/**
 * View binding for the base web view activity: the fragment container with the full-screen progress over it.
 */
public final class ActivityBaseWebViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentsContainer;

    @NonNull
    public final DefaultProgressView fullScreenProgress;

    public ActivityBaseWebViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentsContainer, @NonNull DefaultProgressView fullScreenProgress) {
        this.rootView = rootView;
        this.fragmentsContainer = fragmentsContainer;
        this.fullScreenProgress = fullScreenProgress;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_base_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseWebViewBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a failure it names the missing view.
        int id;
        id = R.id.fragments_container;
        FrameLayout fragmentsContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentsContainer != null) {
            id = R.id.full_screen_progress;
            DefaultProgressView fullScreenProgress = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenProgress != null) {
                return new ActivityBaseWebViewBinding((FrameLayout) rootView, fragmentsContainer, fullScreenProgress);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
