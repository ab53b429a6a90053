// Stand-in for com.moxun.tagcloudlib.view.TagCloudView (the tag cloud library is not served here):
// the adapter's tags laid out in a plain vertical list instead of a rotating sphere.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TagCloudView extends LinearLayout {

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(TagsAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(getContext(), i, this));
        }
    }
}
