/*
 * Covers the Profile tab. openProfile selects the tab as a user would, and tapOption clicks a row
 * of the options list by its title. The tests read the account fields, the uid copy, the social
 * and option links and the Contact Us routing by complaint state. They also check that profile
 * changes made while away still show, and that after logout a second account in the same process
 * sees its own profile.
 */
package com.lansabex.earndoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ProfileTest extends AppTestBase {

    /** Home, then the Profile tab of the bottom navigation, as a user taps it. */
    static NavigationActivity openProfile() {
        NavigationActivity activity = startHome();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_profile);
        idle();
        assertEquals(R.id.navigation_profile, destination(activity));
        return activity;
    }

    /** Taps the option row (Profile's second list) whose title reads {@code title}. */
    static void tapOption(NavigationActivity activity, String title) {
        // Assumes every option row is laid out: findViewHolderForAdapterPosition returns null for
        // a row that is not bound, and the click would then fail on it.
        RecyclerView list = shown(activity, R.id.nav_host_fragment_activity_navigation).requireView()
                .findViewById(R.id.recyclerViewSetting);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (title.equals(((TextView) row.findViewById(R.id.li_title)).getText().toString())) {
                row.performClick();
                // Idling before return lets the navigation or start caused by the click finish, so
                // callers can assert on it at once.
                idle();
                return;
            }
        }
        // A missing title fails with the title in the message instead of silently doing nothing.
        throw new AssertionError("no option " + title);
    }

    private static String startedUrl(NavigationActivity activity) {
        Intent intent = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void profileShowsTheAccountAndCopiesTheUid() {
        NavigationActivity activity = openProfile();
        View screen = shown(activity, R.id.nav_host_fragment_activity_navigation).requireView();
        // Each label and its value are checked as neighbouring lines of the joined screen text, so
        // a value shown under the wrong label fails.
        String shownTexts = texts(screen);
        assertTrue(shownTexts, shownTexts.contains("Demo User\n"));
        assertTrue(shownTexts, shownTexts.contains("Email\ndemo@example.com\n"));
        assertTrue(shownTexts, shownTexts.contains("Phone\n+15550100123\n"));
        assertTrue(shownTexts, shownTexts.contains("FreeFire ID\n512345678\n"));

        TextView uid = screen.findViewById(R.id.user_uid);
        assertEquals(DEMO, uid.getText().toString());
        // Tapping the uid must copy exactly that id as the first item of the clipboard's primary
        // clip.
        uid.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(DEMO, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void socialCardsAndLinkOptionsOpenTheirPages() {
        NavigationActivity activity = openProfile();
        View screen = shown(activity, R.id.nav_host_fragment_activity_navigation).requireView();
        // Each of the three social cards must start a view intent for its own page.
        screen.findViewById(R.id.instagram).performClick();
        assertEquals("https://instagram.com/example_app", startedUrl(activity));
        screen.findViewById(R.id.youtube).performClick();
        assertEquals("https://www.youtube.com/channel/UCexampleChannel", startedUrl(activity));
        screen.findViewById(R.id.telegram).performClick();
        assertEquals("https://t.me/+exampleInvite", startedUrl(activity));

        tapOption(activity, "Privacy Policy");
        assertEquals("https://www.termsfeed.com/live/example-privacy", startedUrl(activity));
        tapOption(activity, "T&C");
        assertEquals("https://www.termsfeed.com/live/example-terms", startedUrl(activity));
        tapOption(activity, "FAQ");
        // FAQ starts its own activity, while Account History navigates inside the same host, so
        // the two are checked differently.
        assertEquals(FAQActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        tapOption(activity, "Account History");
        assertEquals(R.id.historyFragment, destination(activity));
    }

    @Test
    public void contactUsOpensTheFormOrTheOpenTicket() {
        NavigationActivity activity = openProfile();
        tapOption(activity, "Contact Us");
        assertEquals(R.id.contactUsFragment, destination(activity));

        // Back returns to Profile, so the option list is showing again before the second tap.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // An open complaint keyed by the user's id makes Contact Us route to the progress screen
        // instead of the form. The idle after the write lets that state reach the view model
        // first.
        FirebaseFirestore.getInstance().collection("Complaints").document(DEMO)
                .set(Map.<String, Object>of("uID", DEMO, "msg", "Missing coins", "isOpen", true));
        idle();
        tapOption(activity, "Contact Us");
        assertEquals(R.id.contactUsProgressFragment, destination(activity));
    }

    @Test
    public void profileChangesAfterLeavingTheTabAreHarmless() {
        NavigationActivity activity = openProfile();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_home);
        idle();
        // The rename lands while Profile is not shown. Returning must show the new name, and the
        // complaint status must still have only one observer, so leaving and re-entering the tab
        // does not stack them.
        FirebaseFirestore.getInstance().collection("users").document(DEMO).update("name", "Renamed User");
        idle();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_profile);
        idle();
        assertTrue(texts(shown(activity, R.id.nav_host_fragment_activity_navigation).requireView())
                .contains("Renamed User\n"));
        assertEquals(1, observers(viewModel(activity).getComplaintStatus()));
    }

    @Test
    public void logoutSignsOutAndRestarts() {
        NavigationActivity activity = openProfile();
        tapOption(activity, "Logout");
        // Logout clears the current user, restarts at StartActivity and finishes this activity.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(StartActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Another account signs in, in the same process: its own profile shows.
        FirebaseFirestore.getInstance().collection("users").document("new-user-2")
                .set(Map.<String, Object>of("userId", "new-user-2", "name", "New Player", "coins", 0L));
        FirebaseAuth.getInstance().signInAccount("new-user-2");
        // A fresh openProfile after the second sign-in must show the new name followed by the new
        // uid. This proves the profile data in the same process is not the demo user's.
        String shownTexts = texts(shown(openProfile(), R.id.nav_host_fragment_activity_navigation).requireView());
        assertTrue(shownTexts, shownTexts.contains("New Player\nnew-user-2\n"));
    }
}
