/*
 * Shows the signed-in user's profile and a settings menu, and sends each menu tap to a screen, a
 * web page or sign-out. onCreate inflates the binding and gets the navigation controller and the
 * activity-scoped AppViewModel. onViewCreated sets up two RecyclerViews, fills them with
 * placeholder and option rows, and then observes the profile and complaint status from that shared
 * ViewModel. The latest complaint status is kept in a field so contactUs can choose between two
 * destinations later. The social buttons try the app that owns the link first, then fall back to
 * any handler for the same web address.
 */
package com.lansabex.earndoor.ui.profile;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.firebase.ui.auth.AuthUI;
import com.google.android.material.snackbar.Snackbar;
import com.lansabex.earndoor.AppViewModel;
import com.lansabex.earndoor.FAQActivity;
import com.lansabex.earndoor.R;
import com.lansabex.earndoor.StartActivity;
import com.lansabex.earndoor.adapters.OptionsAdapter;
import com.lansabex.earndoor.adapters.ProfileAdapter;
import com.lansabex.earndoor.databinding.FragmentProfileBinding;
import com.lansabex.earndoor.models.Complaints;
import com.lansabex.earndoor.models.ProfileModel;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment extends Fragment {
    
    /**
     * Inflated once in onCreate, so every call to onCreateView returns this same root view rather
     * than a new one.
     */
    FragmentProfileBinding binding;
    NavController navController;
    AppViewModel appViewModel;
    ProfileAdapter profileAdapter;
    /**
     * Stays null until the complaint-status LiveData first emits, and contactUs treats null as "no
     * data loaded yet".
     */
    Complaints complaints;
    OptionsAdapter optionsAdapter;

    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentProfileBinding.inflate(getLayoutInflater());
        navController = NavHostFragment.findNavController(ProfileFragment.this);
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both adapters must exist before generateOptions runs, because it submits a list to each
        // of them.
        profileAdapter = new ProfileAdapter(requireContext());
        binding.recyclerViewProfile.setHasFixedSize(true);
        binding.recyclerViewProfile.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerViewProfile.setAdapter(profileAdapter);
        optionsAdapter = new OptionsAdapter(requireContext());
        binding.recyclerViewSetting.setHasFixedSize(true);
        binding.recyclerViewSetting.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerViewSetting.setAdapter(optionsAdapter);

        // Fills the profile list with empty values so its three rows show before the profile
        // arrives. It also builds the option rows whose value strings drive the click switch
        // below.
        generateOptions();

        // Each emission rebuilds the whole info list. The rows keep the icons and labels of the
        // placeholders from generateOptions, and the empty values are replaced by the profile's
        // email, phone and FreeFire ID.
        appViewModel.getUserProfile().observe(getViewLifecycleOwner(), profile -> {
            binding.userName.setText(profile.getName());
            binding.userUid.setText(profile.getUserId());
            Glide.with(requireContext()).load(profile.getPhoto()).skipMemoryCache(false).into(binding.photoView);

            // Profile Info list
            List<ProfileModel> list = new ArrayList<>();
            list.add(new ProfileModel(R.drawable.ic_email, "Email", profile.getEmail()));
            list.add(new ProfileModel(R.drawable.ic_phone, "Phone", profile.getPhone()));
            list.add(new ProfileModel(R.drawable.ic_freefire, "FreeFire ID", profile.getFreefire()));
            profileAdapter.submitList(list);
        });
        // Tied to the view lifecycle, so the cached status stops updating once the view is
        // destroyed but keeps its last value.
        appViewModel.getComplaintStatus().observe(getViewLifecycleOwner(), complaint -> complaints = complaint);

        binding.instagram.setOnClickListener(v -> openInstagram());
        binding.youtube.setOnClickListener(v -> openYoutube());
        binding.telegram.setOnClickListener(v -> openTelegram());
        binding.editProfile.setOnClickListener(v -> openEditProfile());
        binding.userUid.setOnClickListener(v -> copyUID());

        // Matches on the row's value, not its label. For example, tapping "T&C" delivers "tc" and
        // opens termsAndConditions. A value not listed here falls through and nothing happens.
        optionsAdapter.setOnItemClickListener( profileModel -> {
            switch (profileModel.getValue()) {
                case "account_history":
                    accountHistory();
                    break;
                case "faq":
                    frequentlyAskedQuestions();
                    break;
                case "privacy_policy":
                    privacyPolicy();
                    break;
                case "tc":
                    termsAndConditions();
                    break;
                case "contact_us":
                    contactUs();
                    break;
                case "logout":
                    logout();
                    break;
            }
        });
    }

    /**
     * Copies whatever text the UID view shows at the moment of the tap, which is the user ID once
     * the profile observer has run.
     */
    private void copyUID() {
        ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", binding.userUid.getText());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(requireContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    /**
     * setPackage limits the intent to one installed app. If that app is absent, startActivity
     * throws ActivityNotFoundException and the link is reopened without a package so any browser
     * can handle it.
     */
    private void openTelegram() {
        Uri uri = Uri.parse("https://t.me/+exampleInvite");
        Intent telegram = new Intent(Intent.ACTION_VIEW, uri);
        telegram.setPackage("org.telegram.messenger");
        try {
            startActivity(telegram);
        }
        catch (ActivityNotFoundException exe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https" +
                    "://t.me/+exampleInvite")));
        }
    }

    private void openEditProfile() {
        navController.navigate(R.id.action_navigation_profile_to_editProfileFragment);
    }

    /**
     * Uses the same app-first, browser-fallback pattern as openTelegram, and the two log lines
     * show which path ran.
     */
    private void openYoutube() {
        Uri uri = Uri.parse("https://www.youtube.com/channel/UCexampleChannel");
        Intent youtube = new Intent(Intent.ACTION_VIEW, uri);
        youtube.setPackage("com.google.android.youtube");
        Log.e("TAG", "openYoutube: DONE" );
        try {
            startActivity(youtube);
        }
        catch (ActivityNotFoundException exe) {
            Log.e("TAG", "openYoutube: ANF" );
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube" +
                    ".com/channel/UCexampleChannel")));
        }
    }

    private void openInstagram() {
        Uri uri = Uri.parse("https://instagram.com/example_app");
        Intent instagram = new Intent(Intent.ACTION_VIEW, uri);
        instagram.setPackage("com.instagram.android");
        try {
            startActivity(instagram);
        }
        catch (ActivityNotFoundException exe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/example_app")));
        }
    }

    private void contactUs() {
        // If no complaint status has arrived yet, the user gets a retry message instead of a
        // navigation. A uID of "none" leads to the contact form, and any other value leads to the
        // progress fragment.
        if (complaints != null) {
            if (complaints.getuID().equals("none")) {
                navController.navigate(R.id.action_navigation_profile_to_contactUsFragment);
            }
            else {
                navController.navigate(R.id.action_navigation_profile_to_contactUsProgressFragment);
            }
        }
        else {
            Snackbar.make(binding.getRoot(), "Connectivity Issue. Please try later", Snackbar.LENGTH_SHORT).show();
        }
    }

    private void termsAndConditions() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.termsfeed.com/live/example-terms")));
    }

    private void privacyPolicy() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.termsfeed.com/live/example-privacy")));
    }

    /**
     * FAQ is a separate activity launched outside the navigation graph, while account history
     * below goes through navController.
     */
    private void frequentlyAskedQuestions() {
        startActivity(new Intent(requireContext(), FAQActivity.class));
    }

    private void accountHistory() {
        navController.navigate(R.id.action_navigation_profile_to_historyFragment);
    }

    private void logout() {
        // The completion listener runs whether sign-out succeeds or fails, so the user is sent to
        // StartActivity either way. Finishing the host activity takes it off the back stack.
        AuthUI.getInstance().signOut(requireContext()).addOnCompleteListener(task -> {
            startActivity(new Intent(requireContext(), StartActivity.class));
            requireActivity().finish();
        });
    }
    /**
     * Called once from onViewCreated, before the observers are attached.
     */
    private void generateOptions() {
        List<ProfileModel> list = new ArrayList<>();
        list.add(new ProfileModel(R.drawable.ic_email, "Email", ""));
        list.add(new ProfileModel(R.drawable.ic_phone, "Phone", ""));
        list.add(new ProfileModel(R.drawable.ic_freefire, "FreeFire ID", ""));
        profileAdapter.submitList(list);
        List<ProfileModel> list2 = new ArrayList<>();
        list2.add(new ProfileModel(R.drawable.ic_history, "Account History", "account_history"));
        list2.add(new ProfileModel(R.drawable.ic_faq, "FAQ", "faq"));
        list2.add(new ProfileModel(R.drawable.ic_privacy, "Privacy Policy", "privacy_policy"));
        list2.add(new ProfileModel(R.drawable.ic_terms, "T&C", "tc"));
        list2.add(new ProfileModel(R.drawable.ic_contact, "Contact Us", "contact_us"));
        list2.add(new ProfileModel(R.drawable.ic_logout, "Logout", "logout"));
        optionsAdapter.submitList(list2);
    }
}
