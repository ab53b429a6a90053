package androidx.databinding;

import android.view.View;

import com.ralterix.bc.largeread.R;
import com.ralterix.bc.largeread.binding.NotesBindingImpl;

/**
 * The layout-to-binding mapping the data-binding compiler would generate for this app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        if (layoutId == R.layout.activity_notices_list) {
            return new NotesBindingImpl(bindingComponent, view);
        }
        return null;
    }
}
