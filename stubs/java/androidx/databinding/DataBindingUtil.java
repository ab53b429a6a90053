// Stand-in for androidx.databinding's DataBindingUtil (the data-binding library is not served here).
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {

    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    /**
     * Stays null: this stub lacks the library's setDefaultComponent.
     */
    private static DataBindingComponent sDefaultComponent = null;

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
