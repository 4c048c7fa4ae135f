/*
 * Wraps the activity_start layout's FrameLayout root. Because the class holds no child fields,
 * bind does no lookups and succeeds for any root that is a FrameLayout.
 */
package com.lansabex.earndoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansabex.earndoor.R;

/**
 * The layout holds only the start graph's nav host, which StartActivity looks up by id, so there
 * are no child views to look up.
 */
public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityStartBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller attaches it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // With no lookups to fail on a null root, this explicit check is the only guard, and its
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    return new ActivityStartBinding((FrameLayout) rootView);
  }
}
