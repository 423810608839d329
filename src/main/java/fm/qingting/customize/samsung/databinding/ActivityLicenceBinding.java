/*
 * Base binding for the activity_licence layout: no view fields, only a protected constructor that
 * forwards its arguments to ViewDataBinding.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.activity_licence.
 */
public abstract class ActivityLicenceBinding extends ViewDataBinding {

    protected ActivityLicenceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
