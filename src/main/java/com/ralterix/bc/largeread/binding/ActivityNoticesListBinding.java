/*
 * Abstract data-binding holder for the notices list screen, keeping four view references that a
 * subclass passes to its constructor. Inflation goes through the data-binding registry, which
 * builds the concrete subclass for the layout; the cast to this type assumes that layout is
 * registered with such a subclass.
 */
package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.ralterix.bc.largeread.R;

public abstract class ActivityNoticesListBinding extends ViewDataBinding {

    public final TextView addNotes;
    public final TagCloudView tagCloudView;
    public final TextView noteEmptyTv;
    public final ImageView notesBackIv;

    protected ActivityNoticesListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addNotes, TagCloudView tagCloudView, TextView noteEmptyTv, ImageView notesBackIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNotes = addNotes;
        this.tagCloudView = tagCloudView;
        this.noteEmptyTv = noteEmptyTv;
        this.notesBackIv = notesBackIv;
    }

    public static ActivityNoticesListBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNoticesListBinding inflateWithComponent(
        LayoutInflater inflater,
        Object component
    ) {
        // A null parent with attachToParent false means the root is never attached, so the caller
        // must add getRoot() to a view hierarchy itself.
        return (ActivityNoticesListBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.activity_notices_list,
            null,
            false,
            component
        );
    }
}
