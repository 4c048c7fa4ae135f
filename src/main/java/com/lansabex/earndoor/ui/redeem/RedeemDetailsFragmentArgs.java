/*
 * Wraps a Bundle of redeem-detail arguments. fromBundle checks that all six keys are present and
 * then keeps the bundle, and each getter reads one key back with no further checks.
 */
package com.lansabex.earndoor.ui.redeem;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Reads the arguments that RedeemFragmentDirections writes for the redeem details screen.
 */
public class RedeemDetailsFragmentArgs {
  private final Bundle arguments;

  private RedeemDetailsFragmentArgs(@NonNull Bundle arguments) {
    this.arguments = arguments;
  }

  /**
   * Throws IllegalArgumentException when a required argument is missing.
   */
  @NonNull
  public static RedeemDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Gives the bundle this class's loader before anything is read from it.
    bundle.setClassLoader(RedeemDetailsFragmentArgs.class.getClassLoader());
    // Checks presence only, not type; a key holding the wrong type passes here.
    for (String key : new String[] {"type", "coins", "amount", "image_url", "prefix", "required_data"}) {
      if (!bundle.containsKey(key)) {
        throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
      }
    }
    return new RedeemDetailsFragmentArgs(bundle);
  }

  @NonNull
  public String getType() {
    return arguments.getString("type");
  }

  public long getCoins() {
    // Bundle.getLong returns 0 when the stored value is not a long.
    return arguments.getLong("coins");
  }

  public long getAmount() {
    return arguments.getLong("amount");
  }

  @NonNull
  public String getImageUrl() {
    return arguments.getString("image_url");
  }

  @NonNull
  public String getPrefix() {
    return arguments.getString("prefix");
  }

  @NonNull
  public String getRequiredData() {
    return arguments.getString("required_data");
  }
}
