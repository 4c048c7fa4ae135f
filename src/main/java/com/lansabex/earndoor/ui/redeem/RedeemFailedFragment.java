/*
 * Inflates its binding in onCreateView and, once the view exists, fills the text from the fragment
 * arguments and wires the button; no state is kept besides the binding field.
 */
package com.lansabex.earndoor.ui.redeem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.earndoor.R;
import com.lansabex.earndoor.databinding.FragmentRedeemFailedBinding;

/**
 * Shows why a redeem write failed (the "message" argument); OK goes home.
 */
public class RedeemFailedFragment extends Fragment {

    FragmentRedeemFailedBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRedeemFailedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment has no arguments; a
        // missing key gives null, which TextView shows as empty.
        binding.failedMessage.setText(requireArguments().getString("message"));
        binding.okButton.setOnClickListener(v -> NavHostFragment.findNavController(this)
                .navigate(R.id.action_navigation_redeem_failed_to_navigation_home));
    }
}
