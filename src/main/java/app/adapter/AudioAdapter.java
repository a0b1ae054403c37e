/*
 * Binds AudioItem objects to MarkableRowAdapter's shared rows. The row text is the item's name
 * field, and the check mark reads and writes its selected flag, so taps in the list decide what
 * getSelectedItems later returns.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

import app.model.AudioItem;

/**
 * One row per audio file with its file name.
 */
public class AudioAdapter extends MarkableRowAdapter<AudioItem> {
    public AudioAdapter(Context context, ArrayList<AudioItem> audioItems, Activity activity) {
        super(context, audioItems);
    }

    @Override
    public String nameOf(AudioItem item) {
        return item.name;
    }

    @Override
    public boolean isMarked(AudioItem item) {
        return item.selected;
    }

    @Override
    public void setMarked(AudioItem item, boolean marked) {
        item.selected = marked;
    }
}
