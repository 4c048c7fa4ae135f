/*
 * Builds a typed holder for the activity_navigation layout: a LinearLayout root plus the app bar,
 * bottom banner, coins chip, bottom navigation and toolbar. Both inflate overloads inflate the
 * layout detached, optionally add it to a parent, and then hand the root to bind. bind looks up
 * each required id beneath the root and either returns a fully filled instance or throws
 * NullPointerException naming the first id it could not find. No field is ever null on a returned
 * instance.
 */
package com.lansabex.earndoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.lansabex.earndoor.R;

/**
 * Holds the views of activity_navigation under a LinearLayout root. The nav host fragment is looked
 * up by NavigationActivity itself and has no field here.
 */
public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout bottomBanner;

  @NonNull
  public final Chip coinsChip;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private, so bind is the only way to get an instance, which keeps every field non-null.
   */
  private ActivityNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout bottomBanner,
      @NonNull Chip coinsChip, @NonNull BottomNavigationView navView,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomBanner = bottomBanner;
    this.coinsChip = coinsChip;
    this.navView = navView;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against; the
    // caller attaches the root later, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the returned view is the layout's own root and not the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // Lookups run in alphabetical order of field name. When several views are missing, only the
    // first in that order is named.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants and returns the generic type, so a view
      // of another class under this id fails at this assignment with ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomBanner;
      RelativeLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.coins_chip;
      Chip coinsChip = ViewBindings.findChildViewById(rootView, id);
      if (coinsChip == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityNavigationBinding((LinearLayout) rootView, appBarLayout, bottomBanner,
          coinsChip, navView, topAppBar);
    }
    // getResourceName turns the numeric id into its package, type and name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
