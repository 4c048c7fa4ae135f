/*
 * Starts the bottom-navigation activity and checks Home against the demo data: greeting, coins
 * chip, tab order, urgent broadcast, feature cards and custom offers. The screen is expected to
 * follow live store changes, so an emptied broadcast hides its view and an offer's new coin count
 * appears in its row. The second test leaves Home and comes back, then checks that the activity's
 * shared view model holds one observer for each Home list.
 */
package com.lansabex.earndoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Arrays;

import org.junit.Test;

public class HomeTest extends HomeScreenBase {

    @Test
    public void homeShowsGreetingCoinsBroadcastCardsAndOffers() {
        NavigationActivity activity = startHome();

        assertEquals(R.id.navigation_home, destination(activity));
        // The title joins "Hi " to the demo user's name.
        assertEquals("Hi Demo User", ((Toolbar) activity.findViewById(R.id.topAppBar)).getTitle().toString());
        assertEquals("1200", coinsChip(activity));
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // Checks the bottom tabs in order: Home, Invite, Redeem, Profile.
        assertEquals(Arrays.asList(R.id.navigation_home, R.id.navigation_invite, R.id.navigation_redeem,
                R.id.navigation_profile), Arrays.asList(menu.getItem(0).getItemId(), menu.getItem(1).getItemId(),
                menu.getItem(2).getItemId(), menu.getItem(3).getItemId()));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.broadcast_view).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.broadcast)).getText().toString()
                .startsWith("Welcome to the demo! Redeem codes can take up to 48 hours."));

        // Emptying the message should hide the broadcast view, not show an empty banner.
        FirebaseFirestore.getInstance().collection("notification").document("urgent").update("message", "");
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.broadcast_view).getVisibility());

        assertEquals(Arrays.asList("Task Offers", "Survey Offers", "Watch & Earn", "Offer Wall", "Tips & Tricks",
                "Lucky Spin"), titles(activity, R.id.recyclerView));
        // Custom offers are a separate list from the feature cards, with their own title view.
        assertEquals(Arrays.asList("Daily Quiz", "Try an App"), titles(activity, R.id.recyclerViewCustomOffers));

        // Only the coins of an offer change: its row shows the new count.
        FirebaseFirestore.getInstance().collection("CustomOffers").document("daily-quiz").update("coins", 75);
        idle();
        RecyclerView offers = activity.findViewById(R.id.recyclerViewCustomOffers);
        // Row 0 is Daily Quiz, the offer that was changed.
        assertEquals("75", ((TextView) offers.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.coins)).getText().toString());
    }

    @Test
    public void comingBackHomeLeavesOneObserverPerList() {
        NavigationActivity activity = startHome();
        // Redeem replaces Home, so Home's view is destroyed and must release its observers.
        activity.findViewById(R.id.navigation_redeem).performClick();
        idle();
        activity.findViewById(R.id.navigation_home).performClick();
        idle();
        assertEquals(R.id.navigation_home, destination(activity));
        AppViewModel model = viewModel(activity);
        // Each list keeps exactly one observer after the trip, so Home's earlier observers were
        // removed and not added twice.
        assertEquals(1, observers(model.getLinks()));
        assertEquals(1, observers(model.getCustomOffers()));
        assertEquals(1, observers(model.getUrgentBroadcast()));
    }
}
