/*
 * Provides the two navigation actions out of the redeem details screen. The success action carries
 * no arguments, while the failure action packs its message string into a fresh Bundle on each
 * call.
 */
package com.lansabex.earndoor.ui.redeem;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lansabex.earndoor.R;

/**
 * Static factories for the actions leaving the redeem details screen.
 */
public class RedeemDetailsFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private RedeemDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationRedeemDetailsToRedeemSuccessFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_redeem_details_to_redeemSuccessFragment);
  }

  /**
   * The failed screen shows message, which must be non-null.
   */
  @NonNull
  public static NavDirections actionNavigationRedeemDetailsToRedeemFailedFragment(@NonNull String message) {
    // Checks at run time because @NonNull alone does not block a null argument.
    if (message == null) {
      throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
    }
    Bundle arguments = new Bundle();
    arguments.putString("message", message);
    // An anonymous NavDirections pairing the failed-action id with the bundle built above.
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_navigation_redeem_details_to_redeemFailedFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        return arguments;
      }
    };
  }
}
