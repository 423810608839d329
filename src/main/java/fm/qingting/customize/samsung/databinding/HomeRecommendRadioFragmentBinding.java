/*
 * Holds the radio recommendation layout's views as final fields: a BGABanner, three region text
 * views, two lists and the SmartRefreshLayout around them. It also offers static factories that
 * inflate the layout or bind a view built from it. All inflate overloads reach
 * ViewDataBinding.inflateInternal and both bind overloads reach ViewDataBinding.bind, each with
 * R.layout.home_recommend_radio_fragment. Only the deprecated overloads take a caller-chosen
 * component; the others pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fm.qingting.customize.samsung.R;

/**
 * Binding for home_recommend_radio_fragment: banner, region shortcuts, hot stations and radio categories.
 */
public abstract class HomeRecommendRadioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner bannerContent;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerHot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The three region labels are separate fields. Code that fills them addresses each by name, so
   * there is no indexable collection of them.
   */
  @NonNull
  public final TextView tvRegion00;

  @NonNull
  public final TextView tvRegion01;

  @NonNull
  public final TextView tvRegion02;

  /**
   * The argument order here (banner, content list, hot list, refresh layout, regions) is the order
   * the subclass must follow when it passes its cast slots.
   */
  protected HomeRecommendRadioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, BGABanner bannerContent, RecyclerView recyclerContent, RecyclerView recyclerHot, SmartRefreshLayout refreshLayout, TextView tvRegion00, TextView tvRegion01, TextView tvRegion02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContent = bannerContent;
    this.recyclerContent = recyclerContent;
    this.recyclerHot = recyclerHot;
    this.refreshLayout = refreshLayout;
    this.tvRegion00 = tvRegion00;
    this.tvRegion01 = tvRegion01;
    this.tvRegion02 = tvRegion02;
  }

  /**
   * With attachToRoot true the inflated root is added to the given parent. With false the parent,
   * if any, only supplies layout parameters.
   */
  @NonNull
  public static HomeRecommendRadioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecommendRadioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRecommendRadioFragmentBinding>inflateInternal(inflater, R.layout.home_recommend_radio_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static HomeRecommendRadioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecommendRadioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A fixed null parent and false attach flag produce the detached result of the one-argument
    // form.
    return ViewDataBinding.<HomeRecommendRadioFragmentBinding>inflateInternal(inflater, R.layout.home_recommend_radio_fragment, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, without inflating it again.
   */
  public static HomeRecommendRadioFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecommendRadioFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is home_recommend_radio_fragment.
    return (HomeRecommendRadioFragmentBinding)bind(component, view, R.layout.home_recommend_radio_fragment);
  }
}
