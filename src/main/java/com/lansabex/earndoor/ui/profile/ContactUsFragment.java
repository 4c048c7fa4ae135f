/*
 * Collects a support request's subject and message, submits it through the shared AppViewModel,
 * and moves to the progress screen. The email field is filled from the user profile, which is read
 * once when the view is created, and the field is then locked. Text watchers show or clear an
 * empty-field error as the user types. The submit handler repeats the emptiness checks, because a
 * field the user never touched has fired no watcher event.
 */
package com.lansabex.earndoor.ui.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.earndoor.AppViewModel;
import com.lansabex.earndoor.R;
import com.lansabex.earndoor.databinding.FragmentContactUsBinding;
import com.lansabex.earndoor.models.Complaints;
import com.lansabex.earndoor.models.UserProfile;

import java.util.Objects;

public class ContactUsFragment extends Fragment {

    FragmentContactUsBinding binding;
    NavController navController;
    AppViewModel appViewModel;
    /**
     * Snapshot of the profile taken in onViewCreated, so later profile changes do not reach it;
     * both the email field and the submitted request read from it.
     */
    UserProfile userProfile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentContactUsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getValue() returns whatever the LiveData holds at this moment without waiting, so this
        // relies on the profile having been loaded before this screen opens.
        userProfile = appViewModel.getUserProfile().getValue();

        Objects.requireNonNull(binding.emailTextField.getEditText()).setText(userProfile.getEmail());
        binding.emailTextField.setEnabled(false);

        Objects.requireNonNull(binding.subjectTextField.getEditText()).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text shows the error at once; any other text hides it through
                // setErrorEnabled(false).
                if (s.length() == 0) {
                    binding.subjectTextField.setError("Subject cannot be empty!");
                } else {
                    binding.subjectTextField.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Objects.requireNonNull(binding.messageTextField.getEditText()).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    binding.messageTextField.setError("Message cannot be empty!");
                } else {
                    binding.messageTextField.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subject is checked first and the handler returns early, so with both fields
                // empty only the subject error appears until the subject is filled.
                if (binding.subjectTextField.getEditText().length() == 0){
                    binding.subjectTextField.setError("Subject cannot be empty!");
                    return;
                }

                if (binding.messageTextField.getEditText().length() == 0){
                    binding.messageTextField.setError("Message cannot be empty!");
                    return;
                }

                // Passes the profile's user id and email together with the typed subject and
                // message; the remaining arguments are fixed values.
                appViewModel.submitComplaint(new Complaints(
                        userProfile.getUserId(),
                        null,
                        userProfile.getEmail(),
                        binding.subjectTextField.getEditText().getText().toString(),
                        binding.messageTextField.getEditText().getText().toString(),
                        true,
                        "",
                        "1.0.6.10"
                ));
                // Navigates as soon as submitComplaint returns; the progress screen then reads the
                // view model's complaint status rather than anything passed here.
                navController.navigate(R.id.action_contactUsFragment_to_contactUsProgressFragment);
            }
        });
    }
}
