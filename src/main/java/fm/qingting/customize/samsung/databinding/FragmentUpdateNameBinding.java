/*
 * Exposes the update-name layout's views as final fields, namely a nickname field, a clear icon
 * and a tip text, along with a nullable UpdateNameFragment variable. It also offers static ways to
 * inflate that layout or attach a binding to a view already built from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind,
 * each with the same layout id. The shorter forms supply DataBindingUtil.getDefaultComponent(). A
 * subclass supplies setFragment and turns mFragment into the clear icon's click listener.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.user.UpdateNameFragment;

public abstract class FragmentUpdateNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvTextmoreTip;

  /**
   * Holds the fragment that the subclass reads on each binding pass. It stays null until
   * setFragment is called, and while it is null the clear icon has no click listener.
   */
  @Bindable
  protected UpdateNameFragment mFragment;

  protected FragmentUpdateNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickname, ImageView ivClear, TextView tvTextmoreTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.ivClear = ivClear;
    this.tvTextmoreTip = tvTextmoreTip;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Passing null is allowed.
   */
  public abstract void setFragment(@Nullable UpdateNameFragment fragment);

  @Nullable
  public UpdateNameFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to the given parent. The type argument
    // fixes the binding class that the caller receives.
    return ViewDataBinding.<FragmentUpdateNameBinding>inflateInternal(inflater, R.layout.fragment_update_name, root, attachToRoot, component);
  }

  public static FragmentUpdateNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is fragment_update_name.
    return (FragmentUpdateNameBinding)bind(component, view, R.layout.fragment_update_name);
  }
}
