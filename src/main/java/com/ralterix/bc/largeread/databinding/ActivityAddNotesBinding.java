/*
 * Hand-written binding for activity_add_notes. inflate creates the root with no parent, and the
 * constructor finds the back button, the title and content fields, and the save and delete texts
 * once. The screen uses these fields to show a note and act on it.
 */
package com.ralterix.bc.largeread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralterix.bc.largeread.R;

/**
 * View holder for activity_add_notes, adding or editing a note.
 */
public final class ActivityAddNotesBinding {

    private final View rootView;

    public final ImageView btnBack;

    public final EditText etTitle;

    public final EditText etContent;

    public final TextView tvSave;

    public final TextView tvDelete;

    /**
     * Each lookup runs once here; if the layout lacks one of these ids, that field is null.
     */
    private ActivityAddNotesBinding(View rootView) {
        this.rootView = rootView;
        btnBack = rootView.findViewById(R.id.btn_back);
        etTitle = rootView.findViewById(R.id.et_title);
        etContent = rootView.findViewById(R.id.et_content);
        tvSave = rootView.findViewById(R.id.tv_save);
        tvDelete = rootView.findViewById(R.id.tv_delete);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityAddNotesBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller must attach the root, for example through
        // setContentView(getRoot()).
        return new ActivityAddNotesBinding(inflater.inflate(R.layout.activity_add_notes, null, false));
    }
}
