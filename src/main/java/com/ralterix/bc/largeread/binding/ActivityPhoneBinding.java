/*
 * View binding for the phone-entry screen, built by hand rather than through the data-binding
 * registry. inflate and inflateWithParent inflate the layout and hand the root to bind, which
 * finds each required child by id, binds the included title bar through TitleBarBinding, and keeps
 * the found views as fields. If any required view is absent, bind throws instead of returning a
 * partly filled binding.
 */
package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralterix.bc.largeread.R;

public final class ActivityPhoneBinding {

    private final ConstraintLayout rootView;

    public final Button submitButton;

    public final EditText editText;

    public final TextView gushuText;

    public final TitleBarBinding titleBar;

    public final TextView operatorText;

    private ActivityPhoneBinding(ConstraintLayout rootView, Button submitButton,
            TextView cardType, EditText editText, TextView gushuText,
            TitleBarBinding titleBar, TextView operatorText
    ) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.editText = editText;
        this.gushuText = gushuText;
        this.titleBar = titleBar;
        this.operatorText = operatorText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPhoneBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView after inflation.
     */
    public static ActivityPhoneBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent
    ) {
        // Inflates with attachToParent false even when attaching is wanted, so the returned view
        // is the layout root itself and not the parent; attaching is done on the next lines.
        View root = inflater.inflate(R.layout.activity_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPhoneBinding bind(View rootView) {
        int id;
        // Every lookup stores its id in id before searching, so a break leaves id naming the first
        // view that was not found. The order of lookups therefore decides which id the error
        // reports.
        missingId: {
            id = R.id.btn;
            Button submitButton = (Button) rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.cardType;
            TextView cardType = (TextView) rootView.findViewById(id);
            if (cardType == null) {
                break missingId;
            }

            id = R.id.edit;
            EditText editText = (EditText) rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.gushu;
            TextView gushuText = (TextView) rootView.findViewById(id);
            if (gushuText == null) {
                break missingId;
            }

            id = R.id.include_title;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // The included title bar view is wrapped in its own binding, so titleBar exposes that
            // layout's children rather than a bare View.
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            id = R.id.yunyingshang;
            TextView operatorText = (TextView) rootView.findViewById(id);
            if (operatorText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind throws ClassCastException if given a
            // root of another type.
            return new ActivityPhoneBinding((ConstraintLayout) rootView, submitButton, cardType,
                    editText, gushuText, binding_titleBar, operatorText);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view, not a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
