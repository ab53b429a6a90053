/*
 * Hand-written binding for activity_cheng_yu. inflate creates the root, and the constructor finds
 * the title bar, the input field, the search button and the result list. The screen reads the
 * input, searches on the button and fills the list, all through these fields.
 */
package com.ralterix.bc.largeread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.largeread.R;
import com.ralterix.bc.largeread.binding.TitleBarBinding;

/**
 * View holder for activity_cheng_yu, the idiom chain.
 */
public final class ActivityChengYuBinding {

    private final View rootView;

    public final TitleBarBinding titleBar;

    public final EditText etInput;

    public final Button btnSearch;

    public final RecyclerView recyclerView;

    private ActivityChengYuBinding(View rootView) {
        this.rootView = rootView;
        // The included title bar must have a ConstraintLayout root, or TitleBarBinding's cast
        // throws here.
        titleBar = TitleBarBinding.bind(rootView.findViewById(R.id.include_title));
        etInput = rootView.findViewById(R.id.et_input);
        btnSearch = rootView.findViewById(R.id.btn_search);
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityChengYuBinding inflate(LayoutInflater inflater) {
        // No parent is given, so layout params come when the root is set as content.
        return new ActivityChengYuBinding(inflater.inflate(R.layout.activity_cheng_yu, null, false));
    }
}
