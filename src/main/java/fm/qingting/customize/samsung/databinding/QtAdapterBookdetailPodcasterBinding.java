/*
 * Declares the typed binding for the R.layout.qt_adapter_bookdetail_podcaster row. It exposes no
 * view by name, and its only state is the Podcasters variable read by getPodcaster and written by
 * the abstract setPodcaster. Inflate overloads build the row from that layout resource with or
 * without a parent, and bind wraps an already inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import fm.qingting.customize.samsung.base.model.book.Podcasters;

public abstract class QtAdapterBookdetailPodcasterBinding extends ViewDataBinding {
  /**
   * Null until setPodcaster runs; getPodcaster returns whatever was last set.
   */
  @Bindable
  protected Podcasters mPodcaster;

  protected QtAdapterBookdetailPodcasterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Takes no view arguments, because the implementing subclass keeps all the row's views in
    // private fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPodcaster(@Nullable Podcasters podcaster);

  @Nullable
  public Podcasters getPodcaster() {
    return mPodcaster;
  }

  @NonNull
  public static QtAdapterBookdetailPodcasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterBookdetailPodcasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QtAdapterBookdetailPodcasterBinding>inflateInternal(inflater, R.layout.qt_adapter_bookdetail_podcaster, root, attachToRoot, component);
  }

  @NonNull
  public static QtAdapterBookdetailPodcasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterBookdetailPodcasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row gets no layout params until a container adds it.
    return ViewDataBinding.<QtAdapterBookdetailPodcasterBinding>inflateInternal(inflater, R.layout.qt_adapter_bookdetail_podcaster, null, false, component);
  }

  public static QtAdapterBookdetailPodcasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QtAdapterBookdetailPodcasterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the podcaster layout resource.
    return (QtAdapterBookdetailPodcasterBinding)bind(component, view, R.layout.qt_adapter_bookdetail_podcaster);
  }
}
