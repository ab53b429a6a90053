/*
 * Concrete data-binding class for a layout whose root is a LinearLayout holding a back image and a
 * RecyclerView. The static id table lets mapBindings place each view in a fixed slot of a
 * three-entry array. The constructor passes slots 1 and 2 to BaseBinding and marks everything
 * dirty. Since no variables are bound, a rebind only clears the dirty flags.
 */
package com.ralterix.bc.largeread.binding;

import android.view.View;

import com.ralterix.bc.largeread.R;

public class NbaListBindingImpl extends BaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: title_back goes to slot 1, nba_list to slot 2,
     * and slot 0 holds the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    /**
     * -1L has every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_back, 1);
        sViewsWithIds.put(R.id.nba_list, 2);
    }

    public NbaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NbaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
     * The dirty flags are cleared under the lock, and no expressions are evaluated afterwards.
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
