/*
 * Drives a RecyclerView over a caller-owned list, inflating one item_file row per item and
 * delegating label and mark access to the three abstract methods. Marks are stored on the items,
 * not in the views, so a recycled holder is rebound from the data and getSelectedItems collects
 * them by scanning the list in order.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melranix.datarecovery.R;

import java.util.ArrayList;

/**
 * One row per item with its name and mark; tapping a row marks or unmarks it. Subclasses say
 * where an item keeps its name and its mark.
 */
public abstract class MarkableRowAdapter<T> extends RecyclerView.Adapter<MarkableRowAdapter.Holder> {
    public final Context context;
    public final ArrayList<T> items;

    public MarkableRowAdapter(Context context, ArrayList<T> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Called on every bind to fill the row's text.
     */
    public abstract String nameOf(T item);

    public abstract boolean isMarked(T item);

    /**
     * Called only from a row tap, with the negation of isMarked; the check box is then refreshed
     * from isMarked again.
     */
    public abstract void setMarked(T item, boolean marked);

    public ArrayList<T> getSelectedItems() {
        ArrayList<T> selected = new ArrayList<>();
        for (T item : items) {
            if (isMarked(item)) selected.add(item);
        }
        return selected;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_file, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        T item = items.get(position);
        holder.name.setText(nameOf(item));
        holder.mark.setChecked(isMarked(item));
        // Captures this item rather than the position and replaces the holder's earlier listener,
        // so a recycled row toggles only its current item.
        holder.itemView.setOnClickListener(v -> {
            setMarked(item, !isMarked(item));
            holder.mark.setChecked(isMarked(item));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the row's text view and check box so binding does no view lookups.
     */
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
