/*
 * Hosts the start navigation flow: onCreate inflates the view-bound layout and sets it as content,
 * then fetches the NavController of the nav host view. The lookup goes by view id, so it must
 * follow setContentView.
 */
package com.lansabex.earndoor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.lansabex.earndoor.databinding.ActivityStartBinding;

public class StartActivity extends AppCompatActivity{
    ActivityStartBinding binding;
    NavController navController;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        navController = Navigation.findNavController(this,R.id.nav_host_fragment_activity_start);
    }
}
