/*
 * Covers the start activity's splash routing. Each launch asserts the splash destination, then
 * advances the clock 2000 ms and checks where the start graph went: login when signed out,
 * NavigationActivity when signed in, or the VPN screen when the active network reports a VPN
 * transport. One case destroys the activity before the delay ends and expects nothing to be
 * started.
 */
package com.lansabex.earndoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

public class LaunchTest extends AppTestBase {

    /**
     * Shared launcher: it builds the activity through setup and fails early if the splash is not
     * the first destination. It then waits 2000 ms, which the tests below show is long enough for
     * the splash to route.
     */
    private StartActivity launch() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(R.id.splash, nav(activity, R.id.nav_host_fragment_activity_start).getCurrentDestination().getId());
        idleFor(2000);
        return activity;
    }

    @Test
    public void signedOutUserLandsOnLogin() {
        // With this property cleared the launch behaves as signed out, as the login destination
        // asserted below shows.
        System.clearProperty("earndoor.signedIn");
        StartActivity activity = launch();
        assertEquals(R.id.login, nav(activity, R.id.nav_host_fragment_activity_start).getCurrentDestination().getId());
    }

    @Test
    public void signedInUserEntersTheApp() {
        StartActivity activity = launch();
        Intent next = nextStarted(activity);
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
        // Entering the app must also finish the start activity, so back does not return to the
        // splash.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingTheSplashEarlyOpensNothing() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        // The activity is torn down before the 2000 ms pass. The null below shows that the delayed
        // routing step neither starts an activity after destroy nor throws.
        controller.pause().stop().destroy();
        idleFor(2000);
        assertNull(nextStarted(controller.get()));
    }

    @Test
    public void signedInUserOnAVpnSeesTheVpnScreen() {
        // The VPN transport is set on the active network's capabilities before launch, so the
        // splash's network check already sees it.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), vpn);

        StartActivity activity = launch();
        assertEquals(R.id.vpn, nav(activity, R.id.nav_host_fragment_activity_start).getCurrentDestination().getId());
    }
}
