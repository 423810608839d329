/*
 * Declares the typed view holder for the fragment_downloading layout. It has six public final view
 * fields, set once by the subclass constructor, and static factories that either inflate the
 * layout or bind an already-inflated view. The non-deprecated factories pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads call ViewDataBinding's
 * inflateInternal or bind with the fragment_downloading resource id and return the result as this
 * type.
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
public abstract class FragmentDownloadingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDownloadControl;
    @NonNull
    public final android.widget.LinearLayout llControlBg;
    @NonNull
    public final android.widget.LinearLayout llDeleteBg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerDownloading;
    @NonNull
    public final android.widget.TextView tvDownloadControl;
    @NonNull
    public final android.widget.TextView tvStoreMemory;

    /**
     * _localFieldCount is how many observable objects the subclass registers. The subclass shown
     * passes 0, because this layout declares no variables.
     */
    protected FragmentDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivDownloadControl
            , android.widget.LinearLayout llControlBg
            , android.widget.LinearLayout llDeleteBg
            , androidx.recyclerview.widget.RecyclerView recyclerDownloading
            , android.widget.TextView tvDownloadControl
            , android.widget.TextView tvStoreMemory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDownloadControl = ivDownloadControl;
        this.llControlBg = llControlBg;
        this.llDeleteBg = llDeleteBg;
        this.recyclerDownloading = recyclerDownloading;
        this.tvDownloadControl = tvDownloadControl;
        this.tvStoreMemory = tvStoreMemory;
    }

    @NonNull
    public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // With attachToParent true the inflated root is added to root. With false, root is used
        // only to size the layout parameters, as in LayoutInflater.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_downloading, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentDownloadingBinding>inflateInternal(inflater, fm.qingting.customize.samsung.R.layout.fragment_downloading, root, attachToParent, component);
    }


    //inflation

    @NonNull
    public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_downloading, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDownloadingBinding>inflateInternal(inflater, fm.qingting.customize.samsung.R.layout.fragment_downloading, null, false, component);
    }


    //binding

    @NonNull
    public static FragmentDownloadingBinding bind(@NonNull View view) {
        // Used when the view was already inflated elsewhere. The view must be the root of
        // fragment_downloading.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static FragmentDownloadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on bind returning the binding created for fragment_downloading.
        return (FragmentDownloadingBinding) bind(component, view, fm.qingting.customize.samsung.R.layout.fragment_downloading);
    }
}
