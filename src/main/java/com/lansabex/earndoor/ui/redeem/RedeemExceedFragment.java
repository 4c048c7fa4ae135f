/*
 * Shows the redeem-exceeded notice. onCreateView inflates the binding; onViewCreated then fills
 * the message from the string resource plus the time from the shared view model and wires OK to
 * navigate home.
 */
package com.lansabex.earndoor.ui.redeem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.earndoor.AppViewModel;
import com.lansabex.earndoor.R;
import com.lansabex.earndoor.databinding.FragmentRedeemExceedBinding;

import java.text.DateFormat;

/**
 * Shown to a user who redeemed in the last 24 hours: tells when the next redeem opens; OK goes home.
 */
public class RedeemExceedFragment extends Fragment {

    FragmentRedeemExceedBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRedeemExceedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, giving the same instance as other fragments in that activity.
        AppViewModel appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        // The time is formatted with the device's default locale and date-time style, on a new
        // line after the notice.
        binding.message.setText(getString(R.string.redeem_exceeded) + "\n"
                + DateFormat.getDateTimeInstance().format(appViewModel.nextRedeemTime()));
        // The action id must be reachable from the current navigation destination, or navigate
        // throws.
        binding.okButton.setOnClickListener(v -> NavHostFragment.findNavController(this)
                .navigate(R.id.action_redeemExceedFragment_to_navigation_home));
    }
}
