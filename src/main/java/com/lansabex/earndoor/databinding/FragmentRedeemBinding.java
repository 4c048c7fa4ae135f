/*
 * Binds the fragment_redeem layout, a ConstraintLayout root with a chip row, a guideline and a
 * list. The inflate overloads inflate the layout and pass the root to bind. bind resolves five
 * children by id in a fixed order and returns a binding only when all exist; otherwise it throws
 * naming the first id that was not found.
 */
package com.lansabex.earndoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lansabex.earndoor.R;

public final class FragmentRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipAll;

  /**
   * chipAll is looked up on its own, separately from chipGroup, and both are required.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView chipScrollView;

  /**
   * A Guideline only positions other views in a ConstraintLayout, but it is still required here,
   * and its absence fails bind like any other view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRedeemBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipAll,
      @NonNull ChipGroup chipGroup, @NonNull HorizontalScrollView chipScrollView,
      @NonNull Guideline guideline, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.chipAll = chipAll;
    this.chipGroup = chipGroup;
    this.chipScrollView = chipScrollView;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_redeem, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Setting id before each lookup means a later break reports that step's view. The lookup
      // order thus fixes which id is named when several are missing.
      id = R.id.chip_all;
      Chip chipAll = ViewBindings.findChildViewById(rootView, R.id.chip_all);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, R.id.chipGroup);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_scroll_view;
      HorizontalScrollView chipScrollView = ViewBindings.findChildViewById(rootView, R.id.chip_scroll_view);
      if (chipScrollView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new FragmentRedeemBinding((ConstraintLayout) rootView, chipAll, chipGroup,
          chipScrollView, guideline, recyclerView);
    }
    // The int id becomes a name of the form package:id/entry. If chip_scroll_view were the first
    // missing view, the message would end with id/chip_scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
