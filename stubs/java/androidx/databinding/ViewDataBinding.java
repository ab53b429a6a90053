// Stand-in for androidx.databinding's ViewDataBinding (the data-binding library is not served here):
// the members generated bindings call, with rebinding done at once instead of on the next frame.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public static class IncludedLayouts {
    }

    protected static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, root, layoutId);
    }

    /** Slot 0 holds the root; each view with an id sits at the slot viewsWithIds gives it. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        for (int i = 0; viewsWithIds != null && i < viewsWithIds.size(); i++) {
            bindings[viewsWithIds.valueAt(i)] = root.findViewById(viewsWithIds.keyAt(i));
        }
        return bindings;
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected void requestRebind() {
        executeBindings();
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }
}
