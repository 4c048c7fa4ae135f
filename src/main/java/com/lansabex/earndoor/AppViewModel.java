/*
 * Gives screens one lifecycle-aware access point to the shared AppRepository, each method passing
 * straight through to the repository method of the same purpose. The repository comes from
 * getInstance with the Application, so it holds only the application context and outlives
 * individual screens.
 */
package com.lansabex.earndoor;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.lansabex.earndoor.models.CoinHistory;
import com.lansabex.earndoor.models.Complaints;
import com.lansabex.earndoor.models.Coupons;
import com.lansabex.earndoor.models.CustomOffers;
import com.lansabex.earndoor.models.Invitee;
import com.lansabex.earndoor.models.Links;
import com.lansabex.earndoor.models.RedeemHistory;
import com.lansabex.earndoor.models.UserProfile;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class AppViewModel extends AndroidViewModel {
    AppRepository appRepository;

    public AppViewModel(@NonNull Application application) {
        super(application);
        // The repository is looked up once here. If the signed-in user changes later, getInstance
        // builds a new repository, but this view model keeps the one it got now.
        appRepository = AppRepository.getInstance(application);
    }

    public boolean isUserAuthenticated() {
        return appRepository.isUserAuthenticated();
    }

    public LiveData<Integer> getCoins() {
        return appRepository.getCoins();
    }

    public FirebaseUser getCurrentUser() {
        return appRepository.getCurrentUser();
    }

    /**
     * Returns the ANDROID_ID secure setting through the given context's content resolver.
     */
    public String getDeviceId(Context context) {
        return appRepository.getDeviceId(context);
    }

    public LiveData<UserProfile> getUserProfile() {
        return appRepository.getUserProfile();
    }

    public LiveData<List<Coupons>> getCoupons() {
        return appRepository.getCoupons();
    }

    public LiveData<List<Links>> getLinks() {
        return appRepository.getLinks();
    }

    public LiveData<List<Invitee>> getInviteeList() {
        return appRepository.getInviteeList();
    }

    /**
     * Gives "" before the profile has loaded and "null" for an absent field.
     */
    public String getUserProfileSpecificData(String data) {
        return appRepository.getUserProfileSpecificData(data);
    }

    public Date nextRedeemTime() {
        return appRepository.nextRedeemTime();
    }

    public LiveData<Boolean> isRedeemableUser() {
        return appRepository.isRedeemableUser();
    }

    public LiveData<String> getInviteLink() {
        return appRepository.getInviteLink();
    }

    public boolean isVPNActive() {
        return appRepository.isVPNActive();
    }

    public void updateUserProfile(Map<String, Object> map) {
        appRepository.updateUserProfile(map);
    }

    public void updateLastOpen() {
        appRepository.updateLastOpen();
    }

    public Task<Boolean> addDailyBonus() {
        return appRepository.addDailyBonus();
    }

    /**
     * Also pushes the result into the repository's eligibility LiveData.
     */
    public boolean isEligibleForDailyBonus() {
        return appRepository.isEligibleForDailyBonus();
    }

    public LiveData<Boolean> isRevenueUsIn24H() {
        return appRepository.isRevenueUsIn24H();
    }

    public String getTimeDiffInWords(Date d1, Date d2) {
        return appRepository.getTimeDiffInWords(d1, d2);
    }

    public LiveData<String> getUrgentBroadcast() {
        return appRepository.getUrgentBroadcast();
    }

    public LiveData<Complaints> getComplaintStatus() {
        return appRepository.getComplaintStatus();
    }

    public void submitComplaint(Complaints complaints) {
        appRepository.submitComplaint(complaints);
    }

    public void removeComplaint() {
        appRepository.removeComplaint();
    }

    public LiveData<List<CustomOffers>> getCustomOffers() {
        return appRepository.getCustomOffers();
    }

    public Task<Boolean> addWatchEarnBonus() {
        return appRepository.addWatchEarnBonus();
    }

    public int getWatchEarnCount() {
        return appRepository.getWatchEarnCount();
    }

    public LiveData<List<CoinHistory>> getCoinHistory() {
        return appRepository.getCoinHistory();
    }

    public LiveData<List<RedeemHistory>> getRedeemHistory() {
        return appRepository.getRedeemHistory();
    }

    /**
     * Throws if the profile has not arrived yet.
     */
    public boolean getIsFirstTaskDone() {
        return appRepository.isFirstTaskDone();
    }

    public void setOneSignalIdInFirebase(String id) {
        appRepository.setOneSignalIdInFirebase(id);
    }
}
