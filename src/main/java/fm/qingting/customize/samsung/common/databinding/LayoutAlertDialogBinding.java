/*
 * Abstract base of the layout_alert_dialog binding: it declares no view fields and only passes its
 * constructor arguments on to ViewDataBinding.
 */
package fm.qingting.customize.samsung.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.layout_alert_dialog.
 */
public abstract class LayoutAlertDialogBinding extends ViewDataBinding {

    protected LayoutAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
