/*
 * Hand-written binding for about_tool. inflate creates the root with no parent, and the
 * constructor looks up the included title bar and the version text once for the screen to fill in.
 */
package com.ralterix.bc.largeread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralterix.bc.largeread.R;
import com.ralterix.bc.largeread.binding.TitleBarBinding;

/**
 * View holder for about_tool, the about screen.
 */
public final class AboutToolBinding {

    private final View rootView;

    public final TitleBarBinding titleBar;

    public final TextView versionText;

    private AboutToolBinding(View rootView) {
        this.rootView = rootView;
        // include_title must be an included title_bar whose root is a ConstraintLayout, since
        // TitleBarBinding casts it.
        titleBar = TitleBarBinding.bind(rootView.findViewById(R.id.include_title));
        versionText = rootView.findViewById(R.id.version_text);
    }

    public View getRoot() {
        return rootView;
    }

    public static AboutToolBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets its layout params only when setContentView or a parent
        // attaches it.
        return new AboutToolBinding(inflater.inflate(R.layout.about_tool, null, false));
    }
}
