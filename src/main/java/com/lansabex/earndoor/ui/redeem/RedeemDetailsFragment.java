/*
 * Shows one redeem option passed in through navigation arguments and, once confirmed, takes its
 * coin cost from the user and records a pending redeem request. The arguments are read in
 * onCreate. The profile observer keeps the user's coin balance in a field and enables the button
 * only when that balance covers the cost. A tap re-checks the balance and required data, then
 * addToRedeemHistory commits the coin update and the history record in one Firestore batch and
 * navigates to a success or failure screen. A notice snackbar is shown on each resume and
 * dismissed on pause.
 */
package com.lansabex.earndoor.ui.redeem;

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

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lansabex.earndoor.AppViewModel;
import com.lansabex.earndoor.R;
import com.lansabex.earndoor.databinding.FragmentRedeemDetailsBinding;

import java.util.HashMap;
import java.util.Map;

public class RedeemDetailsFragment extends Fragment {

    FragmentRedeemDetailsBinding binding;
    NavController navController;
    AppViewModel appViewModel;
    RedeemDetailsFragmentArgs args;
    /**
     * Starts at 0, so a tap is rejected until the profile observer has supplied a real balance.
     */
    long userCoins = 0;
    /**
     * Created in onResume, so it is null before the first resume; the click handler depends on it
     * having been created.
     */
    Snackbar snackbar;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        binding = FragmentRedeemDetailsBinding.inflate(getLayoutInflater());
        args = RedeemDetailsFragmentArgs.fromBundle(getArguments());
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        appViewModel.getUserProfile().observe(getViewLifecycleOwner(), user -> {
            userCoins = user.getCoins();
            // For example, a balance of 500 against a cost of 300 enables the button, and a
            // balance of 250 disables it.
            binding.redeemButton.setEnabled(userCoins >= args.getCoins());
        });
        Snackbar.make(binding.getRoot(), "", Snackbar.LENGTH_INDEFINITE).setAnchorView(binding.guideline).show();
        Glide.with(requireContext()).load(args.getImageUrl()).into(binding.redeemIcon);
        binding.redeemTitle.setText(args.getType());
        binding.redeemDesc.setText(requireContext().getString(R.string.amount_coins_formatted, args.getPrefix(), args.getAmount(), args.getCoins()));
        binding.requiredField.setText(args.getRequiredData());

        binding.redeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled first so repeated taps cannot start a second batch while this one is
                // still pending.
                binding.redeemButton.setEnabled(false);
                // The literal string "null" marks a missing required field. On rejection, the
                // notice snackbar that is already showing is rewritten in place as a red error
                // whose OK action goes back home.
                if (!args.getRequiredData().equals("null") && userCoins >= args.getCoins()) {
                    showRedeemConfirmationDialog();
                }
                else {
                    snackbar.setText("Something went wrong!! Please try again");
                    snackbar.setBackgroundTint(getResources().getColor(R.color.red));
                    snackbar.setAction("OK", v1 -> navController.navigate(R.id.action_navigation_redeem_details_to_navigation_home));
                    snackbar.setActionTextColor(getResources().getColor(R.color.black));
                }
            }
        });
    }

    private void showRedeemConfirmationDialog() {
        addToRedeemHistory(args.getType(), args.getRequiredData(), args.getAmount(), args.getCoins());
    }

    /**
     * The history record's lastRedeem copies the profile's previous redeem time before the user
     * document's own lastRedeem is replaced with the server timestamp. The cost is negated for the
     * increment, so a cost of 300 becomes increment(-300). That change is applied on the server
     * rather than computed from the cached balance.
     */
    public void addToRedeemHistory(String type, String value, long amount, long coinsDecrement) {
        Map<String, Object> map = new HashMap<>();
        map.put("uID", appViewModel.getCurrentUser().getUid());
        map.put("type", type);
        map.put("date", FieldValue.serverTimestamp());
        map.put("lastRedeem", appViewModel.getUserProfile().getValue().getLastRedeem());
        map.put("amount", amount);
        map.put("value", value);
        map.put("status", "Pending");
        Map<String, Object> userUpdate = new HashMap<>();
        userUpdate.put("lastRedeem", FieldValue.serverTimestamp());
        userUpdate.put("coins", FieldValue.increment(coinsDecrement * -1));
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        // One batch: the coins are charged only together with the redeem record.
        firestore.batch()
                .update(firestore.collection("users").document(appViewModel.getCurrentUser().getUid()), userUpdate)
                .set(firestore.collection("RedeemHistory").document(), map)
                .commit()
                .addOnSuccessListener(unused -> navController.navigate(RedeemDetailsFragmentDirections.actionNavigationRedeemDetailsToRedeemSuccessFragment()))
                .addOnFailureListener(e -> {
                    Log.w("TAG", "Error writing document", e);
                    // Uses a fixed text when the exception has no message, so the failure screen
                    // receives a message in both cases.
                    if (e.getMessage() != null) {
                        navController.navigate(RedeemDetailsFragmentDirections.actionNavigationRedeemDetailsToRedeemFailedFragment(e.getMessage()));
                    }
                    else {
                        navController.navigate(RedeemDetailsFragmentDirections.actionNavigationRedeemDetailsToRedeemFailedFragment("Something went wrong."));
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume and anchored above the activity's nav_view. onPause dismisses it
        // so it does not stay over other screens.
        snackbar = Snackbar.make(binding.getRoot(), "Redeem code can take up to 48 hours to reach you. Please be patient.", Snackbar.LENGTH_INDEFINITE)
        .setAnchorView(requireActivity().findViewById(R.id.nav_view))
        .setTextColor(getResources().getColor(R.color.black))
        .setBackgroundTint(getResources().getColor(R.color.yellow))
        .setAnimationMode(Snackbar.ANIMATION_MODE_FADE);
        snackbar.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        snackbar.dismiss();
    }
}
