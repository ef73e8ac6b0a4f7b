/*
 * Binds the four children of the profile menu row to typed fields. inflate fills the caller's
 * parent and then binds that same parent, so getRoot returns the caller's own view rather than a
 * new one. bind tries the ids in a fixed order and throws with the name of the first one missing.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * View binding for the profile menu row, a merge layout inflated into its ProfileMenuItemView:
 * icon, title, description and separator.
 */
public final class ViewProfileMenuItemBinding implements ViewBinding {
    /**
     * This field is private, unlike the child fields, so callers reach it only through getRoot.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView title;

    /**
     * The constructor is private, so bind is the only path to an instance, and bind passes only
     * views it has checked for null.
     */
    private ViewProfileMenuItemBinding(@NonNull View rootView, @NonNull TextView description, @NonNull ImageView icon, @NonNull View separator, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.separator = separator;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout is a merge, so it is inflated straight into parent, which becomes the root.
     */
    @NonNull
    public static ViewProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The annotation is not enforced at runtime. This explicit test makes a null parent fail
        // at once with the message parent, rather than somewhere inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_profile_menu_item, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewProfileMenuItemBinding bind(@NonNull View rootView) {
        // Nested checks do the job of the labeled block used elsewhere. id is overwritten before
        // each lookup, so a failed check falls through with id still set to that view. For
        // example, a missing separator reports separator, and title is never tried.
        int id;
        id = R.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.separator;
                View separator = ViewBindings.findChildViewById(rootView, id);
                if (separator != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new ViewProfileMenuItemBinding(rootView, description, icon, separator, title);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
