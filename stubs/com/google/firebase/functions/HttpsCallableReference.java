// Stand-in for Firebase Cloud Functions, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;

/** A named callable function. */
public class HttpsCallableReference {
    private final FirebaseFunctions functions;
    private final String name;

    HttpsCallableReference(FirebaseFunctions functions, String name) {
        this.functions = functions;
        this.name = name;
    }

    /** Runs the function with data; the task completes on the main thread. */
    public Task<HttpsCallableResult> call(Object data) {
        return functions.call(name, data);
    }
}
