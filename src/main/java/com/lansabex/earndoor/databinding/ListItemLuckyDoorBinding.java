/*
 * Binds the list_item_lucky_door layout, whose root is a ConstraintLayout, to nine typed
 * child-view fields. inflate builds the tree and passes it to bind. bind looks up the children in
 * a fixed order and, on the first lookup that returns null, throws with that ID instead of
 * building an instance. getRoot hands back the root so callers can place it in a list or
 * container, and every field is final and set only by the private constructor.
 */
package com.lansabex.earndoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lansabex.earndoor.R;

public final class ListItemLuckyDoorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a ConstraintLayout, so the view under R.id.button2 must be one; any other type
   * makes the assignment in bind throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  private ListItemLuckyDoorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout button2, @NonNull Button button3,
      @NonNull MaterialCardView cardView, @NonNull ImageView imageView7,
      @NonNull TextView textView13, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView19) {
    this.rootView = rootView;
    this.button2 = button2;
    this.button3 = button3;
    this.cardView = cardView;
    this.imageView7 = imageView7;
    this.textView13 = textView13;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLuckyDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLuckyDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters, and attaching is left to the branch below so
    // the tree is added at most once; that branch needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.list_item_lucky_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLuckyDoorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id at the first missing
    // view in this order: button2, button3, card_view, imageView7, then the five text views from
    // textView13 to textView19.
    missingId: {
      id = R.id.button2;
      ConstraintLayout button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast further requires the layout root
      // itself to be a ConstraintLayout, or it throws ClassCastException.
      return new ListItemLuckyDoorBinding((ConstraintLayout) rootView, button2, button3, cardView,
          imageView7, textView13, textView16, textView17, textView18, textView19);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, e.g. "com.lansabex.earndoor:id/card_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
