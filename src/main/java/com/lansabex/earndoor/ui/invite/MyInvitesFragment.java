/*
 * Lists the people the user has invited and shows how many there are. A fresh binding and
 * InviteeAdapter are built for each view. The shared AppViewModel's invitee list is observed for
 * the view's lifetime, and each emission goes to the adapter while its size is written to the
 * counter.
 */
package com.lansabex.earndoor.ui.invite;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.earndoor.AppViewModel;
import com.lansabex.earndoor.adapters.InviteeAdapter;
import com.lansabex.earndoor.databinding.FragmentMyInvitesBinding;

public class MyInvitesFragment extends Fragment {

    AppViewModel appViewModel;
    FragmentMyInvitesBinding binding;
    NavController navController;
    InviteeAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyInvitesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new adapter is built for each view, because the RecyclerView it is attached to is also
        // recreated with each binding.
        adapter = new InviteeAdapter(requireContext());
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // Each emission replaces the adapter's list and the count together; calling list.size()
        // means the observer expects a non-null list.
        appViewModel.getInviteeList().observe(getViewLifecycleOwner(), list -> {
            Log.e("TAG", "onViewCreated: " + list);
            adapter.submitList(list);
            binding.inviteeCount.setText(String.valueOf(list.size()));
        });
    }
}
