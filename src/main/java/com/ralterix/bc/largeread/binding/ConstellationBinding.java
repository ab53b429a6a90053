/*
 * Hand-written view binding for fragment_constellation. inflate creates the root, optionally adds
 * it to the parent, and the private constructor looks up the title bar and the RecyclerView once.
 * Callers reach the views through the public fields and the root through getRoot.
 */
package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.largeread.R;

/**
 * View holder for fragment_constellation: the title bar and the list.
 */
public final class ConstellationBinding {

    private final View rootView;

    public final TitleBarBinding titleBar;

    public final RecyclerView recyclerView;

    private ConstellationBinding(View rootView) {
        this.rootView = rootView;
        // The view with id include_title must be the root of an included title_bar, since
        // TitleBarBinding casts it to ConstraintLayout.
        titleBar = TitleBarBinding.bind(rootView.findViewById(R.id.include_title));
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    public View getRoot() {
        return rootView;
    }

    public static ConstellationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the layout's own root is returned. When requested,
        // it is added afterwards, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_constellation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConstellationBinding(root);
    }
}
