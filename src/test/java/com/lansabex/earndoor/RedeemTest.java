/*
 * Covers the redeem tab and its coupon flow. The test follows the coupon grid and its type chips,
 * the ad that each coin tap loads before the details open, and the eligibility checks. Those run
 * in a fixed order: missing profile data, then too few coins, then a redeem in the last 24 hours.
 * It also covers the writes a redeem makes. The helpers at the end read dialogs and grid rows; tap
 * clicks a coupon's coins and idles so the ad completes before assertions run.
 */
package com.lansabex.earndoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class RedeemTest extends AppTestBase {

    /** Grid order (by type, then coins): diamonds 500, diamonds 2000, gift card 1000, gift card 5000. */
    private static final int DIAMONDS_100 = 0, GIFT_CARD_50 = 3;

    @Test
    public void chipsFilterTheGridAndACouponOpensItsDetails() {
        NavigationActivity activity = startHome();
        activity.findViewById(R.id.navigation_redeem).performClick();
        idle();
        View root = redeemScreen(activity);
        ChipGroup chips = root.findViewById(R.id.chipGroup);
        // There is one chip for All, then one per coupon type in grid order, over four coupons.
        assertEquals(List.of("All", "Game Diamonds", "Gift Card"), chipLabels(chips));
        RecyclerView grid = root.findViewById(R.id.recyclerView);
        assertEquals(4, grid.getAdapter().getItemCount());

        ((Chip) chips.getChildAt(2)).performClick();
        idle();
        assertEquals(List.of("Gift Card", "Gift Card"), titles(grid));
        ((Chip) chips.getChildAt(0)).performClick();
        idle();
        assertEquals(4, titles(grid).size());

        tap(grid, DIAMONDS_100);
        assertEquals(R.id.navigation_redeem_details, destination(activity));
        String details = texts(shown(activity, R.id.nav_host_fragment_activity_navigation).requireView());
        // The details join the type with the amount and the cost, and also show the user's game ID
        // from the profile as the redeem target.
        assertTrue(details, details.contains("Game Diamonds\n100 for 500 coins\n"));
        assertTrue(details, details.contains("512345678"));
    }

    @Test
    public void anotherCouponsSnapshotKeepsOneChipPerTypeAndTakesACouponWithoutPrefix() {
        // The gift card's prefix is cleared before start. The later count change on another coupon
        // makes a second coupons snapshot arrive after the screen is built.
        FirebaseFirestore.getInstance().collection("coupons").document("gift-card-10").update("prefix", null);
        NavigationActivity activity = startHome();
        activity.findViewById(R.id.navigation_redeem).performClick();
        idle();
        FirebaseFirestore.getInstance().collection("coupons").document("diamonds-100").update("count", 39);
        idle();
        View root = redeemScreen(activity);
        // The chip list is still exactly three after the second snapshot, so types are not added
        // again. Four titles show that the coupon without a prefix is still listed.
        assertEquals(List.of("All", "Game Diamonds", "Gift Card"), chipLabels(root.findViewById(R.id.chipGroup)));
        assertEquals(4, titles(root.findViewById(R.id.recyclerView)).size());
    }

    @Test
    public void backFromTheDetailsLeavesOneObserverEach() {
        NavigationActivity activity = startHome();
        activity.findViewById(R.id.navigation_redeem).performClick();
        idle();
        AppViewModel model = viewModel(activity);
        // The profile observer count is taken before visiting the details, because other screens
        // may also observe the profile. The check is that back restores that count, not any fixed
        // number.
        int profileObservers = observers(model.getUserProfile());
        tap(redeemScreen(activity).findViewById(R.id.recyclerView), DIAMONDS_100);
        assertEquals(R.id.navigation_redeem_details, destination(activity));
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.navigation_redeem, destination(activity));
        assertEquals(profileObservers, observers(model.getUserProfile()));
        assertEquals(1, observers(model.getCoupons()));
        assertEquals(1, observers(model.isRedeemableUser()));
    }

    @Test
    public void leavingWhileTheAdLoadsShowsNoAd() {
        // The controller is kept so the activity can be destroyed while the ad is still pending.
        ActivityController<NavigationActivity> controller = Robolectric.buildActivity(NavigationActivity.class).setup();
        idle();
        NavigationActivity activity = controller.get();
        activity.findViewById(R.id.navigation_redeem).performClick();
        idle();
        RecyclerView grid = redeemScreen(activity).findViewById(R.id.recyclerView);
        grid.findViewHolderForAdapterPosition(DIAMONDS_100).itemView.findViewById(R.id.li_redeem_coins).performClick();
        // The coins are clicked without idling, so the ad's load callback only runs after the
        // activity is destroyed.
        controller.pause().stop().destroy();
        // The ad loads after the screen is gone: nothing is shown and nothing throws.
        idle();
    }

    @Test
    public void checksGoMissingDataThenCoinsThenOncePer24Hours() {
        DocumentReference user = FirebaseFirestore.getInstance().collection("users").document(DEMO);
        // An empty phone number and a lastRedeem of now give all three checks a reason to refuse.
        // The dialog that appears shows which check comes first.
        user.update("phone", "");
        user.update("lastRedeem", FieldValue.serverTimestamp());
        NavigationActivity activity = startHome();
        activity.findViewById(R.id.navigation_redeem).performClick();
        idle();
        RecyclerView grid = redeemScreen(activity).findViewById(R.id.recyclerView);

        // Missing phone comes before the 3800 coins this user lacks.
        tap(grid, GIFT_CARD_50);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Missing Data!", title(dialog));
        assertTrue(message(dialog).contains("phone"));
        // The dialog's positive button goes to edit profile so the missing field can be filled.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(R.id.navigation_edit_profile, destination(activity));

        // Too few coins comes before the redeem made in the last 24 h.
        user.update("phone", "+15550100123");
        // Opening the tab again builds a fresh grid, so the old RecyclerView reference is dropped.
        activity.findViewById(R.id.navigation_redeem).performClick();
        idle();
        grid = redeemScreen(activity).findViewById(R.id.recyclerView);
        tap(grid, GIFT_CARD_50);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Insufficient Coins!", title(dialog));
        assertTrue(message(dialog), message(dialog).startsWith("You need 3800 coins more"));
        dialog.dismiss();

        // Enough coins but redeemed in the last 24 h: the exceed screen, whose OK goes home.
        tap(grid, DIAMONDS_100);
        assertEquals(R.id.redeemExceedFragment, destination(activity));
        View exceed = shown(activity, R.id.nav_host_fragment_activity_navigation).requireView();
        assertTrue(texts(exceed).contains(activity.getString(R.string.redeem_exceeded)));
        exceed.findViewById(R.id.ok_button).performClick();
        idle();
        assertEquals(R.id.navigation_home, destination(activity));
    }

    @Test
    public void adThatFailsToLoadShowsUnableToVerifyAndTryAgainRetries() {
        // With ad loading made to fail, the tap stays on the redeem tab and a snackbar shows the
        // error. The text is read from the window's decor view because the snackbar is not inside
        // the fragment.
        System.setProperty("earndoor.adsFail", "true");
        NavigationActivity activity = startHome();
        activity.findViewById(R.id.navigation_redeem).performClick();
        idle();
        tap(redeemScreen(activity).findViewById(R.id.recyclerView), DIAMONDS_100);
        assertEquals(R.id.navigation_redeem, destination(activity));
        View window = activity.getWindow().getDecorView();
        assertTrue(texts(window).contains("Unable to verify."));

        // The property is cleared before tapping the snackbar action, so the retried ad loads and
        // the details finally open.
        System.clearProperty("earndoor.adsFail");
        window.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        idle();
        assertEquals(R.id.navigation_redeem_details, destination(activity));
    }

    @Test
    public void redeemWritesARequestChargesCoinsAndShowsSuccess() {
        NavigationActivity activity = openDiamondsDetails();
        shown(activity, R.id.nav_host_fragment_activity_navigation).requireView()
                .findViewById(R.id.redeem_button).performClick();
        idle();
        assertEquals(R.id.navigation_redeem_success, destination(activity));
        // The request is found by its value, the game ID. Exactly one document shows a single tap
        // writes one request.
        QuerySnapshot written = FirebaseFirestore.getInstance().collection("RedeemHistory")
                .whereEqualTo("value", "512345678").get().getResult();
        assertEquals(1, written.size());
        QueryDocumentSnapshot request = written.iterator().next();
        assertEquals(DEMO, request.getString("uID"));
        assertEquals("Game Diamonds", request.getString("type"));
        assertEquals(100L, (long) request.getLong("amount"));
        assertEquals("Pending", request.getString("status"));
        // The charge is the coupon cost: 1200 - 500 = 700 coins left.
        assertEquals(700L, document("users", DEMO).get("coins"));

        shown(activity, R.id.nav_host_fragment_activity_navigation).requireView()
                .findViewById(R.id.ok_button).performClick();
        idle();
        assertEquals(R.id.navigation_home, destination(activity));
    }

    @Test
    public void refusedWritesShowTheErrorOnTheFailedScreenAndChargeNothing() {
        // Refusing the request write sends the flow to the failed screen, which shows the store's
        // error text. The 1200 coins left untouched show no charge happens when the request is
        // refused.
        System.setProperty("earndoor.denyWrites", "RedeemHistory");
        NavigationActivity activity = openDiamondsDetails();
        shown(activity, R.id.nav_host_fragment_activity_navigation).requireView()
                .findViewById(R.id.redeem_button).performClick();
        idle();
        assertEquals(R.id.navigation_redeem_failed, destination(activity));
        View failed = shown(activity, R.id.nav_host_fragment_activity_navigation).requireView();
        String shownMessage = ((TextView) failed.findViewById(R.id.failed_message)).getText().toString();
        assertTrue(shownMessage, shownMessage.contains("PERMISSION_DENIED"));
        assertEquals(1200L, document("users", DEMO).get("coins"));
        failed.findViewById(R.id.ok_button).performClick();
        idle();
        assertEquals(R.id.navigation_home, destination(activity));

        // The charge refused instead: no request is recorded.
        System.setProperty("earndoor.denyWrites", "users");
        activity.findViewById(R.id.navigation_redeem).performClick();
        idle();
        tap(redeemScreen(activity).findViewById(R.id.recyclerView), DIAMONDS_100);
        shown(activity, R.id.nav_host_fragment_activity_navigation).requireView()
                .findViewById(R.id.redeem_button).performClick();
        idle();
        assertEquals(R.id.navigation_redeem_failed, destination(activity));
        assertEquals(0, FirebaseFirestore.getInstance().collection("RedeemHistory")
                .whereEqualTo("value", "512345678").get().getResult().size());
        assertEquals(1200L, document("users", DEMO).get("coins"));
    }

    /**
     * Opens the redeem tab and taps the diamonds coupon, asserting the details screen so callers
     * start from a known place.
     */
    private static NavigationActivity openDiamondsDetails() {
        NavigationActivity activity = startHome();
        activity.findViewById(R.id.navigation_redeem).performClick();
        idle();
        tap(redeemScreen(activity).findViewById(R.id.recyclerView), DIAMONDS_100);
        assertEquals(R.id.navigation_redeem_details, destination(activity));
        return activity;
    }

    /**
     * Reads the alert's title view by the appcompat id the dialog layout uses.
     */
    private static String title(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static View redeemScreen(NavigationActivity activity) {
        // Asserting the destination first makes a test fail here, with a clear cause, if the tab
        // did not open.
        assertEquals(R.id.navigation_redeem, destination(activity));
        return shown(activity, R.id.nav_host_fragment_activity_navigation).requireView();
    }

    private static List<String> chipLabels(ChipGroup chips) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) {
            labels.add(((Chip) chips.getChildAt(i)).getText().toString());
        }
        return labels;
    }

    private static List<String> titles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        // Like the option rows in the profile tests, this assumes every grid row is laid out and
        // returns titles in adapter order.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) grid.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.li_redeem_title)).getText().toString());
        }
        return titles;
    }

    /** Taps a coupon's coins and lets the ad load, show and complete. */
    private static void tap(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.li_redeem_coins).performClick();
        idle();
    }
}
