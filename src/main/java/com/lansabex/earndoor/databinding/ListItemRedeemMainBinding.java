/*
 * Binds list_item_redeem_main, a ConstraintLayout root holding a title TextView and a RecyclerView
 * inside the item. inflate builds the tree and calls bind. bind makes two lookups and throws a
 * NullPointerException naming the first ID it cannot find, or else stores both views in final
 * fields, with getRoot returning the root layout.
 */
package com.lansabex.earndoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansabex.earndoor.R;

public final class ListItemRedeemMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This binding only finds the RecyclerView; nothing here sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView liRedeemMainRecyclerview;

  @NonNull
  public final TextView liRedeemMainTitle;

  private ListItemRedeemMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView liRedeemMainRecyclerview, @NonNull TextView liRedeemMainTitle) {
    this.rootView = rootView;
    this.liRedeemMainRecyclerview = liRedeemMainRecyclerview;
    this.liRedeemMainTitle = liRedeemMainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRedeemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRedeemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the branch below attaches the tree when asked and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.list_item_redeem_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRedeemMainBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked first, so if both children are missing, id and the message name
    // li_redeem_main_recyclerview.
    missingId: {
      id = R.id.li_redeem_main_recyclerview;
      RecyclerView liRedeemMainRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (liRedeemMainRecyclerview == null) {
        break missingId;
      }

      id = R.id.li_redeem_main_title;
      TextView liRedeemMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (liRedeemMainTitle == null) {
        break missingId;
      }

      return new ListItemRedeemMainBinding((ConstraintLayout) rootView, liRedeemMainRecyclerview,
          liRedeemMainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
