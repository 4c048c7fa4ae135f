/*
 * Provides the single argument-free navigation action from the redeem success screen to home; the
 * private constructor prevents instances.
 */
package com.lansabex.earndoor.ui.redeem;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lansabex.earndoor.R;

public class RedeemSuccessFragmentDirections {
  private RedeemSuccessFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationRedeemSuccessToNavigationHome() {
    return new ActionOnlyNavDirections(R.id.action_navigation_redeem_success_to_navigation_home);
  }
}
