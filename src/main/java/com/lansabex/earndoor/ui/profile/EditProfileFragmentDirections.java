/*
 * Supplies the two navigation actions from the edit profile screen, one to the request progress
 * screen and one to the contact form, each as a NavDirections object without arguments.
 */
package com.lansabex.earndoor.ui.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lansabex.earndoor.R;

public class EditProfileFragmentDirections {
  private EditProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationEditProfileToContactUsProgressFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_edit_profile_to_contactUsProgressFragment);
  }

  @NonNull
  public static NavDirections actionNavigationEditProfileToContactUsFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_edit_profile_to_contactUsFragment);
  }
}
