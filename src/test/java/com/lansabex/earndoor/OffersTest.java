/*
 * Checks the gating of the home screen's offer cards. Task and survey offers each open their own
 * activity while the user's firstTask flag is unchanged. After firstTask is set to false and the
 * profile snapshot arrives, the survey card instead shows a dialog whose title and message are
 * joined by a colon, and starts nothing.
 */
package com.lansabex.earndoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;

public class OffersTest extends HomeScreenBase {

    @Test
    public void taskOffersOpenAndSurveyOffersNeedTheFirstTask() {
        NavigationActivity activity = startHome();

        tapCard(activity, "Task Offers");
        assertEquals(TaskOffersActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        tapCard(activity, "Survey Offers");
        assertEquals(SurveyOffersActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        FirebaseFirestore.getInstance().collection("users").document(DEMO).update("firstTask", false);
        // idle lets the profile snapshot reach the home screen before the tap, or the old flag
        // would still open the survey activity.
        idle();
        tapCard(activity, "Survey Offers");
        assertEquals("Complete One Task!: Complete at-least one task from the above section to unlock.", dialog());
        assertNull(nextStarted(activity));
    }
}
