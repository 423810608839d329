/*
 * Base binding for fragment_app_filter; it holds only the DropDownMenu, which a subclass passes in
 * once at construction.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_app_filter: the drop-down filter menu over the album list.
 */
public abstract class FragmentAppFilterBinding extends ViewDataBinding {
    @NonNull
    public final fm.qingting.customize.samsung.base.ui.widget.filter.DropDownMenu dropDownMenu;

    /**
     * The implementation supplies the DropDownMenu from slot 1 of its mapped views.
     */
    protected FragmentAppFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , fm.qingting.customize.samsung.base.ui.widget.filter.DropDownMenu dropDownMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropDownMenu = dropDownMenu;
    }
}
