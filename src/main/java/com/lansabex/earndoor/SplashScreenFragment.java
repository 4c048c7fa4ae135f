/*
 * Holds a splash view for two seconds, then routes using the activity-scoped AppViewModel.
 * Unauthenticated users go to the login destination, and authenticated users with an active VPN go
 * to the vpn destination. Everyone else moves to NavigationActivity while this activity finishes.
 * Both fields set in onCreate are read by the delayed callback in onViewCreated.
 */
package com.lansabex.earndoor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.earndoor.databinding.FragmentSplashScreenBinding;

public class SplashScreenFragment extends Fragment {
    FragmentSplashScreenBinding binding;
    NavController navController;
    AppViewModel appViewModel;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // Scoped to the activity, so fragments of the same activity get the same AppViewModel
        // instance.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSplashScreenBinding.inflate(inflater,container,false);
        // Colours both system bars blue; these window changes outlast this fragment.
        requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.blue));
        requireActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.blue));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Handler() binds to the calling thread's Looper, here the main thread, so the callback
        // runs on the UI thread after 2000 ms.
        new Handler().postDelayed(()->{
            // Nothing to do once the user has left the splash.
            if (!isAdded()) {
                return;
            }
            if(!appViewModel.isUserAuthenticated()){
                // Popping the splash first means Back from the next screen does not return here.
                navController.popBackStack();
                navController.navigate(R.id.login);
            }
            else{
                if (appViewModel.isVPNActive()){
                    navController.popBackStack();
                    navController.navigate(R.id.vpn);
                }
                else{
                    startActivity(new Intent(requireContext(),NavigationActivity.class));
                    // Finishing the start activity stops Back from NavigationActivity reopening
                    // the splash.
                    requireActivity().finish();
                }
            }
        },2000);
    }
}
