/*
 * Binds MediaItem objects to MarkableRowAdapter rows, reading and toggling each item's selected
 * flag so getSelectedItems reflects taps. The label falls back to displayName only when title is
 * null, so an empty title still shows as an empty row.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

import app.model.MediaItem;

/**
 * One row per document with its title, or its path when it has none.
 */
public class FileListAdapter extends MarkableRowAdapter<MediaItem> {
    public FileListAdapter(Context context, ArrayList<MediaItem> files, Activity activity) {
        super(context, files);
    }

    @Override
    public String nameOf(MediaItem item) {
        return item.title != null ? item.title : item.displayName;
    }

    @Override
    public boolean isMarked(MediaItem item) {
        return item.selected;
    }

    @Override
    public void setMarked(MediaItem item, boolean marked) {
        item.selected = marked;
    }
}
