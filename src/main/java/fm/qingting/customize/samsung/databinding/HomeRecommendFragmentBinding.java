/*
 * Holds the three views of the recommendation tab layout and offers static factories that inflate
 * that layout or bind a view already built from it. Every inflate overload routes to
 * ViewDataBinding.inflateInternal with R.layout.home_recommend_fragment, and both bind overloads
 * route to ViewDataBinding.bind with the same id. Only the deprecated overloads let the caller
 * choose the component; the rest use DataBindingUtil.getDefaultComponent().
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
import fm.qingting.customize.samsung.advertise.view.SlideAdverView;

import fm.qingting.customize.samsung.R;

/**
 * Binding for home_recommend_fragment: the refreshable section list of a home tab and its floating ad.
 */
public abstract class HomeRecommendFragmentBinding extends ViewDataBinding {
  /**
   * A SlideAdverView from the app's advertise package. The binding only keeps the reference and
   * sets nothing on it.
   */
  @NonNull
  public final SlideAdverView ivSlideView;

  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The fields are final and assigned only here, so each binding keeps the same three views for
   * its whole life.
   */
  protected HomeRecommendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SlideAdverView ivSlideView, RecyclerView recyclerRecommend, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSlideView = ivSlideView;
    this.recyclerRecommend = recyclerRecommend;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot true the inflated root is added to the given parent. With false the parent,
   * if any, only supplies layout parameters.
   */
  @NonNull
  public static HomeRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRecommendFragmentBinding>inflateInternal(inflater, R.layout.home_recommend_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static HomeRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeRecommendFragmentBinding>inflateInternal(inflater, R.layout.home_recommend_fragment, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, without inflating it again.
   */
  public static HomeRecommendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecommendFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is home_recommend_fragment.
    return (HomeRecommendFragmentBinding)bind(component, view, R.layout.home_recommend_fragment);
  }
}
