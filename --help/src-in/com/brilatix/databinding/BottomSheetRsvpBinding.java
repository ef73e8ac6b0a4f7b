package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;
import com.brilatix.core.modules.components.DefaultProgressView;

/**
 * View binding for the RSVP bottom sheet layout, holding one field per required view.
 */
public final class BottomSheetRsvpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DefaultProgressView fullScreenProgress;

    @NonNull
    public final TextView fullScreenProgressText;

    @NonNull
    public final ConstraintLayout progressLayout;

    @NonNull
    public final AppCompatButton rsvpActionButton;

    @NonNull
    public final TextView rsvpCancel;

    @NonNull
    public final TextView rsvpCancelPrevious;

    @NonNull
    public final TextView rsvpDescription;

    @NonNull
    public final AppCompatTextView rsvpTitle;

    public BottomSheetRsvpBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultProgressView fullScreenProgress, @NonNull TextView fullScreenProgressText, @NonNull ConstraintLayout progressLayout, @NonNull AppCompatButton rsvpActionButton, @NonNull TextView rsvpCancel, @NonNull TextView rsvpCancelPrevious, @NonNull TextView rsvpDescription, @NonNull AppCompatTextView rsvpTitle) {
        this.rootView = rootView;
        this.fullScreenProgress = fullScreenProgress;
        this.fullScreenProgressText = fullScreenProgressText;
        this.progressLayout = progressLayout;
        this.rsvpActionButton = rsvpActionButton;
        this.rsvpCancel = rsvpCancel;
        this.rsvpCancelPrevious = rsvpCancelPrevious;
        this.rsvpDescription = rsvpDescription;
        this.rsvpTitle = rsvpTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetRsvpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_rsvp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static BottomSheetRsvpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetRsvpBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a failure it names the missing view.
        int id;
        id = R.id.full_screen_progress;
        DefaultProgressView fullScreenProgress = ViewBindings.findChildViewById(rootView, id);
        if (fullScreenProgress != null) {
            id = R.id.full_screen_progress_text;
            TextView fullScreenProgressText = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenProgressText != null) {
                id = R.id.progress_layout;
                ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
                if (progressLayout != null) {
                    id = R.id.rsvp_action_button;
                    AppCompatButton rsvpActionButton = ViewBindings.findChildViewById(rootView, id);
                    if (rsvpActionButton != null) {
                        id = R.id.rsvp_cancel;
                        TextView rsvpCancel = ViewBindings.findChildViewById(rootView, id);
                        if (rsvpCancel != null) {
                            id = R.id.rsvp_cancel_previous;
                            TextView rsvpCancelPrevious = ViewBindings.findChildViewById(rootView, id);
                            if (rsvpCancelPrevious != null) {
                                id = R.id.rsvp_description;
                                TextView rsvpDescription = ViewBindings.findChildViewById(rootView, id);
                                if (rsvpDescription != null) {
                                    id = R.id.rsvp_title;
                                    AppCompatTextView rsvpTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (rsvpTitle != null) {
                                        // The root is cast to ConstraintLayout, so a layout with a
                                        // different root type throws ClassCastException here.
                                        return new BottomSheetRsvpBinding((ConstraintLayout) rootView, fullScreenProgress, fullScreenProgressText, progressLayout, rsvpActionButton, rsvpCancel, rsvpCancelPrevious, rsvpDescription, rsvpTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; a resource name such as
        // "com.brilatix:id/rsvp_title" goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
