/*
 * Checks how home screen cards and custom offers open their links. assertOpened requires the next
 * started intent to be ACTION_VIEW with exactly the expected data string. HTTP links open this
 * way, some with the user id appended, while the other link shown gives a maintenance snackbar and
 * starts nothing.
 */
package com.lansabex.earndoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Test;

public class OpenLinkTest extends HomeScreenBase {

    /**
     * Comparing the whole data string also checks the query parameter name and value, which differ
     * per offer.
     */
    private static void assertOpened(NavigationActivity activity, String url) {
        Intent started = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
    }

    @Test
    public void httpLinksOpenInACustomTabWithTheUidWhereAsked() {
        NavigationActivity activity = startHome();

        tapCard(activity, "Offer Wall");
        // The offer wall and the custom offer both get the demo user's id appended, but under
        // different parameter names, while the tips link gets none.
        assertOpened(activity, "https://offers.example.com/wall?userId=demo-user-1");
        tapCard(activity, "Tips & Tricks");
        assertOpened(activity, "https://example.com/tips");
        tap(activity, R.id.recyclerViewCustomOffers, "Try an App");
        assertOpened(activity, "https://apps.example.com/try?user=demo-user-1");
    }

    @Test
    public void otherLinksShowUnderMaintenance() {
        NavigationActivity activity = startHome();

        tapCard(activity, "Lucky Spin");
        assertEquals("Under maintenance! Please try later.", snackbar(activity));
        // The null shows the maintenance path only shows the snackbar and never opens a view
        // intent.
        assertNull(nextStarted(activity));
    }
}
