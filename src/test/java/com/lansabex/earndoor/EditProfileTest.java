/*
 * Opens Edit Profile from the Profile screen and checks which fields can be edited, what the
 * update button writes, and where "Need help" leads. The tests change the demo user's document
 * directly: before the activity starts, to set up the form, and while it is open, to act like
 * server-side changes the form must not undo. "Need help" goes to the form or to the open ticket,
 * depending on whether a ticket document exists for the user.
 */
package com.lansabex.earndoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class EditProfileTest extends AppTestBase {

    private static View openEditProfile(NavigationActivity activity) {
        shown(activity, R.id.nav_host_fragment_activity_navigation).requireView()
                .findViewById(R.id.edit_profile).performClick();
        idle();
        assertEquals(R.id.navigation_edit_profile, destination(activity));
        return shown(activity, R.id.nav_host_fragment_activity_navigation).requireView();
    }

    private static TextInputLayout field(View screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void onlyEmptyFieldsAreEditableAndUpdateSendsOnlyChangedOnes() {
        // Emptying phone and freefire makes them the fields expected to be editable; name and
        // email keep their values and stay locked.
        FirebaseFirestore.getInstance().collection("users").document(DEMO).update(Map.<String, Object>of("phone", "", "freefire", ""));
        NavigationActivity activity = ProfileTest.openProfile();
        View screen = openEditProfile(activity);
        assertFalse(field(screen, R.id.name_text_field).isEnabled());
        assertFalse(field(screen, R.id.email_text_field).isEnabled());
        assertTrue(field(screen, R.id.phone_text_field).isEnabled());
        assertTrue(field(screen, R.id.freefire_text_field).isEnabled());

        // The server changes fields the form shows unchanged: sending them would undo these.
        FirebaseFirestore.getInstance().collection("users").document(DEMO)
                .update(Map.<String, Object>of("name", "Server Name", "freefire", "FF-1"));
        // Lets the profile listener deliver the server change before the form is submitted.
        idle();
        // Copied after the server change, so the only expected difference after the update is the
        // phone; resending name or freefire from the form would show up here.
        Map<String, Object> expected = new HashMap<>(document("users", DEMO));
        field(screen, R.id.phone_text_field).getEditText().setText("+15550199999");
        screen.findViewById(R.id.update_button).performClick();
        idle();
        expected.put("phone", "+15550199999");
        assertEquals(expected, document("users", DEMO));
        assertEquals(R.id.navigation_profile, destination(activity));
        // The complaint status keeps exactly one observer after Edit Profile closes.
        assertEquals(1, observers(viewModel(activity).getComplaintStatus()));
    }

    @Test
    public void beforeTheProfileLoadsNothingIsEditable() {
        // With the user document gone, the profile never loads, so every field and the button stay
        // disabled.
        FirebaseFirestore.getInstance().collection("users").document(DEMO).delete();
        View screen = openEditProfile(ProfileTest.openProfile());
        assertFalse(field(screen, R.id.name_text_field).isEnabled());
        assertFalse(field(screen, R.id.phone_text_field).isEnabled());
        assertFalse(screen.findViewById(R.id.update_button).isEnabled());
    }

    @Test
    public void needHelpOpensTheFormOrTheOpenTicket() {
        NavigationActivity activity = ProfileTest.openProfile();
        openEditProfile(activity).findViewById(R.id.need_help_button).performClick();
        idle();
        assertEquals(R.id.contactUsFragment, destination(activity));

        // Back from the form to Edit Profile.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // An open ticket appears while Edit Profile is showing.
        FirebaseFirestore.getInstance().collection("Complaints").document(DEMO)
                .set(Map.<String, Object>of("uID", DEMO, "msg", "Missing coins", "isOpen", true));
        // Lets the complaint status listener deliver the ticket.
        idle();
        assertEquals(R.id.navigation_edit_profile, destination(activity));
        shown(activity, R.id.nav_host_fragment_activity_navigation).requireView()
                .findViewById(R.id.need_help_button).performClick();
        idle();
        // With a ticket stored, the same button now leads to the progress screen.
        assertEquals(R.id.contactUsProgressFragment, destination(activity));
    }
}
