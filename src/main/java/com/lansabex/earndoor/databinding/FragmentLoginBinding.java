/*
 * Builds a typed holder for fragment_login: a LinearLayout with the login button and a progress
 * bar. inflate inflates detached, optionally attaches to a parent, and calls bind. bind resolves
 * both ids and throws NullPointerException naming the first one missing. Showing or hiding the
 * progress bar is left to the caller through the public fields.
 */
package com.lansabex.earndoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansabex.earndoor.R;

/**
 * Holds the views of fragment_login under a LinearLayout root.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginButton;

  /**
   * The binding does not set the bar's visibility; it starts as the layout defines it.
   */
  @NonNull
  public final ProgressBar progressBar;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button loginButton,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false; any attaching to parent happens through addView next.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // The button is checked before the bar, so if both are missing, the exception names the
    // button.
    missingId: {
      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new FragmentLoginBinding((LinearLayout) rootView, loginButton, progressBar);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
