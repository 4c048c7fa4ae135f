// Stand-in for FirebaseUI Auth (the sign-in screens), which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real library.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

/** Builds the sign-in intent and signs out, over the Auth stand-in. */
public class AuthUI {
    static final String EXTRA_THEME = "com.firebase.ui.auth.extra.THEME";
    static final String EXTRA_LOGO = "com.firebase.ui.auth.extra.LOGO";
    static final String EXTRA_SMART_LOCK = "com.firebase.ui.auth.extra.SMART_LOCK";
    static final String EXTRA_PROVIDERS = "com.firebase.ui.auth.extra.PROVIDERS";

    private static AuthUI instance;

    private AuthUI() {
    }

    public static synchronized AuthUI getInstance() {
        if (instance == null) {
            instance = new AuthUI();
        }
        return instance;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    /** Clears the current user; the returned task succeeds. */
    public Task<Void> signOut(Context context) {
        FirebaseAuth.getInstance().signOut();
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    /** A sign-in provider. */
    public static final class IdpConfig {
        private final String providerId;

        private IdpConfig(String providerId) {
            this.providerId = providerId;
        }

        public String getProviderId() {
            return providerId;
        }

        public static final class GoogleBuilder {
            public IdpConfig build() {
                return new IdpConfig("google.com");
            }
        }
    }

    /**
     * Collects the sign-in options into an intent for StandInSignInActivity. The stand-in has no
     * application context of its own, so FirebaseAuthUIActivityResultContract.createIntent sets
     * the intent's component with the launcher's context.
     */
    public static final class SignInIntentBuilder {
        private boolean smartLock = true;
        private final ArrayList<String> providers = new ArrayList<>();
        private int logo;
        private int theme;

        private SignInIntentBuilder() {
        }

        public SignInIntentBuilder setIsSmartLockEnabled(boolean enabled) {
            smartLock = enabled;
            return this;
        }

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> idpConfigs) {
            providers.clear();
            for (IdpConfig config : idpConfigs) {
                providers.add(config.getProviderId());
            }
            return this;
        }

        public SignInIntentBuilder setLogo(int logo) {
            this.logo = logo;
            return this;
        }

        public SignInIntentBuilder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Intent build() {
            return new Intent()
                    .putExtra(EXTRA_THEME, theme)
                    .putExtra(EXTRA_LOGO, logo)
                    .putExtra(EXTRA_SMART_LOCK, smartLock)
                    .putStringArrayListExtra(EXTRA_PROVIDERS, providers);
        }
    }
}
