/*
 * Gives typed access to the qt_adapter_home_recommend_list layout: two TextViews, tvListDesc and
 * tvListTitle, and one bindable HomeRecommendInner variable called list. getList returns the
 * stored item and setList is abstract, so storing the item and marking dirty state belong to a
 * subclass. The three inflate paths and the bind path each name this layout id, taking
 * DataBindingUtil's default component when the caller supplies none.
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

public abstract class QtAdapterHomeRecommendListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvListDesc;

  @NonNull
  public final TextView tvListTitle;

  /**
   * Null until setList stores an item; getList returns it as is.
   */
  @Bindable
  protected HomeRecommendInner mList;

  /**
   * The subclass passes the two mapped TextViews here after the base class records the component,
   * the root and the observed-field count.
   */
  protected QtAdapterHomeRecommendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvListDesc, TextView tvListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvListDesc = tvListDesc;
    this.tvListTitle = tvListTitle;
  }

  @Nullable
  public HomeRecommendInner getList() {
    return mList;
  }

  public abstract void setList(@Nullable HomeRecommendInner list);

  @NonNull
  public static QtAdapterHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QtAdapterHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QtAdapterHomeRecommendListBinding>inflateInternal(inflater, R.layout.qt_adapter_home_recommend_list, root, attachToRoot, component);
  }

  @NonNull
  public static QtAdapterHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QtAdapterHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root is not yet in any view hierarchy.
    return ViewDataBinding.<QtAdapterHomeRecommendListBinding>inflateInternal(inflater, R.layout.qt_adapter_home_recommend_list, null, false, component);
  }

  public static QtAdapterHomeRecommendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QtAdapterHomeRecommendListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, while inflate creates a
    // new one.
    return (QtAdapterHomeRecommendListBinding)bind(component, view, R.layout.qt_adapter_home_recommend_list);
  }
}
