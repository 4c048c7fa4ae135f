// Stand-in for Firebase Cloud Functions, which can't be had here, written for this app.
// Own code written from the app's calls and the rules in AppRepository and HomeFragment,
// not taken from the real SDK or any server code.
package com.google.firebase.functions;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs the app's two callable functions over the Firestore stand-in, one main-thread turn after
 * the call, as a server reply would arrive:
 * <ul>
 *   <li>{@code watchEarnBonus} {uID}: when the user has fewer than 5 "Watch & Earn" entries in
 *       CoinHistory/{uID}/history dated within the last 24 hours (a rolling window, not the
 *       calendar day), adds 5 coins and such an entry and returns true; else returns false.</li>
 *   <li>{@code dailyBonus} {uID}: when the bonus was never claimed (no dailyBonusLeft and no
 *       lastDailyBonusDate), or dailyBonusLeft &gt; 0 and the last claim is at least 24 hours old,
 *       adds 10 coins and a "Daily Bonus" entry, sets lastDailyBonusDate to now and
 *       dailyBonusLeft to 6 on the first claim (a 7-day streak) or one less, and returns true;
 *       else returns false.</li>
 * </ul>
 * A missing user document fails the call with NOT_FOUND, a missing uID with INVALID_ARGUMENT,
 * an unknown function name with NOT_FOUND.
 *
 * <p>Setting (Java system property, read on every call): {@code earndoor.clockOffsetMs},
 * milliseconds added to System.currentTimeMillis() for "now", the same clock the Firestore
 * stand-in uses for server timestamps.
 */
public class FirebaseFunctions {
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;
    private static final String WATCH_EARN = "Watch & Earn";
    private static final long WATCH_EARN_COINS = 5;
    private static final int WATCH_EARN_PER_DAY = 5;
    private static final String DAILY_BONUS = "Daily Bonus";
    private static final long DAILY_BONUS_COINS = 10;
    private static final long DAILY_BONUS_STREAK = 7;

    private static FirebaseFunctions instance;

    private FirebaseFunctions() {
    }

    public static synchronized FirebaseFunctions getInstance() {
        if (instance == null) {
            instance = new FirebaseFunctions();
        }
        return instance;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(this, name);
    }

    Task<HttpsCallableResult> call(String name, Object data) {
        TaskCompletionSource<HttpsCallableResult> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                source.setResult(new HttpsCallableResult(run(name, data)));
            } catch (FirebaseFunctionsException e) {
                source.setException(e);
            } catch (RuntimeException e) {
                source.setException(new FirebaseFunctionsException(
                        "INTERNAL: " + e.getMessage()));
            }
        });
        return source.getTask();
    }

    private Object run(String name, Object data) throws FirebaseFunctionsException {
        switch (name) {
            case "watchEarnBonus":
                return watchEarnBonus(uid(data));
            case "dailyBonus":
                return dailyBonus(uid(data));
            default:
                throw new FirebaseFunctionsException("NOT_FOUND: no function " + name);
        }
    }

    private boolean watchEarnBonus(String uid) throws FirebaseFunctionsException {
        DocumentReference user = existingUser(uid);
        long now = now();
        int grants = 0;
        for (QueryDocumentSnapshot entry : history(uid).whereEqualTo("offer", WATCH_EARN).get().getResult()) {
            Date date = entry.getDate("date");
            if (date != null && date.getTime() <= now && now - date.getTime() < DAY_MS) {
                grants++;
            }
        }
        if (grants >= WATCH_EARN_PER_DAY) {
            return false;
        }
        user.update("coins", FieldValue.increment(WATCH_EARN_COINS));
        addHistory(uid, WATCH_EARN, WATCH_EARN_COINS);
        return true;
    }

    private boolean dailyBonus(String uid) throws FirebaseFunctionsException {
        DocumentReference user = existingUser(uid);
        DocumentSnapshot profile = user.get().getResult();
        Long leftField = profile.getLong("dailyBonusLeft");
        long left = leftField == null ? -1 : leftField;
        Date last = profile.getDate("lastDailyBonusDate");

        long newLeft;
        if (left == -1 && last == null) {
            newLeft = DAILY_BONUS_STREAK - 1;
        } else if (left > 0 && last != null && now() - last.getTime() >= DAY_MS) {
            newLeft = left - 1;
        } else {
            return false;
        }
        Map<String, Object> changes = new HashMap<>();
        changes.put("lastDailyBonusDate", FieldValue.serverTimestamp());
        changes.put("dailyBonusLeft", newLeft);
        changes.put("coins", FieldValue.increment(DAILY_BONUS_COINS));
        user.update(changes);
        addHistory(uid, DAILY_BONUS, DAILY_BONUS_COINS);
        return true;
    }

    private static String uid(Object data) throws FirebaseFunctionsException {
        Object uid = data instanceof Map ? ((Map<?, ?>) data).get("uID") : null;
        if (!(uid instanceof String)) {
            throw new FirebaseFunctionsException("INVALID_ARGUMENT: uID missing");
        }
        return (String) uid;
    }

    /** users/{uid}; the stand-in store's get() is complete on return, so it is read at once. */
    private static DocumentReference existingUser(String uid) throws FirebaseFunctionsException {
        DocumentReference user = FirebaseFirestore.getInstance().collection("users").document(uid);
        if (!user.get().getResult().exists()) {
            throw new FirebaseFunctionsException("NOT_FOUND: no user " + uid);
        }
        return user;
    }

    private static CollectionReference history(String uid) {
        return FirebaseFirestore.getInstance().collection("CoinHistory").document(uid).collection("history");
    }

    private static void addHistory(String uid, String offer, long coins) {
        Map<String, Object> entry = new HashMap<>();
        entry.put("offer", offer);
        entry.put("coins", coins);
        entry.put("date", FieldValue.serverTimestamp());
        history(uid).document().set(entry);
    }

    private static long now() {
        return System.currentTimeMillis() + Long.getLong("earndoor.clockOffsetMs", 0L);
    }
}
