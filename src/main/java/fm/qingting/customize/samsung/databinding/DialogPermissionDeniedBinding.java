/*
 * Base type of the permission-denied dialog binding; it exposes no views and passes its three
 * arguments to ViewDataBinding.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.dialog_permission_denied.
 */
public abstract class DialogPermissionDeniedBinding extends ViewDataBinding {

    protected DialogPermissionDeniedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
