/*
 * Signs the user in with Google through FirebaseUI and, for a new account, writes its records to
 * Firestore before moving to the splash screen. A tap on the login button first reads any dynamic
 * link from the activity's intent and saves its "invitedby" value in shared preferences, then
 * launches the sign-in screen. onSignInResult sends new users to registerUser and others straight
 * on. registerUser checks a per-device document to decide whether the saved referrer is kept, then
 * beginReferAndRegister creates the user document with it. The field ref carries the referrer
 * between these async callbacks.
 */
package com.lansabex.earndoor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;
import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lansabex.earndoor.databinding.FragmentLoginBinding;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginFragment extends Fragment {

    FragmentLoginBinding binding;
    AppViewModel appViewModel;
    NavController navController;
    /**
     * Loaded from preferences in registerUser, blanked there if the device is already known, and
     * read in beginReferAndRegister, which runs only from that callback, so the order holds.
     */
    String ref;

    FirebaseFirestore db = FirebaseFirestore.getInstance();

    /**
     * Registered as a field initializer so registration happens before the fragment starts, as the
     * Activity Result API requires; results arrive in onSignInResult.
     */
    private final ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(
            new FirebaseAuthUIActivityResultContract(),
            this::onSignInResult
    );
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        // The binding is inflated once here, so every later onCreateView returns the same view
        // tree.
        binding = FragmentLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Found from the view, so this needs the view to sit inside a navigation host.
        navController = Navigation.findNavController(view);

        binding.loginButton.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.INVISIBLE);

        // Hiding the button blocks repeat taps while the link lookup and sign-in run; each failure
        // path below shows it again.
        binding.loginButton.setOnClickListener((clickedView)->{
            binding.loginButton.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
            checkInviteLink();
        });
    }

    private void onSignInResult(FirebaseAuthUIAuthenticationResult result) {
        IdpResponse response = result.getIdpResponse();
        // Success needs both a response and RESULT_OK; a null response means the flow was left
        // with back.
        if (response != null && result.getResultCode() == Activity.RESULT_OK) {
            // Successfully signed in
            appViewModel.getUserProfile();
            if(response.isNewUser()){
                registerUser();
            }else {
                // A returning user goes through updateUI with a user, which writes coin history
                // and navigates to splash.
                updateUI(appViewModel.getCurrentUser());
            }
        } else {
            // Sign in failed. If response is null the user canceled the
            // sign-in flow using the back button. Otherwise show the error code.
            if(response != null  && response.getError() != null){
                // The empty string prefix turns the int error code into text for the toast.
                Toast.makeText(getContext(), "" + response.getError().getErrorCode(), Toast.LENGTH_SHORT).show();
                // After an error the sign-in screen opens again at once.
                updateUI(null);
            }
            // Runs for both cancel and error, so the button is usable again.
            binding.loginButton.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    private void checkInviteLink(){
        // Passing the activity ties the success listener to its lifecycle.
        FirebaseDynamicLinks.getInstance().getDynamicLink(requireActivity().getIntent()).addOnSuccessListener(requireActivity(), pendingDynamicLinkData -> {
            Uri deepLink = null;
            if (pendingDynamicLinkData != null) {
                deepLink = pendingDynamicLinkData.getLink();
            }

            // getBooleanQueryParameter is false when the parameter is missing or is "false" or
            // "0", so ?invitedby=abc123 stores "abc123" but ?invitedby=0 stores nothing.
            if (deepLink != null && deepLink.getBooleanQueryParameter("invitedby", false)) {
                String queryParam = deepLink.getQueryParameter("invitedby");
                storeReferrer(queryParam);
            }
            // Sign-in opens whether or not a link was found; with no link the earlier stored
            // referrer, if any, stays in place.
            updateUI(null);
        }).addOnFailureListener(e -> {
            // store referrer as empty
            storeReferrer("");
            // The failure path clears the referrer first and then opens sign-in as well.
            updateUI(null);
        });
    }

    private void storeReferrer(String referrer){
        // The file name "preferences" and key "referer" must match the read in registerUser.
        SharedPreferences prefs = requireActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("referer" , referrer);
        // apply writes to disk in the background, but the value is already visible to getString,
        // so registerUser reads it even right after.
        editor.apply();
    }

    /**
     * A null user opens the Google-only sign-in screen; a non-null user gets coin history written
     * and moves to splash.
     */
    private void updateUI(FirebaseUser user){
        if(user == null){
            List<AuthUI.IdpConfig> providers = Arrays.asList(
                    new AuthUI.IdpConfig.GoogleBuilder().build()
                    );

            // Create and launch sign-in intent
            Intent signInIntent = AuthUI.getInstance()
                    .createSignInIntentBuilder()
                    .setIsSmartLockEnabled(false)
                    .setAvailableProviders(providers)
                    .setLogo(R.drawable.edmain)
                    .setTheme(R.style.Theme_Login)
                    .build();
            signInLauncher.launch(signInIntent);
        }else{
            initialiseCoinHistory();
            navController.navigate(R.id.action_login_to_splash);
        }
    }

    /**
     * set without merge replaces the whole CoinHistory document for this uid with just the uID
     * field, and the write is not awaited before navigation.
     */
    private void initialiseCoinHistory(){
        DocumentReference historyReference = db.collection("CoinHistory").document(appViewModel.getCurrentUser().getUid());
        Map<String, Object> histMap = new HashMap<>();
        histMap.put("uID", appViewModel.getCurrentUser().getUid());
        historyReference.set(histMap);
    }

    private void registerUser(){

        SharedPreferences prefs = requireActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // Defaults to an empty referrer when nothing was stored.
        ref = prefs.getString("referer", "");

        // One document per device id, used to tell whether this device has registered before.
        DocumentReference reference = db.collection("userDeviceIds").document(appViewModel.getDeviceId(requireContext()));

        reference.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                // If the read fails, ref keeps its stored value and no device record is written;
                // registration still goes on.
                if(task.isSuccessful() && task.getResult() != null){
                    if(task.getResult().exists()){
                        // user already Exists for this device, cancel referral
                        ref = "";
                    }else{
                        // add this user's device
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", appViewModel.getDeviceId(requireContext()));
                        map.put("time", new Timestamp(new Date()));
                        // The device record write is not awaited; registration continues at once.
                        reference.set(map);
                    }
                }
                // in either case, continue with registration with ref variable
                beginReferAndRegister();
            }
        });
    }

    /**
     * Creates the users document only when none exists for this uid, then moves to splash.
     */
    private void beginReferAndRegister(){
        FirebaseUser user = appViewModel.getCurrentUser();

        DocumentReference reference = db.collection("users").document(user.getUid());
        reference.get().addOnCompleteListener(task -> {
            Log.e("TEST","onComplete: INSIDE REGISTER -> REF = " + ref);
            if(task.isSuccessful()){
                // getResult is non-null once the task succeeded.
                if(!task.getResult().exists()){
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", user.getDisplayName());
                    map.put("email", user.getEmail());
                    map.put("userId", user.getUid());
                    // Firestore stores no Uri, so the photo URL goes in as text.
                    map.put("photo", user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : null);
                    map.put("referrer", ref);
                    map.put("deviceId", appViewModel.getDeviceId(requireContext()));
                    // For a new user this write happens here and again in updateUI after the user
                    // document is saved.
                    initialiseCoinHistory();
                    // Navigation waits for the write to succeed; a failure leaves the user on this
                    // screen with a toast and the button back, to try again.
                    reference.set(map).addOnSuccessListener(aVoid -> updateUI(user)).addOnFailureListener(e -> {
                        Toast.makeText(requireContext(), "Error :" + e, Toast.LENGTH_SHORT).show();
                        binding.loginButton.setVisibility(View.VISIBLE);
                        binding.progressBar.setVisibility(View.INVISIBLE);
                    });
                }else{
                    // An existing user document skips the write and the coin history step and goes
                    // straight to splash.
                    navController.navigate(R.id.action_login_to_splash);
                }
            }else{
                // A failed read restores the button so the user can tap again.
                Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                binding.loginButton.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }
}
