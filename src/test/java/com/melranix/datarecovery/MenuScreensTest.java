/*
 * Tests the screens a user passes through before any scan: welcome, splash, the main menu, the
 * recover options and the quit screen. Each test builds the activity and presses its buttons by
 * view id. It reads the next started activity through next(), which consumes that intent, so calls
 * alternate with clicks. Feedback dialogs are filled and submitted by submitFeedback, which checks
 * the thank-you toast and that the dialog closed.
 */
package com.melranix.datarecovery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.melranix.datarecovery.Activities.Audio_files_act;
import com.melranix.datarecovery.Activities.Image_Scanner_Activity;
import com.melranix.datarecovery.Activities.MainActivity;
import com.melranix.datarecovery.Activities.Quit_Activity;
import com.melranix.datarecovery.Activities.RecoverOptions;
import com.melranix.datarecovery.Activities.SplashScreen_srk;
import com.melranix.datarecovery.Activities.User_Recover_All_Data;
import com.melranix.datarecovery.Activities.Video_Scanner_activity;

import app.AppTestBase;
import app.storage.Permissions;

public class MenuScreensTest extends AppTestBase {
    /**
     * Pops the next started intent, so calling it twice in a row reads two different starts; null
     * means nothing was started.
     */
    private static Class<?> next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Turns a missing class into a test failure.
            throw new AssertionError(e);
        }
    }

    @Test
    public void consentBoxShowsAndHidesAgreeButton() {
        WelcomeScreen_srk welcome = Robolectric.buildActivity(WelcomeScreen_srk.class).setup().get();
        // performClick toggles the box; the agree button's visibility follows the checked state
        // both ways.
        welcome.consentBox.performClick();
        assertEquals(View.VISIBLE, welcome.agreeButton.getVisibility());
        welcome.consentBox.performClick();
        assertEquals(View.GONE, welcome.agreeButton.getVisibility());
    }

    @Test
    public void agreeStoresConsentAndLaterStartsSkipWelcome() {
        WelcomeScreen_srk welcome = Robolectric.buildActivity(WelcomeScreen_srk.class).setup().get();
        welcome.consentBox.performClick();
        welcome.agreeButton.performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("Agreed", false));
        assertEquals(SplashScreen_srk.class, next(welcome));
        assertTrue(welcome.isFinishing());

        // The "Agreed" flag stored above is still there, so a second launch forwards to the splash
        // at once.
        WelcomeScreen_srk again = Robolectric.buildActivity(WelcomeScreen_srk.class).setup().get();
        assertEquals(SplashScreen_srk.class, next(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void splashShowsLoadedInterstitialAndOpensMainWhenItCloses() {
        SplashScreen_srk splash = Robolectric.buildActivity(SplashScreen_srk.class).setup().get();
        // Lets the interstitial load finish before the check below.
        idle();
        assertTrue(splash.googleInterstitial.isLoaded());
        // After SPLASH_WAIT_MS, the shown interstitial's close leads to MainActivity.
        idleFor(SplashScreen_srk.SPLASH_WAIT_MS);
        assertEquals(MainActivity.class, next(splash));
    }

    @Test
    public void splashWithoutLoadedInterstitialOpensMainAtOnce() {
        // Only create() runs, so no interstitial has loaded; running the SplashTask directly then
        // opens MainActivity at once.
        SplashScreen_srk splash = Robolectric.buildActivity(SplashScreen_srk.class).create().get();
        new SplashScreen_srk.SplashTask(splash).run();
        assertEquals(MainActivity.class, next(splash));
    }

    @Test
    public void mainMenuAsksPermissionsDrawsAdAndOpensScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu asks for exactly the set in Permissions.permissions, in that order.
        assertArrayEquals(Permissions.permissions, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        idle();
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.native_ad_container)).getChildCount());

        main.findViewById(R.id.btnRecover).performClick();
        assertEquals(RecoverOptions.class, next(main));
        main.findViewById(R.id.btnRecovered).performClick();
        assertEquals(User_Recover_All_Data.class, next(main));
        // Back does not simply close the menu; it opens the quit screen.
        main.onBackPressed();
        assertEquals(Quit_Activity.class, next(main));

        main.findViewById(R.id.btnFeedback).performClick();
        submitFeedback();
    }

    private static void submitFeedback() {
        // The feedback dialog is the latest one shown; the text must be set before submit.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etFeedback)).setText("works");
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Thanks for sharing your Feedback", ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void recoverOptionsOpenEachScanner() {
        RecoverOptions options = Robolectric.buildActivity(RecoverOptions.class).setup().get();
        options.findViewById(R.id.btnPhotos).performClick();
        assertEquals(Image_Scanner_Activity.class, next(options));
        options.findViewById(R.id.btnVideos).performClick();
        assertEquals(Video_Scanner_activity.class, next(options));
        options.findViewById(R.id.btnAudio).performClick();
        assertEquals(Audio_files_act.class, next(options));
    }

    @Test
    public void quitDrawsAdTakesFeedbackAndLeavesOrStays() {
        Quit_Activity quit = Robolectric.buildActivity(Quit_Activity.class).setup().get();
        idle();
        assertEquals(1, ((ViewGroup) quit.findViewById(R.id.native_ad_container)).getChildCount());
        quit.findViewById(R.id.btnFeedback).performClick();
        submitFeedback();

        // Stay finishes the quit screen without starting any other activity.
        quit.findViewById(R.id.btnStay).performClick();
        assertTrue(quit.isFinishing());
        assertNull(next(quit));

        // A fresh instance, because the first one is already finishing.
        Quit_Activity leaving = Robolectric.buildActivity(Quit_Activity.class).setup().get();
        leaving.findViewById(R.id.btnExit).performClick();
        assertTrue(leaving.isFinishing());
    }
}
