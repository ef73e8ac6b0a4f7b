package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.R;

/**
 * View binding for the content article layout. The date and address block is held as its own
 * nested binding.
 */
public final class ContentArticleViewBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final TextView attendDescription;

    @NonNull
    public final AppCompatTextView attendTitle;

    @NonNull
    public final ImageView backdrop;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ContentDateAddressBinding dateAddressBlock;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView host;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView promotionTitle;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    public ContentArticleViewBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull TextView attendDescription, @NonNull AppCompatTextView attendTitle, @NonNull ImageView backdrop, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ConstraintLayout container, @NonNull ContentDateAddressBinding dateAddressBlock, @NonNull TextView description, @NonNull TextView host, @NonNull ImageView logo, @NonNull NestedScrollView nestedScrollView, @NonNull TextView promotionTitle, @NonNull TextView subtitle, @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.attendDescription = attendDescription;
        this.attendTitle = attendTitle;
        this.backdrop = backdrop;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.container = container;
        this.dateAddressBlock = dateAddressBlock;
        this.description = description;
        this.host = host;
        this.logo = logo;
        this.nestedScrollView = nestedScrollView;
        this.promotionTitle = promotionTitle;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContentArticleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_article_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ContentArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentArticleViewBinding bind(@NonNull View rootView) {
        // Keeps the last attempted ID so the exception names the exact view that was not found.
        int id;
        id = R.id.appbar;
        AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
        if (appbar != null) {
            id = R.id.attend_description;
            TextView attendDescription = ViewBindings.findChildViewById(rootView, id);
            if (attendDescription != null) {
                id = R.id.attend_title;
                AppCompatTextView attendTitle = ViewBindings.findChildViewById(rootView, id);
                if (attendTitle != null) {
                    id = R.id.backdrop;
                    ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
                    if (backdrop != null) {
                        id = R.id.collapsing_toolbar_layout;
                        CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
                        if (collapsingToolbarLayout != null) {
                            id = R.id.container;
                            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
                            if (container != null) {
                                id = R.id.date_address_block;
                                // Found as a plain View because it is bound through
                                // ContentDateAddressBinding rather than stored directly.
                                View dateAddressBlock = ViewBindings.findChildViewById(rootView, id);
                                if (dateAddressBlock != null) {
                                    // A missing view inside the nested block throws from the
                                    // nested bind, before the remaining views here are checked.
                                    ContentDateAddressBinding binddateAddressBlock = ContentDateAddressBinding.bind(dateAddressBlock);
                                    id = R.id.description;
                                    TextView description = ViewBindings.findChildViewById(rootView, id);
                                    if (description != null) {
                                        id = R.id.host;
                                        TextView host = ViewBindings.findChildViewById(rootView, id);
                                        if (host != null) {
                                            id = R.id.logo;
                                            ImageView logo = ViewBindings.findChildViewById(rootView, id);
                                            if (logo != null) {
                                                id = R.id.nested_scroll_view;
                                                NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
                                                if (nestedScrollView != null) {
                                                    id = R.id.promotion_title;
                                                    TextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (promotionTitle != null) {
                                                        id = R.id.subtitle;
                                                        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (subtitle != null) {
                                                            id = R.id.title;
                                                            TextView title = ViewBindings.findChildViewById(rootView, id);
                                                            if (title != null) {
                                                                id = R.id.toolbar;
                                                                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                if (toolbar != null) {
                                                                    id = R.id.toolbar_title;
                                                                    TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
                                                                    if (toolbarTitle != null) {
                                                                        // The root is cast to CoordinatorLayout, so the
                                                                        // layout root must stay that type or this throws
                                                                        // ClassCastException.
                                                                        return new ContentArticleViewBinding((CoordinatorLayout) rootView, appbar, attendDescription, attendTitle, backdrop, collapsingToolbarLayout, container, binddateAddressBlock, description, host, logo, nestedScrollView, promotionTitle, subtitle, title, toolbar, toolbarTitle);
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
        }

        // Runs only after a failed lookup; getResourceName turns the numeric ID into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
