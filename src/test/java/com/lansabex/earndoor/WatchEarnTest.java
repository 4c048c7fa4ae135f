/*
 * Tests the home screen's Watch & Earn card: five coins per ad, a cap of five grants a day, a
 * failed ad load with a retry, and a failed bonus call. Each test starts the home activity, taps
 * the card, and checks the dialog, the coins chip, the stored total and the demo user's history
 * entries.
 */
package com.lansabex.earndoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

import org.junit.Test;

public class WatchEarnTest extends HomeScreenBase {

    private static int watchEarnEntries() {
        return FirebaseFirestore.getInstance().collection("CoinHistory").document(DEMO).collection("history")
                .whereEqualTo("offer", "Watch & Earn").get().getResult().size();
    }

    @Test
    public void adGrantsFiveCoinsUpToFiveTimesADay() {
        NavigationActivity activity = startHome();

        tapCard(activity, "Watch & Earn");
        assertEquals("Watch Earn Bonus Success: 5 coins has been added successfully", dialog());
        assertEquals("1205", coinsChip(activity));
        assertEquals(1205L, storedCoins());
        assertEquals(1, watchEarnEntries());

        // Taps two to five reach the daily cap, so 1205 + 4 × 5 = 1225.
        for (int i = 2; i <= 5; i++) {
            tapCard(activity, "Watch & Earn");
        }
        assertEquals("1225", coinsChip(activity));
        // The sixth tap is refused, so the balance and history stay at five grants.
        tapCard(activity, "Watch & Earn");
        assertEquals("Watch Earn Bonus Limit Exceeded: You can earn max of 5 times daily", dialog());
        assertEquals("1225", coinsChip(activity));
        assertEquals(5, watchEarnEntries());
    }

    @Test
    public void failedAdShowsSomethingWentWrongAndTryAgainRetries() {
        // This is set before startHome, so every ad load fails with no fill.
        System.setProperty("earndoor.adsFail", "true");
        NavigationActivity activity = startHome();

        tapCard(activity, "Watch & Earn");
        assertEquals("Something went wrong.", snackbar(activity));
        assertNull(dialog());
        assertEquals(1200L, storedCoins());

        // This is cleared before the snackbar's retry, so the next load succeeds.
        System.clearProperty("earndoor.adsFail");
        activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        idle();
        assertEquals("Watch Earn Bonus Success: 5 coins has been added successfully", dialog());
        assertEquals(1205L, storedCoins());
    }

    @Test
    public void failedBonusCallShowsTheFailedDialog() {
        NavigationActivity activity = startHome();
        // Deleting the user document makes the bonus call fail, and idle() lets the delete finish
        // before the tap.
        FirebaseFirestore.getInstance().collection("users").document(DEMO).delete();
        idle();

        tapCard(activity, "Watch & Earn");
        assertEquals("Watch Earn Bonus Failed: Something went wrong", dialog());
        assertEquals(0, watchEarnEntries());
    }
}
