/*
 * Supplies the navigation action from the invited-people list back to the home destination, as a
 * NavDirections object carrying no arguments.
 */
package com.lansabex.earndoor.ui.invite;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lansabex.earndoor.R;

public class MyInvitesFragmentDirections {
  private MyInvitesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMyInvitesFragmentToNavigationHome() {
    return new ActionOnlyNavDirections(R.id.action_myInvitesFragment_to_navigation_home);
  }
}
