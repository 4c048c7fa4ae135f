/*
 * Shows a two-column grid of redeemable coupons with category filter chips, and puts an
 * interstitial ad and a set of checks in front of each redemption. Coupons, the user's coin
 * balance and the redeemable flag come from the activity-scoped AppViewModel through LiveData
 * observers that overwrite fields of this fragment. A cell click stores the coupon, shows a
 * progress dialog the user cannot dismiss, and loads an ad. The load listener shows the ad, and
 * the show listener's completion runs performAdapterOnClick, which picks one dialog or navigation
 * target. A failed load or show dismisses the progress and offers a retry that starts the load
 * again.
 */
package com.lansabex.earndoor.ui.redeem;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.lansabex.earndoor.AppViewModel;
import com.lansabex.earndoor.R;
import com.lansabex.earndoor.TaskOffersActivity;
import com.lansabex.earndoor.adapters.RedeemAdapter;
import com.lansabex.earndoor.databinding.FragmentRedeemBinding;
import com.lansabex.earndoor.models.Coupons;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.ArrayList;
import java.util.List;

public class RedeemFragment extends Fragment {

    //region=====Variables=========================================================================
    FragmentRedeemBinding binding;
    /**
     * Obtained with requireActivity() as the owner, so it is the same instance that other
     * fragments of this activity get from ViewModelProvider.
     */
    AppViewModel appViewModel;
    NavController navController;
    RedeemAdapter adapter;
    Activity activity;
    ProgressDialog progressDialog;

    /**
     * Latest balance pushed by the profile observer; it stays 0 until the first profile arrives,
     * so a check made before then treats the user as having no coins.
     */
    long userCoins = 0;
    Boolean isRedeemableUser = false;
    /**
     * Kept in a field because the ad callbacks receive only a placement id; it is set at click
     * time and read after the ad completes.
     */
    Coupons couponsClicked;
    /**
     * Distinct coupon types in first-seen order; it is never cleared and only grows, and the chip
     * loop depends on its order matching the chips already added.
     */
    List<String> couponsCategory = new ArrayList<>();
    /**
     * Unfiltered list from the view model; the "All" chip restores it and every other chip filters
     * it.
     */
    List<Coupons> coupons = new ArrayList<>();
    //endregion====================================================================================

    //region=====OnCreate==========================================================================
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //bind view model to activity
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        //link navigation controller
        navController = NavHostFragment.findNavController(this);
        //assign activity
        activity = getActivity();
    }
    //endregion====================================================================================

    //region=====OnCreateView======================================================================
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentRedeemBinding.inflate(getLayoutInflater());

        //init progress dialogue
        progressDialog = new ProgressDialog(requireContext());
        // Neither the back button nor an outside touch closes the dialog, so it stays up until an
        // ad callback dismisses it, which blocks further cell clicks meanwhile.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        return binding.getRoot();
    }
    //endregion====================================================================================

    //region=====OnViewCreated=====================================================================
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //init adapter
        adapter = new RedeemAdapter(requireContext());
        binding.recyclerView.setHasFixedSize(true);
        // Two cells per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.recyclerView.setAdapter(adapter);

        //filter coupons by the selected chip
        binding.chipGroup.setOnCheckedStateChangeListener((group, checkedId) -> {
            // Scans every chip for the one whose id is first in the checked list; only that first
            // checked id is compared.
            for (int i = 0; i < binding.chipGroup.getChildCount(); i++) {
                Chip chip = (Chip) binding.chipGroup.getChildAt(i);
                if (checkedId.get(0) == chip.getId()) {
                    // "All" shows the whole list; any other chip keeps coupons whose type text
                    // equals the chip text exactly, e.g. chip "Gift" keeps type "Gift" but not
                    // "gift".
                    if (chip.getText().equals("All")) {
                        adapter.submitList(coupons);
                    } else {
                        List<Coupons> filteredCoupon = new ArrayList<>();
                        for (Coupons coupon : coupons) {
                            // String.valueOf turns a null type into the text "null", so the
                            // comparison does not throw on it.
                            if (String.valueOf(coupon.getType()).equals(String.valueOf(chip.getText())))
                                filteredCoupon.add(coupon);
                        }
                        adapter.submitList(filteredCoupon);
                    }
                }
            }
        });

        //on click listener of cell: load an ad before proceeding
        adapter.setOnItemClickListener(coupon -> {

            // The progress dialog goes up first because the ad load is asynchronous and the coupon
            // logic only runs from the show listener later.
            showProgress("Verifying...");
            couponsClicked = coupon;
            // Nothing more runs here; the flow continues in loadListener.
            UnityAds.load(adUnitId, loadListener);
        });

        //using viewmodel
        appViewModel.getUserProfile().observe(getViewLifecycleOwner(), userProfile -> userCoins = userProfile.getCoins());

        //using viewmodel
        appViewModel.isRedeemableUser().observe(getViewLifecycleOwner(), aBoolean -> {
            // Read by performAdapterOnClick; until the first value arrives it stays false, which
            // routes redemptions to the exceed screen.
            isRedeemableUser = aBoolean;
            Log.e("TAG", "onViewCreated: IS REDEEMABLE :"+isRedeemableUser);
        });

        //load coupons
        appViewModel.getCoupons().observe(getViewLifecycleOwner(), coupons -> {

            // Replaces the shared list so later chip filters work on the newest data; the chip
            // listener reads this field, not the adapter's current list.
            this.coupons = coupons;

            adapter.submitList(coupons);

            // Adds only types not seen before, keeping first-seen order.
            for (Coupons coupon : coupons) {
                if (!couponsCategory.contains(coupon.getType()))
                    couponsCategory.add(coupon.getType());
            }

            //add a filter chip per category that has none yet: after "All", the chips follow
            //couponsCategory's order
            for (String s : couponsCategory.subList(binding.chipGroup.getChildCount() - 1, couponsCategory.size())) {
                addFilterChip(s);
            }
        });
    }
    //endregion====================================================================================

    //region=====FUNCTIONS=========================================================================

    //perform coupon clicked logic
    private void performAdapterOnClick() {

        // Fetches the profile value named by the coupon's required field; the text "null" and an
        // empty value both count as missing below.
        String requiredDataValue = appViewModel.getUserProfileSpecificData(couponsClicked.getRequired_field());

        Boolean revenueUsOut = appViewModel.isRevenueUsIn24H().getValue();

        //If required data is not present in profile page, then show complete profile dialog
        if (requiredDataValue.equals("null") || requiredDataValue.isEmpty()) {
            // The checks run in a fixed order (profile data, then coins, then the redeemable
            // flag), so a user short on both data and coins sees only the missing-data dialog.
            showIncompleteProfileDialog(couponsClicked.getRequired_field());
        } else {
            //if minimum coins are not reached, then show insufficient coins dialog.
            if (userCoins < couponsClicked.getCoins()) {
                // With 300 coins and a 500-coin coupon this branch runs, and the dialog asks for
                // 200 more.
                showInsufficientCoinsDialog();
            } else {

                //show redeem exceed if user is not redeemable
                    if(!isRedeemableUser)
                    {
                        navController.navigate(R.id.action_navigation_redeem_to_redeemExceedFragment);
                    }
                    else {
                        // Passes the coupon's fields plus the profile value already checked as
                        // non-empty above, in the argument order the directions factory expects.
                        navController.navigate(RedeemFragmentDirections.actionNavigationRedeemToRedeemDetailsFragment(couponsClicked.getType(),
                                couponsClicked.getCoins(),
                                couponsClicked.getAmount(),
                                couponsClicked.getCount(),
                                couponsClicked.getImage_url(),
                                couponsClicked.getPrefix(),
                                couponsClicked.getRequired_field(),
                                requiredDataValue));
                    }
                }
            }
        }

    private void showCompleteTaskDialog() {

        new MaterialAlertDialogBuilder(requireContext())
                .setTitle("Complete Task or Survey!")
                .setMessage("Please complete at least one task or survey to proceed with redeem.")
                .setIcon(R.drawable.ic_error)
                .setNeutralButton("Cancel", (dialog, which) -> {
                })
                .setPositiveButton("Complete", (dialog, which) -> {
                    startActivity(new Intent(requireContext(), TaskOffersActivity.class));
                }).show();
    }

    /**
     * Computes the shortfall from couponsClicked and userCoins when shown; the positive button
     * opens TaskOffersActivity to earn coins.
     */
    private void showInsufficientCoinsDialog() {

        new MaterialAlertDialogBuilder(requireContext())
                .setTitle("Insufficient Coins!")
                .setMessage("You need " + (couponsClicked.getCoins() - userCoins) + " coins more. Please complete some task to earn.")
                .setIcon(R.drawable.ic_error)
                .setNeutralButton("Cancel", (dialog, which) -> {
                })
                .setPositiveButton("Earn", (dialog, which) -> {
                    startActivity(new Intent(requireContext(), TaskOffersActivity.class));
                }).show();
    }

    /**
     * Puts the missing field's name in the message, and the positive button navigates to the
     * profile editor.
     */
    private void showIncompleteProfileDialog(String requiredField) {
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle("Missing Data!")
                .setMessage("Please assign your " + requiredField + " info in profile to proceed with redeem.")
                .setIcon(R.drawable.ic_warning)
                .setNeutralButton("Cancel", (dialog, which) -> {
                })
                .setPositiveButton("Assign", (dialog, which) -> {
                    navController.navigate(R.id.action_navigation_redeem_to_navigation_edit_profile);
                }).show();
    }

    // Creates Chip instance
    private void addFilterChip(String text) {
        //only add chips while the fragment is attached
        if (isAdded()) {
            // Inflated without a parent, so the group assigns its layout params when addView
            // attaches it at the end, after the chips already there.
            if (activity != null) {
                Chip chip = (Chip) activity
                        .getLayoutInflater().inflate(R.layout.widget_chip_filter, null, false);
                chip.setText(text);
                binding.chipGroup.addView(chip);
            }
        }
    }

    //extra functions
    private void showProgress(String message) {
        // Can be called while the dialog is already showing; it then only changes the text.
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    //endregion====================================================================================

    //region=====UNITY_ADS=========================================================================

    private String adUnitId = "Interstitial_Android";

    /**
     * Shows the ad as soon as it loads, unless the fragment has detached by the time this callback
     * arrives.
     */
    private IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            if (isAdded()) {
                // The progress dialog stays up until the show listener reports completion or
                // failure.
                UnityAds.show(requireActivity(), adUnitId, new UnityAdsShowOptions(), showListener);
            }
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
            // Dismisses progress and leaves an indefinite Snackbar anchored to the guideline; its
            // action shows progress again and reloads with the same listener, reusing the coupon
            // already stored.
            progressDialog.dismiss();
            Snackbar.make(binding.getRoot(), "Unable to verify.", Snackbar.LENGTH_INDEFINITE).setAnchorView(binding.guideline).setAction("Try Again", view -> {
                showProgress("Verifying...");
                UnityAds.load(adUnitId, loadListener);
            }).show();
        }
    };

    private IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            // Same recovery as a failed load: the retry starts again from load, not from show.
            Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
            progressDialog.dismiss();
            Snackbar.make(binding.getRoot(), "Unable to verify.", Snackbar.LENGTH_INDEFINITE).setAnchorView(binding.guideline).setAction("Try Again", view -> {
                showProgress("Verifying...");
                UnityAds.load(adUnitId, loadListener);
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

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);
            Log.e("UnityAdsExample", "onUnityAdsShowComplete: DAILY BONUS ADDED");

            // Runs for whichever completion state is reported, skipped or completed, because the
            // state is not checked; only after this does the coupon logic run.
            progressDialog.dismiss();
            performAdapterOnClick();
        }
    };

    //endregion====================================================================================
}
