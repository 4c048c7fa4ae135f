// Stand-in for Firebase Dynamic Links, whose link service can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes short links itself (domain prefix + "/" + a code computed from the link) and remembers
 * which deep link each stands for, so an incoming short link resolves back to its deep link.
 */
public class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;

    /** Short link -> the deep link given to setLink. */
    private final Map<String, Uri> shortLinks = new HashMap<>();

    private FirebaseDynamicLinks() {
    }

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder(this);
    }

    /**
     * The deep link an app-opening intent carries: a short link made here gives its deep link,
     * a URI with a "link" query parameter gives that parameter, any other URI gives itself. The
     * result is null when the intent has no data.
     */
    public Task<PendingDynamicLinkData> getDynamicLink(@Nullable Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        TaskCompletionSource<PendingDynamicLinkData> source = new TaskCompletionSource<>();
        source.setResult(data == null ? null : new PendingDynamicLinkData(resolve(data)));
        return source.getTask();
    }

    void remember(Uri shortLink, Uri deepLink) {
        shortLinks.put(shortLink.toString(), deepLink);
    }

    private Uri resolve(Uri data) {
        Uri deepLink = shortLinks.get(data.toString());
        if (deepLink != null) {
            return deepLink;
        }
        String link = data.isHierarchical() ? data.getQueryParameter("link") : null;
        return link != null ? Uri.parse(link) : data;
    }
}
