/*
 * Wraps an inflated list_item_invitee layout and exposes its five child views as typed final
 * fields, so callers reach them without repeated lookups. inflate creates the view tree and hands
 * it to bind. bind finds every required child, stops at the first absent one, and builds an
 * instance only when all are present. The root is held privately and returned by getRoot as a
 * MaterialCardView.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.lansabex.earndoor.R;

/**
 * Instances come only from bind, because the constructor is private; each field is set once there
 * and never changes.
 */
public final class ListItemInviteeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeableImageView profilePic;

  private ListItemInviteeBinding(@NonNull MaterialCardView rootView, @NonNull TextView coins,
      @NonNull TextView date, @NonNull ImageView imageView4, @NonNull TextView name,
      @NonNull ShapeableImageView profilePic) {
    this.rootView = rootView;
    this.coins = coins;
    this.date = date;
    this.imageView4 = imageView4;
    this.name = name;
    this.profilePic = profilePic;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInviteeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached, so the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInviteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflation from attaching, while parent still shapes the root's
    // layout parameters; attaching happens in the branch below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_invitee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInviteeBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the lookup in progress, so when any check breaks out of this labelled
    // block it still names the view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ShapeableImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new ListItemInviteeBinding((MaterialCardView) rootView, coins, date, imageView4, name,
          profilePic);
    }
    // getResourceName gives "package:type/entry", e.g. "com.lansabex.earndoor:id/date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
