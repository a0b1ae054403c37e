/*
 * Runs when the audio delete dialog is confirmed. It deletes each selected file from disk, asks
 * the media scanner to rescan each deleted path, and trims the selection, the adapter and the
 * fragment's list as it goes. Afterwards it clears the fragment's list, reloads it from MediaStore
 * through loadAudioFiles, and detaches and reattaches the fragment so its views are rebuilt.
 */
package app.filelist;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import app.model.AudioItem;

public class AudioDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final AudioDeleteClickListener clickListener;

    public AudioDeleteConfirmListener(@NonNull AudioDeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        clickListener.fragment.isDeleting = false;

        ArrayList<AudioItem> audioItems = clickListener.fragment.adapter.getSelectedItems();
        // From the last item back, so removing item i leaves those still to delete in place.
        for (int i = audioItems.size() - 1; i >= 0; i--) {
            File file = new File(audioItems.get(i).path);
            if (file.delete()) {
                try {
                    Context context = clickListener.fragment.getContext();
                    // The scan broadcast tells the media scanner the file is gone, so MediaStore
                    // can drop its row before the query in loadAudioFiles runs.
                    context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                // Index i is removed from both the selection and the fragment's list. Errors here
                // are caught per item, so the loop still moves on to the next lower index.
                audioItems.remove(i);
                clickListener.fragment.adapter.notifyItemRemoved(i);
                clickListener.fragment.audioItems.remove(i);
                clickListener.fragment.adapter.notifyDataSetChanged();
                // notify needs the list's monitor, hence the synchronized block; it wakes one
                // thread waiting on that list, if any.
                synchronized (clickListener.fragment.audioItems) {
                    clickListener.fragment.audioItems.notify();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        clickListener.fragment.audioItems.clear();
        // A fresh view pool drops item views recycled under the old adapter before the reload
        // installs a new one.
        clickListener.fragment.recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        clickListener.fragment.loadAudioFiles();
        FragmentTransaction ft = clickListener.fragment.getFragmentManager() != null
                ? clickListener.fragment.getFragmentManager().beginTransaction() : null;
        if (ft != null) {
            ft.detach(clickListener.fragment);
            ft.attach(clickListener.fragment);
            ft.commit();
        }
    }
}
