package com.lansabex.earndoor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The Survey Offers screen, opened from Home's card once the first task is done.
 */
public class SurveyOffersActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_offers);
    }
}
