/*
 * Holds typed references to the views of the fragment_my_invites layout, whose root is a
 * NestedScrollView. Either inflate overload inflates that layout and passes its root to bind. bind
 * looks up ten child views by id in a fixed order and builds the binding only when all of them are
 * found, so every public field is non-null. A missing view stops the lookups at once and is turned
 * into a NullPointerException that names that view's resource.
 */
package com.lansabex.earndoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.lansabex.earndoor.R;

public final class FragmentMyInvitesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LottieAnimationView animationView2;

  /**
   * Holds a MaterialCardView even though the name says layout. bind assigns whatever view carries
   * this id, so a view of another class under it fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final TextView inviteeCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView referCoins;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView14;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private FragmentMyInvitesBinding(@NonNull NestedScrollView rootView,
      @NonNull LottieAnimationView animationView2, @NonNull MaterialCardView constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull View divider2, @NonNull TextView inviteeCount, @NonNull RecyclerView recyclerView,
      @NonNull TextView referCoins, @NonNull TextView textView11, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.animationView2 = animationView2;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.divider2 = divider2;
    this.inviteeCount = inviteeCount;
    this.recyclerView = recyclerView;
    this.referCoins = referCoins;
    this.textView11 = textView11;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyInvitesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's NestedScrollView and not
    // the parent. Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_my_invites, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyInvitesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // id is updated before each lookup, so at any break it names exactly the view that just
      // failed. The lookup order therefore decides which view is reported when several are
      // missing.
      id = R.id.animationView2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, R.id.animationView2);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      MaterialCardView constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout3);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout4);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.invitee_count;
      TextView inviteeCount = ViewBindings.findChildViewById(rootView, R.id.invitee_count);
      if (inviteeCount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refer_coins;
      TextView referCoins = ViewBindings.findChildViewById(rootView, R.id.refer_coins);
      if (referCoins == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, R.id.textView11);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, R.id.textView14);
      if (textView14 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a NestedScrollView.
      return new FragmentMyInvitesBinding((NestedScrollView) rootView, animationView2, constraintLayout,
          constraintLayout3, constraintLayout4, divider2, inviteeCount, recyclerView, referCoins,
          textView11, textView14);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For example, if
    // the first six views exist but refer_coins does not, id still holds R.id.refer_coins, and the
    // message ends with its id/refer_coins name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
