/*
 * Builds a typed holder for fragment_home: a ConstraintLayout with a broadcast text inside a card,
 * a daily bonus button, a guideline and two RecyclerViews. Both inflate overloads inflate
 * detached, optionally add to a parent, and call bind. bind resolves each child by id and throws
 * NullPointerException naming the first id missing. The two lists are separate views, and each
 * needs its own adapter and layout manager from the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lansabex.earndoor.R;

/**
 * Holds the views of fragment_home under a ConstraintLayout root. All six fields are non-null once
 * bind returns.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView broadcast;

  @NonNull
  public final MaterialCardView broadcastView;

  @NonNull
  public final Button collectDailyBonus;

  /**
   * A guideline is still a view with an id, so it is looked up and held like the other children.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Separate from recyclerViewCustomOffers below; the two lists are set up independently.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCustomOffers;

  /**
   * Private; only bind builds instances, and only after every lookup has succeeded.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView broadcast,
      @NonNull MaterialCardView broadcastView, @NonNull Button collectDailyBonus,
      @NonNull Guideline guideline, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewCustomOffers) {
    this.rootView = rootView;
    this.broadcast = broadcast;
    this.broadcastView = broadcastView;
    this.collectDailyBonus = collectDailyBonus;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.recyclerViewCustomOffers = recyclerViewCustomOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the layout's own ConstraintLayout, not the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // Lookups run in alphabetical field order, so broadcast is checked before broadcastView, and
    // recyclerView before recyclerViewCustomOffers.
    missingId: {
      id = R.id.broadcast;
      // findChildViewById searches below the root only, and its generic return is cast by this
      // assignment.
      TextView broadcast = ViewBindings.findChildViewById(rootView, id);
      if (broadcast == null) {
        break missingId;
      }

      id = R.id.broadcast_view;
      MaterialCardView broadcastView = ViewBindings.findChildViewById(rootView, id);
      if (broadcastView == null) {
        break missingId;
      }

      id = R.id.collect_daily_bonus;
      Button collectDailyBonus = ViewBindings.findChildViewById(rootView, id);
      if (collectDailyBonus == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Any view class other than Guideline under this id fails here with ClassCastException, not
      // with the missing-view error.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCustomOffers;
      RecyclerView recyclerViewCustomOffers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCustomOffers == null) {
        break missingId;
      }

      // The root cast fails unless the layout's top element is a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, broadcast, broadcastView,
          collectDailyBonus, guideline, recyclerView, recyclerViewCustomOffers);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
