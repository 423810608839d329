/*
 * Declares the binding for the qt_adapter_rank_top layout, whose single bindable input is a
 * RankTop. No views are exposed as fields, so callers reach the row through getRoot. The concrete
 * subclass implements setRanktop. The static inflate and bind overloads create or wrap the row,
 * and the shorter overloads supply DataBindingUtil's default component.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.rank.model.RankTop;

public abstract class QtAdapterRankTopBinding extends ViewDataBinding {
  /**
   * Holds the last RankTop passed to setRanktop; getRanktop returns it, and it is null until set.
   */
  @Bindable
  protected RankTop mRanktop;

  /**
   * No view references are passed up because this layout exposes none of its views publicly.
   */
  protected QtAdapterRankTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRanktop(@Nullable RankTop ranktop);

  @Nullable
  public RankTop getRanktop() {
    return mRanktop;
  }

  @NonNull
  public static QtAdapterRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; when attachToRoot is true the inflated row is also added to it.
    return androidx.databinding.ViewDataBinding.<QtAdapterRankTopBinding>inflateInternal(inflater, fm.qingting.customize.samsung.R.layout.qt_adapter_rank_top, root, attachToRoot, component);
  }

  @NonNull
  public static QtAdapterRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<QtAdapterRankTopBinding>inflateInternal(inflater, fm.qingting.customize.samsung.R.layout.qt_adapter_rank_top, null, false, component);
  }

  public static QtAdapterRankTopBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QtAdapterRankTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from qt_adapter_rank_top.
    return (QtAdapterRankTopBinding)bind(component, view, fm.qingting.customize.samsung.R.layout.qt_adapter_rank_top);
  }
}
