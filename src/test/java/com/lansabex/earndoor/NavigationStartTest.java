/*
 * Covers what NavigationActivity does on start and on profile updates. The first test records the
 * visit time against a shifted store clock, checks that the stored referrer is cleared, and checks
 * that a single banner view is placed. The second test switches the network to a VPN after start
 * and pushes a profile change, which must send the user back to StartActivity.
 */
package com.lansabex.earndoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.ViewGroup;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.unity3d.services.banners.BannerView;

import java.time.Instant;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

public class NavigationStartTest extends AppTestBase {

    @Test
    public void startRecordsTheVisitClearsTheReferrerAndShowsTheBanner() {
        long storeNow = Instant.parse("2027-03-01T00:00:00Z").toEpochMilli();
        // The clock offset property shifts the store's notion of now to storeNow, so lastOpen can
        // be checked against a fixed instant. The 60_000 ms window allows for the time the start
        // itself takes.
        System.setProperty("earndoor.clockOffsetMs", String.valueOf(storeNow - System.currentTimeMillis()));
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the referrer is on disk before the activity reads it.
        app.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString("referer", "friend-7").commit();

        NavigationActivity activity = startHome();
        Map<String, Object> user = document("users", DEMO);
        long lastOpen = ((Timestamp) user.get("lastOpen")).toDate().getTime();
        assertTrue("lastOpen " + lastOpen, lastOpen >= storeNow && lastOpen < storeNow + 60_000);
        // The player id field must be present with a null value, which containsKey and get tell
        // apart from a field that was never written.
        assertTrue(user.containsKey("one_signal_player_id"));
        assertNull(user.get("one_signal_player_id"));
        // The referrer is overwritten with an empty string rather than removed, so the lookup does
        // not fall back to the null default.
        assertEquals("", app.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("referer", null));

        ViewGroup banner = activity.findViewById(R.id.bottomBanner);
        // Exactly one child in the bottom banner container means the banner was added once, not
        // once per start step.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof BannerView);
        assertFalse(activity.isFinishing());
        assertNull(nextStarted(activity));
    }

    @Test
    public void vpnSeenOnAProfileUpdateSendsTheUserBackToStart() {
        NavigationActivity activity = startHome();
        assertFalse(activity.isFinishing());

        // The VPN appears only after start. The coins update that follows makes a new profile
        // snapshot arrive, and it is that snapshot which triggers the check and the restart.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), vpn);
        FirebaseFirestore.getInstance().collection("users").document(DEMO).update("coins", 1300);
        idle();
        assertEquals(StartActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
