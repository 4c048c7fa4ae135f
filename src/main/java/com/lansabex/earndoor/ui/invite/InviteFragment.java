/*
 * Shows the current user's invite link, lets them copy it or share it as a text message, and opens
 * the list of people they invited. The activity-scoped AppViewModel supplies the link as
 * observable data. Each emission is cached in inviteLink, shown on screen, and used to enable the
 * copy and invite buttons. Both actions then read the cached value rather than asking the view
 * model again.
 */
package com.lansabex.earndoor.ui.invite;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.earndoor.AppViewModel;
import com.lansabex.earndoor.R;
import com.lansabex.earndoor.databinding.FragmentInviteBinding;

public class InviteFragment extends Fragment {

    FragmentInviteBinding binding;
    NavController navController;
    AppViewModel appViewModel;
    String inviteLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentInviteBinding.inflate(getLayoutInflater());

        navController = NavHostFragment.findNavController(this);

        // Scoped to the activity, so this fragment shares one AppViewModel instance with the other
        // fragments that fetch it the same way within that activity.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        // The returned value is discarded here; MyInvitesFragment observes the result of this same
        // call on the same shared view model.
        appViewModel.getInviteeList();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both actions need a link, so they start disabled and are enabled only when the observer
        // below receives a non-null link.
        binding.copyLinkButton.setEnabled(false);
        binding.inviteButton.setEnabled(false);

        appViewModel.getInviteLink().observe(getViewLifecycleOwner(), link -> {
            inviteLink = link;
            binding.link.setText(link);
            binding.copyLinkButton.setEnabled(link != null);
            binding.inviteButton.setEnabled(link != null);
        });

        binding.copyLinkButton.setOnClickListener(v -> copyLink());
        binding.inviteButton.setOnClickListener(v -> invite());
        binding.myInvites.setOnClickListener(v -> openMyInvites());
    }

    private void openMyInvites() {
        navController.navigate(R.id.action_navigation_invite_to_myInvitesFragment);
    }

    private void invite() {
        // Built from the user's display name and the cached link, and reachable from the UI only
        // after the observer has enabled the button with a non-null link.
        String message = "EarnDoor" +
                '\n' + String.format("%s is inviting you to try EarnDoor!!", appViewModel.getCurrentUser().getDisplayName()) +
                "\n\nEarn Diamonds, UC, Earn Play Redeem Codes & Gift Cards" +
                "\nUse my referrer link: " + inviteLink;

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                message
        );

        sendIntent.setType("text/plain");

        Intent shareIntent = Intent.createChooser(sendIntent, "Send To");
        startActivity(shareIntent);
    }

    private void copyLink() {
        ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the cached link with the clip label text, then confirms with a short toast.
        ClipData clip = ClipData.newPlainText("text", inviteLink);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(requireContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }
}
