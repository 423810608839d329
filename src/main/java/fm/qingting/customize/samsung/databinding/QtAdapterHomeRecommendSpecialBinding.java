/*
 * Holds the single image view of the topic tile layout and offers the usual ways to obtain it. A
 * caller can inflate the layout with or without a parent, or bind a view that is already inflated.
 * The layout declares no data variables, so the class exposes only the view and stores no model.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * qt_adapter_home_recommend_special, optionally with a binding component.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;

/**
 * Binding for qt_adapter_home_recommend_special: the topic tile image, loaded by its adapter.
 */
public abstract class QtAdapterHomeRecommendSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * The image is handed in already found by id; a local field count of 0 means nothing observable
   * is tracked.
   */
  protected QtAdapterHomeRecommendSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static QtAdapterHomeRecommendSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set process-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterHomeRecommendSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QtAdapterHomeRecommendSpecialBinding>inflateInternal(inflater, R.layout.qt_adapter_home_recommend_special, root, attachToRoot, component);
  }

  @NonNull
  public static QtAdapterHomeRecommendSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterHomeRecommendSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place getRoot() in a container itself.
    return ViewDataBinding.<QtAdapterHomeRecommendSpecialBinding>inflateInternal(inflater, R.layout.qt_adapter_home_recommend_special, null, false, component);
  }

  public static QtAdapterHomeRecommendSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QtAdapterHomeRecommendSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the tile layout id and casts the result to this type.
    return (QtAdapterHomeRecommendSpecialBinding)bind(component, view, R.layout.qt_adapter_home_recommend_special);
  }
}
