// Stand-in for androidx.databinding's DataBinderMapper (the data-binding library is not served here).
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
