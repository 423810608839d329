/*
 * Base binding type for the speed-rate popup layout, giving access to its ListView. inflate builds
 * the layout through ViewDataBinding.inflateInternal with the default component, and bind wraps a
 * view that has already been inflated from that layout. In both cases the framework's mapper picks
 * the concrete class.
 */
package fm.qingting.customize.samsung.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.play.R;

/** Binding of layout_choose_speed_rate_popup_window: the views with ids. */
public abstract class LayoutChooseSpeedRatePopupWindowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ListView lvSpeedRate;

    protected LayoutChooseSpeedRatePopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ListView lvSpeedRate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvSpeedRate = lvSpeedRate;
    }

    @NonNull
    public static LayoutChooseSpeedRatePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot behaves as in LayoutInflater.inflate: when it is false and root is
        // non-null, root only supplies the layout params.
        return ViewDataBinding.<LayoutChooseSpeedRatePopupWindowBinding>inflateInternal(inflater, R.layout.layout_choose_speed_rate_popup_window, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutChooseSpeedRatePopupWindowBinding bind(@NonNull View view) {
        // The cast holds only when the view was inflated from this layout, because the lookup goes
        // by this layout id.
        return (LayoutChooseSpeedRatePopupWindowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_choose_speed_rate_popup_window);
    }
}
