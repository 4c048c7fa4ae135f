/*
 * Builds a typed holder for fragment_edit_profile: a NestedScrollView with four text input layouts
 * and the need-help and update buttons. inflate inflates detached, optionally attaches to a
 * parent, and hands the root to bind. bind resolves six ids in a fixed order and either returns an
 * instance with every field set or throws NullPointerException with the name of the first missing
 * id. Reading or writing the text of a field goes through its TextInputLayout, not through this
 * class.
 */
package com.lansabex.earndoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.earndoor.R;

/**
 * Holds the views of fragment_edit_profile under a NestedScrollView root. Each text field is a
 * TextInputLayout whose EditText is reached through getEditText().
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputLayout emailTextField;

  @NonNull
  public final TextInputLayout freefireTextField;

  @NonNull
  public final TextInputLayout nameTextField;

  @NonNull
  public final Button needHelpButton;

  @NonNull
  public final TextInputLayout phoneTextField;

  @NonNull
  public final Button updateButton;

  /**
   * Private; reached only from bind after all six lookups succeed.
   */
  private FragmentEditProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayout emailTextField, @NonNull TextInputLayout freefireTextField,
      @NonNull TextInputLayout nameTextField, @NonNull Button needHelpButton,
      @NonNull TextInputLayout phoneTextField, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.emailTextField = emailTextField;
    this.freefireTextField = freefireTextField;
    this.nameTextField = nameTextField;
    this.needHelpButton = needHelpButton;
    this.phoneTextField = phoneTextField;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent for its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; any attaching is done below.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // Lookups follow alphabetical field order: email, freefire, name, need help, phone, update.
    // The exception names the first missing id in that sequence.
    missingId: {
      id = R.id.email_text_field;
      // The search covers the root's descendants only, and the generic result is cast at
      // assignment, so a wrong view class throws ClassCastException here.
      TextInputLayout emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.freefire_text_field;
      TextInputLayout freefireTextField = ViewBindings.findChildViewById(rootView, id);
      if (freefireTextField == null) {
        break missingId;
      }

      id = R.id.name_text_field;
      TextInputLayout nameTextField = ViewBindings.findChildViewById(rootView, id);
      if (nameTextField == null) {
        break missingId;
      }

      id = R.id.need_help_button;
      Button needHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (needHelpButton == null) {
        break missingId;
      }

      id = R.id.phone_text_field;
      TextInputLayout phoneTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextField == null) {
        break missingId;
      }

      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Requires the layout's root element to be a NestedScrollView.
      return new FragmentEditProfileBinding((NestedScrollView) rootView, emailTextField,
          freefireTextField, nameTextField, needHelpButton, phoneTextField, updateButton);
    }
    // Turns the failing numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
