/*
 * Opens History by tapping Home's coins chip and checks both of its tabs against the demo data.
 * History pages are rows of the ViewPager2's inner RecyclerView, and each row is itself a list.
 * The first test stores another user's redeem request before starting to show that the Redeem tab
 * only lists the signed-in user's requests. The second test checks that tapping the chip while
 * History is already showing does not push a second copy onto the back stack.
 */
package com.lansabex.earndoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class HistoryTest extends AppTestBase {

    @Test
    public void coinsChipOpensCoinAndRedeemHistory() {
        // A redeem request by another user, stored before the activity starts; it must not appear
        // in the list.
        Map<String, Object> other = new HashMap<>();
        other.put("uID", "someone-else");
        other.put("type", "Gift Card");
        other.put("amount", 50L);
        other.put("status", "Pending");
        // The date is set by the store on write.
        other.put("date", FieldValue.serverTimestamp());
        FirebaseFirestore.getInstance().collection("RedeemHistory").document("other").set(other);

        NavigationActivity activity = startHome();
        activity.findViewById(R.id.coins_chip).performClick();
        idle();
        assertEquals(R.id.historyFragment, destination(activity));
        View root = shown(activity, R.id.nav_host_fragment_activity_navigation).requireView();
        TabLayout tabs = root.findViewById(R.id.tabBar);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Coins", tabs.getTabAt(0).getText().toString());
        assertEquals("Redeem", tabs.getTabAt(1).getText().toString());
        // The first child of ViewPager2 is its internal RecyclerView, and each page is one of its
        // rows.
        RecyclerView pages = (RecyclerView) ((ViewPager2) root.findViewById(R.id.viewPager)).getChildAt(0);

        // Coin history: every entry but the invite bonus ("Referee Joined Bonus").
        RecyclerView coins = (RecyclerView) pages.findViewHolderForAdapterPosition(0).itemView;
        // The demo user has three coin entries, and one is the invite bonus, which is left out.
        assertEquals(2, coins.getAdapter().getItemCount());
        assertFalse(texts(coins).contains("Referee Joined Bonus"));
        View first = coins.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Offer Wall", text(first, R.id.title));
        assertEquals("300", text(first, R.id.coins));
        assertTrue(text(first, R.id.date).contains("Nov 2026"));
        assertEquals("Daily Quiz", text(coins.findViewHolderForAdapterPosition(1).itemView, R.id.title));

        // Redeem history: only this user's requests, newest first; the code only where there is one.
        tabs.getTabAt(1).select();
        idle();
        RecyclerView redeems = (RecyclerView) pages.findViewHolderForAdapterPosition(1).itemView;
        // Two entries, not three, because the other user's request is filtered out.
        assertEquals(2, redeems.getAdapter().getItemCount());
        View newest = redeems.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Gift Card", text(newest, R.id.li_redeem_history_type));
        assertEquals("10", text(newest, R.id.li_redeem_history_amount));
        assertEquals("Completed", text(newest, R.id.li_redeem_history_status));
        // The code view shows only for a request that carries a code.
        assertEquals(View.VISIBLE, newest.findViewById(R.id.redeemCodeView).getVisibility());
        assertEquals("GIFT-4827-DEMO", text(newest, R.id.redeemCodeText));
        View older = redeems.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Game Diamonds", text(older, R.id.li_redeem_history_type));
        assertEquals("100", text(older, R.id.li_redeem_history_amount));
        assertEquals("Pending", text(older, R.id.li_redeem_history_status));
        assertEquals(View.GONE, older.findViewById(R.id.redeemCodeView).getVisibility());
    }

    @Test
    public void chipOnHistoryDoesNotStackASecondHistory() {
        NavigationActivity activity = startHome();
        activity.findViewById(R.id.coins_chip).performClick();
        idle();
        // The second tap happens while History is already shown.
        activity.findViewById(R.id.coins_chip).performClick();
        idle();
        // One step up leads straight to Home, so no second History was stacked.
        assertTrue(activity.onSupportNavigateUp());
        idle();
        assertEquals(R.id.navigation_home, destination(activity));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
