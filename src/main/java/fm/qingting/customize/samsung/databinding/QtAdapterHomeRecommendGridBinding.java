/*
 * Gives typed access to the qt_adapter_home_recommend_grid layout: the title TextView tvGridTitle
 * and one bindable HomeRecommendInner variable called grid. getGrid returns the stored item, and
 * setGrid is implemented by the subclass, which there also observes the item and schedules a
 * rebind. Every inflate and bind overload resolves to this layout id, using DataBindingUtil's
 * default component when none is given.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.home.model.home.HomeRecommendInner;

public abstract class QtAdapterHomeRecommendGridBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGridTitle;

  /**
   * Holds the last item given to setGrid, or null before any has been set; executeBindings reads
   * its fields.
   */
  @Bindable
  protected HomeRecommendInner mGrid;

  protected QtAdapterHomeRecommendGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGridTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGridTitle = tvGridTitle;
  }

  @Nullable
  public HomeRecommendInner getGrid() {
    return mGrid;
  }

  public abstract void setGrid(@Nullable HomeRecommendInner grid);

  @NonNull
  public static QtAdapterHomeRecommendGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QtAdapterHomeRecommendGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the null-parent variant below, and each names the same
    // layout.
    return ViewDataBinding.<QtAdapterHomeRecommendGridBinding>inflateInternal(inflater, R.layout.qt_adapter_home_recommend_grid, root, attachToRoot, component);
  }

  @NonNull
  public static QtAdapterHomeRecommendGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QtAdapterHomeRecommendGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root to a container
    // later.
    return ViewDataBinding.<QtAdapterHomeRecommendGridBinding>inflateInternal(inflater, R.layout.qt_adapter_home_recommend_grid, null, false, component);
  }

  public static QtAdapterHomeRecommendGridBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QtAdapterHomeRecommendGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QtAdapterHomeRecommendGridBinding)bind(component, view, R.layout.qt_adapter_home_recommend_grid);
  }
}
