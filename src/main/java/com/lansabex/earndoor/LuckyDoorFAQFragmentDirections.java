/*
 * Builds the action from the lucky door FAQ screen back to the lucky door screen, through a static
 * factory only.
 */
package com.lansabex.earndoor;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class LuckyDoorFAQFragmentDirections {
  private LuckyDoorFAQFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLuckyDoorFAQFragmentToLuckyDoorFragment() {
    return new ActionOnlyNavDirections(R.id.action_luckyDoorFAQFragment_to_luckyDoorFragment);
  }
}
