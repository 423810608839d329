/*
 * Base type of the privacy dialog binding; it declares no view fields and hands its arguments to
 * ViewDataBinding.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.dialog_privacy.
 */
public abstract class DialogPrivacyBinding extends ViewDataBinding {

    protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
