// Stand-in for FirebaseUI Auth (the sign-in screens), which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real library.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;

/** Starts StandInSignInActivity with the built sign-in intent and reads its result. */
public class FirebaseAuthUIActivityResultContract extends ActivityResultContract<Intent, FirebaseAuthUIAuthenticationResult> {
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Intent input) {
        return new Intent(input).setClass(context, StandInSignInActivity.class);
    }

    @Override
    public FirebaseAuthUIAuthenticationResult parseResult(int resultCode, @Nullable Intent intent) {
        return new FirebaseAuthUIAuthenticationResult(resultCode, IdpResponse.fromResultIntent(intent));
    }
}
