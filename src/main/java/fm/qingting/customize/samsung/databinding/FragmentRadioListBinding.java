/*
 * Gives typed access to the station list layout's two views, a RecyclerView inside a
 * SmartRefreshLayout. The static factories either inflate fragment_radio_list or wrap an existing
 * root, and both go through the data binding library, which creates the concrete subclass. That
 * subclass calls the protected constructor with the views already cast.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fm.qingting.customize.samsung.R;

/**
 * Binding for fragment_radio_list: the paged station list.
 */
public abstract class FragmentRadioListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerRadio;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The list comes before the refresh container in this order, and the subclass must pass its
   * slots to match.
   */
  protected FragmentRadioListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerRadio, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRadio = recyclerRadio;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentRadioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; the returned binding's root is the newly
    // inflated view.
    return ViewDataBinding.<FragmentRadioListBinding>inflateInternal(inflater, R.layout.fragment_radio_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent, so the root's
    // layout_ attributes stay unresolved until the caller sets layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attaching.
    return ViewDataBinding.<FragmentRadioListBinding>inflateInternal(inflater, R.layout.fragment_radio_list, null, false, component);
  }

  public static FragmentRadioListBinding bind(@NonNull View view) {
    // Wraps a view inflated without data binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadioListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for view.
    return (FragmentRadioListBinding)bind(component, view, R.layout.fragment_radio_list);
  }
}
