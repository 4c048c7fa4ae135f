package com.lansabex.earndoor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each test starts from the demo data (stubs/demo-data.json) with the demo account signed in and
 * fresh process-wide singletons, as a new app process would have them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String DEMO = "demo-user-1";
    private static final String[] SETTINGS = {"earndoor.signedIn", "earndoor.signInAs",
            "earndoor.clockOffsetMs", "earndoor.adsFail", "earndoor.denyWrites"};

    @Before
    public void freshProcess() throws Exception {
        for (String setting : SETTINGS) {
            System.clearProperty(setting);
        }
        System.setProperty("earndoor.data", "stubs/demo-data.json");
        System.setProperty("earndoor.signedIn", DEMO);
        for (Class<?> singleton : new Class<?>[] {AppRepository.class, FirebaseFirestore.class,
                FirebaseAuth.class, FirebaseFunctions.class, FirebaseDynamicLinks.class, AuthUI.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // A ListAdapter diffs each list after the first on a background thread and posts the result,
        // so idle() could return before that list lands. Diffing on the calling thread keeps the
        // post, which idle() then runs.
        Field diffExecutor = AsyncDifferConfig.Builder.class.getDeclaredField("sDiffExecutor");
        diffExecutor.setAccessible(true);
        diffExecutor.set(null, (Executor) Runnable::run);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "test-device");
    }

    @After
    public void clearSettings() {
        for (String setting : SETTINGS) {
            System.clearProperty(setting);
        }
    }

    /** Runs what is due on the main thread (listeners, task callbacks, posted ad callbacks). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** NavigationActivity started as the splash starts it, with Home shown. */
    protected static NavigationActivity startHome() {
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        idle();
        return activity;
    }

    protected static NavController nav(Activity activity, int hostId) {
        return Navigation.findNavController(activity, hostId);
    }

    /** Navigates the bottom-navigation activity and returns the fragment shown. */
    protected static Fragment go(NavigationActivity activity, int destination) {
        nav(activity, R.id.nav_host_fragment_activity_navigation).navigate(destination);
        idle();
        return shown(activity, R.id.nav_host_fragment_activity_navigation);
    }

    protected static Fragment shown(Activity activity, int hostId) {
        NavHostFragment host = (NavHostFragment) ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(hostId);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static int destination(Activity activity) {
        return nav(activity, R.id.nav_host_fragment_activity_navigation).getCurrentDestination().getId();
    }

    /** The activity's view model, shared by its fragments. */
    protected static AppViewModel viewModel(androidx.fragment.app.FragmentActivity activity) {
        return new ViewModelProvider(activity).get(AppViewModel.class);
    }

    /** How many observers a LiveData holds: a screen that is gone should hold none. */
    protected static int observers(LiveData<?> liveData) {
        try {
            Field field = LiveData.class.getDeclaredField("mObservers");
            field.setAccessible(true);
            return ((SafeIterableMap<?, ?>) field.get(liveData)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The fields of a stored document ("users/demo-user-1"), or null when it does not exist. */
    protected static Map<String, Object> document(String collection, String id) {
        return FirebaseFirestore.getInstance().collection(collection).document(id).get().getResult().getData();
    }

    /** Every visible text under a view, one per line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
