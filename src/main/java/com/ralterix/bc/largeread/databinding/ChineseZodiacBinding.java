/*
 * Inflates the chinese_zodiac layout and resolves its title bar and the zodiacList RecyclerView
 * once, so the screen reaches the list through the field rather than looking it up again.
 */
package com.ralterix.bc.largeread.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.largeread.R;
import com.ralterix.bc.largeread.binding.TitleBarBinding;

/**
 * View holder for chinese_zodiac, the zodiac list.
 */
public final class ChineseZodiacBinding {

    private final View rootView;

    public final TitleBarBinding titleBar;

    public final RecyclerView zodiacList;

    private ChineseZodiacBinding(View rootView) {
        this.rootView = rootView;
        titleBar = TitleBarBinding.bind(rootView.findViewById(R.id.include_title));
        // A RecyclerView shows nothing until a caller gives it an adapter and a layout manager;
        // this class sets neither.
        zodiacList = rootView.findViewById(R.id.zodiac_list);
    }

    public View getRoot() {
        return rootView;
    }

    public static ChineseZodiacBinding inflate(LayoutInflater inflater) {
        return new ChineseZodiacBinding(inflater.inflate(R.layout.chinese_zodiac, null, false));
    }
}
