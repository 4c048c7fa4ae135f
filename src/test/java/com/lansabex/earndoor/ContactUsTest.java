/*
 * Drives the Contact Us flow from the Profile screen and checks the "Complaints" document stored
 * under the user's id. One test fills the form one field at a time and checks each refusal before
 * the ticket is written. The other stores a closed ticket before the activity starts, so Contact
 * Us opens on the progress screen instead of the form.
 */
package com.lansabex.earndoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

import org.junit.Test;

public class ContactUsTest extends AppTestBase {

    /**
     * Returns the root view of whatever screen the tap leads to, which is the form or the progress
     * screen depending on the stored ticket.
     */
    private static View openContactUs(NavigationActivity activity) {
        ProfileTest.tapOption(activity, "Contact Us");
        return shown(activity, R.id.nav_host_fragment_activity_navigation).requireView();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void emptyFieldsAreRefusedAndAFilledFormOpensAnOpenTicket() {
        NavigationActivity activity = ProfileTest.openProfile();
        View form = openContactUs(activity);
        TextInputLayout subject = form.findViewById(R.id.subject_text_field);
        TextInputLayout message = form.findViewById(R.id.message_text_field);
        View submit = form.findViewById(R.id.submit_button);

        submit.performClick();
        idle();
        assertEquals("Subject cannot be empty!", String.valueOf(subject.getError()));
        // A refused submit must write nothing.
        assertNull(document("Complaints", DEMO));

        subject.getEditText().setText("Coins missing");
        submit.performClick();
        idle();
        assertEquals("Message cannot be empty!", String.valueOf(message.getError()));
        assertNull(document("Complaints", DEMO));

        message.getEditText().setText("My quiz coins did not arrive");
        submit.performClick();
        idle();
        // The ticket's document id is the user's id, so each user has at most one ticket.
        Map<String, Object> ticket = document("Complaints", DEMO);
        assertEquals(DEMO, ticket.get("uID"));
        assertEquals("Coins missing", ticket.get("sub"));
        assertEquals("My quiz coins did not arrive", ticket.get("msg"));
        assertEquals(true, ticket.get("isOpen"));
        // The email comes from the signed-in demo account, not from the form.
        assertEquals("demo@example.com", ticket.get("email"));
        assertEquals(R.id.contactUsProgressFragment, destination(activity));
        View progress = shown(activity, R.id.nav_host_fragment_activity_navigation).requireView();
        assertEquals("Processing", text(progress, R.id.section_2_title));
        // While the ticket is open, the done button stays invisible.
        assertEquals(View.INVISIBLE, progress.findViewById(R.id.done_button).getVisibility());
    }

    @Test
    public void closedTicketShowsTheReplyAndDoneRemovesIt() {
        // Stored before the activity starts, so the first snapshot already holds a closed ticket.
        FirebaseFirestore.getInstance().collection("Complaints").document(DEMO).set(Map.<String, Object>of(
                "uID", DEMO, "msg", "My quiz coins did not arrive", "isOpen", false, "reply", "Fixed it"));
        NavigationActivity activity = ProfileTest.openProfile();
        View progress = openContactUs(activity);
        assertEquals(R.id.contactUsProgressFragment, destination(activity));
        assertEquals("Fixed it", text(progress, R.id.section_3_subtitle));
        View done = progress.findViewById(R.id.done_button);
        assertEquals(View.VISIBLE, done.getVisibility());

        done.performClick();
        idle();
        // Done deletes the ticket and returns to Profile.
        assertNull(document("Complaints", DEMO));
        assertEquals(R.id.navigation_profile, destination(activity));
        // One observer left on the complaint status shows that the progress screen removed its own
        // when it closed.
        assertEquals(1, observers(viewModel(activity).getComplaintStatus()));
    }
}
