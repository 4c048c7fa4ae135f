/*
 * Taps Home's daily-bonus button and reads the demo user's stored document to check coins,
 * remaining count and claim date, along with the dialog or snackbar shown. A claim adds 10 coins
 * and lowers dailyBonusLeft by one, so 1200 becomes 1210. A refused claim, or one whose ad fails,
 * must leave the stored coins unchanged.
 */
package com.lansabex.earndoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Date;
import java.util.Map;

import org.junit.Test;

public class DailyBonusTest extends HomeScreenBase {

    private static void tapDailyBonus(NavigationActivity activity) {
        activity.findViewById(R.id.collect_daily_bonus).performClick();
        idle();
    }

    private static DocumentReference demoUser() {
        return FirebaseFirestore.getInstance().collection("users").document(DEMO);
    }

    @Test
    public void firstClaimAddsTenCoinsThenSaysAlreadyCollected() {
        NavigationActivity activity = startHome();

        tapDailyBonus(activity);
        Map<String, Object> user = document("users", DEMO);
        assertEquals(1210L, user.get("coins"));
        assertEquals(6L, user.get("dailyBonusLeft"));
        assertNotNull(user.get("lastDailyBonusDate"));
        assertEquals("1210", coinsChip(activity));

        tapDailyBonus(activity);
        // The hour count depends on the clock, so it is matched by pattern.
        assertTrue(dialog(), dialog().matches("Already Collected!: You can collect again in +\\d+ hours.*"));
        assertEquals(1210L, storedCoins());
    }

    @Test
    public void endedStreakIsNotEligibleAndALeftBonusIsClaimableADayLater() {
        // Two days back satisfies the 24-hour wait, so the zero count is what refuses the claim.
        Date twoDaysAgo = new Date(System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L);
        // Written before startHome, so Home's first snapshot already holds them.
        demoUser().update("dailyBonusLeft", 0L);
        demoUser().update("lastDailyBonusDate", twoDaysAgo);
        NavigationActivity activity = startHome();

        tapDailyBonus(activity);
        assertEquals("Not Eligible!: You are not eligible for daily bonuses at this moment.", dialog());
        assertEquals(1200L, storedCoins());

        demoUser().update("dailyBonusLeft", 2L);
        // Lets the listener deliver the new count before tapping again.
        idle();
        tapDailyBonus(activity);
        assertEquals(1210L, storedCoins());
        // One claim takes one from the count, from 2 to 1.
        assertEquals(1L, document("users", DEMO).get("dailyBonusLeft"));
    }

    @Test
    public void failedAdShowsSomethingWentWrong() {
        // Set before the activity starts, so every ad load fails.
        System.setProperty("earndoor.adsFail", "true");
        NavigationActivity activity = startHome();

        tapDailyBonus(activity);
        assertEquals("Something went wrong.", snackbar(activity));
        assertEquals(1200L, storedCoins());
        // No claim date is written when the ad fails.
        assertNull(document("users", DEMO).get("lastDailyBonusDate"));
    }
}
