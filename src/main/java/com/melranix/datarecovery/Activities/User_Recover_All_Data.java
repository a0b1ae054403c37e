/*
 * Shows the files this app has recovered in four tabs that share one container, with a native
 * banner ad loading alongside. onCreate first asks for storage access if reading is not yet
 * allowed. It then starts the ad load, wires each tab button to showTab, and adds all four
 * fragments in a single transaction. showTab and the permission callback both rely on the fields:
 * currentTab says which fragment is attached, and videoFragment is the same instance as tabs[1].
 * Permission results are handed to videoFragment.
 */
package com.melranix.datarecovery.Activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.melranix.datarecovery.R;

import app.filelist.AudioFilesFragment;
import app.filelist.DocumentTabFragment;
import app.filelist.ImageGalleryFragment;
import app.filelist.RecoverAllAdListener;
import app.filelist.VideoFragment;

/**
 * The recovered files, one tab at a time: images, videos, audio and documents. A tab change
 * detaches the old tab's fragment and attaches the new one, then tells both of the change as a
 * pager would.
 */
public class User_Recover_All_Data extends AppCompatActivity
        implements ImageGalleryFragment.OnFragmentInteractionListener, VideoFragment.FragmentInteractionListener {
    /**
     * Kept in its own field so onRequestPermissionsResult can reach the video tab directly; it is
     * also the object at tabs[1].
     */
    public final VideoFragment videoFragment = new VideoFragment();
    /**
     * The order here must match tabButtons in onCreate, because the index of a button is used as
     * an index into this array.
     */
    public final Fragment[] tabs = {new ImageGalleryFragment(), videoFragment, new AudioFilesFragment(), new DocumentTabFragment()};
    /**
     * Index into tabs of the one attached fragment; showTab reads it to know what to detach.
     */
    public int currentTab = 0;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover_all);
        // Only read access is checked, so once it is granted no request is made, even though write
        // is also listed. Request code 100 is what the video tab's result handling is tested with.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        }
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.facebook_native_banner));
        // The listener is given this activity, so the ad callbacks can reach the activity's views
        // such as adContainer.
        nativeBannerAd.setAdListener(new RecoverAllAdListener(this));
        nativeBannerAd.loadAd();

        int[] tabButtons = {R.id.tabImages, R.id.tabVideos, R.id.tabAudio, R.id.tabDocuments};
        for (int i = 0; i < tabButtons.length; i++) {
            // A per-iteration copy of i, because the lambda can only capture an effectively final
            // value.
            int tab = i;
            findViewById(tabButtons[i]).setOnClickListener(v -> showTab(tab));
        }
        // Every tab is added, as a pager's are, so each can take results; only the first keeps
        // its view.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All four go into the same container; adding them all up front lets each fragment exist
        // and take results before it is shown.
        for (Fragment tab : tabs) transaction.add(R.id.tab_container, tab);
        // Starts at 1, so only tabs[0] keeps its view, which matches currentTab = 0.
        for (int i = 1; i < tabs.length; i++) transaction.detach(tabs[i]);
        transaction.commit();
        // Only the first tab is told it is visible; the others learn it in showTab.
        tabs[currentTab].setUserVisibleHint(true);
    }

    public void showTab(int tab) {
        // Tapping the tab already shown does nothing, rather than detaching and re-attaching the
        // same fragment.
        if (tab == currentTab) return;
        // commit() only schedules the transaction on the main thread, so the hints below are set
        // before the views actually change. For example, showTab(2) from tab 0 detaches the images
        // fragment, attaches the audio one, clears the images hint, sets currentTab to 2 and marks
        // audio visible.
        getSupportFragmentManager().beginTransaction().detach(tabs[currentTab]).attach(tabs[tab]).commit();
        tabs[currentTab].setUserVisibleHint(false);
        currentTab = tab;
        tabs[tab].setUserVisibleHint(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is forwarded, whatever its request code; the video fragment decides what to
        // do with it.
        videoFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
