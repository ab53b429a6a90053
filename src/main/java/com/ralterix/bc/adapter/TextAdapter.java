/*
 * Base RecyclerView adapter that inflates item_text for every row and fills its single TextView.
 * The text comes from what a subclass's textOf returns for the item at that position. Subclasses
 * may override onBindViewHolder to add behaviour, calling super first so the text is still set.
 */
package com.ralterix.bc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.largeread.R;

import java.util.List;

/**
 * Shows each item as one text row (layout item_text); subclasses say what the text is.
 */
abstract class TextAdapter<T> extends RecyclerView.Adapter<TextAdapter.Holder> {
    protected final Context context;
    /**
     * Held by reference, not copied, so changes the caller makes show only once the caller
     * notifies the adapter.
     */
    protected final List<T> items;

    TextAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    protected abstract CharSequence textOf(T item);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets the parent's layout params. attachToRoot is false
        // because RecyclerView attaches rows itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText(textOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    /**
     * Caches the row's TextView so each bind skips the findViewById lookup.
     */
    static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(android.view.View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.item_text);
        }
    }
}
