/*
 * VideoThumbnailTask fills the grid. It reads the folder, appends to videoItems and sets its own
 * adapter on the static recyclerView. The task starts the first time setUserVisibleHint reports
 * the tab visible, and videosLoaded keeps later hints from starting another one. reloadVideos
 * deletes the marked entries from disk, clears videoItems and starts the same task again.
 */
package app.filelist;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melranix.datarecovery.R;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

import app.adapter.VideoAdapter;
import app.model.MediaFile;

/**
 * Video tab: a two-column grid built from VideoFolder.directory and loaded the first time the tab
 * becomes visible. The host context must implement FragmentInteractionListener.
 */
public class VideoFragment extends Fragment {
    /**
     * Static so VideoThumbnailTask can reach it without a fragment reference. It holds whichever
     * view the latest onCreateView found.
     */
    public static RecyclerView recyclerView;
    public VideoAdapter adapter;

    public RecyclerView.LayoutManager layoutManager;

    public Button deleteButton;
    public CheckBox checkBox;
    public InterstitialAd interstitialAd;
    public String selectedPath;
    /**
     * Set once a load has been started and never reset in this class, so setUserVisibleHint starts
     * at most one load per fragment instance.
     */
    public boolean videosLoaded = false;
    /**
     * Shared with every VideoThumbnailTask started here; each task appends to this same list.
     */
    public ArrayList<MediaFile> videoItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_fragment_video_tap, container, false);
        // Initializes the ad SDK before the interstitial is created.
        AudienceNetworkAds.initialize(getContext());
        interstitialAd = new InterstitialAd(getContext(), getString(R.string.facebook_interstitial));
        interstitialAd.loadAd();

        recyclerView = view.findViewById(R.id.recycler_view1);
        layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // This adapter is not put on the recycler; the grid gets the task's adapter in
        // VideoThumbnailTask.onPostExecute.
        adapter = new VideoAdapter(getContext(), videoItems, getActivity());

        deleteButton = view.findViewById(R.id.action_delete);
        checkBox = view.findViewById(R.id.cbPic);
        deleteButton.setOnClickListener(new VideoTabDeleteClickListener(this));
        return view;
    }

    /**
     * Each path in selectedFiles must name a directory. Its listing is walked by index, and file i
     * is deleted when videoItems entry i is marked, so the listing order and the videoItems order
     * must line up. For example, with listing [a.mp4, b.mp4] and entry 1 marked, b.mp4 is deleted.
     */
    public void reloadVideos(ArrayList<MediaFile> selectedFiles) {
        for (int k = 0; k < selectedFiles.size(); k++) {
            String dir = selectedFiles.get(k).path;
            File file = new File(dir);
            File[] files = null;
            if (file.isDirectory()) files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (videoItems.get(i).selected) {
                    selectedPath = files[i].getPath();
                    // Unmarked once deleted, so a later pass over the shorter listing deletes
                    // no other file.
                    videoItems.get(i).selected = false;
                    File selectedFile = new File(selectedPath);
                    if (selectedFile.delete()) {
                        try {
                            Context context = getContext();
                            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(selectedFile)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Every listed file, deleted or not, is also appended to videoItems; the list is
                // cleared further down before the reload.
                videoItems.add(new MediaFile(files[i].getPath(), false));
            }
        }
        // Detach and re-attach the fragment to refresh its views
        FragmentTransaction ft = getFragmentManager() != null ? getFragmentManager().beginTransaction() : null;
        if (ft != null) {
            ft.detach(this);
            ft.attach(this);
            ft.commit();
        }
        // A new pool discards item views recycled under the earlier adapter.
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // Cleared before the task refills the list, not after it may already have done so.
        videoItems.clear();
        // Started without touching videosLoaded. The task appends to videoItems and then replaces
        // the recycler's adapter.
        VideoThumbnailTask task = new VideoThumbnailTask(getContext(), videoItems);
        task.execute(new String[0]);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checked at attach time, so a host of the wrong type fails at once with a message that
        // names it.
        if (!(context instanceof FragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement FragmentInteractionListener");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 100 is handled. Each denied entry shows its own long toast, so two
        // denied permissions show it twice.
        switch (requestCode) {
            case 100:
                for (int i = 0; i < grantResults.length; i++)
                    if ((grantResults.length <= 0 || grantResults[i] != PackageManager.PERMISSION_GRANTED)) {
                        Toast.makeText(getContext(), "The app was not allowed to read or write to your storage. Hence, it cannot function properly. Please consider granting it this permission", Toast.LENGTH_LONG).show();
                    }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false until the view is created and shown, so a hint that arrives earlier
        // starts nothing.
        if (this.isVisible() && isVisibleToUser) {
            if (!videosLoaded) {
                VideoThumbnailTask task = new VideoThumbnailTask(getContext(), videoItems);
                task.execute(new String[0]);
            }
            // Set even when no task was started by this call, so only the first visible hint ever
            // starts a load.
            videosLoaded = true;
        }
    }


    /**
     * A marker interface with no methods; onAttach requires the host context to implement it.
     */
    public interface FragmentInteractionListener {
    }

}
