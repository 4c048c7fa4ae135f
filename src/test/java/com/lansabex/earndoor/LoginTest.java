/*
 * Covers signed-out login opened from an invite link. openInviteLink launches the start activity
 * with a link carrying invitedby=friend-7 and waits for the login screen. logIn then taps Login
 * and feeds back the result of the sign-in activity. The tests read the stored referrer and the
 * documents written to show what registration did for new users, for used devices, for refused
 * writes and for cancels or returning users.
 */
package com.lansabex.earndoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.firebase.ui.auth.StandInSignInActivity;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class LoginTest extends AppTestBase {
    /**
     * Set only by openInviteLink, so each test must call that first; every other helper reads it.
     */
    private StartActivity activity;

    /** Opens the app signed out from an invite link of friend-7 and waits out the splash. */
    private void openInviteLink() {
        System.clearProperty("earndoor.signedIn");
        // The invitedby query parameter carries the referrer that registration later stores in
        // preferences and in the user document.
        Intent invite = new Intent(Intent.ACTION_VIEW, Uri.parse("https://mygame.example.com/?invitedby=friend-7"));
        activity = Robolectric.buildActivity(StartActivity.class, invite).setup().get();
        idleFor(2000);
        assertEquals(R.id.login, startDestination());
    }

    private int startDestination() {
        return nav(activity, R.id.nav_host_fragment_activity_start).getCurrentDestination().getId();
    }

    /** Taps Login, lets the sign-in screen run (or the user back out) and hands its result back. */
    private void logIn(boolean cancel) {
        activity.findViewById(R.id.login_button).performClick();
        idle();
        // The login button must have started the sign-in activity for a result, and the check on
        // its class fails fast if some other screen was launched.
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(StandInSignInActivity.class.getName(), started.intent.getComponent().getClassName());
        if (cancel) {
            // A cancel is delivered as RESULT_CANCELED with no data intent, just as when the user
            // backs out.
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        } else {
            // Success actually runs the sign-in activity from the launched intent. The result code
            // and data it sets are then handed back unchanged, with the account chosen by the
            // signInAs property.
            Activity signIn = Robolectric.buildActivity(StandInSignInActivity.class, started.intent).setup().get();
            shadowOf(activity).receiveResult(started.intent, shadowOf(signIn).getResultCode(),
                    shadowOf(signIn).getResultIntent());
        }
        idle();
    }

    /**
     * Reads the referrer the app saved in its private preferences and returns null when no value
     * was ever written.
     */
    private static String storedReferrer() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .getString("referer", null);
    }

    @Test
    public void newUserFromAnInviteIsRegisteredAndEntersTheApp() {
        System.setProperty("earndoor.signInAs", "new-user-2");
        openInviteLink();
        logIn(false);

        // A new user keeps friend-7 as referrer. The device id is recorded under its own id, and
        // the user, CoinHistory and profile documents are keyed and filled from the signed-in
        // account.
        assertEquals("friend-7", storedReferrer());
        assertEquals("test-device", document("userDeviceIds", "test-device").get("id"));
        Map<String, Object> user = document("users", "new-user-2");
        assertEquals("friend-7", user.get("referrer"));
        assertEquals("New Player", user.get("name"));
        assertEquals("new.player@example.com", user.get("email"));
        assertEquals("https://example.com/avatars/new-user-2.png", user.get("photo"));
        assertEquals("new-user-2", user.get("userId"));
        assertEquals("test-device", user.get("deviceId"));
        assertEquals("new-user-2", document("CoinHistory", "new-user-2").get("uID"));

        // After registration the start graph goes back to the splash, which after another 2000 ms
        // opens NavigationActivity.
        assertEquals(R.id.splash, startDestination());
        idleFor(2000);
        assertEquals(NavigationActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void newUserOnADeviceAlreadyUsedGetsNoReferrer() {
        // Pre-recording test-device in userDeviceIds marks the device as used. The new user's
        // referrer is therefore saved as an empty string instead of friend-7, although the invite
        // link still named one.
        Map<String, Object> device = new HashMap<>();
        device.put("id", "test-device");
        FirebaseFirestore.getInstance().collection("userDeviceIds").document("test-device").set(device);
        System.setProperty("earndoor.signInAs", "new-user-2");
        openInviteLink();
        logIn(false);

        assertEquals("", document("users", "new-user-2").get("referrer"));
        assertEquals(R.id.splash, startDestination());
    }

    @Test
    public void refusedRegistrationBringsTheButtonBack() {
        // Refusing writes to the users collection makes registration fail. No user document
        // appears, the flow stays on login, and the button returns with the progress bar hidden,
        // so the user can try again.
        System.setProperty("earndoor.denyWrites", "users");
        System.setProperty("earndoor.signInAs", "new-user-2");
        openInviteLink();
        logIn(false);
        assertNull(document("users", "new-user-2"));
        assertEquals(R.id.login, startDestination());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_button).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void cancelBringsTheButtonBackAndAReturningUserSkipsRegistration() {
        openInviteLink();
        logIn(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_button).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(R.id.login, startDestination());
        // A cancel must not relaunch sign-in by itself: no further activity-for-result was
        // started.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        System.setProperty("earndoor.signInAs", DEMO);
        // The returning demo user's document is captured first. Equality after login proves the
        // document was not rewritten, and the missing device record shows registration was skipped
        // entirely.
        Map<String, Object> before = document("users", DEMO);
        logIn(false);
        assertEquals(before, document("users", DEMO));
        assertNull(document("userDeviceIds", "test-device"));
        assertEquals(R.id.splash, startDestination());
    }
}
