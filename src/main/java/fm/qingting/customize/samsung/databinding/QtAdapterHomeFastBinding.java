/*
 * Gives typed access to the qt_adapter_home_fast layout: ivFast, tvFastName, and one bindable
 * HomeRecommendInner variable called fast. getFast hands back whatever was last stored in mFast,
 * while storing and any dirty marking are left to the subclass's setFast. The inflate and bind
 * overloads all resolve to this layout id, using DataBindingUtil's default component unless one is
 * passed.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.home.model.home.HomeRecommendInner;

public abstract class QtAdapterHomeFastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFast;

  @NonNull
  public final TextView tvFastName;

  /**
   * Null until an item is set; it is protected so the subclass setter can write it.
   */
  @Bindable
  protected HomeRecommendInner mFast;

  protected QtAdapterHomeFastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFast, TextView tvFastName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFast = ivFast;
    this.tvFastName = tvFastName;
  }

  @Nullable
  public HomeRecommendInner getFast() {
    return mFast;
  }

  /**
   * The subclass also reaches this from setVariable when it is given the fast variable id.
   */
  public abstract void setFast(@Nullable HomeRecommendInner fast);

  @NonNull
  public static QtAdapterHomeFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QtAdapterHomeFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards attachToRoot to inflation; with true the inflated view is added to root right away.
    return ViewDataBinding.<QtAdapterHomeFastBinding>inflateInternal(inflater, R.layout.qt_adapter_home_fast, root, attachToRoot, component);
  }

  @NonNull
  public static QtAdapterHomeFastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QtAdapterHomeFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QtAdapterHomeFastBinding>inflateInternal(inflater, R.layout.qt_adapter_home_fast, null, false, component);
  }

  public static QtAdapterHomeFastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QtAdapterHomeFastBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this on a view already inflated from this layout; the inflate overloads create the view
    // instead.
    return (QtAdapterHomeFastBinding)bind(component, view, R.layout.qt_adapter_home_fast);
  }
}
