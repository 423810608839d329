/*
 * Base type of the permission-rationale dialog binding; it adds no view fields and forwards its
 * arguments to ViewDataBinding.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.dialog_permission_rationale.
 */
public abstract class DialogPermissionRationaleBinding extends ViewDataBinding {

    protected DialogPermissionRationaleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
