package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * View binding for the date, address and virtual event block. ContentArticleViewBinding also uses
 * it for its nested include.
 */
public final class ContentDateAddressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView addToCalendar;

    @NonNull
    public final TextView address1Line;

    @NonNull
    public final TextView address2Line;

    @NonNull
    public final TextView date;

    @NonNull
    public final Group dateGroup;

    @NonNull
    public final ImageView dateIcon;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final TextView openInMaps;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView virtualDescription;

    @NonNull
    public final Group virtualGroup;

    @NonNull
    public final ImageView virtualIcon;

    @NonNull
    public final TextView virtualLink;

    @NonNull
    public final TextView virtualTitle;

    public ContentDateAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addToCalendar, @NonNull TextView address1Line, @NonNull TextView address2Line, @NonNull TextView date, @NonNull Group dateGroup, @NonNull ImageView dateIcon, @NonNull ImageView locationIcon, @NonNull TextView openInMaps, @NonNull TextView price, @NonNull TextView time, @NonNull TextView virtualDescription, @NonNull Group virtualGroup, @NonNull ImageView virtualIcon, @NonNull TextView virtualLink, @NonNull TextView virtualTitle) {
        this.rootView = rootView;
        this.addToCalendar = addToCalendar;
        this.address1Line = address1Line;
        this.address2Line = address2Line;
        this.date = date;
        this.dateGroup = dateGroup;
        this.dateIcon = dateIcon;
        this.locationIcon = locationIcon;
        this.openInMaps = openInMaps;
        this.price = price;
        this.time = time;
        this.virtualDescription = virtualDescription;
        this.virtualGroup = virtualGroup;
        this.virtualIcon = virtualIcon;
        this.virtualLink = virtualLink;
        this.virtualTitle = virtualTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContentDateAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_date_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ContentDateAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDateAddressBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on failure, it holds the ID that was not found.
        int id;
        id = R.id.add_to_calendar;
        TextView addToCalendar = ViewBindings.findChildViewById(rootView, id);
        if (addToCalendar != null) {
            id = R.id.address_1_line;
            TextView address1Line = ViewBindings.findChildViewById(rootView, id);
            if (address1Line != null) {
                id = R.id.address_2_line;
                TextView address2Line = ViewBindings.findChildViewById(rootView, id);
                if (address2Line != null) {
                    id = R.id.date;
                    TextView date = ViewBindings.findChildViewById(rootView, id);
                    if (date != null) {
                        id = R.id.date_group;
                        // A constraint Group is looked up like any other view, so it must have
                        // this ID in the layout.
                        Group dateGroup = ViewBindings.findChildViewById(rootView, id);
                        if (dateGroup != null) {
                            id = R.id.date_icon;
                            ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
                            if (dateIcon != null) {
                                id = R.id.location_icon;
                                ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
                                if (locationIcon != null) {
                                    id = R.id.open_in_maps;
                                    TextView openInMaps = ViewBindings.findChildViewById(rootView, id);
                                    if (openInMaps != null) {
                                        id = R.id.price;
                                        TextView price = ViewBindings.findChildViewById(rootView, id);
                                        if (price != null) {
                                            id = R.id.time;
                                            TextView time = ViewBindings.findChildViewById(rootView, id);
                                            if (time != null) {
                                                id = R.id.virtual_description;
                                                TextView virtualDescription = ViewBindings.findChildViewById(rootView, id);
                                                if (virtualDescription != null) {
                                                    id = R.id.virtual_group;
                                                    Group virtualGroup = ViewBindings.findChildViewById(rootView, id);
                                                    if (virtualGroup != null) {
                                                        id = R.id.virtual_icon;
                                                        ImageView virtualIcon = ViewBindings.findChildViewById(rootView, id);
                                                        if (virtualIcon != null) {
                                                            id = R.id.virtual_link;
                                                            TextView virtualLink = ViewBindings.findChildViewById(rootView, id);
                                                            if (virtualLink != null) {
                                                                id = R.id.virtual_title;
                                                                TextView virtualTitle = ViewBindings.findChildViewById(rootView, id);
                                                                if (virtualTitle != null) {
                                                                    // The root must be a ConstraintLayout; any other
                                                                    // root type throws ClassCastException on this cast.
                                                                    return new ContentDateAddressBinding((ConstraintLayout) rootView, addToCalendar, address1Line, address2Line, date, dateGroup, dateIcon, locationIcon, openInMaps, price, time, virtualDescription, virtualGroup, virtualIcon, virtualLink, virtualTitle);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The resource name makes a mismatch between
        // layout and binding easy to spot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
