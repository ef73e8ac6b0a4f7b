package com.brilatix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.core.R;
import com.brilatix.core.modules.components.DefaultProgressView;

/**
 * View binding for the no-connection dialog: optional logo, title, body, retry button and a progress overlay.
 */
public final class FragmentNoConnectionDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView dialogBody;

    @NonNull
    public final DefaultProgressView dialogFullScreenProgress;

    @NonNull
    public final ImageView dialogOptionalLogo;

    @NonNull
    public final Button dialogRetryButton;

    @NonNull
    public final TextView dialogTitle;

    public FragmentNoConnectionDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView dialogBody, @NonNull DefaultProgressView dialogFullScreenProgress, @NonNull ImageView dialogOptionalLogo, @NonNull Button dialogRetryButton, @NonNull TextView dialogTitle) {
        this.rootView = rootView;
        this.dialogBody = dialogBody;
        this.dialogFullScreenProgress = dialogFullScreenProgress;
        this.dialogOptionalLogo = dialogOptionalLogo;
        this.dialogRetryButton = dialogRetryButton;
        this.dialogTitle = dialogTitle;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentNoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_no_connection_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentNoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoConnectionDialogBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a failure it names the missing view.
        int id;
        id = R.id.dialog_body;
        TextView dialogBody = ViewBindings.findChildViewById(rootView, id);
        if (dialogBody != null) {
            id = R.id.dialog_full_screen_progress;
            DefaultProgressView dialogFullScreenProgress = ViewBindings.findChildViewById(rootView, id);
            if (dialogFullScreenProgress != null) {
                id = R.id.dialog_optional_logo;
                ImageView dialogOptionalLogo = ViewBindings.findChildViewById(rootView, id);
                if (dialogOptionalLogo != null) {
                    id = R.id.dialog_retry_button;
                    Button dialogRetryButton = ViewBindings.findChildViewById(rootView, id);
                    if (dialogRetryButton != null) {
                        id = R.id.dialog_title;
                        TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
                        if (dialogTitle != null) {
                            return new FragmentNoConnectionDialogBinding((FrameLayout) rootView, dialogBody, dialogFullScreenProgress, dialogOptionalLogo, dialogRetryButton, dialogTitle);
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
