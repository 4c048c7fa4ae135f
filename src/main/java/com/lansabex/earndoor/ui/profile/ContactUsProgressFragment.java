/*
 * Shows the stages of the user's support request, driven by the complaint status held in the
 * shared AppViewModel. Each emission fills the first stage with the request's date and message.
 * While the request is open, the second stage shows it as still processing. Once it is no longer
 * open, the second and third stages are filled with the reply and the done button is revealed.
 * Done removes the complaint through the view model and returns to the previous screen.
 */
package com.lansabex.earndoor.ui.profile;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.earndoor.AppViewModel;
import com.lansabex.earndoor.R;
import com.lansabex.earndoor.databinding.FragmentContactUsProgressBinding;

public class ContactUsProgressFragment extends Fragment {

    FragmentContactUsProgressBinding binding;
    AppViewModel appViewModel;
    NavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentContactUsProgressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on every status emission; the open flag decides whether the later stages and the
        // done button are shown.
        appViewModel.getComplaintStatus().observe(getViewLifecycleOwner(), complaints -> {
            // Any exception while updating the views, such as a null status reaching getDate(), is
            // caught and dropped, which leaves the screen as it was.
            try {
                if (binding != null) {
                    binding.section1Title.setText("Ticket Submitted Successfully");
                    binding.section1Subtitle.setText(complaints.getDate() + "\n" + complaints.getMsg());
                    binding.section1Divider.setBackgroundColor(getResources().getColor(R.color.blue));
                    binding.section1Round.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue)));
                    binding.section2Round.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue)));
                    binding.doneButton.setVisibility(View.INVISIBLE);

                    if (complaints.getOpen()) {
                        binding.doneButton.setVisibility(View.INVISIBLE);
                        binding.section2Title.setText("Processing");
                        binding.section2Subtitle.setText("Your ticket is under process. Please be patient. It might take 12 to 48 hours for us to resolve your issue.");
                    } else {
                        //closed
                        binding.section2Title.setText("Processed");
                        binding.section2Subtitle.setText("Your ticket has be checked by our support team.");
                        binding.section3Title.setText("Result");
                        binding.section3Subtitle.setText(complaints.getReply());
                        // The done button becomes visible only in the closed branch, after the
                        // reply has been shown.
                        binding.doneButton.setVisibility(View.VISIBLE);
                        binding.section2Divider.setBackgroundColor(requireActivity().getResources().getColor(R.color.blue));
                        binding.section3Round.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue)));
                    }
                }
            } catch (Exception ignored) {
            }
        });

        binding.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the complaint in the view model, then pops back to whichever screen
                // opened this one.
                appViewModel.removeComplaint();
                navController.popBackStack();
            }
        });
    }
}
