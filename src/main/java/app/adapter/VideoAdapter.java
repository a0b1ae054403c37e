/*
 * Shows MediaFile videos in a RecyclerView using item_thumb cells, where a tap flips the file's
 * selected flag and the check box follows it. A thumbnail is cached on its MediaFile once it has
 * been made, and getSelectedFiles collects marks by scanning the shared list.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melranix.datarecovery.R;

import java.util.ArrayList;

import app.model.MediaFile;

/**
 * One cell per video with its thumbnail; tapping a cell marks or unmarks it.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder> {
    public final Context context;
    public final ArrayList<MediaFile> videos;

    public VideoAdapter(Context context, ArrayList<MediaFile> videos, Activity activity) {
        this.context = context;
        this.videos = videos;
    }

    /**
     * Builds a new list in display order on each call; it is empty when nothing is marked.
     */
    public ArrayList<MediaFile> getSelectedFiles() {
        ArrayList<MediaFile> selected = new ArrayList<>();
        for (MediaFile video : videos) {
            if (video.selected) selected.add(video);
        }
        return selected;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_thumb, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MediaFile video = videos.get(position);
        // Made once from the video itself when the list did not bring one.
        if (video.thumbnail == null && video.thumbPath != null) {
            // Runs on the main thread during binding; if extraction gives null, the check repeats
            // on the next bind.
            video.thumbnail = ThumbnailUtils.createVideoThumbnail(video.thumbPath, MediaStore.Images.Thumbnails.MINI_KIND);
        }
        // With neither a thumbnail nor a path this sets null, which clears any image a recycled
        // holder still shows.
        holder.thumb.setImageBitmap(video.thumbnail);
        holder.mark.setChecked(video.selected);
        // Replaces the recycled holder's earlier listener so the tap toggles this video.
        holder.itemView.setOnClickListener(v -> {
            video.selected = !video.selected;
            holder.mark.setChecked(video.selected);
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView thumb;
        public final CheckBox mark;

        public Holder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.iv_thumb);
            mark = itemView.findViewById(R.id.cb_select);
        }
    }
}
