/*
 * Builds a typed holder for fragment_lucky_door: a LinearLayout root and its FAQ button. The
 * inflate overloads inflate detached, attach on request, and defer to bind. bind's single lookup
 * either yields an instance with a non-null button or throws NullPointerException naming the
 * missing id.
 */
package com.lansabex.earndoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansabex.earndoor.R;

/**
 * Holds the views of fragment_lucky_door under a LinearLayout root.
 */
public final class FragmentLuckyDoorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button luckyFaqButton;

  /**
   * Private; created only by bind after the button has been found.
   */
  private FragmentLuckyDoorBinding(@NonNull LinearLayout rootView, @NonNull Button luckyFaqButton) {
    this.rootView = rootView;
    this.luckyFaqButton = luckyFaqButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_lucky_door, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyDoorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.lucky_faq_button;
      // The search covers only the root's descendants, and a view of another class under this id
      // throws ClassCastException at this assignment.
      Button luckyFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (luckyFaqButton == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout for this cast to succeed.
      return new FragmentLuckyDoorBinding((LinearLayout) rootView, luckyFaqButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
