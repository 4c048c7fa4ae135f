// Stand-in for FirebaseUI Auth (the sign-in screens), which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real library.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

/**
 * The sign-in screen: signs in an account through the Auth stand-in, shows whom, returns
 * RESULT_OK with the response, and finishes at once.
 *
 * <p>Setting (Java system property, read on each sign-in): {@code earndoor.signInAs}, uid of the
 * account to sign in; without it, the first account of the data file (or a generated one when
 * there is none).
 */
public class StandInSignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(AuthUI.EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);

        FirebaseAuth auth = FirebaseAuth.getInstance();
        boolean newUser = auth.signInAccount(System.getProperty("earndoor.signInAs"));
        FirebaseUser user = auth.getCurrentUser();

        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Signed in as " + user.getDisplayName() + "\n" + user.getEmail());
        setContentView(text);

        setResult(RESULT_OK, new Intent().putExtra(IdpResponse.EXTRA_NEW_USER, newUser));
        finish();
    }
}
