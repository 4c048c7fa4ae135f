/*
 * Builds the home screen, with a two-column grid of link tiles and a four-column grid of custom
 * offers. Each grid is fed from LiveData in the activity-scoped AppViewModel. Taps on these tiles
 * either start other activities or open a URL in a Custom Tab, or start an ad flow. The Watch &
 * Earn and daily-bonus flows load an ad through Unity Ads (or an AdMob interstitial for some Watch
 * & Earn tiles) and grant the reward through the view model only after the ad reports a completed
 * view. One shared ProgressDialog, shown by showProgress and dismissed by each ad callback, covers
 * every wait.
 */
package com.lansabex.earndoor.ui.home;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.lansabex.earndoor.AppViewModel;
import com.lansabex.earndoor.R;
import com.lansabex.earndoor.StartActivity;
import com.lansabex.earndoor.SurveyOffersActivity;
import com.lansabex.earndoor.TaskOffersActivity;
import com.lansabex.earndoor.adapters.CustomOffersAdapter;
import com.lansabex.earndoor.adapters.HomeAdapter;
import com.lansabex.earndoor.databinding.FragmentHomeBinding;
import com.lansabex.earndoor.models.Links;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class HomeFragment extends Fragment {
    private static final String TAG = "TAG";
    FragmentHomeBinding binding;
    HomeAdapter adapter;
    CustomOffersAdapter customOffersAdapter;
    AppViewModel appViewModel;
    ProgressDialog progressDialog;
    NavController navController;
    /**
     * Replaced wholesale by populateLinks on every update, so it always starts with the two fixed
     * offer tiles followed by the latest server links.
     */
    List<Links> homeLinks = new ArrayList<>();
    /**
     * Holds the loaded AdMob interstitial from load until it is dismissed or fails to show, then
     * is cleared.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * The Unity placement used by both the daily-bonus and the Watch & Earn flows; the separate
     * listener pairs below are what route a completed view to the right reward.
     */
    private final String adUnitId = "Interstitial_Android";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the host activity, so this fragment shares the same AppViewModel instance with
        // other fragments of that activity.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        // The binding is inflated once here rather than in onCreateView, so every later
        // onCreateView returns this same root view.
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
         navController = NavHostFragment.findNavController(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog is built here and reused by showProgress and every ad callback; it cannot be
        // cancelled by the user, so only those callbacks dismiss it.
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Navigation.findNavController(view);
        // An unauthenticated user is sent to StartActivity and the host activity is finished.
        if (!appViewModel.isUserAuthenticated()){
            startActivity(new Intent(requireContext(), StartActivity.class));
            requireActivity().finish();
        }
               //INITIALIZE ADAPTERS
        adapter = new HomeAdapter(getContext());
        binding.recyclerView.setHasFixedSize(false);
        // Link tiles lay out two per row; the custom-offer grid below uses four per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.recyclerView.setAdapter(adapter);
        customOffersAdapter = new CustomOffersAdapter(getContext());
        binding.recyclerViewCustomOffers.setHasFixedSize(false);
        binding.recyclerViewCustomOffers.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.recyclerViewCustomOffers.setAdapter(customOffersAdapter);

        //LOAD DATA ONTO POPULATE LINKS
        populateLinks(homeLinks);

        //SHOW AND SET URGENT BROADCAST
         appViewModel.getUrgentBroadcast().observe(getViewLifecycleOwner(), s -> {
             // An empty broadcast hides the whole banner instead of showing a blank strip.
             if (s.equals("")) {
                 binding.broadcastView.setVisibility(View.GONE);
             }
             else {
                 binding.broadcastView.setVisibility(View.VISIBLE);
                 // The message is repeated with a wide gap so a scrolling banner shows a
                 // continuous loop, for example "Sale" becomes "Sale", spaces, "Sale".
                 String textToBeShown = s +"                                                      "+s;
                 binding.broadcast.setText(textToBeShown);
                 // Selection is what lets a TextView set to marquee start scrolling.
                 binding.broadcast.setSelected(true);
             }

         });

        //GET AND SET CUSTOM OFFERS
        appViewModel.getCustomOffers().observe(getViewLifecycleOwner(), customOffers -> {
            Log.e("COFF", "onViewCreated: "+customOffers);
            // The adapter receives each list the view model emits; the log line only records it.
            customOffersAdapter.submitList(customOffers);
        });

        //LOAD LINKS & ADD TO HOME LIST
        appViewModel.getLinks().observe(getViewLifecycleOwner(), this::populateLinks);

        // The switch matches on the tile title, so the fixed "Task Offers" and "Survey Offers"
        // tiles open their activities and their empty URLs never reach openCustomBrowser.
        adapter.setOnItemClickListener(links -> {
            switch (links.getTitle()) {
                // Ads are started only while the day's Watch & Earn count is below 5; at 5 or more
                // the tap does nothing and shows no message.
                case "Watch & Earn":
                    //CHECK IF WATCH & EARN REACHED LIMIT
                    if (appViewModel.getWatchEarnCount() < 5) {
                        showProgress("Please Wait...");
                        Log.e("ADCNT", "onViewCreated: " + appViewModel.getWatchEarnCount());
                        // A tile whose docId is anything other than "admob-ads" loads an AdMob
                        // interstitial; a tile with exactly "admob-ads" loads the Unity placement.
                        if (!links.getDocId().equals("admob-ads")){
                            loadAdmobAd();
                        }
                        else {
                            UnityAds.load(adUnitId, watchEarnLoadListener);
                        }
                    }
                    break;
                case "Survey Offers":
                    // Survey offers stay locked until the view model reports a first finished
                    // task; otherwise a dialog explains this, and both of its buttons just close
                    // it.
                    if (appViewModel.getIsFirstTaskDone()){
                        startActivity(new Intent(requireContext(), SurveyOffersActivity.class));
                    }
                    else
                    new MaterialAlertDialogBuilder(requireContext())
                            .setTitle("Complete One Task!")
                            .setMessage("Complete at-least one task from the above section to unlock.")
                            .setIcon(R.drawable.ic_error)
                            .setNeutralButton("Cancel", (dialog, which) -> {

                            })
                            .setPositiveButton("OK", (dialog, which) -> {

                            })
                            .show();
                    break;
                case "Task Offers":
                    startActivity(new Intent(requireContext(), TaskOffersActivity.class));
                    break;
                // Any other title is treated as an external link and goes through the URL checks
                // in openCustomBrowser.
                default:
                    openCustomBrowser(links.getUrl());
            }
        });

        //OPEN LINK IN A CUSTOM BROWSER ON OFFER CLICKED
        customOffersAdapter.setOnItemClickListener(offers -> {
            // The user id is appended directly to the offer link with no separator, so a link "L"
            // and uid "U" open as "LU"; the link must already end with its query parameter.
            String finalUrl = offers.getLink() + appViewModel.getCurrentUser().getUid();
            Log.e(TAG, "onViewCreated: URLLL : "+finalUrl );
            CustomTabsIntent customTabsIntent =new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(requireContext(), Uri.parse(finalUrl));
        });

        //CHECK FOR ELIGIBILITY FOR DAILY BONUS
        binding.collectDailyBonus.setOnClickListener(v->{
            // The view model decides eligibility; a tap while ineligible explains why instead of
            // loading an ad.
            if (appViewModel.isEligibleForDailyBonus()){
               giveDailyBonus();
            }
            else{
                showDailyBonusLaterDialog();

            }
        });
    }
    /**
     * Loads an interstitial and shows it as soon as it arrives; every outcome, including a load
     * failure, dismisses the progress dialog that the Watch & Earn tap opened.
     */
    private void loadAdmobAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(requireContext(),"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The ad is shown immediately on load, so no preloaded ad is kept between taps.
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
                mInterstitialAd.show(requireActivity());
                // Each callback dismisses the dialog, so whichever event arrives first
                // (impression, show, click, dismissal or failure) clears it; later dismiss calls
                // on a closed dialog change nothing.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                        Log.d(TAG, "Ad was clicked.");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        // Set the ad reference to null so you don't show the ad a second time.
                        Log.d(TAG, "Ad dismissed fullscreen content.");
                        progressDialog.dismiss();
                        // Clearing the reference after dismissal means the same interstitial is
                        // not shown twice.
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        Log.e(TAG, "Ad failed to show fullscreen content.");
                        mInterstitialAd = null;
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        Log.d(TAG, "Ad recorded an impression.");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d(TAG, "Ad showed fullscreen content.");
                        progressDialog.dismiss();
                    }
                });
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.d(TAG, loadAdError.toString());
                // A failed load leaves nothing to show, so the reference is cleared and the
                // waiting dialog removed.
                mInterstitialAd = null;
                progressDialog.dismiss();
            }
        });
    }
    /**
     * Builds a fresh list on each call so the adapter receives a different list instance rather
     * than the one it already holds.
     */
    private void populateLinks(List<Links> links) {
        homeLinks = new ArrayList<>();
        //ADD SURVEY OFFERS & TASK OFFERS MANUALLY
        homeLinks.add(0, new Links("task-offers", 1, "", "Task Offers", R.drawable.task, "#536DFE"));
        homeLinks.add(1, new Links("survey-offers", 2, "", "Survey Offers", R.drawable.survery_l, "#69F0AE"));

        //ADD ALL LINKS
        homeLinks.addAll(links);
        adapter.submitList(homeLinks);
    }

    /**
     * Shows either a countdown to the next collection or a plain not-eligible message.
     */
    private void showDailyBonusLaterDialog() {
        // Throws if the user profile has not loaded yet; both dates are read from that same
        // profile value.
        Date serverDate = Objects.requireNonNull(appViewModel.getUserProfile().getValue()).getLastOpen();
        Date lastCollectedDate = appViewModel.getUserProfile().getValue().getLastDailyBonusDate();
        // The next collection is 86,400,000 ms (24 hours) after the last one, a product that still
        // fits in an int; a bonus collected at 08:00 is next collectable at 08:00 the following
        // day.
        Date nextCollectableTime = new Date(lastCollectedDate.getTime() + (24 * 60 * 60 * 1000));
        String diffInWords = appViewModel.getTimeDiffInWords(serverDate, nextCollectableTime);
        // The view model's wording of the gap from lastOpen to the next collectable time decides
        // the dialog; an empty result falls through to the not-eligible message.
        if (!Objects.equals(diffInWords, "")){
            new MaterialAlertDialogBuilder(requireContext())
                    .setTitle("Already Collected!")
                    .setMessage("You can collect again in "+diffInWords)
                    .setIcon(R.drawable.ic_error)
                    .setNeutralButton("Cancel", (dialog, which) -> {

                    })
                    .setPositiveButton("Ok", (dialog, which) -> {

                    })
                    .show();
        }
        else {
            new MaterialAlertDialogBuilder(requireContext())
                    .setTitle("Not Eligible!")
                    .setMessage("You are not eligible for daily bonuses at this moment.")
                    .setIcon(R.drawable.ic_error)
                    .setNeutralButton("Cancel", (dialog, which) -> {

                    })
                    .setPositiveButton("Ok", (dialog, which) -> {

                    })
                    .show();
        }
    }

    /**
     * Only shows progress and starts the load; the bonus itself is granted later in
     * dailyBonusShowListener once the ad completes.
     */
    private void giveDailyBonus(){
        showProgress("Collecting...");
        UnityAds.load(adUnitId, dailyBonusLoadListener);
    }


    //ON DAILY BONUS COLLECTED ACTION
    private final IUnityAdsLoadListener dailyBonusLoadListener = new IUnityAdsLoadListener() {
        // Shows the ad only while the fragment is still attached, because requireActivity throws
        // once it is detached.
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            if (isAdded()) {
                UnityAds.show(requireActivity(), adUnitId, new UnityAdsShowOptions(), dailyBonusShowListener);
            }
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
            progressDialog.dismiss();
            // Snackbar.make can fail when the root view has no suitable parent, so a Toast is the
            // fallback for the same message.
            try {
                Snackbar.make(binding.getRoot(), "Something went wrong.", Snackbar.LENGTH_INDEFINITE)
                        .setAnchorView(binding.guideline)
                        .setAction("Try Again", v -> {
                            showProgress("Verifying...");
                            // Retry reuses this same listener, so repeated failures can loop
                            // through the snackbar until a load succeeds.
                            UnityAds.load(adUnitId, dailyBonusLoadListener);
                        }).show();
            }
            catch (Exception e){
                Toast.makeText(requireContext(), "Something went wrong.", Toast.LENGTH_SHORT).show();
            }

        }
    };
    /**
     * Decides the daily bonus from the ad's outcome; start and click events are only logged.
     */
    private final IUnityAdsShowListener dailyBonusShowListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
            progressDialog.dismiss();
            // A show failure grants nothing; the retry reloads the ad from scratch rather than
            // reshowing.
            Snackbar.make(binding.getRoot(), "Unable to verify.", Snackbar.LENGTH_INDEFINITE)
                    .setAnchorView(binding.guideline)
                    .setAction("Try Again", v -> {
                        showProgress("Verifying...");
                        UnityAds.load(adUnitId, dailyBonusLoadListener);
                    }).show();
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);

        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
        }

        // The dialog is dismissed for any completion state, but the bonus is added only when the
        // state is COMPLETED, so a skipped ad earns nothing.
        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);
            //ADD DAILY BONUS HERE, ONLY FOR A WATCHED AD
            progressDialog.dismiss();
            if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                Log.e("UnityAdsExample", "onUnityAdsShowComplete: " + "DAILY BONUS ADDED");
                appViewModel.addDailyBonus();
            }
        }
    };
                                            /*    DAILY BONUS ENDS HERE */


    private void openCustomBrowser(@NonNull String url){
        String finalUrl;
        // Any URL not starting with "http" (which also covers "https", and includes an empty URL)
        // is treated as unavailable and shows a maintenance message instead of opening.
        if (!url.startsWith("http")){
            Snackbar.make(binding.getRoot(), "Under maintenance! Please try later.", Snackbar.LENGTH_SHORT)
                    .setAnchorView(binding.guideline)
                    .show();
            return;
        }
        else if (url.endsWith("userId=")){
             // Links ending in "userId=" get the current user's id appended, so "...userId="
             // becomes "...userId=U" for uid U.
             finalUrl = url + appViewModel.getCurrentUser().getUid();
        }
        else {
            finalUrl = url;
        }
           // A default Custom Tab is launched from the activity for every URL that passed the
           // checks above.
           CustomTabsIntent customTabsIntent =new CustomTabsIntent.Builder().build();
           customTabsIntent.launchUrl(requireActivity(), Uri.parse(finalUrl));
    }

    //ON WATCH & EARN COLLECTED ACTION
    private  final IUnityAdsLoadListener watchEarnLoadListener = new IUnityAdsLoadListener() {
        // Same attach check as the daily-bonus flow, but the show is routed to
        // watchEarnShowListener so completion credits Watch & Earn.
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            if (isAdded()) {
                UnityAds.show(requireActivity(), adUnitId, new UnityAdsShowOptions(), watchEarnShowListener);
            }
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
            progressDialog.dismiss();
            // A load failure shows an indefinite snackbar whose retry reopens the progress dialog
            // and loads again with this listener.
            Snackbar.make(binding.getRoot(), "Something went wrong.", Snackbar.LENGTH_INDEFINITE)
                    .setAnchorView(binding.guideline)
                    .setAction("Try Again", v -> {
                        showProgress("Please Wait...");
                        UnityAds.load(adUnitId, watchEarnLoadListener);
                    }).show();
        }
    };
    /**
     * Credits Watch & Earn coins only after a completed view, then reports the view model's answer
     * in a dialog.
     */
    private final IUnityAdsShowListener watchEarnShowListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
            progressDialog.dismiss();
            Snackbar.make(binding.getRoot(), "Unable to verify.", Snackbar.LENGTH_INDEFINITE)
                    .setAnchorView(binding.guideline)
                    .setAction("Try Again", v -> {
                        showProgress("Verifying...");
                        UnityAds.load(adUnitId, watchEarnLoadListener);
                    }).show();
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);

        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
        }

        // A skipped or otherwise incomplete view just clears the progress dialog and grants
        // nothing; a completed view keeps the dialog up until the server call finishes.
        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            //ADD COINS, ONLY FOR A WATCHED AD
            if (state != UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                progressDialog.dismiss();
                return;
            }
            // addWatchEarnBonus returns an asynchronous task; its boolean result is true when
            // coins were added and false when the daily limit was already reached.
            appViewModel.addWatchEarnBonus().addOnCompleteListener(task -> {
                // The screen may be gone by the time the call returns.
                if (!isAdded()) {
                    return;
                }
                progressDialog.dismiss();
                // Three outcomes: a successful call with true shows the success dialog, one with
                // false shows the limit dialog, and a failed call shows a generic error.
                if (task.isSuccessful()){
                    boolean bonusAdded = task.getResult();
                    Log.e("zmzm", "onUnityAdsShowComplete: "+bonusAdded);
                    if (bonusAdded) {
                        new MaterialAlertDialogBuilder(requireContext())
                                .setTitle("Watch Earn Bonus Success")
                                .setMessage("5 coins has been added successfully")
                                .setIcon(R.drawable.ic_terms)
                                .setPositiveButton("Ok", (dialog, which) -> {

                                })
                                .show();
                    }
                    else{
                        new MaterialAlertDialogBuilder(requireContext())
                                .setTitle("Watch Earn Bonus Limit Exceeded")
                                .setMessage("You can earn max of 5 times daily")
                                .setIcon(R.drawable.ic_error)
                                .setPositiveButton("Ok", (dialog, which) -> {

                                })
                                .show();
                    }
                }
                else {
                    new MaterialAlertDialogBuilder(requireContext())
                            .setTitle("Watch Earn Bonus Failed")
                            .setMessage("Something went wrong")
                            .setIcon(R.drawable.ic_error)
                            .setPositiveButton("Ok", (dialog, which) -> {

                            })
                            .show();
                }
            });

        }
    };
                                    /*    WATCH EARN ENDS HERE */

    private void showProgress(String text){
        // The message is updated even when the dialog is already visible, so a retry simply
        // relabels the open dialog instead of stacking a second one.
        progressDialog.setMessage(text);
        if (!progressDialog.isShowing()){
            progressDialog.show();
        }
    }

}
