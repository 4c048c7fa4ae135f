/*
 * Binds the list_item_profile_options layout: a MaterialCardView root with an icon and a title,
 * looked up under the same two IDs the profile item uses but without a value text. inflate
 * produces the tree and passes it to bind. bind finds both children and throws with the first
 * missing ID; otherwise it constructs the binding, whose fields are fixed from then on.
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

public final class ListItemProfileOptionsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView liIcon;

  @NonNull
  public final TextView liTitle;

  private ListItemProfileOptionsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView liIcon, @NonNull TextView liTitle) {
    this.rootView = rootView;
    this.liIcon = liIcon;
    this.liTitle = liTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProfileOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProfileOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the attachToParent branch does that, and parent must not
    // be null when it is true.
    View root = inflater.inflate(R.layout.list_item_profile_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProfileOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.li_icon;
      ImageView liIcon = ViewBindings.findChildViewById(rootView, id);
      if (liIcon == null) {
        break missingId;
      }

      id = R.id.li_title;
      TextView liTitle = ViewBindings.findChildViewById(rootView, id);
      if (liTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; a different root type throws
      // ClassCastException.
      return new ListItemProfileOptionsBinding((MaterialCardView) rootView, liIcon, liTitle);
    }
    // e.g. "com.lansabex.earndoor:id/li_title" when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
