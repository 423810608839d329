/*
 * Declares the binding for the qt_adapter_recommend_live layout: two public TextViews for title
 * and description and one bindable HomeRecommendInner input called radioList. setRadioList is
 * abstract, so the concrete subclass stores the value and schedules a rebind, while getRadioList
 * returns what was last stored. The inflate overloads create the row from the layout and the bind
 * overloads wrap an existing view. The shorter overloads delegate with DataBindingUtil's default
 * component.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.home.model.home.HomeRecommendInner;

public abstract class QtAdapterRecommendLiveBinding extends ViewDataBinding {
  /**
   * These two fields are assigned once, in the constructor, from views that the subclass located
   * in the layout.
   */
  @NonNull
  public final TextView tvListDesc;

  @NonNull
  public final TextView tvListTitle;

  @Bindable
  protected HomeRecommendInner mRadioList;

  /**
   * ViewDataBinding is initialized first; this constructor then only stores the view references it
   * was given.
   */
  protected QtAdapterRecommendLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvListDesc, TextView tvListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvListDesc = tvListDesc;
    this.tvListTitle = tvListTitle;
  }

  public abstract void setRadioList(@Nullable HomeRecommendInner radioList);

  @Nullable
  public HomeRecommendInner getRadioList() {
    return mRadioList;
  }

  @NonNull
  public static QtAdapterRecommendLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterRecommendLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies its
    // layout parameters.
    return androidx.databinding.ViewDataBinding.<QtAdapterRecommendLiveBinding>inflateInternal(inflater, fm.qingting.customize.samsung.R.layout.qt_adapter_recommend_live, root, attachToRoot, component);
  }

  @NonNull
  public static QtAdapterRecommendLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterRecommendLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row comes back detached.
    return androidx.databinding.ViewDataBinding.<QtAdapterRecommendLiveBinding>inflateInternal(inflater, fm.qingting.customize.samsung.R.layout.qt_adapter_recommend_live, null, false, component);
  }

  public static QtAdapterRecommendLiveBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QtAdapterRecommendLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from qt_adapter_recommend_live.
    return (QtAdapterRecommendLiveBinding)bind(component, view, fm.qingting.customize.samsung.R.layout.qt_adapter_recommend_live);
  }
}
