/*
 * Hand-written binding for activity_ji_tang. inflate creates the root, and the constructor finds
 * the title bar and the five text views. These are the date, year, month and day parts and the
 * sentence itself, which the screen fills.
 */
package com.ralterix.bc.largeread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralterix.bc.largeread.R;
import com.ralterix.bc.largeread.binding.TitleBarBinding;

/**
 * View holder for activity_ji_tang, the daily sentence.
 */
public final class ActivityJiTangBinding {

    private final View rootView;

    public final TitleBarBinding titleBar;

    public final TextView tvDate;

    public final TextView tvYear;

    public final TextView tvMonth;

    public final TextView tvDay;

    public final TextView tvContent;

    private ActivityJiTangBinding(View rootView) {
        this.rootView = rootView;
        // The include must be a title_bar with a ConstraintLayout root, or binding throws on the
        // cast.
        titleBar = TitleBarBinding.bind(rootView.findViewById(R.id.include_title));
        tvDate = rootView.findViewById(R.id.tv_date);
        tvYear = rootView.findViewById(R.id.tv_year);
        tvMonth = rootView.findViewById(R.id.tv_month);
        tvDay = rootView.findViewById(R.id.tv_day);
        tvContent = rootView.findViewById(R.id.tv_content);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityJiTangBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the root is attached when it is passed to setContentView.
        return new ActivityJiTangBinding(inflater.inflate(R.layout.activity_ji_tang, null, false));
    }
}
