/*
 * Shows recovered images in a grid. onCreateView builds a Google interstitial, binds an adapter to
 * the images list, starts the scan animation and runs ImageScanTask with "restored". ImageScanTask
 * reports back through a ScanResultHandler that fills images in place and stops the animation.
 * deleteFiles removes the chosen files, asks the media scanner to rescan each one, and then
 * restarts the host activity. onAttach rejects any host that does not implement
 * OnFragmentInteractionListener.
 */
package app.filelist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.adapter.ImageGalleryAdapter;
import app.model.ImageItem;
import app.restore.ImageScanTask;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.melranix.datarecovery.R;

import java.io.File;
import java.util.ArrayList;

public class ImageGalleryFragment extends Fragment {

    /**
     * The same list instance is shared with galleryAdapter and refilled by ScanResultHandler, so
     * it must not be reassigned.
     */
    public ArrayList<ImageItem> images = new ArrayList<>();
    public GridView gallery;
    public ImageGalleryAdapter galleryAdapter;
    public TextView itemCountText;
    public ImageView scanAnimView;
    public Button deleteButton;
    public CheckBox checkBox;
    public InterstitialAd googleInterstitial;

    public ImageGalleryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The interface has no methods, so this check only enforces the host's type and throws
        // RuntimeException during attach otherwise.
        if (!(context instanceof ImageGalleryFragment.OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.userfragment_image_tap_user, container, false);

        googleInterstitial = new InterstitialAd(getActivity());
        googleInterstitial.setAdUnitId(getResources().getString(R.string.Google_interstitial));
        googleInterstitial.setAdListener(new GalleryAdListener(this));

        loadAdRequest();
        // Created on the main thread inside onCreateView, so its messages are handled on the UI
        // thread where the views can be touched.
        ScanResultHandler scanResultHandler = new ScanResultHandler(this);

        gallery = view.findViewById(R.id.gvGallery);

        galleryAdapter = new ImageGalleryAdapter(getContext(), images);
        gallery.setAdapter(galleryAdapter);

        itemCountText = view.findViewById(R.id.tvItems);
        scanAnimView = view.findViewById(R.id.iv_start_scan_anim);
        scanAnimView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scan_animation));
        // Started only after itemCountText and scanAnimView are assigned, because the handler uses
        // both as soon as results arrive.
        new ImageScanTask(scanResultHandler).execute(new String[]{"restored"});
        deleteButton = view.findViewById(R.id.action_delete);
        checkBox = view.findViewById(R.id.cbPic);
        deleteButton.setOnClickListener(new GalleryDeleteClickListener(this));
        return view;
    }

    public void deleteFiles(ArrayList<ImageItem> paths) {
        for (int i = 0; i < paths.size(); i++) {
            File f = new File(paths.get(i).path);
            // Only files whose delete returned true are rescanned; failed deletes are skipped
            // without notice.
            if (f.delete()) {
                try {
                    // Each broadcast is wrapped on its own, so a failure for one file does not
                    // stop the loop.
                    getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The launching intent is read before finish so the same activity can be started again
        // with it.
        Intent intent = getActivity().getIntent();
        getActivity().finish();
        // Restart the activity through the fragment's host
        // Throws when the fragment is detached, after the deletes have already happened.
        startActivity(intent);
    }

    /**
     * Each call builds a fresh AdRequest and loads it into googleInterstitial, which must already
     * have its ad unit set.
     */
    public void loadAdRequest() {
        AdRequest adRequest = new AdRequest.Builder().build();
        googleInterstitial.loadAd(adRequest);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface OnFragmentInteractionListener {
    }
}
