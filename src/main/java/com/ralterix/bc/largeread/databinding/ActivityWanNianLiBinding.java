/*
 * Inflates the activity_wan_nian_li layout and resolves each view it needs by id once, in the
 * constructor, so a screen can call inflate, pass getRoot to setContentView and then fill the
 * public fields directly. The fields are final and never looked up again, so each stays tied to
 * the one inflated tree for the binding's life.
 */
package com.ralterix.bc.largeread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralterix.bc.largeread.R;
import com.ralterix.bc.largeread.binding.TitleBarBinding;

/**
 * View holder for activity_wan_nian_li, the almanac.
 */
public final class ActivityWanNianLiBinding {

    private final View rootView;

    public final TitleBarBinding titleBar;

    public final LinearLayout holidayLayout;

    public final LinearLayout descLayout;

    public final TextView weekdayText;

    public final TextView animalsYearText;

    public final TextView lunarText;

    public final TextView suitText;

    public final TextView avoidText;

    public final TextView descText;

    private ActivityWanNianLiBinding(View rootView) {
        this.rootView = rootView;
        // The included title layout is found by the include_title id and handed to
        // TitleBarBinding.bind, which resolves the title bar's own children.
        titleBar = TitleBarBinding.bind(rootView.findViewById(R.id.include_title));
        holidayLayout = rootView.findViewById(R.id.holiday_layout);
        descLayout = rootView.findViewById(R.id.desc_layout);
        weekdayText = rootView.findViewById(R.id.weekday_text);
        animalsYearText = rootView.findViewById(R.id.animals_year_text);
        lunarText = rootView.findViewById(R.id.lunar_text);
        suitText = rootView.findViewById(R.id.suit_text);
        avoidText = rootView.findViewById(R.id.avoid_text);
        descText = rootView.findViewById(R.id.desc_text);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityWanNianLiBinding inflate(LayoutInflater inflater) {
        return new ActivityWanNianLiBinding(inflater.inflate(R.layout.activity_wan_nian_li, null, false));
    }
}
