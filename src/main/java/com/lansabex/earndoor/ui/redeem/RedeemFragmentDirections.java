/*
 * Builds the navigation actions that leave the redeem screen: one carrying eight coupon arguments
 * to the details screen and two that carry only an action id. The argument-carrying action keeps
 * its values in a map keyed by snake_case argument names. It rejects null strings with
 * IllegalArgumentException in both the constructor and the setters, and copies the map into a
 * fresh Bundle when navigation asks for arguments. Instances come only from the static factory,
 * whose private constructor fills all eight keys, so every key check in getArguments and equals
 * finds its key present.
 */
package com.lansabex.earndoor.ui.redeem;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lansabex.earndoor.R;

import java.util.HashMap;

public class RedeemFragmentDirections {
  /**
   * Private, so the class serves only through its static factories and is never instantiated.
   */
  private RedeemFragmentDirections() {
  }

  @NonNull
  public static ActionNavigationRedeemToRedeemDetailsFragment actionNavigationRedeemToRedeemDetailsFragment(
      @NonNull String type, long coins, long amount, long count, @NonNull String imageUrl,
      @NonNull String prefix, @NonNull String requiredField, @NonNull String requiredData) {
    // Arguments go in the order type, coins, amount, count, imageUrl, prefix, requiredField,
    // requiredData; swapping the three longs still compiles but mixes up the values, so callers
    // must keep this order.
    return new ActionNavigationRedeemToRedeemDetailsFragment(type, coins, amount, count, imageUrl, prefix, requiredField, requiredData);
  }

  @NonNull
  public static NavDirections actionNavigationRedeemToRedeemExceedFragment() {
    // Carries no arguments, so the destination gets an empty Bundle.
    return new ActionOnlyNavDirections(R.id.action_navigation_redeem_to_redeemExceedFragment);
  }

  @NonNull
  public static NavDirections actionNavigationRedeemToNavigationEditProfile() {
    return new ActionOnlyNavDirections(R.id.action_navigation_redeem_to_navigation_edit_profile);
  }

  /**
   * Implements NavDirections, so NavController.navigate accepts it directly, as the redeem
   * fragment does.
   */
  public static class ActionNavigationRedeemToRedeemDetailsFragment implements NavDirections {
    /**
     * Raw map holding Strings and boxed Longs together, which is why every read casts and
     * unchecked warnings are suppressed.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationRedeemToRedeemDetailsFragment(@NonNull String type, long coins,
        long amount, long count, @NonNull String imageUrl, @NonNull String prefix,
        @NonNull String requiredField, @NonNull String requiredData) {
      // Each string is checked just before it is stored, so a null aborts construction with an
      // exception and no object is returned.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      // The longs are autoboxed and cannot be null, so they need no check.
      this.arguments.put("coins", coins);
      this.arguments.put("amount", amount);
      this.arguments.put("count", count);
      if (imageUrl == null) {
        throw new IllegalArgumentException("Argument \"image_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("image_url", imageUrl);
      if (prefix == null) {
        throw new IllegalArgumentException("Argument \"prefix\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("prefix", prefix);
      if (requiredField == null) {
        throw new IllegalArgumentException("Argument \"required_field\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("required_field", requiredField);
      if (requiredData == null) {
        throw new IllegalArgumentException("Argument \"required_data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("required_data", requiredData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationRedeemToRedeemDetailsFragment setType(@NonNull String type) {
      // Setters overwrite the key and return this for chaining; on null the check throws before
      // the put, so the previous value remains.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationRedeemToRedeemDetailsFragment setCoins(long coins) {
      this.arguments.put("coins", coins);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationRedeemToRedeemDetailsFragment setAmount(long amount) {
      this.arguments.put("amount", amount);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationRedeemToRedeemDetailsFragment setCount(long count) {
      this.arguments.put("count", count);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationRedeemToRedeemDetailsFragment setImageUrl(@NonNull String imageUrl) {
      if (imageUrl == null) {
        throw new IllegalArgumentException("Argument \"image_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("image_url", imageUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationRedeemToRedeemDetailsFragment setPrefix(@NonNull String prefix) {
      if (prefix == null) {
        throw new IllegalArgumentException("Argument \"prefix\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("prefix", prefix);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationRedeemToRedeemDetailsFragment setRequiredField(
        @NonNull String requiredField) {
      if (requiredField == null) {
        throw new IllegalArgumentException("Argument \"required_field\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("required_field", requiredField);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationRedeemToRedeemDetailsFragment setRequiredData(
        @NonNull String requiredData) {
      if (requiredData == null) {
        throw new IllegalArgumentException("Argument \"required_data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("required_data", requiredData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes to the returned Bundle never reach this
      // action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      if (arguments.containsKey("coins")) {
        // The cast unboxes the stored Long into a primitive.
        long coins = (long) arguments.get("coins");
        __result.putLong("coins", coins);
      }
      if (arguments.containsKey("amount")) {
        long amount = (long) arguments.get("amount");
        __result.putLong("amount", amount);
      }
      if (arguments.containsKey("count")) {
        long count = (long) arguments.get("count");
        __result.putLong("count", count);
      }
      if (arguments.containsKey("image_url")) {
        String imageUrl = (String) arguments.get("image_url");
        __result.putString("image_url", imageUrl);
      }
      if (arguments.containsKey("prefix")) {
        String prefix = (String) arguments.get("prefix");
        __result.putString("prefix", prefix);
      }
      if (arguments.containsKey("required_field")) {
        String requiredField = (String) arguments.get("required_field");
        __result.putString("required_field", requiredField);
      }
      if (arguments.containsKey("required_data")) {
        String requiredData = (String) arguments.get("required_data");
        __result.putString("required_data", requiredData);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      // Getters read the map directly; because the constructor stores every key, they always find
      // a value on instances from the factory.
      return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public long getCoins() {
      // Returns the stored value with no range check, so zero or negative amounts pass through
      // unchanged.
      return (long) arguments.get("coins");
    }

    @SuppressWarnings("unchecked")
    public long getAmount() {
      return (long) arguments.get("amount");
    }

    @SuppressWarnings("unchecked")
    public long getCount() {
      return (long) arguments.get("count");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImageUrl() {
      return (String) arguments.get("image_url");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPrefix() {
      return (String) arguments.get("prefix");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRequiredField() {
      return (String) arguments.get("required_field");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRequiredData() {
      return (String) arguments.get("required_data");
    }

    @Override
    public boolean equals(Object object) {
      // Two actions are equal only when they are the same class, have the same keys, the same
      // values and the same action id; strings compare by content.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationRedeemToRedeemDetailsFragment that = (ActionNavigationRedeemToRedeemDetailsFragment) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("coins") != that.arguments.containsKey("coins")) {
        return false;
      }
      // Primitive longs compare by value here, not by reference.
      if (getCoins() != that.getCoins()) {
        return false;
      }
      if (arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
        return false;
      }
      if (getAmount() != that.getAmount()) {
        return false;
      }
      if (arguments.containsKey("count") != that.arguments.containsKey("count")) {
        return false;
      }
      if (getCount() != that.getCount()) {
        return false;
      }
      if (arguments.containsKey("image_url") != that.arguments.containsKey("image_url")) {
        return false;
      }
      if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
        return false;
      }
      if (arguments.containsKey("prefix") != that.arguments.containsKey("prefix")) {
        return false;
      }
      if (getPrefix() != null ? !getPrefix().equals(that.getPrefix()) : that.getPrefix() != null) {
        return false;
      }
      if (arguments.containsKey("required_field") != that.arguments.containsKey("required_field")) {
        return false;
      }
      if (getRequiredField() != null ? !getRequiredField().equals(that.getRequiredField()) : that.getRequiredField() != null) {
        return false;
      }
      if (arguments.containsKey("required_data") != that.arguments.containsKey("required_data")) {
        return false;
      }
      if (getRequiredData() != null ? !getRequiredData().equals(that.getRequiredData()) : that.getRequiredData() != null) {
        return false;
      }
      // Always equal within this class, because getActionId returns a constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the same fields that equals compares, with multiplier 31, so equal actions share
      // a hash.
      int result = 1;
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      // Folds 64 bits into 32 by xoring the high half into the low half: coins 4294967301 (2^32 +
      // 5) gives 4294967301 ^ 1 = 4294967300, whose int cast is 4.
      result = 31 * result + (int) (getCoins() ^ (getCoins() >>> 32));
      result = 31 * result + (int) (getAmount() ^ (getAmount() >>> 32));
      result = 31 * result + (int) (getCount() ^ (getCount() >>> 32));
      result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
      result = 31 * result + (getPrefix() != null ? getPrefix().hashCode() : 0);
      result = 31 * result + (getRequiredField() != null ? getRequiredField().hashCode() : 0);
      result = 31 * result + (getRequiredData() != null ? getRequiredData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and every argument for logging.
      return "ActionNavigationRedeemToRedeemDetailsFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", coins=" + getCoins()
          + ", amount=" + getAmount()
          + ", count=" + getCount()
          + ", imageUrl=" + getImageUrl()
          + ", prefix=" + getPrefix()
          + ", requiredField=" + getRequiredField()
          + ", requiredData=" + getRequiredData()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed id that navigate uses to find the destination; equals and hashCode include it as
      // well.
      return R.id.action_navigation_redeem_to_redeemDetailsFragment;
    }
  }
}
