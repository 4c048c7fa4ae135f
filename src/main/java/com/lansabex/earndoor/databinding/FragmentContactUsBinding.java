/*
 * Builds a typed holder for fragment_contact_us: a NestedScrollView root with the email, subject
 * and message input layouts and the submit button. The inflate overloads inflate detached,
 * optionally attach, then call bind. bind resolves every field by id and throws
 * NullPointerException naming the first missing one, so a returned instance never has null fields.
 * Text is read through each TextInputLayout's getEditText(), which the binding does not check.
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
 * Holds the views of fragment_contact_us under a NestedScrollView root.
 */
public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputLayout emailTextField;

  @NonNull
  public final TextInputLayout messageTextField;

  @NonNull
  public final TextInputLayout subjectTextField;

  @NonNull
  public final Button submitButton;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentContactUsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayout emailTextField, @NonNull TextInputLayout messageTextField,
      @NonNull TextInputLayout subjectTextField, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.emailTextField = emailTextField;
    this.messageTextField = messageTextField;
    this.subjectTextField = subjectTextField;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout_ attributes resolve against it; false keeps the returned
    // view the layout's own root.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // Checks go in alphabetical field order, email, message, subject, submit, so that order
    // decides which id the exception names.
    missingId: {
      id = R.id.email_text_field;
      // The lookup searches descendants of the root only, and the generic result is cast at this
      // assignment.
      TextInputLayout emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.message_text_field;
      TextInputLayout messageTextField = ViewBindings.findChildViewById(rootView, id);
      if (messageTextField == null) {
        break missingId;
      }

      id = R.id.subject_text_field;
      TextInputLayout subjectTextField = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextField == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView at the top of the layout.
      return new FragmentContactUsBinding((NestedScrollView) rootView, emailTextField,
          messageTextField, subjectTextField, submitButton);
    }
    // Reached only by a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
