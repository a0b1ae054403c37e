/*
 * Starts the app through the package manager's launch intent rather than naming an activity. It
 * resolves the intent's class by name and builds that activity with the intent. It then checks
 * that the welcome screen comes up with its agree button hidden.
 */
package com.melranix.datarecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.AppTestBase;

/** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
public class AppStartTest extends AppTestBase {
    @Test
    public void launcherOpensWelcomeScreen() throws Exception {
        // Null would mean the manifest declares no launcher activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(screen instanceof WelcomeScreen_srk);
        // The box starts unchecked, so the agree button starts hidden.
        assertEquals(View.GONE, ((WelcomeScreen_srk) screen).agreeButton.getVisibility());
        System.out.println("The app started on " + screen.getClass().getSimpleName()
                + ": the consent box, with the Agree button hidden until it is checked.");
    }
}
