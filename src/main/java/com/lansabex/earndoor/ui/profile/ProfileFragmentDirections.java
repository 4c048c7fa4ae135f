/*
 * Type-safe factories for the four actions that leave the profile destination. Each wraps one
 * action ID in an ActionOnlyNavDirections that carries no arguments, and the private constructor
 * keeps the class static-only. ProfileFragment navigates with the same raw IDs directly.
 */
package com.lansabex.earndoor.ui.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lansabex.earndoor.R;

public class ProfileFragmentDirections {
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationProfileToEditProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_profile_to_editProfileFragment);
  }

  @NonNull
  public static NavDirections actionNavigationProfileToContactUsProgressFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_profile_to_contactUsProgressFragment);
  }

  @NonNull
  public static NavDirections actionNavigationProfileToContactUsFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_profile_to_contactUsFragment);
  }

  @NonNull
  public static NavDirections actionNavigationProfileToHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_profile_to_historyFragment);
  }
}
