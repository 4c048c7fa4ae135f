/*
 * Runs one shared set of checks on two FAQ lists: the standalone FAQ activity and the FAQ screen
 * reached from Lucky Door. Both are expected to show the same eight questions in the same order
 * and toggle their answers the same way.
 */
package com.lansabex.earndoor;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FaqTest extends AppTestBase {

    /** Checks the eight questions, then that tapping the first row opens and closes its answer. */
    private static void checkQuestions(RecyclerView list) {
        assertEquals(8, list.getAdapter().getItemCount());
        // Rows must already be laid out, or findViewHolderForAdapterPosition returns null.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("What is Earndoor?", ((TextView) row.findViewById(R.id.li_title)).getText().toString());
        assertEquals("Can we use VPN?", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.li_title)).getText().toString());
        View answer = row.findViewById(R.id.li_subtitle);
        assertEquals(View.GONE, answer.getVisibility());
        // Tapping the row layout shows the answer and turns the end icon by 180 degrees; a second
        // tap hides it again.
        row.findViewById(R.id.li_layout).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals(180f, row.findViewById(R.id.li_end_icon).getRotation(), 0f);
        row.findViewById(R.id.li_layout).performClick();
        assertEquals(View.GONE, answer.getVisibility());
    }

    @Test
    public void faqScreenTogglesAnswers() {
        FAQActivity activity = Robolectric.buildActivity(FAQActivity.class).setup().get();
        idle();
        checkQuestions(activity.findViewById(R.id.recyclerView));
    }

    @Test
    public void luckyDoorFaqTogglesAnswers() {
        NavigationActivity activity = startHome();
        // Lucky Door is reached through the bottom navigation's controller, then its FAQ button is
        // tapped.
        go(activity, R.id.luckyDoorFragment).requireView().findViewById(R.id.lucky_faq_button).performClick();
        idle();
        assertEquals(R.id.luckyDoorFAQFragment, destination(activity));
        checkQuestions(shown(activity, R.id.nav_host_fragment_activity_navigation).requireView()
                .findViewById(R.id.recycler_view_faq));
    }
}
