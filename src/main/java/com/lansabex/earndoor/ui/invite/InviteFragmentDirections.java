/*
 * Supplies the navigation action from the invite screen to the invited-people list, as a
 * NavDirections object with no arguments.
 */
package com.lansabex.earndoor.ui.invite;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lansabex.earndoor.R;

public class InviteFragmentDirections {
  private InviteFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationInviteToMyInvitesFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_invite_to_myInvitesFragment);
  }
}
