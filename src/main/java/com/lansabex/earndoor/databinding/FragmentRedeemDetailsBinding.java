/*
 * Binds the fragment_redeem_details layout, whose root is a ConstraintLayout, to eight typed
 * views: a guideline, a button, an icon, a card and four text views. The inflate overloads inflate
 * that layout and call bind. bind finds each child by id in order and constructs the binding only
 * if every lookup succeeds. The first missing id is turned into a NullPointerException carrying
 * its resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lansabex.earndoor.R;

public final class FragmentRedeemDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved only within this layout's tree, so the same R.id.guideline in the fragment_redeem
   * layout does not clash with it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button redeemButton;

  @NonNull
  public final TextView redeemDesc;

  /**
   * A MaterialCardView and not a text field. Code expecting editable text must look inside it.
   */
  @NonNull
  public final MaterialCardView redeemEt;

  @NonNull
  public final ShapeableImageView redeemIcon;

  @NonNull
  public final TextView redeemInfo;

  @NonNull
  public final TextView redeemTitle;

  @NonNull
  public final TextView requiredField;

  /**
   * Four TextView parameters sit in a row, so a swapped argument would compile. The order must
   * match the call at the end of bind.
   */
  private FragmentRedeemDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Button redeemButton, @NonNull TextView redeemDesc,
      @NonNull MaterialCardView redeemEt, @NonNull ShapeableImageView redeemIcon,
      @NonNull TextView redeemInfo, @NonNull TextView redeemTitle,
      @NonNull TextView requiredField) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.redeemButton = redeemButton;
    this.redeemDesc = redeemDesc;
    this.redeemEt = redeemEt;
    this.redeemIcon = redeemIcon;
    this.redeemInfo = redeemInfo;
    this.redeemTitle = redeemTitle;
    this.requiredField = requiredField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning this layout's root, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_redeem_details, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // id is overwritten before every lookup. After a break it therefore names the step that
      // failed, and earlier successful ids are not reported.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.redeem_button;
      Button redeemButton = ViewBindings.findChildViewById(rootView, R.id.redeem_button);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.redeem_desc;
      TextView redeemDesc = ViewBindings.findChildViewById(rootView, R.id.redeem_desc);
      if (redeemDesc == null) {
        break missingId;
      }

      id = R.id.redeem_et;
      MaterialCardView redeemEt = ViewBindings.findChildViewById(rootView, R.id.redeem_et);
      if (redeemEt == null) {
        break missingId;
      }

      id = R.id.redeem_icon;
      ShapeableImageView redeemIcon = ViewBindings.findChildViewById(rootView, R.id.redeem_icon);
      if (redeemIcon == null) {
        break missingId;
      }

      id = R.id.redeem_info;
      TextView redeemInfo = ViewBindings.findChildViewById(rootView, R.id.redeem_info);
      if (redeemInfo == null) {
        break missingId;
      }

      id = R.id.redeem_title;
      TextView redeemTitle = ViewBindings.findChildViewById(rootView, R.id.redeem_title);
      if (redeemTitle == null) {
        break missingId;
      }

      id = R.id.required_field;
      TextView requiredField = ViewBindings.findChildViewById(rootView, R.id.required_field);
      if (requiredField == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new FragmentRedeemDetailsBinding((ConstraintLayout) rootView, guideline, redeemButton,
          redeemDesc, redeemEt, redeemIcon, redeemInfo, redeemTitle, requiredField);
    }
    // For example, if redeem_et is absent but guideline, redeem_button and redeem_desc exist, id
    // holds R.id.redeem_et and the message ends with its id/redeem_et name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
