/*
 * Supplies the navigation action from the contact form to the request progress screen, as a
 * NavDirections object that carries no arguments.
 */
package com.lansabex.earndoor.ui.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lansabex.earndoor.R;

public class ContactUsFragmentDirections {
  private ContactUsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionContactUsFragmentToContactUsProgressFragment() {
    return new ActionOnlyNavDirections(R.id.action_contactUsFragment_to_contactUsProgressFragment);
  }
}
