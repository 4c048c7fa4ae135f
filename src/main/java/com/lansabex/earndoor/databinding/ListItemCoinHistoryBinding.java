/*
 * Gives typed access to the three text views of one coin-history list row under its LinearLayout
 * root. inflate inflates the row and defers to bind. bind finds coins, then date, then title by
 * id; if any is absent, it reports that view's resource name instead of returning a partly filled
 * holder.
 */
package com.lansabex.earndoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansabex.earndoor.R;

/**
 * Holds the views of list_item_coin_history under a LinearLayout root.
 */
public final class ListItemCoinHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The coins, date and title fields are set once in the private constructor and are never null
   * after bind succeeds.
   */
  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  private ListItemCoinHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView coins,
      @NonNull TextView date, @NonNull TextView title) {
    this.rootView = rootView;
    this.coins = coins;
    this.date = date;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_coin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCoinHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Lookups run in this order, so with coins present and both date and title absent, the error
      // names date.
      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root cast requires a LinearLayout.
      return new ListItemCoinHistoryBinding((LinearLayout) rootView, coins, date, title);
    }
    // id still holds the value of the failed lookup, which is turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
