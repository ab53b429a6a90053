package com.ralterix.bc.largeread.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the list and the back icon of a list layout bound by NbaListBindingImpl.
 */
public abstract class BaseBinding extends ViewDataBinding {

    public final RecyclerView nbaList;

    public final ImageView titleBack;

    protected BaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView nbaList, ImageView titleBack) {
        super(bindingComponent, root, localFieldCount);
        this.nbaList = nbaList;
        this.titleBack = titleBack;
    }
}
