/*
 * Binds the fragment_customer layout, which exposes no views as fields and carries one bound
 * variable, a CustomerServiceFragment. A subclass implements setFragment; getFragment only returns
 * the stored field. The inflate overloads create the tree from R.layout.fragment_customer, while
 * bind wraps an existing one. Both use the default component unless one is passed.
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

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.mypayed.CustomerServiceFragment;

public abstract class FragmentCustomerBinding extends ViewDataBinding {
  @Bindable
  protected CustomerServiceFragment mFragment;

  /**
   * Takes no view arguments because the layout has no views referenced by id.
   */
  protected FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mFragment; null is allowed.
   */
  public abstract void setFragment(@Nullable CustomerServiceFragment fragment);

  @Nullable
  public CustomerServiceFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, null, false, component);
  }

  /**
   * The view must come from fragment_customer, because the cast below depends on it.
   */
  public static FragmentCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomerBinding)bind(component, view, R.layout.fragment_customer);
  }
}
