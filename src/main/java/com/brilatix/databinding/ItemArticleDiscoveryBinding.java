package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Holds the views of the item_article_discovery layout, whose root must be a FrameLayout.
 */
public final class ItemArticleDiscoveryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ItemArticleBinding itemArticle;

  private ItemArticleDiscoveryBinding(@NonNull FrameLayout rootView, @NonNull ItemArticleBinding itemArticle) {
    this.rootView = rootView;
    this.itemArticle = itemArticle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_discovery, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, and id still holds the id that failed.
    missingId: {
      id = R.id.item_article;
      View itemArticle = ViewBindings.findChildViewById(rootView, id);
      if (itemArticle == null) {
        break missingId;
      }
      ItemArticleBinding binding_itemArticle = ItemArticleBinding.bind(itemArticle);

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemArticleDiscoveryBinding((FrameLayout) rootView, binding_itemArticle);
    }
    // The id is resolved to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
