package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for the cache update banner, whose root view is itself the card.
 */
public final class ItemUpdateCacheBannerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final CardView updateCacheBannerCard;

  @NonNull
  public final ConstraintLayout updateCacheBannerContainer;

  public ItemUpdateCacheBannerBinding(@NonNull CardView rootView,
      @NonNull ImageView bannerImage, @NonNull TextView bannerText,
      @NonNull CardView updateCacheBannerCard,
      @NonNull ConstraintLayout updateCacheBannerContainer) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerText = bannerText;
    this.updateCacheBannerCard = updateCacheBannerCard;
    this.updateCacheBannerContainer = updateCacheBannerContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateCacheBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateCacheBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call so that bind receives the banner's own root; the
    // parent gets it only through addView.
    View root = inflater.inflate(R.layout.item_update_cache_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateCacheBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Failed lookups leave id on the missing view so the thrown message names it.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      // No lookup is done for the card: the root is the card, so this field and rootView are the
      // same object and it can never be missing.
      CardView updateCacheBannerCard = (CardView) rootView;

      id = R.id.update_cache_banner_container;
      // The container is searched among the root's children, so it must sit inside the card, not
      // be the card.
      ConstraintLayout updateCacheBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateCacheBannerContainer == null) {
        break missingId;
      }

      return new ItemUpdateCacheBannerBinding((CardView) rootView, bannerImage, bannerText,
          updateCacheBannerCard, updateCacheBannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
