/*
 * Runs when the document delete dialog is confirmed. It deletes each selected file and broadcasts
 * a media scan for each one deleted. It then refreshes the fragment by detaching and reattaching
 * it and starts a new DocumentScanTask. The loop counter is the fragment's own itemCount field,
 * and foundFiles is the list the task refills.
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

import app.model.MediaItem;

public class ListDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ListDeleteClickListener owner;

    public ListDeleteConfirmListener(@NonNull ListDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.owner.scanStarted = false;

        ArrayList<MediaItem> mediaItems = owner.owner.adapter.getSelectedItems();

        // Walks the selection in order. displayName is used as the file path, so it must hold a
        // full path for delete to find the file.
        for (owner.owner.itemCount = 0; owner.owner.itemCount < mediaItems.size(); owner.owner.itemCount++) {
            owner.owner.foundFiles.add(new MediaItem(mediaItems.get(owner.owner.itemCount).displayName, false));
            File file = new File(mediaItems.get(owner.owner.itemCount).displayName);
            if (file.delete()) {
                try {
                    Context context = owner.owner.getContext();
                    context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        // Emptied before being handed to the scan task, so the task fills it starting from an
        // empty list.
        owner.owner.foundFiles.clear();

        FragmentTransaction ft = owner.owner.getFragmentManager() != null
                ? owner.owner.getFragmentManager().beginTransaction() : null;
        if (ft != null) {
            ft.detach(owner.owner);
            ft.attach(owner.owner);
            ft.commit();
        }
        // A new pool discards item views recycled under the earlier adapter.
        owner.owner.recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        DocumentScanTask fileScannerTask = new DocumentScanTask(owner.owner, owner.owner.getContext(), owner.owner.foundFiles);
        // The task gets the fragment, its context and the shared list, and runs with no string
        // arguments.
        fileScannerTask.execute(new String[0]);
    }
}
