/*
 * Wraps an included title_bar layout: bind takes its root view and looks up the back icon and the
 * title text inside it.
 */
package com.ralterix.bc.largeread.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralterix.bc.largeread.R;

/**
 * View holder for title_bar, bound from the included root.
 */
public final class TitleBarBinding {

    public final ConstraintLayout titleLayout;

    public final ImageView backIv;

    public final TextView titleTv;

    private TitleBarBinding(ConstraintLayout root) {
        titleLayout = root;
        backIv = root.findViewById(R.id.backIv);
        titleTv = root.findViewById(R.id.title_tv);
    }

    public ConstraintLayout getRoot() {
        return titleLayout;
    }

    public static TitleBarBinding bind(View view) {
        // The view passed in must be a ConstraintLayout or the cast throws. bind never inflates;
        // it only looks up children of an existing view.
        return new TitleBarBinding((ConstraintLayout) view);
    }
}
