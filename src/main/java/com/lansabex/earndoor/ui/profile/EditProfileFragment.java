/*
 * Lets the user fill in profile fields that are still blank, and routes the help button either to
 * the contact form or to the request progress screen. Profile values come from a one-time read of
 * the shared view model. The complaint status is observed and cached in a field so the help button
 * can decide where to go. Update sends only the fields whose text differs from the loaded profile.
 */
package com.lansabex.earndoor.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.lansabex.earndoor.AppViewModel;
import com.lansabex.earndoor.R;
import com.lansabex.earndoor.databinding.FragmentEditProfileBinding;
import com.lansabex.earndoor.models.Complaints;
import com.lansabex.earndoor.models.UserProfile;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class EditProfileFragment extends Fragment {

    FragmentEditProfileBinding binding;
    NavController navController;
    AppViewModel appViewModel;
    /**
     * Latest complaint status from the observer. It stays null until the first emission, and
     * contactUs treats null as not loaded.
     */
    Complaints complaints;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditProfileBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        appViewModel.getComplaintStatus().observe(getViewLifecycleOwner(), complaints -> {
            EditProfileFragment.this.complaints = complaints;
        });

        // Snapshot, not observed. Until the profile has loaded, the fields and the update button
        // stay disabled.
        final UserProfile userProfile = appViewModel.getUserProfile().getValue();

        if (userProfile != null) {
            Objects.requireNonNull(binding.nameTextField.getEditText()).setText(userProfile.getName());
            Objects.requireNonNull(binding.emailTextField.getEditText()).setText(userProfile.getEmail());
            Objects.requireNonNull(binding.phoneTextField.getEditText()).setText(userProfile.getPhone());
            Objects.requireNonNull(binding.freefireTextField.getEditText()).setText(userProfile.getFreefire());
        }

        // A field is editable only when the profile has it null or empty, so values already set
        // stay locked; for example, a saved name keeps the name field disabled.
        binding.nameTextField.setEnabled(userProfile != null && (userProfile.getName() == null || userProfile.getName().equals("")));
        binding.emailTextField.setEnabled(userProfile != null && (userProfile.getEmail() == null || userProfile.getEmail().equals("")));
        binding.phoneTextField.setEnabled(userProfile != null && (userProfile.getPhone() == null || userProfile.getPhone().equals("")));
        binding.freefireTextField.setEnabled(userProfile != null && (userProfile.getFreefire() == null || userProfile.getFreefire().equals("")));

        binding.updateButton.setEnabled(userProfile != null);
        // The button is enabled only when the profile is non-null, so userProfile can be
        // dereferenced inside this handler.
        binding.updateButton.setOnClickListener(v -> {

            Map<String, Object> map = new HashMap<>();

            // Each field is compared with the profile value. For example, with a saved name Ann
            // and unchanged name text, name is left out, while a newly typed phone number adds the
            // key phone.
            if (!binding.nameTextField.getEditText().getText().toString().equals(userProfile.getName())) {
                map.put("name", binding.nameTextField.getEditText().getText().toString());
            }
            if (!binding.emailTextField.getEditText().getText().toString().equals(userProfile.getEmail())) {
                map.put("email", binding.emailTextField.getEditText().getText().toString());
            }
            if (!binding.phoneTextField.getEditText().getText().toString().equals(userProfile.getPhone())) {
                map.put("phone", binding.phoneTextField.getEditText().getText().toString());
            }
            if (!binding.freefireTextField.getEditText().getText().toString().equals(userProfile.getFreefire())) {
                map.put("freefire", binding.freefireTextField.getEditText().getText().toString());
            }

            // An unchanged form sends nothing; in either case the screen pops back without waiting
            // for the update.
            if (!map.isEmpty()) {
                appViewModel.updateUserProfile(map);
            }

            navController.popBackStack();
        });

        binding.needHelpButton.setOnClickListener(v -> contactUs());
    }

    private void contactUs() {

        // Null means no status has been observed yet and is reported as a connectivity problem.
        // Otherwise a uID of none opens the new-request form, and any other value opens the
        // progress screen.
        if (this.complaints != null) {
            if (complaints.getuID().equals("none")) {
                navController.navigate(R.id.action_navigation_edit_profile_to_contactUsFragment);
            } else {
                navController.navigate(R.id.action_navigation_edit_profile_to_contactUsProgressFragment);
            }
        } else {
            Snackbar.make(binding.getRoot(), "Connectivity Issue. Please try later", Snackbar.LENGTH_SHORT).show();
        }
    }
}
