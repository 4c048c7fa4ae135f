/*
 * Binds the fragment_redeem_exceed layout, a ConstraintLayout root with an animation, a message,
 * an OK button and one more text view. The inflate overloads inflate the layout and pass the root
 * to bind. bind resolves the four views by id in order and builds the binding only if all exist;
 * otherwise it throws naming the first one missing.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lansabex.earndoor.R;

public final class FragmentRedeemExceedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView2;

  /**
   * Bound from R.id.message, so a layout that supplies only a failed_message view fails this
   * lookup.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView textView9;

  private FragmentRedeemExceedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView2, @NonNull TextView message,
      @NonNull Button okButton, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.animationView2 = animationView2;
    this.message = message;
    this.okButton = okButton;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemExceedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemExceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root. Attaching, if requested, follows
    // separately.
    View root = inflater.inflate(R.layout.fragment_redeem_exceed, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemExceedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // animationView2, ok_button and textView9 are ids that other layouts also use. The lookups
      // search only below rootView, so each binding gets its own layout's views.
      id = R.id.animationView2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, R.id.animationView2);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, R.id.ok_button);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, R.id.textView9);
      if (textView9 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentRedeemExceedBinding((ConstraintLayout) rootView, animationView2, message,
          okButton, textView9);
    }
    // If ok_button is the first missing view, id still holds R.id.ok_button and the message ends
    // with that view's id/ok_button resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
