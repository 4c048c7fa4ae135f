package com.lansabex.earndoor;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Home screen actions shared by the Home screen tests: tap a card or offer, read dialogs and snackbars. */
public abstract class HomeScreenBase extends AppTestBase {

    /** The titles shown in a home grid (R.id.recyclerView or R.id.recyclerViewCustomOffers), in order. */
    protected static List<String> titles(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(title(list, i).getText().toString());
        }
        return titles;
    }

    private static TextView title(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder.itemView.findViewById(list.getId() == R.id.recyclerView ? R.id.li_title : R.id.title);
    }

    /** Taps the card (or custom offer) with this title as a user would, then lets callbacks run. */
    protected static void tap(Activity activity, int listId, String title) {
        RecyclerView list = activity.findViewById(listId);
        int position = titles(activity, listId).indexOf(title);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        (listId == R.id.recyclerView ? holder.itemView.findViewById(R.id.card_view) : holder.itemView).performClick();
        idle();
    }

    protected static void tapCard(Activity activity, String title) {
        tap(activity, R.id.recyclerView, title);
    }

    /** Title and message of the latest dialog still showing, or null when none shows. */
    protected static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        TextView message = dialog.findViewById(android.R.id.message);
        return title.getText() + ": " + message.getText();
    }

    /** The text of the snackbar shown on the activity, or null. */
    protected static String snackbar(Activity activity) {
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    protected static String coinsChip(Activity activity) {
        return ((TextView) activity.findViewById(R.id.coins_chip)).getText().toString();
    }

    protected static long storedCoins() {
        return (Long) document("users", DEMO).get("coins");
    }
}
