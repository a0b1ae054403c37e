/*
 * Called on each checked-state change of the checkbox it is registered on, and sets
 * screen.agreeButton to VISIBLE when checked or to GONE when unchecked. GONE takes the button out
 * of layout as well as hiding it, so an unchecked box leaves no empty space where the button was.
 */
package app.onboarding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.melranix.datarecovery.WelcomeScreen_srk;

/**
 * Shows the welcome screen's agree button only while the checkbox is checked.
 */
public class ToggleVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final WelcomeScreen_srk screen;

    public ToggleVisibilityListener(@NonNull WelcomeScreen_srk screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        screen.agreeButton.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
