/*
 * Gives typed access to the coin text, icon image and title of one custom-offer card, whose root
 * is a MaterialCardView. inflate produces the view tree and passes it to bind. bind resolves
 * coins, icon and title in that order and throws, naming the first absent id, rather than return a
 * holder with a null view.
 */
package com.lansabex.earndoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lansabex.earndoor.R;

/**
 * Holds the views of list_item_custom_offers under a MaterialCardView root.
 */
public final class ListItemCustomOffersBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView coins;

  /**
   * icon is the only ImageView of the three views; bind assigns the found view to that type, so a
   * different widget under this id fails with ClassCastException.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ListItemCustomOffersBinding(@NonNull MaterialCardView rootView, @NonNull TextView coins,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.coins = coins;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCustomOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCustomOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the card's layout params; the explicit
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.list_item_custom_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCustomOffersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a MaterialCardView fails
      // this cast.
      return new ListItemCustomOffersBinding((MaterialCardView) rootView, coins, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
