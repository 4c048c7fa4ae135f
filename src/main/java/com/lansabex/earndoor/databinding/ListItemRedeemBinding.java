/*
 * Binds the list_item_redeem layout, a MaterialCardView root with seven typed children: three text
 * views, a button, a shapeable image and two constraint layouts. inflate builds the tree and hands
 * it to bind. bind fetches the children in alphabetical ID order, and the first null result ends
 * the search with a NullPointerException naming that ID. Only when all seven are found does the
 * private constructor store them, so every field of a returned instance is non-null and final.
 */
package com.lansabex.earndoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lansabex.earndoor.R;

public final class ListItemRedeemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView liRedeemAmount;

  @NonNull
  public final TextView liRedeemCardMessage;

  @NonNull
  public final ConstraintLayout liRedeemCardStock;

  /**
   * The view under li_redeem_coins must be a Button or a subclass of it; a different type makes
   * bind fail with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final Button liRedeemCoins;

  @NonNull
  public final ShapeableImageView liRedeemIcon;

  @NonNull
  public final ConstraintLayout liRedeemLayout;

  @NonNull
  public final TextView liRedeemTitle;

  private ListItemRedeemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView liRedeemAmount, @NonNull TextView liRedeemCardMessage,
      @NonNull ConstraintLayout liRedeemCardStock, @NonNull Button liRedeemCoins,
      @NonNull ShapeableImageView liRedeemIcon, @NonNull ConstraintLayout liRedeemLayout,
      @NonNull TextView liRedeemTitle) {
    this.rootView = rootView;
    this.liRedeemAmount = liRedeemAmount;
    this.liRedeemCardMessage = liRedeemCardMessage;
    this.liRedeemCardStock = liRedeemCardStock;
    this.liRedeemCoins = liRedeemCoins;
    this.liRedeemIcon = liRedeemIcon;
    this.liRedeemLayout = liRedeemLayout;
    this.liRedeemTitle = liRedeemTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; parent still shapes the root's layout
    // parameters, and the branch below adds the view only when asked, requiring a non-null parent
    // then.
    View root = inflater.inflate(R.layout.list_item_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRedeemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the failing view; for example, if
    // only li_redeem_icon is absent, the four earlier lookups pass and the message names
    // li_redeem_icon.
    missingId: {
      id = R.id.li_redeem_amount;
      TextView liRedeemAmount = ViewBindings.findChildViewById(rootView, id);
      if (liRedeemAmount == null) {
        break missingId;
      }

      id = R.id.li_redeem_card_message;
      TextView liRedeemCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (liRedeemCardMessage == null) {
        break missingId;
      }

      id = R.id.li_redeem_card_stock;
      ConstraintLayout liRedeemCardStock = ViewBindings.findChildViewById(rootView, id);
      if (liRedeemCardStock == null) {
        break missingId;
      }

      id = R.id.li_redeem_coins;
      Button liRedeemCoins = ViewBindings.findChildViewById(rootView, id);
      if (liRedeemCoins == null) {
        break missingId;
      }

      id = R.id.li_redeem_icon;
      ShapeableImageView liRedeemIcon = ViewBindings.findChildViewById(rootView, id);
      if (liRedeemIcon == null) {
        break missingId;
      }

      id = R.id.li_redeem_layout;
      ConstraintLayout liRedeemLayout = ViewBindings.findChildViewById(rootView, id);
      if (liRedeemLayout == null) {
        break missingId;
      }

      id = R.id.li_redeem_title;
      TextView liRedeemTitle = ViewBindings.findChildViewById(rootView, id);
      if (liRedeemTitle == null) {
        break missingId;
      }

      return new ListItemRedeemBinding((MaterialCardView) rootView, liRedeemAmount,
          liRedeemCardMessage, liRedeemCardStock, liRedeemCoins, liRedeemIcon, liRedeemLayout,
          liRedeemTitle);
    }
    // Turns the numeric ID into a readable name, e.g. "com.lansabex.earndoor:id/li_redeem_coins".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
