/*
 * Shows the redeem success screen, whose only action, the OK button, navigates to the home
 * destination. The nav controller is found in onCreate and the binding is inflated in
 * onCreateView, so both exist before onViewCreated attaches the button listener that uses them.
 */
package com.lansabex.earndoor.ui.redeem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.earndoor.R;
import com.lansabex.earndoor.databinding.FragmentRedeemSuccessBinding;

public class RedeemSuccessFragment extends Fragment {

    //region===VARIABLES===========================================================================
    FragmentRedeemSuccessBinding binding;
    NavController navController;
    //endregion sects==============================================================================

    //region===OnCreate============================================================================
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up once for each fragment instance and kept for the OK button's listener.
        navController = NavHostFragment.findNavController(this);
    }
    //endregion sects==============================================================================

    //region===OnCreateView========================================================================
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRedeemSuccessBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    //endregion sects==============================================================================

    //region===OnViewCreated=======================================================================
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //ok button listener
        binding.okButton.setOnClickListener(v -> {
            // Navigates by the raw action id rather than through the directions class; both use
            // the same id.
            navController.navigate(R.id.action_navigation_redeem_success_to_navigation_home);
        });
    }
    //endregion sects==============================================================================
}
