/*
 * Feeds a GridView from a caller-owned list of ImageItem objects, decoding each thumbnail from the
 * item's path whenever a cell is bound. The selected flag lives on the item itself, so a mark
 * survives cell recycling and getSelectedItems can collect marks by scanning the list.
 */
package app.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.melranix.datarecovery.R;

import java.util.ArrayList;

import app.model.ImageItem;

/**
 * One grid cell per image; tapping a cell marks or unmarks it.
 */
public class ImageGalleryAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<ImageItem> images;

    public ImageGalleryAdapter(Context context, ArrayList<ImageItem> images) {
        this.context = context;
        this.images = images;
    }

    /**
     * Builds a new list in grid order on each call; it is empty when nothing is marked.
     */
    public ArrayList<ImageItem> getSelectedItems() {
        ArrayList<ImageItem> selected = new ArrayList<>();
        for (ImageItem image : images) {
            if (image.selected) selected.add(image);
        }
        return selected;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is, so every view below is reset to show the current
        // position.
        View cell = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_thumb, parent, false);
        ImageItem image = images.get(position);
        CheckBox mark = cell.findViewById(R.id.cb_select);
        mark.setChecked(image.selected);
        // A sample size of 4 shrinks each side by four, so a 4000 by 3000 photo decodes to about
        // 1000 by 750.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A reduced copy is enough for a grid cell.
        options.inSampleSize = 4;
        ((ImageView) cell.findViewById(R.id.iv_thumb)).setImageBitmap(BitmapFactory.decodeFile(image.path, options));
        // Replaces any listener left from the cell's previous item, so a tap toggles the image
        // bound now.
        cell.setOnClickListener(v -> {
            image.selected = !image.selected;
            mark.setChecked(image.selected);
        });
        return cell;
    }
}
