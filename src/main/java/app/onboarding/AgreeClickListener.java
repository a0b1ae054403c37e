/*
 * When the welcome screen's agree button is clicked, saves Agreed = true in the default shared
 * preferences, starts SplashScreen_srk and finishes the welcome screen.
 */
package app.onboarding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.annotation.NonNull;

import com.melranix.datarecovery.Activities.SplashScreen_srk;
import com.melranix.datarecovery.WelcomeScreen_srk;

/**
 * Stores the agreement and opens the splash screen.
 */
public class AgreeClickListener implements View.OnClickListener {

    public final WelcomeScreen_srk screen;

    public AgreeClickListener(@NonNull WelcomeScreen_srk screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor userDetails =
                PreferenceManager.getDefaultSharedPreferences(screen.getApplicationContext()).edit();
        // Stored under the key "Agreed" in the default preferences file; any code that checks it
        // must read the same key from the same file.
        userDetails.putBoolean("Agreed", true);
        userDetails.apply();
        userDetails.commit();

        screen.startActivity(new Intent(screen, SplashScreen_srk.class));
        // finish() removes the welcome screen, so Back from the splash screen does not return to
        // it.
        screen.finish();
    }
}
