/*
 * RecyclerView adapter for constellation rows in item_constellation. Each row shows an image
 * resource, a name and a date range. The list starts empty and is swapped in whole by setItems,
 * which redraws every row. Holder caches the three views so binding only sets their values.
 */
package com.ralterix.bc.largeread.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.largeread.R;
import com.ralterix.bc.largeread.model.ConstellationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Constellation rows: picture, name and date range. The list is set through setItems.
 */
public class XingAdapter extends RecyclerView.Adapter<XingAdapter.Holder> {
    private final Context context;
    /**
     * Starts empty so getItemCount works before setItems is first called.
     */
    private List<ConstellationItem> items = new ArrayList<>();

    public XingAdapter(Context context) {
        this.context = context;
    }

    /**
     * The given list is kept by reference, not copied, and replaces the old one whole.
     */
    public void setItems(List<ConstellationItem> list) {
        items = list;
        // Rebinds every row, since the whole list may differ from the last one.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_constellation, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ConstellationItem item = items.get(position);
        // getImage is used as a drawable resource id.
        holder.image.setImageResource(item.getImage());
        holder.name.setText(item.getName());
        holder.date.setText(item.getDate());
    }

    @Override
    public int getItemCount() {
        // Unlike TextAdapter, there is no null check here; items is assumed non-null.
        return items.size();
    }

    /**
     * Looks up the three row views once, so binds only set values.
     */
    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView date;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.constellation_image);
            name = itemView.findViewById(R.id.constellation_name);
            date = itemView.findViewById(R.id.constellation_date);
        }
    }
}
