/*
 * Drives the invite tab for the signed-in demo user from start to finish. The test first checks
 * the shown link: it must resolve back to this user as referrer. It then exercises the copy and
 * share buttons and opens My Invites, which must list the one invitee. Last, it goes back and
 * counts the observers on the shared view model's LiveData, which shows whether each screen
 * detached what it registered.
 */
package com.lansabex.earndoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import org.junit.Test;

public class InviteTest extends AppTestBase {

    @Test
    public void inviteLinkCopiesSharesAndMyInvitesListsInvitees() {
        // startHome yields the navigation activity already on its home tab, so the invite tab is
        // reached by clicking its bottom item and idling until the navigation settles.
        NavigationActivity activity = startHome();
        activity.findViewById(R.id.navigation_invite).performClick();
        idle();
        assertEquals(R.id.navigation_invite, destination(activity));
        View root = shown(activity, R.id.nav_host_fragment_activity_navigation).requireView();
        String link = ((TextView) root.findViewById(R.id.link)).getText().toString();
        // The link text is passed as the assertion message, so a failure prints the link that was
        // actually shown.
        assertTrue(link, link.startsWith("https://invite.example/"));
        // Opened by a friend, the short link leads back to this user as the referrer.
        assertEquals("demo-user-1", FirebaseDynamicLinks.getInstance()
                .getDynamicLink(new Intent(Intent.ACTION_VIEW, Uri.parse(link))).getResult()
                .getLink().getQueryParameter("invitedby"));

        // Copying must put the exact shown text on the system clipboard as the first item of the
        // primary clip.
        root.findViewById(R.id.copy_link_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Sharing goes through a chooser whose EXTRA_INTENT is an ACTION_SEND, and only that inner
        // intent's text must contain the link.
        root.findViewById(R.id.invite_button).performClick();
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(link));

        root.findViewById(R.id.my_invites).performClick();
        idle();
        assertEquals(R.id.myInvitesFragment, destination(activity));
        View invites = shown(activity, R.id.nav_host_fragment_activity_navigation).requireView();
        // The count label and the adapter must agree on one invitee, and the first bound row must
        // show that friend's name.
        assertEquals("1", ((TextView) invites.findViewById(R.id.invitee_count)).getText().toString());
        RecyclerView list = invites.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Friend Seven", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.name)).getText().toString());

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.navigation_invite, destination(activity));
        // After back, the invite screen observes the link exactly once, so re-showing it added no
        // second observer. The invitee list has none left, so My Invites detached its observer
        // when it was popped.
        assertEquals(1, observers(viewModel(activity).getInviteLink()));
        assertEquals(0, observers(viewModel(activity).getInviteeList()));
    }
}
