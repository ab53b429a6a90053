/*
 * Concrete data-binding class for the notices list layout, rooted in a FrameLayout. mapBindings
 * fills a five-slot array from the static id table. The constructor hands four of those slots to
 * ActivityNoticesListBinding and then marks everything dirty. Since no variables are bound,
 * executeBindings only resets the dirty flags.
 */
package com.ralterix.bc.largeread.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.ralterix.bc.largeread.R;

public class NotesBindingImpl extends ActivityNoticesListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers in the bindings array: notes_back is 1, mTagCloudView is 2, note_empty_tv is 3,
     * add_notes is 4, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notes_back, 1);
        sViewsWithIds.put(R.id.mTagCloudView, 2);
        sViewsWithIds.put(R.id.note_empty_tv, 3);
        sViewsWithIds.put(R.id.add_notes, 4);
    }

    public NotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order is addNotes, tagCloudView, noteEmptyTv, notesBackIv. The
        // indices 4, 2, 3, 1 pick those views from the slots set in the static block; for example,
        // add_notes in slot 4 becomes addNotes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.moxun.tagcloudlib.view.TagCloudView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With one dirty bit and no bound variables, rebinding leaves hasPendingBindings false until
     * the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        {
            return;
        }
    }

}
