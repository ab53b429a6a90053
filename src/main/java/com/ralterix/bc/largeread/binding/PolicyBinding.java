/*
 * View binding for the policy screen, which shows a back image, a title text and a WebView.
 * inflate and inflateWithParent inflate the policy layout and pass the root to bind. bind looks up
 * each required child by id and fails with the missing view's resource name if one is absent. The
 * title bar container is required during lookup, but only the back image, title text and WebView
 * are exposed.
 */
package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralterix.bc.largeread.R;

public final class PolicyBinding {

    private final ConstraintLayout rootView;

    public final ImageView backButton;

    public final TextView titleText;

    public final WebView webView;

    private PolicyBinding(ConstraintLayout rootView, ImageView backButton,
            ConstraintLayout titleBar, TextView titleText,
            WebView webView
    ) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PolicyBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since the root is then added with
     * parent.addView.
     */
    public static PolicyBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.activity_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PolicyBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the id of the first view not
        // found, and the error message names it.
        missingId: {
            id = R.id.backIv;
            ImageView backButton = (ImageView) rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.include_title;
            // The included title container is cast directly to ConstraintLayout and is not wrapped
            // in a binding of its own; a view of another type there throws ClassCastException.
            ConstraintLayout titleBar = (ConstraintLayout) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webView = (WebView) rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, because bind casts it here.
            return new PolicyBinding((ConstraintLayout) rootView, backButton, titleBar, titleText,
                    webView);
        }
        // getResourceName converts the id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
