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

import app.model.AudioItem;

/**
 * One row per audio file with its name; tapping a row marks or unmarks it.
 */
public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.Holder> {
    public final Context context;
    public final ArrayList<AudioItem> audioItems;

    public AudioAdapter(Context context, ArrayList<AudioItem> audioItems, Activity activity) {
        this.context = context;
        this.audioItems = audioItems;
    }

    public ArrayList<AudioItem> getSelectedItems() {
        ArrayList<AudioItem> selected = new ArrayList<>();
        for (AudioItem item : audioItems) {
            if (item.selected) selected.add(item);
        }
        return selected;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_file, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AudioItem item = audioItems.get(position);
        holder.name.setText(item.name);
        holder.mark.setChecked(item.selected);
        holder.itemView.setOnClickListener(v -> {
            item.selected = !item.selected;
            holder.mark.setChecked(item.selected);
        });
    }

    @Override
    public int getItemCount() {
        return audioItems.size();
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
