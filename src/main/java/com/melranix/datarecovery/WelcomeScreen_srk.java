/*
 * Decides whether to show the consent screen at all. The "Agreed" flag is read from default shared
 * preferences. If it is set, the splash starts and this activity finishes before any layout is
 * set. If not, the layout is shown, and the activity is handed to two app.onboarding listeners:
 * one reacts to the checkbox and the other to the agree button.
 */
package com.melranix.datarecovery;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.melranix.datarecovery.Activities.SplashScreen_srk;

import app.onboarding.AgreeClickListener;
import app.onboarding.ToggleVisibilityListener;

/**
 * Launcher. The agree button shows only while the consent box is checked; once "Agreed" is
 * stored, later starts go straight on to the splash.
 */
public class WelcomeScreen_srk extends AppCompatActivity {
    public Button agreeButton;
    public CheckBox consentBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "Agreed" entry reads as false, so a first run always shows the consent screen.
        if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("Agreed", false)) {
            startActivity(new Intent(this, SplashScreen_srk.class));
            finish();
            // Returning here keeps the view lookups below from running on an activity that has no
            // layout.
            return;
        }
        setContentView(R.layout.activity_welcome);
        agreeButton = findViewById(R.id.agreeButton);
        consentBox = findViewById(R.id.cbAgree);
        // Both listeners get this activity so they can reach agreeButton and consentBox through
        // its public fields.
        consentBox.setOnCheckedChangeListener(new ToggleVisibilityListener(this));
        agreeButton.setOnClickListener(new AgreeClickListener(this));
    }
}
