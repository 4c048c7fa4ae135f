/*
 * Lucky door screen whose only shown behaviour is a button leading to its FAQ. onCreate gets the
 * shared view model, inflates the layout and finds the nav controller once; onViewCreated wires
 * the button to that controller.
 */
package com.lansabex.earndoor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.earndoor.databinding.FragmentLuckyDoorBinding;

public class LuckyDoorFragment extends Fragment {

    FragmentLuckyDoorBinding binding;
    NavController navController;
    AppViewModel appViewModel;

    public LuckyDoorFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init viewModel
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        // inflate layout
        binding = FragmentLuckyDoorBinding.inflate(getLayoutInflater());
        // Found by walking up to the enclosing NavHostFragment, so this fragment must be hosted by
        // one when onCreate runs.
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Returns the tree inflated in onCreate, so the same views are reused if the view is
        // created again.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.luckyFaqButton.setOnClickListener((clickedView)->{
            // Uses the controller found in onCreate to open the FAQ fragment.
            navController.navigate(R.id.action_luckyDoorFragment_to_luckyDoorFAQFragment);
        });
    }

}
