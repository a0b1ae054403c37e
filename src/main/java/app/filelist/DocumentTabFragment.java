/*
 * Document tab that lists found document files in a one-column grid. The first time the tab
 * becomes visible, it empties the shared static foundFiles and starts a DocumentScanTask. That
 * task fills the list and then sets its own adapter on the static recyclerView. onCreateView also
 * loads a Facebook interstitial and wires the delete button to ListDeleteClickListener.
 */
package app.filelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FileListAdapter;
import app.model.MediaItem;

import com.melranix.datarecovery.R;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

public class DocumentTabFragment extends Fragment {

    public RecyclerView.LayoutManager layoutManager;
    /**
     * Static so DocumentScanTask can reach it; it refers to the view created by the most recent
     * onCreateView of any instance.
     */
    public static RecyclerView recyclerView;
    public FileListAdapter adapter;
    /**
     * Static and written by DocumentScanTask once for each row it adds.
     */
    public static MediaItem selectedFile;
    public InterstitialAd interstitialAd;
    public int itemCount = 0;
    public boolean scanStarted = false;
    public Button deleteButton;
    public CheckBox picCheckBox;

    public DocumentTabFragment() {

    }

    /**
     * Filled only by DocumentScanTask.addFileFromCursor, and emptied before each scan starts.
     */
    public static ArrayList<MediaItem> foundFiles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_document__tab, container, false);
        recyclerView = view.findViewById(R.id.recycler_view1);
        // A span count of 1 turns the grid into a single-column list.
        layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        // This adapter is not set on recyclerView here; the list stays empty until the scan's
        // onPostExecute sets its own adapter.
        adapter = new FileListAdapter(getContext(), foundFiles, getActivity());
        deleteButton = view.findViewById(R.id.action_delete);
        picCheckBox = view.findViewById(R.id.cbPic);

        // Loaded here and left on the fragment; nothing in this class shows it.
        interstitialAd = new InterstitialAd(getContext(), getString(R.string.facebook_interstitial));

        interstitialAd.loadAd();

        // The listener gets the fragment itself, so it can read deleteButton, picCheckBox and the
        // other public fields.
        deleteButton.setOnClickListener(new ListDeleteClickListener(this));
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The scan starts at most once per fragment instance. scanStarted is set only once isVisible()
        // holds and the tab is visible, so earlier calls leave it able to start later.
        if (this.isVisible() && isVisibleToUser) {
            if (!scanStarted) {
                foundFiles.clear();
                new DocumentScanTask(DocumentTabFragment.this, getContext(), foundFiles).execute(new String[0]);

            }
            scanStarted = true;
        }
    }


}
