// Stand-in for com.moxun.tagcloudlib.view.TagsAdapter (the tag cloud library is not served here).
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class TagsAdapter {

    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);
}
