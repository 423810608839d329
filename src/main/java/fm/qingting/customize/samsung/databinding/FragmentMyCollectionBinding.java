/*
 * Declares the typed view holder for the fragment_my_collection layout, which exposes a
 * MagicIndicator tab strip and a project NoScrollViewPager as public final fields. The static
 * factories inflate the layout or bind an existing view. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind with the layout's resource id.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentMyCollectionBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final fm.qingting.customize.samsung.base.ui.widget.NoScrollViewPager viewPager;

    protected FragmentMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
            , fm.qingting.customize.samsung.base.ui.widget.NoScrollViewPager viewPager
    ) {
        // _localFieldCount comes from the subclass. The one shown passes 0, because nothing in
        // this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to root or only takes layout
        // parameters from it.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_collection, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyCollectionBinding>inflateInternal(inflater, fm.qingting.customize.samsung.R.layout.fragment_my_collection, root, attachToParent, component);
    }


    //inflation

    @NonNull
    public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent container and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_collection, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyCollectionBinding>inflateInternal(inflater, fm.qingting.customize.samsung.R.layout.fragment_my_collection, null, false, component);
    }


    //binding

    @NonNull
    public static FragmentMyCollectionBinding bind(@NonNull View view) {
        // For a view that already exists. It must be the root of fragment_my_collection, or the
        // result will not be this binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static FragmentMyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on bind returning the binding created for fragment_my_collection.
        return (FragmentMyCollectionBinding) bind(component, view, fm.qingting.customize.samsung.R.layout.fragment_my_collection);
    }
}
