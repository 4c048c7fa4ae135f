// Stand-in for Firebase Dynamic Links, whose link service can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/** Holds the link builder and its Android parameters. */
public final class DynamicLink {
    private DynamicLink() {
    }

    /** Collects a deep link, a domain prefix and Android parameters into a short link. */
    public static final class Builder {
        private final FirebaseDynamicLinks links;
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;

        Builder(FirebaseDynamicLinks links) {
            this.links = links;
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            this.androidParameters = androidParameters;
            return this;
        }

        /**
         * prefix + "/" + the first 6 bytes of the long link's SHA-256 in base 36. Fails when the
         * link or the domain prefix is missing.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            TaskCompletionSource<ShortDynamicLink> source = new TaskCompletionSource<>();
            if (link == null || domainUriPrefix == null) {
                source.setException(new IllegalStateException("Dynamic link needs setLink and setDomainUriPrefix"));
                return source.getTask();
            }
            Uri shortLink = Uri.parse(domainUriPrefix + "/" + code(longLink()));
            links.remember(shortLink, link);
            source.setResult(() -> shortLink);
            return source.getTask();
        }

        /** The long form: prefix/?link=...&apn=...&amv=... */
        private String longLink() {
            Uri.Builder uri = Uri.parse(domainUriPrefix + "/").buildUpon()
                    .appendQueryParameter("link", link.toString());
            if (androidParameters != null) {
                uri.appendQueryParameter("apn", androidParameters.packageName)
                        .appendQueryParameter("amv", String.valueOf(androidParameters.minimumVersion));
            }
            return uri.build().toString();
        }

        private static String code(String longLink) {
            try {
                byte[] hash = MessageDigest.getInstance("SHA-256").digest(longLink.getBytes(StandardCharsets.UTF_8));
                return new BigInteger(1, Arrays.copyOf(hash, 6)).toString(36);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The app package (and minimum version) a link opens. */
    public static final class AndroidParameters {
        final String packageName;
        final int minimumVersion;

        private AndroidParameters(String packageName, int minimumVersion) {
            this.packageName = packageName;
            this.minimumVersion = minimumVersion;
        }

        public static final class Builder {
            private final String packageName;
            private int minimumVersion;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public Builder setMinimumVersion(int minimumVersion) {
                this.minimumVersion = minimumVersion;
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName, minimumVersion);
            }
        }
    }
}
