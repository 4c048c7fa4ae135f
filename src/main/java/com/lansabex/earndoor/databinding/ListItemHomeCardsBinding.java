/*
 * Gives typed access to one home-card list item: the FrameLayout root, the MaterialCardView inside
 * it, and the card's image and title. inflate produces the tree and calls bind. bind looks up
 * card_view, li_image and li_title in that order, then builds the holder or throws with the first
 * missing id's resource name.
 */
package com.lansabex.earndoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lansabex.earndoor.R;

/**
 * Holds the views of list_item_home_cards. The card is a child of the FrameLayout root, so clicks
 * are taken by cardView rather than the root.
 */
public final class ListItemHomeCardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id beneath the root, so it is a different view from rootView.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView liImage;

  @NonNull
  public final TextView liTitle;

  private ListItemHomeCardsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView liImage, @NonNull TextView liTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.liImage = liImage;
    this.liTitle = liTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent's layout params size the FrameLayout root; it joins parent only if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_home_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeCardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // card_view is checked first, so a row missing both it and li_title reports card_view.
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.li_image;
      ImageView liImage = ViewBindings.findChildViewById(rootView, id);
      if (liImage == null) {
        break missingId;
      }

      id = R.id.li_title;
      TextView liTitle = ViewBindings.findChildViewById(rootView, id);
      if (liTitle == null) {
        break missingId;
      }

      // Only reached when all three views were found; the cast requires the layout root to be a
      // FrameLayout.
      return new ListItemHomeCardsBinding((FrameLayout) rootView, cardView, liImage, liTitle);
    }
    // At this point id holds the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
