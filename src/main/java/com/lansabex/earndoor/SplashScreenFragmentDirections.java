/*
 * Builds argument-free NavDirections for the splash screen's two outgoing actions, each wrapping
 * only an action id from R.id.
 */
package com.lansabex.earndoor;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SplashScreenFragmentDirections {
  private SplashScreenFragmentDirections() {
  }

  public static NavDirections actionSplashToVpn() {
    return new ActionOnlyNavDirections(R.id.action_splash_to_vpn);
  }

  public static NavDirections actionSplashToLogin() {
    return new ActionOnlyNavDirections(R.id.action_splash_to_login);
  }
}
