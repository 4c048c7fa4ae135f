/*
 * Wraps the inflated redeem-success layout so callers get its root and its one button without
 * repeated lookups. Callers either use inflate, which inflates the layout and then hands the tree
 * to bind, or call bind directly on an existing view. bind looks the button up and then either
 * builds the holder or throws with the missing id's name.
 */
package com.lansabex.earndoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansabex.earndoor.R;

/**
 * Holds the views of fragment_redeem_success under a ConstraintLayout root.
 */
public final class FragmentRedeemSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button okButton;

  private FragmentRedeemSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button okButton) {
    this.rootView = rootView;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive the root's layout params from
    // parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_redeem_success, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Reached only after the button lookup succeeds; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentRedeemSuccessBinding((ConstraintLayout) rootView, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
