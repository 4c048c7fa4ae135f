// Stand-in for Firebase Authentication, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds the signed-in user. Accounts come from the "accounts" array of the data file: objects
 * with uid, name, email, photo and optionally "returning": true (the account has signed in
 * before, so its first sign-in here is not a new user).
 *
 * <p>Settings (Java system properties, read when the instance is created):
 * <ul>
 *   <li>{@code earndoor.data}: the JSON data file (the same one the Firestore stand-in loads).</li>
 *   <li>{@code earndoor.signedIn}: uid of the account signed in at start; without it, signed out.</li>
 * </ul>
 * A uid that no account in the file has gets a generated account ("Stand-in User",
 * uid@example.com, no photo).
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final Map<String, FirebaseUser> accounts = new LinkedHashMap<>();
    /** Accounts that have signed in before: a sign-in of any other account is a new user. */
    private final Set<String> knownAccounts = new HashSet<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
        String dataFile = System.getProperty("earndoor.data");
        if (dataFile != null) {
            loadAccounts(dataFile);
        }
        String signedIn = System.getProperty("earndoor.signedIn");
        if (signedIn != null) {
            currentUser = account(signedIn);
            knownAccounts.add(signedIn);
        }
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    /**
     * Signs in the account with this uid (null: the first account of the data file). This is the
     * stand-in's own entry point, called by the FirebaseUI stand-in's sign-in screen.
     *
     * @return true when this is the account's first sign-in, i.e. a new user
     */
    public boolean signInAccount(@Nullable String uid) {
        if (uid == null) {
            uid = accounts.isEmpty() ? "stand-in-user" : accounts.keySet().iterator().next();
        }
        currentUser = account(uid);
        return knownAccounts.add(uid);
    }

    private FirebaseUser account(String uid) {
        FirebaseUser user = accounts.get(uid);
        if (user == null) {
            user = new FirebaseUser(uid, "Stand-in User", uid + "@example.com", null);
            accounts.put(uid, user);
        }
        return user;
    }

    private void loadAccounts(String dataFile) {
        try {
            String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
            JSONArray list = new JSONObject(text).optJSONArray("accounts");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject account = list.getJSONObject(i);
                String uid = account.getString("uid");
                accounts.put(uid, new FirebaseUser(uid,
                        account.optString("name", null),
                        account.optString("email", null),
                        account.optString("photo", null)));
                if (account.optBoolean("returning", false)) {
                    knownAccounts.add(uid);
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("earndoor.data: cannot load " + dataFile, e);
        }
    }
}
