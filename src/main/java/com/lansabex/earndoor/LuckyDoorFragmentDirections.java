/*
 * Builds the two actions out of the lucky door screen, to home or to its FAQ, through static
 * factories only.
 */
package com.lansabex.earndoor;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class LuckyDoorFragmentDirections {
  private LuckyDoorFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLuckyDoorFragmentToNavigationHome() {
    return new ActionOnlyNavDirections(R.id.action_luckyDoorFragment_to_navigation_home);
  }

  @NonNull
  public static NavDirections actionLuckyDoorFragmentToLuckyDoorFAQFragment() {
    return new ActionOnlyNavDirections(R.id.action_luckyDoorFragment_to_luckyDoorFAQFragment);
  }
}
