package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melranix.datarecovery.R;

import java.util.ArrayList;

import app.model.MediaItem;

/**
 * One row per document with its title; tapping a row marks or unmarks it (MediaItem.hidden holds the mark).
 */
public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.Holder> {
    public final Context context;
    public final ArrayList<MediaItem> files;

    public FileListAdapter(Context context, ArrayList<MediaItem> files, Activity activity) {
        this.context = context;
        this.files = files;
    }

    public ArrayList<MediaItem> getSelectedItems() {
        ArrayList<MediaItem> selected = new ArrayList<>();
        for (MediaItem item : files) {
            if (item.hidden) selected.add(item);
        }
        return selected;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_file, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MediaItem item = files.get(position);
        holder.name.setText(item.title != null ? item.title : item.displayName);
        holder.mark.setChecked(item.hidden);
        holder.itemView.setOnClickListener(v -> {
            item.hidden = !item.hidden;
            holder.mark.setChecked(item.hidden);
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final CheckBox mark;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            mark = itemView.findViewById(R.id.cb_select);
        }
    }
}
