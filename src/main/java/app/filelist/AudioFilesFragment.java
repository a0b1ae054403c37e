/*
 * The delete listeners reach straight into this fragment's public fields (adapter, audioItems,
 * recyclerView, isDeleting) and call loadAudioFiles again after a delete, so these fields are
 * shared state. onCreateView sets up the recycler and a placeholder adapter, then calls
 * loadAudioFiles. That method queries MediaStore, builds one AudioItem per row and installs a new
 * AudioAdapter. An interstitial ad is created and loaded while the view is built, and the delete
 * button is wired to AudioDeleteClickListener.
 */
package app.filelist;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melranix.datarecovery.R;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

import app.adapter.AudioAdapter;
import app.model.AudioItem;
import app.storage.AudioFolder;

/**
 * Audio tab: a one-column list of the audio files directly inside AudioFolder.directory, read from
 * MediaStore when the view is created.
 */
public class AudioFilesFragment extends Fragment {
    public RecyclerView recyclerView;
    public AudioAdapter adapter;
    /**
     * Replaced by a new list on each loadAudioFiles call, so anything holding the old reference
     * keeps the previous list.
     */
    public ArrayList<AudioItem> audioItems = new ArrayList<>();
    /**
     * Holds the last row built by loadAudioFiles.
     */
    public AudioItem currentItem;
    public InterstitialAd interstitialAd;

    public RecyclerView.LayoutManager layoutManager;
    public Button deleteButton;
    /**
     * Set to false by AudioDeleteConfirmListener when a delete is confirmed.
     */
    public boolean isDeleting;
    public CheckBox checkBox;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            getArguments().getString("param2");
        }
    }


    /**
     * Must run after onCreateView has set recyclerView and while the fragment has a context. A
     * null cursor leaves audioItems empty and keeps the previous adapter on the recycler.
     */
    public void loadAudioFiles() {
        audioItems = new ArrayList<AudioItem>();
        Uri audioUri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        final String[] projection = {
                android.provider.MediaStore.Audio.Media.DATA,
                android.provider.MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.ARTIST
        };
        String path = AudioFolder.directory;
        // Files directly inside the folder, not in its subfolders
        String selection = MediaStore.Audio.Media.DATA + " LIKE ? AND " +
                MediaStore.Audio.Media.DATA + " NOT LIKE ? ";
        String[] selectionArgs = new String[2];
        // With a folder of /sdcard/Rec, /sdcard/Rec/a.mp3 matches this pattern.
        // /sdcard/Rec/x/b.mp3 also matches it, but the NOT LIKE pattern %/sdcard/Rec/%/% then
        // excludes it, because it has two more slashes after the folder.
        selectionArgs[0] = "%" + path + "%";
        selectionArgs[1] = "%" + path + "/%/%";
        Context context = getContext();
        // Columns come back in projection order, so index 0 is DATA, 1 is ALBUM and 2 is ARTIST,
        // as read below.
        Cursor cursor = context.getContentResolver().query(audioUri, projection, selection, selectionArgs, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String album, name, artist;
                // A row that throws, such as one with a null DATA path, is logged and skipped
                // without ending the loop.
                try {
                    String path1 = cursor.getString(0);
                    currentItem = new AudioItem(path1, false);
                    album = cursor.getString(1);
                    artist = cursor.getString(2);
                    // The name is the text after the last slash: /music/a.mp3 gives a.mp3. With no
                    // slash, lastIndexOf returns -1 and the whole path is kept.
                    name = path1.substring(path1.lastIndexOf("/") + 1);
                    currentItem.name = name;
                    currentItem.album = album;
                    currentItem.artist = artist;
                    currentItem.path = path1;
                    Log.e("Name :" + name, " Album :" + album);
                    Log.e("Path :" + path1, " Artist :" + artist);
                    audioItems.add(currentItem);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            cursor.close();

            // A new adapter is needed because audioItems was replaced by a new list at the top of
            // this method.
            adapter = new AudioAdapter(getContext(), audioItems, getActivity());
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio_tab, container, false);
        interstitialAd = new InterstitialAd(getContext(), getString(R.string.facebook_interstitial));
        interstitialAd.loadAd();
        recyclerView = view.findViewById(R.id.recycler_view1);
        layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        // Set before loadAudioFiles so that adapter is non-null even when the query returns no
        // cursor; the delete listener reads it.
        adapter = new AudioAdapter(getContext(), audioItems, getActivity());

        deleteButton = view.findViewById(R.id.action_delete);
        checkBox = view.findViewById(R.id.cbPic);
        // Runs after recyclerView is assigned, which loadAudioFiles requires. The query runs on
        // the main thread while the view is being created.
        loadAudioFiles();
        interstitialAd = new InterstitialAd(getContext(), getString(R.string.facebook_interstitial));
        interstitialAd.loadAd();
        deleteButton.setOnClickListener(new AudioDeleteClickListener(this));
        return view;
    }
}
