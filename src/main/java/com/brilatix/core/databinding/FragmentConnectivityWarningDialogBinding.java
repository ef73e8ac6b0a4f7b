package com.brilatix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.core.R;

/**
 * View binding for the connectivity warning dialog: title, message and OK button in a rounded container.
 */
public final class FragmentConnectivityWarningDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button connectivityWarningDialogButton;

    @NonNull
    public final TextView connectivityWarningDialogMessage;

    @NonNull
    public final TextView connectivityWarningDialogTitle;

    @NonNull
    public final LinearLayout updatePasswordDialogContainer;

    public FragmentConnectivityWarningDialogBinding(@NonNull FrameLayout rootView, @NonNull Button connectivityWarningDialogButton, @NonNull TextView connectivityWarningDialogMessage, @NonNull TextView connectivityWarningDialogTitle, @NonNull LinearLayout updatePasswordDialogContainer) {
        this.rootView = rootView;
        this.connectivityWarningDialogButton = connectivityWarningDialogButton;
        this.connectivityWarningDialogMessage = connectivityWarningDialogMessage;
        this.connectivityWarningDialogTitle = connectivityWarningDialogTitle;
        this.updatePasswordDialogContainer = updatePasswordDialogContainer;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentConnectivityWarningDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_connectivity_warning_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentConnectivityWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConnectivityWarningDialogBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a failure it names the missing view.
        int id;
        id = R.id.connectivity_warning_dialog_button;
        Button connectivityWarningDialogButton = ViewBindings.findChildViewById(rootView, id);
        if (connectivityWarningDialogButton != null) {
            id = R.id.connectivity_warning_dialog_message;
            TextView connectivityWarningDialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (connectivityWarningDialogMessage != null) {
                id = R.id.connectivity_warning_dialog_title;
                TextView connectivityWarningDialogTitle = ViewBindings.findChildViewById(rootView, id);
                if (connectivityWarningDialogTitle != null) {
                    id = R.id.update_password_dialog_container;
                    LinearLayout updatePasswordDialogContainer = ViewBindings.findChildViewById(rootView, id);
                    if (updatePasswordDialogContainer != null) {
                        return new FragmentConnectivityWarningDialogBinding((FrameLayout) rootView, connectivityWarningDialogButton, connectivityWarningDialogMessage, connectivityWarningDialogTitle, updatePasswordDialogContainer);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
