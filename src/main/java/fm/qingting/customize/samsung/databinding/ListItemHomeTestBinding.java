/*
 * Declares the binding for the home test list item, with one TextView and the static entry points
 * that produce it. Every inflate overload ends in inflateInternal with
 * R.layout.list_item_home_test, and bind wraps a view already inflated from that layout. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;

/**
 * Binding for list_item_home_test: one title; the layout has no variables.
 */
public abstract class ListItemHomeTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle is the only view exposed; the subclass passes it after the base arguments.
   */
  protected ListItemHomeTestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListItemHomeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root still supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeTestBinding>inflateInternal(inflater, R.layout.list_item_home_test, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the item's root gets no layout parameters from a container.
    return ViewDataBinding.<ListItemHomeTestBinding>inflateInternal(inflater, R.layout.list_item_home_test, null, false, component);
  }

  public static ListItemHomeTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeTestBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a list_item_home_test layout.
    return (ListItemHomeTestBinding)bind(component, view, R.layout.list_item_home_test);
  }
}
