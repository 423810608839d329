/*
 * Exposes the common recommendation layout's list and offers static ways to obtain a binding:
 * inflate into an optional parent, inflate detached, or bind a view already built from the layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and both bind overloads end in
 * ViewDataBinding.bind, all with R.layout.home_recommend_common_fragment. The forms without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

import fm.qingting.customize.samsung.R;

/**
 * Binding for home_recommend_common_fragment: one RecyclerView.
 */
public abstract class HomeRecommendCommonFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerRecommend;

  protected HomeRecommendCommonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRecommend = recyclerRecommend;
  }

  /**
   * With attachToRoot true the inflated root is added to the given parent. With false the parent,
   * if any, only supplies layout parameters.
   */
  @NonNull
  public static HomeRecommendCommonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecommendCommonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRecommendCommonFragmentBinding>inflateInternal(inflater, R.layout.home_recommend_common_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static HomeRecommendCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecommendCommonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixed null parent and false attach flag give the detached behaviour described for the
    // one-argument form.
    return ViewDataBinding.<HomeRecommendCommonFragmentBinding>inflateInternal(inflater, R.layout.home_recommend_common_fragment, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, without inflating it again.
   */
  public static HomeRecommendCommonFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecommendCommonFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is home_recommend_common_fragment.
    return (HomeRecommendCommonFragmentBinding)bind(component, view, R.layout.home_recommend_common_fragment);
  }
}
