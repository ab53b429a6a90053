/*
 * Shows zodiac names as text rows and makes each row open ChineseZodiacDetailsActivity with that
 * name in the extra "KEY".
 */
package com.ralterix.bc.adapter;

import android.content.Context;
import android.content.Intent;

import com.ralterix.bc.ChineseZodiacDetailsActivity;

import java.util.List;

/**
 * Zodiac names; a tap opens that zodiac's details, the name passed as extra "KEY".
 */
public class ZodiacNameAdapter extends TextAdapter<String> {

    public ZodiacNameAdapter(Context context, List<String> names) {
        super(context, names);
    }

    @Override
    protected CharSequence textOf(String name) {
        return name;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // super sets the row text before the listener is added.
        super.onBindViewHolder(holder, position);
        String name = items.get(position);
        // The listener is set on every bind because rows are reused. The name captured here is the
        // one now shown, so a tap always opens the zodiac in that row.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ChineseZodiacDetailsActivity.class);
            intent.putExtra("KEY", name);
            context.startActivity(intent);
        });
    }
}
