/*
 * Builds the action from the login screen to splash; the private constructor leaves only the
 * static factory.
 */
package com.lansabex.earndoor;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginToSplash() {
    return new ActionOnlyNavDirections(R.id.action_login_to_splash);
  }
}
