package com.lansabex.earndoor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The Task Offers screen, opened from Home's card and the redeem dialogs.
 */
public class TaskOffersActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_offers);
    }
}
