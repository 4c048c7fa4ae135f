/*
 * Binds the list_item_profile layout, a MaterialCardView holding an icon, a title and a value
 * text. inflate creates the tree and delegates to bind. bind resolves the three children in order
 * and throws a NullPointerException naming the first one it cannot find. On success the private
 * constructor stores them in final fields, and getRoot returns the card.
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

public final class ListItemProfileBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView liIcon;

  @NonNull
  public final TextView liTitle;

  @NonNull
  public final TextView liValue;

  private ListItemProfileBinding(@NonNull MaterialCardView rootView, @NonNull ImageView liIcon,
      @NonNull TextView liTitle, @NonNull TextView liValue) {
    this.rootView = rootView;
    this.liIcon = liIcon;
    this.liTitle = liTitle;
    this.liValue = liValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the addView branch below attaches the tree when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProfileBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor call, and id then holds the ID whose lookup
    // failed; for example, it names li_value when the icon and title were found but the value text
    // was not.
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

      id = R.id.li_value;
      TextView liValue = ViewBindings.findChildViewById(rootView, id);
      if (liValue == null) {
        break missingId;
      }

      return new ListItemProfileBinding((MaterialCardView) rootView, liIcon, liTitle, liValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
