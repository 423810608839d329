/*
 * Declares the typed view holder for the fragment_my_history layout. It holds five public final
 * views and a bindable MyHistoryFragment reference. The abstract setFragment is implemented by the
 * subclass, which wires click handlers from that fragment; getFragment returns whatever was last
 * stored. The static factories inflate or bind through ViewDataBinding using the
 * fragment_my_history resource id, and the non-deprecated overloads supply DataBindingUtil's
 * default component.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentMyHistoryBinding extends ViewDataBinding {
    /**
     * Fragment whose click-handler methods the layout wires to views. It is written only by the
     * subclass's setFragment and is null until that runs.
     */
    @Bindable
    protected fm.qingting.customize.samsung.myhistory.MyHistoryFragment mFragment;
    @NonNull
    public final android.widget.LinearLayout llMypayedListnull;
    @NonNull
    public final android.widget.LinearLayout llSelect;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMyhistoryEdit;
    @NonNull
    public final android.widget.TextView tvHistoryDelete;
    @NonNull
    public final android.widget.TextView tvHistoryeditSelect;

    protected FragmentMyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout llMypayedListnull
            , android.widget.LinearLayout llSelect
            , androidx.recyclerview.widget.RecyclerView recyclerMyhistoryEdit
            , android.widget.TextView tvHistoryDelete
            , android.widget.TextView tvHistoryeditSelect
    ) {
        // Stores the views the subclass casts from its bindings array, with the observable-field
        // count it reports (0 in the subclass shown).
        super(_bindingComponent, _root, _localFieldCount);
        this.llMypayedListnull = llMypayedListnull;
        this.llSelect = llSelect;
        this.recyclerMyhistoryEdit = recyclerMyhistoryEdit;
        this.tvHistoryDelete = tvHistoryDelete;
        this.tvHistoryeditSelect = tvHistoryeditSelect;
    }

    /**
     * The implementation stores the fragment, marks it dirty, notifies observers of the property
     * change and requests a rebind that attaches the listeners.
     */
    public abstract void setFragment(@Nullable fm.qingting.customize.samsung.myhistory.MyHistoryFragment Fragment);

    @Nullable
    public fm.qingting.customize.samsung.myhistory.MyHistoryFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to root or only takes layout
        // parameters from it.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_history, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyHistoryBinding>inflateInternal(inflater, fm.qingting.customize.samsung.R.layout.fragment_my_history, root, attachToParent, component);
    }


    //inflation

    @NonNull
    public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so setFragment must still be called before clicks reach any
        // handler.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_history, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyHistoryBinding>inflateInternal(inflater, fm.qingting.customize.samsung.R.layout.fragment_my_history, null, false, component);
    }


    //binding

    @NonNull
    public static FragmentMyHistoryBinding bind(@NonNull View view) {
        // Binds a view inflated elsewhere. The view must be the root of fragment_my_history.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static FragmentMyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on bind returning the binding created for fragment_my_history.
        return (FragmentMyHistoryBinding) bind(component, view, fm.qingting.customize.samsung.R.layout.fragment_my_history);
    }
}
