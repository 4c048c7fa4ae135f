/*
 * Binds widget_chip_filter, whose root is itself a Chip with no child views to look up. inflate
 * builds it and calls bind, which only checks for null and casts, so the binding is just a typed
 * handle returned by getRoot.
 */
package com.lansabex.earndoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.lansabex.earndoor.R;

public final class WidgetChipFilterBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private WidgetChipFilterBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetChipFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetChipFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_chip_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetChipFilterBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, a null root is the only failure reported here; a root that is
    // not a Chip throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetChipFilterBinding((Chip) rootView);
  }
}
