// Stand-in for FirebaseUI Auth (the sign-in screens), which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real library.
package com.firebase.ui.auth.data.model;

import androidx.annotation.Nullable;

import com.firebase.ui.auth.IdpResponse;

/** The sign-in screen's result code and response (null response: the user backed out). */
public class FirebaseAuthUIAuthenticationResult {
    private final Integer resultCode;
    private final IdpResponse idpResponse;

    public FirebaseAuthUIAuthenticationResult(Integer resultCode, @Nullable IdpResponse idpResponse) {
        this.resultCode = resultCode;
        this.idpResponse = idpResponse;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    @Nullable
    public IdpResponse getIdpResponse() {
        return idpResponse;
    }
}
