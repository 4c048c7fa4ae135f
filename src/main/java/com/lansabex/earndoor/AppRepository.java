/*
 * Keeps one signed-in account's app data in sync with Firestore and exposes it as LiveData,
 * alongside profile writes, callable Cloud Functions and a few local checks. Most read methods
 * attach a snapshot listener the first time they are called while their LiveData is still empty.
 * Each listener then rebuilds its whole list or object on every change, so callers should observe
 * the returned LiveData rather than read its current value once. The profile listener, attached
 * from the constructor, fills userProfile and userDataSnapShot. The date and bonus checks read
 * that cached profile, and they throw or fall back when it has not loaded yet.
 */
package com.lansabex.earndoor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.lansabex.earndoor.models.CoinHistory;
import com.lansabex.earndoor.models.Complaints;
import com.lansabex.earndoor.models.Coupons;
import com.lansabex.earndoor.models.CustomOffers;
import com.lansabex.earndoor.models.Invitee;
import com.lansabex.earndoor.models.Links;
import com.lansabex.earndoor.models.RedeemHistory;
import com.lansabex.earndoor.models.UserProfile;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AppRepository {
    Context context;
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final FirebaseFunctions mFunctions;
    /**
     * Latest raw users document from the profile listener; getUserProfileSpecificData reads
     * arbitrary fields from it.
     */
    DocumentSnapshot userDataSnapShot;
    MutableLiveData<Boolean> isRedeemableUser = new MutableLiveData<>();
    MutableLiveData<Boolean> isRevenueUsIn24H = new MutableLiveData<>();
    /**
     * Set to 0 in the constructor; nothing in this class changes it afterwards.
     */
    MutableLiveData<Integer> coins = new MutableLiveData<>();
    MutableLiveData<UserProfile> userProfile = new MutableLiveData<>();
    MutableLiveData<List<Coupons>> couponsList = new MutableLiveData<>();
    MutableLiveData<List<Links>> linkList = new MutableLiveData<>();
    MutableLiveData<List<CustomOffers>> customOffersList = new MutableLiveData<>();
    MutableLiveData<List<Invitee>> inviteeList = new MutableLiveData<>();
    MutableLiveData<List<CoinHistory>> coinHistoryList = new MutableLiveData<>();
    MutableLiveData<List<RedeemHistory>> redeemHistoryList = new MutableLiveData<>();
    MutableLiveData<String> inviteLink = new MutableLiveData<>();
    MutableLiveData<Boolean> isEligibleForDailyBonus = new MutableLiveData<>();
    MutableLiveData<String> urgentBroadcast = new MutableLiveData<>();
    MutableLiveData<Complaints> complaint = new MutableLiveData<>();

    private static AppRepository instance;
    /** The user signed in when this instance was made (null for none); its data is that user's. */
    private final String uid;
    /** Set once the profile and coupon listeners are attached, so they are attached only once. */
    private boolean profileListening;

    /**
     * Only the first call's context is used. Later calls return the existing instance and ignore
     * the argument, until another user (or none) is signed in: then a new instance starts, so the
     * previous account's data is not shown.
     */
    public static AppRepository getInstance(Context context) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // A null uid on both sides counts as equal, so while nobody is signed in the same instance
        // is kept.
        if (instance == null || !Objects.equals(instance.uid, user != null ? user.getUid() : null)) {
            instance = new AppRepository(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Records the uid before calling getUserProfile, so the listeners it attaches belong to the
     * same user that getInstance later compares against.
     */
    public AppRepository(Context context) {
        this.context = context.getApplicationContext();
        mFunctions = FirebaseFunctions.getInstance();
        coins.setValue(0);
        uid = getCurrentUser() != null ? getCurrentUser().getUid() : null;
        getUserProfile();
    }


    public LiveData<Integer> getCoins() {
        return coins;
    }

    /**
     * Attaches the users-document listener and the coupons listener together, once per instance,
     * and only when someone is signed in. Otherwise it returns an empty LiveData and tries again
     * on the next call; getCoupons depends on this having run.
     */
    public LiveData<UserProfile> getUserProfile() {
        if (userProfile.getValue() == null && !profileListening) {
            if (getCurrentUser() != null) {
                profileListening = true;
                db.collection("users").document(getCurrentUser().getUid()).addSnapshotListener((value, error) -> {
                    if (error != null) {
                        return;
                    }

                    // A missing document leaves the previous profile in place. Absent coins become
                    // 0, an absent dailyBonusLeft becomes -1 and absent booleans become false;
                    // isEligibleForDailyBonus treats -1 with no bonus date as a fresh account.
                    if (value != null && value.exists()) {
                        Log.d("TAG", "Current data: " + value.getData());
                        userDataSnapShot = value;
                        userProfile.setValue(new UserProfile(
                                value.getString("userId"),
                                value.getString("email"),
                                value.getString("name"),
                                value.getLong("coins") != null ? value.getLong("coins") : 0,
                                value.getString("phone"),
                                value.getString("freefire"),
                                value.getString("photo"),
                                value.getDate("lastRedeem"),
                                value.getDate("lastOpen"),
                                value.getString("deviceId"),
                                Boolean.TRUE.equals(value.getBoolean("isUsingVPN")),
                                value.getString("referrer"),
                                value.getLong("dailyBonusLeft") != null ? value.getLong("dailyBonusLeft") : -1,
                                value.getDate("lastDailyBonusDate"),
                                value.getDate("revenueAt"),
                                Boolean.TRUE.equals(value.getBoolean("firstTask"))
                        ));
                    }
                });

                // Sorted by type and then by coins; Firestore needs a composite index for an order
                // on two fields.
                db.collection("coupons").orderBy("type").orderBy("coins").addSnapshotListener((value, error) -> {
                    if (error != null) {
                        Log.w("TAGZ", "Listen failed.", error);
                        return;
                    }

                    List<Coupons> couponsList = new ArrayList<>();
                    for (QueryDocumentSnapshot doc : value) {
                        Log.e("TAGZZA", "AppRepository: AAA : " + doc.getData());
                        // A missing number becomes the text "null", Long.parseLong throws, and
                        // that one coupon is logged and left out instead of failing the whole
                        // list.
                        try {
                            couponsList.add(new Coupons(
                                    doc.getString("type"),
                                    Long.parseLong(String.valueOf(doc.getLong("coins"))),
                                    Long.parseLong(String.valueOf(doc.getLong("amount"))),
                                    Long.parseLong(String.valueOf(doc.getLong("count"))),
                                    doc.getString("image_url"),
                                    doc.getString("prefix"),
                                    doc.getString("required_field")
                            ));
                        } catch (Exception e) {
                            Log.e("TAG", "AppRepository: " + e);
                        }
                    }
                    this.couponsList.setValue(couponsList);
                });
            }
        }
        return userProfile;
    }

    public LiveData<String> getUrgentBroadcast() {
        // Attached only while no message has arrived yet; after that the same LiveData keeps
        // receiving updates from the listener already in place.
        if (urgentBroadcast.getValue() == null) {
            db.collection("notification").document("urgent").addSnapshotListener((value, error) -> {
                if (error != null) {
                    return;
                }

                if (value != null && value.exists()) {
                    Log.d("URGENT", "Current data: " + value.getData());
                    urgentBroadcast.setValue(value.getString("message"));
                }
            });
        }
        return urgentBroadcast;
    }

    public boolean isUserAuthenticated() {
        return getCurrentUser() != null;
    }

    public String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public FirebaseUser getCurrentUser() {
        return FirebaseAuth.getInstance().getCurrentUser();
    }

    public LiveData<String> getInviteLink() {
        if (inviteLink.getValue() == null) {
            // Needs a signed-in user; the uid is carried as the invitedby query parameter of the
            // long link.
            String link = "https://mygame.example.com/?invitedby=" + getCurrentUser().getUid();

            FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse(link)).setDomainUriPrefix("https://invite.example")
                    .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.lansabex.earndoor").setMinimumVersion(1).build())
                    .buildShortDynamicLink().addOnSuccessListener(shortDynamicLink -> {
                        Uri shortLink = shortDynamicLink.getShortLink();
                        inviteLink.setValue(String.valueOf(shortLink));
                    });
        }

        return inviteLink;
    }

    public LiveData<List<Coupons>> getCoupons() {
        return couponsList;
    }

    public LiveData<List<Links>> getLinks() {
        if (linkList.getValue() == null) {
            // Ordered by the numeric tile field; a document without tile fails Integer.parseInt on
            // "null" and is skipped.
            db.collection("links").orderBy("tile", Query.Direction.ASCENDING).addSnapshotListener((value, error) -> {
                if (error != null) {
                    Log.w("TAGZ", "Listen failed.", error);
                    return;
                }

                List<Links> linkList = new ArrayList<>();
                for (QueryDocumentSnapshot doc : value) {
                    try {
                        linkList.add(new Links(
                                doc.getId(),
                                Integer.parseInt(String.valueOf(doc.getLong("tile"))),
                                doc.getString("url"),
                                doc.getString("title"),
                                doc.getString("icon"),
                                doc.getString("color")
                        ));
                    } catch (Exception e) {
                        Log.e("TAG", "AppRepository: " + e);
                    }
                }
                this.linkList.setValue(linkList);
            });
        }
        return linkList;
    }

    /**
     * Returns "" before the first profile snapshot and the text "null" for a field the document
     * lacks; other values go through String.valueOf, e.g. a coins value of 150 comes back as
     * "150".
     */
    public String getUserProfileSpecificData(String key) {
        if (userDataSnapShot != null) {
            return String.valueOf(userDataSnapShot.get(key));
        } else {
            return "";
        }
    }

    /**
     * Throws if the profile has not loaded. Adds 86,400,000 ms (24 hours) to lastRedeem, e.g. a
     * redeem at 1,000 ms gives 86,401,000. With no redeem yet it returns the epoch, a time already
     * past.
     */
    public Date nextRedeemTime() {
        Date lastDate = Objects.requireNonNull(getUserProfile().getValue()).getLastRedeem();
        if (lastDate != null) {
            return new Date(lastDate.getTime() + 86400000);
        } else {
            return new Date(0);
        }
    }

    public LiveData<Boolean> isRedeemableUser() {
        long lastOpen = 0;
        long lastRedeem = 0;

        // The order of the two reads matters. If lastOpen is missing, both stay 0 and the result
        // is false. If only lastRedeem is missing, it stays 0, so any real lastOpen is more than
        // 24 hours later and the user counts as redeemable.
        try {
            lastOpen = Objects.requireNonNull(getUserProfile().getValue()).getLastOpen().getTime();
            lastRedeem = Objects.requireNonNull(getUserProfile().getValue()).getLastRedeem().getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Measured from lastOpen, not the device clock: lastOpen 90,000,000 and lastRedeem
        // 1,000,000 differ by 89,000,000 ms, at least 86,400,000, so true.
        isRedeemableUser.setValue(lastOpen - lastRedeem >= 24 * 60 * 60 * 1000);

        return isRedeemableUser;
    }

    public LiveData<Boolean> isRevenueUsIn24H() {
        long lastOpen = 0;
        long revenueAt = 0;

        try {
            lastOpen = Objects.requireNonNull(getUserProfile().getValue()).getLastOpen().getTime();
            revenueAt = Objects.requireNonNull(getUserProfile().getValue()).getRevenueAt().getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // revenueAt stays 0 when it is missing, or when lastOpen is missing because lastOpen is
        // read first, and that reports false. Otherwise lastOpen 100,000,000 and revenueAt
        // 50,000,000 differ by 50,000,000 ms, under 24 hours, so true.
        if (revenueAt == 0) {
            isRevenueUsIn24H.setValue(false);
        } else {
            isRevenueUsIn24H.setValue(lastOpen - revenueAt < 24 * 60 * 60 * 1000);
        }

        return isRevenueUsIn24H;
    }

    /**
     * Checks only the currently active network's transports. Any exception on the way, such as
     * from a null capabilities object, is swallowed and reported as false.
     */
    public boolean isVPNActive() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final Network activeNetwork = connectivityManager.getActiveNetwork();
            final NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(activeNetwork);
            return caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);

        } catch (Exception ignored) {
        }
        return false;
    }

    public void updateUserProfile(Map<String, Object> map) {
        // Changes only the listed fields of the current user's document; Firestore's update fails
        // if that document does not exist.
        db.collection("users").document(getCurrentUser().getUid()).update(map);
    }

    public void updateLastOpen() {
        // Stores the server's time, so the lastOpen comparisons elsewhere in this class use server
        // times rather than the device clock.
        db.collection("users").document(getCurrentUser().getUid()).update("lastOpen", FieldValue.serverTimestamp());
    }

    public Task<Boolean> addDailyBonus() {
        Map<String, Object> data = new HashMap<>();
        data.put("uID", getCurrentUser().getUid());
        // Starts the dailyBonus function with the uid and neither waits for nor reads its result.
        mFunctions.getHttpsCallable("dailyBonus").call(data);

        return null;
    }

    public boolean isEligibleForDailyBonus() {
        try {
            long dailyBonusLeft = Objects.requireNonNull(getUserProfile().getValue()).getDailyBonusLeft();
            Date lastDailyBonusDate = Objects.requireNonNull(getUserProfile().getValue()).getLastDailyBonusDate();
            Date lastOpen = Objects.requireNonNull(getUserProfile().getValue()).getLastOpen();

            // The first branch covers -1 with no date, which is the listener's default when these
            // fields are absent. The second needs bonuses left and at least 24 hours from the last
            // bonus to lastOpen: a bonus at t and an open at t+90,000,000 ms passes, an open at
            // t+3,600,000 does not.
            if (dailyBonusLeft == -1 && lastDailyBonusDate == null) {
                isEligibleForDailyBonus.setValue(true);
            } else if (dailyBonusLeft > 0 && lastDailyBonusDate != null && (lastOpen.getTime() - lastDailyBonusDate.getTime()) >= 86400000) {
                isEligibleForDailyBonus.setValue(true);
            } else {
                isEligibleForDailyBonus.setValue(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            isEligibleForDailyBonus.setValue(true);
        }

        return Boolean.TRUE.equals(isEligibleForDailyBonus.getValue());
    }

    public String getTimeDiffInWords(Date d1, Date d2) {
        String words = "";

        if (d1 == null || d2 == null) {
            return words;
        }

        // If d2 is before d1, every part comes out negative and the result is empty.
        long diff = d2.getTime() - d1.getTime();

        int hours = (int) (diff / (1000 * 60 * 60));
        int minutes = (int) (diff % (1000 * 60 * 60) / (1000 * 60));
        int seconds = (int) ((diff % (1000 * 60)) / 1000);

        // Each part starts with a space and zero parts are left out: 3,725,000 ms gives " 1 hours
        // 2 minutes 5 seconds", and 3,600,000 ms gives " 1 hours".
        if (hours > 0)
            words = words + " " + hours + " hours";
        if (minutes > 0)
            words = words + " " + minutes + " minutes";
        if (seconds > 0)
            words = words + " " + seconds + " seconds";

        return words;
    }

    public LiveData<List<Invitee>> getInviteeList() {
        // Invitees are the current user's coin-history entries for the referral bonus, newest
        // first; an entry without coins shows 0.
        if (inviteeList.getValue() == null) {
            db.collection("CoinHistory").document(getCurrentUser().getUid()).collection("history")
                    .whereEqualTo("offer", "Referee Joined Bonus").orderBy("date", Query.Direction.DESCENDING).addSnapshotListener((value, error) -> {
                        if (error != null) {
                            Log.w("TAGZ", "Listen failed.", error);
                            return;
                        }

                        List<Invitee> inviteeListData = new ArrayList<>();
                        for (QueryDocumentSnapshot doc : value) {
                            String id = doc.getString("uID");
                            String pic = doc.getString("profile_pic");
                            String name = doc.getString("name");
                            Date date = doc.getDate("date");
                            Long coins = doc.getLong("coins");

                            if (coins == null) {
                                coins = 0L;
                            }
                            inviteeListData.add(new Invitee(id, pic, name, date, coins));
                        }
                        inviteeList.setValue(inviteeListData);
                    });
        }

        return inviteeList;
    }

    /**
     * One complaint per user, stored under the uid. When no document exists, the LiveData gets
     * Complaints("none"), so observers can tell "no complaint" apart from the null of "not loaded
     * yet".
     */
    public LiveData<Complaints> getComplaintStatus() {
        if (complaint.getValue() == null) {
            db.collection("Complaints").document(getCurrentUser().getUid()).addSnapshotListener((value, error) -> {
                if (error != null) {
                    Log.w("TAGZ", "Listen failed.", error);
                    return;
                }

                if (value != null && value.exists()) {
                    complaint.setValue(new Complaints(
                            value.getString("uID"),
                            value.getDate("date"),
                            value.getString("email"),
                            value.getString("sub"),
                            value.getString("msg"),
                            value.getBoolean("isOpen"),
                            value.getString("reply"),
                            value.getString("ver")
                    ));
                } else {
                    complaint.setValue(new Complaints("none"));
                }
            });
        }

        return complaint;
    }

    /**
     * set replaces the whole document, so a new complaint overwrites the previous one. The stored
     * date is the server timestamp, not any date on the passed object.
     */
    public void submitComplaint(Complaints complaints) {
        Map<String, Object> map = new HashMap<>();
        map.put("date", FieldValue.serverTimestamp());
        map.put("email", complaints.getEmail());
        map.put("msg", complaints.getMsg());
        map.put("isOpen", complaints.getOpen());
        map.put("reply", complaints.getReply());
        map.put("sub", complaints.getSub());
        map.put("uID", complaints.getuID());
        map.put("ver", complaints.getVer());

        db.collection("Complaints").document(getCurrentUser().getUid()).set(map);
    }

    public void removeComplaint() {
        // After the delete, the complaint listener, if attached, reports the "none" value.
        db.collection("Complaints").document(getCurrentUser().getUid()).delete();
    }

    public LiveData<List<CustomOffers>> getCustomOffers() {
        if (customOffersList.getValue() == null) {
            // Math.toIntExact throws on a missing coins field (unboxing null) or on a value
            // outside the int range; that offer is logged and skipped.
            db.collection("CustomOffers").addSnapshotListener((value, error) -> {
                if (error != null) {
                    Log.w("TAGZ", "Listen failed.", error);
                    return;
                }

                List<CustomOffers> customOffersListData = new ArrayList<>();
                for (QueryDocumentSnapshot doc : value) {
                    try {
                        CustomOffers custom = new CustomOffers(
                                doc.getId(),
                                doc.getString("title"),
                                doc.getString("link"),
                                doc.getString("icon"),
                                Math.toIntExact(doc.getLong("coins"))
                        );
                        Log.e("TAG", "getCustomOffers: " + custom.getOffer_id());
                        customOffersListData.add(custom);
                    } catch (Exception e) {
                        Log.e("TAG", "AppRepository: " + e);
                    }
                }
                customOffersList.setValue(customOffersListData);
            });
        }
        return customOffersList;
    }

    public Task<Boolean> addWatchEarnBonus() {
        Map<String, Object> data = new HashMap<>();
        data.put("uID", getCurrentUser().getUid());

        // task.getResult rethrows if the call failed, so the returned task fails too. Otherwise
        // the result is true only when the function returns exactly true.
        return mFunctions.getHttpsCallable("watchEarnBonus").call(data).continueWith(task -> {
            HttpsCallableResult result = task.getResult();
            return Boolean.TRUE.equals(result.getData());
        });
    }

    public int getWatchEarnCount() {
        // Reads a locally stored counter that defaults to 0; this class never writes it.
        return context.getSharedPreferences(context.getString(R.string.preferences), Context.MODE_PRIVATE).getInt(context.getString(R.string.watch_count), 0);
    }

    public LiveData<List<CoinHistory>> getCoinHistory() {
        if (coinHistoryList.getValue() == null) {
            db.collection("CoinHistory").document(getCurrentUser().getUid()).collection("history")
                    .orderBy("offer", Query.Direction.DESCENDING).orderBy("date", Query.Direction.DESCENDING).whereNotEqualTo("offer", "Referee Joined Bonus").addSnapshotListener((value, error) -> {
                if (error != null) {
                    Log.w("TAGZ", "Listen failed.", error);
                    return;
                }

                List<CoinHistory> coinHistoryListData = new ArrayList<>();
                for (QueryDocumentSnapshot doc : value) {
                    String offer = doc.getString("offer");
                    Date date = doc.getDate("date");
                    int coins = 0;
                    try {
                        // A missing coins value is recorded as 0 rather than dropping the entry.
                        coins = Objects.requireNonNull(doc.getLong("coins")).intValue();
                    } catch (Exception ignored) {
                    }

                    coinHistoryListData.add(new CoinHistory(offer, coins, date));
                }
                coinHistoryList.setValue(coinHistoryListData);
            });
        }

        return coinHistoryList;
    }

    public LiveData<List<RedeemHistory>> getRedeemHistory() {
        if (redeemHistoryList.getValue() == null) {
            // Redeem records for all users share one collection, filtered here by uID and newest
            // first.
            db.collection("RedeemHistory").whereEqualTo("uID", getCurrentUser().getUid()).orderBy("date", Query.Direction.DESCENDING).addSnapshotListener((value, error) -> {
                if (error != null) {
                    Log.w("TAGZ", "Listen failed.", error);
                    return;
                }

                List<RedeemHistory> redeemHistoryListData = new ArrayList<>();
                for (QueryDocumentSnapshot doc : value) {
                    String type = doc.getString("type");
                    Date date = doc.getDate("date");
                    long amount = doc.getLong("amount");
                    String status = doc.getString("status");
                    String redeemCode = doc.getString("redeemCode");

                    // Records with a redeem code use the five-argument constructor; the others
                    // leave it out.
                    if (redeemCode == null) {
                        redeemHistoryListData.add(new RedeemHistory(type, amount, date, status));
                    } else {
                        redeemHistoryListData.add(new RedeemHistory(type, amount, date, status, redeemCode));
                    }
                }
                redeemHistoryList.setValue(redeemHistoryListData);
            });
        }

        return redeemHistoryList;
    }

    public boolean isFirstTaskDone() {
        // Throws if the profile has not loaded yet.
        return Objects.requireNonNull(getUserProfile().getValue()).isFirstTask();
    }

    public void setOneSignalIdInFirebase(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("one_signal_player_id", id);

        // Merges the given id into the current user's document under one_signal_player_id.
        db.collection("users").document(getCurrentUser().getUid()).update(map);
    }
}
