/*
 * Binds the list_item_redeem_history layout, a ConstraintLayout root with nine children: an image,
 * six text views, a nested ConstraintLayout and a plain View. inflate creates the tree and passes
 * it to bind. bind resolves the nine children in a fixed order and throws a NullPointerException
 * naming the first missing ID. A returned instance therefore holds all nine views, fixed for its
 * lifetime, and getRoot gives back the outer layout.
 */
package com.lansabex.earndoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansabex.earndoor.R;

public final class ListItemRedeemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView liRedeemHistoryAmount;

  @NonNull
  public final TextView liRedeemHistoryDate;

  @NonNull
  public final TextView liRedeemHistoryStatus;

  @NonNull
  public final TextView liRedeemHistoryType;

  @NonNull
  public final TextView redeemCodeText;

  /**
   * The view under redeemCodeView must be a ConstraintLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout redeemCodeView;

  /**
   * Typed as plain View, so any view class under section_2_divider satisfies bind; only its
   * absence makes binding fail.
   */
  @NonNull
  public final View section2Divider;

  @NonNull
  public final TextView textView6;

  private ListItemRedeemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull TextView liRedeemHistoryAmount,
      @NonNull TextView liRedeemHistoryDate, @NonNull TextView liRedeemHistoryStatus,
      @NonNull TextView liRedeemHistoryType, @NonNull TextView redeemCodeText,
      @NonNull ConstraintLayout redeemCodeView, @NonNull View section2Divider,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.liRedeemHistoryAmount = liRedeemHistoryAmount;
    this.liRedeemHistoryDate = liRedeemHistoryDate;
    this.liRedeemHistoryStatus = liRedeemHistoryStatus;
    this.liRedeemHistoryType = liRedeemHistoryType;
    this.redeemCodeText = redeemCodeText;
    this.redeemCodeView = redeemCodeView;
    this.section2Divider = section2Divider;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done by the branch below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_redeem_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRedeemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: imageView3, the four li_redeem_history views, redeemCodeText,
    // redeemCodeView, section_2_divider and textView6. A break leaves id at the first view in that
    // order that was not found.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.li_redeem_history_amount;
      TextView liRedeemHistoryAmount = ViewBindings.findChildViewById(rootView, id);
      if (liRedeemHistoryAmount == null) {
        break missingId;
      }

      id = R.id.li_redeem_history_date;
      TextView liRedeemHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (liRedeemHistoryDate == null) {
        break missingId;
      }

      id = R.id.li_redeem_history_status;
      TextView liRedeemHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (liRedeemHistoryStatus == null) {
        break missingId;
      }

      id = R.id.li_redeem_history_type;
      TextView liRedeemHistoryType = ViewBindings.findChildViewById(rootView, id);
      if (liRedeemHistoryType == null) {
        break missingId;
      }

      id = R.id.redeemCodeText;
      TextView redeemCodeText = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeText == null) {
        break missingId;
      }

      id = R.id.redeemCodeView;
      ConstraintLayout redeemCodeView = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeView == null) {
        break missingId;
      }

      id = R.id.section_2_divider;
      View section2Divider = ViewBindings.findChildViewById(rootView, id);
      if (section2Divider == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ListItemRedeemHistoryBinding((ConstraintLayout) rootView, imageView3,
          liRedeemHistoryAmount, liRedeemHistoryDate, liRedeemHistoryStatus, liRedeemHistoryType,
          redeemCodeText, redeemCodeView, section2Divider, textView6);
    }
    // e.g. "com.lansabex.earndoor:id/section_2_divider" if the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
