/*
 * Declares the typed view handle for a radio category row: the arrow image, the title text and the
 * RadioCatagory that feeds the title. Callers get an instance either by inflating the row layout
 * or by binding a view that is already inflated. Every factory overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource, optionally with a binding
 * component. QtAdapterHomeRecommendRadioListBindingImpl supplies setRadiocatagory and the redraw
 * logic; this class holds only the views and the stored category.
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
import fm.qingting.customize.samsung.home.model.home.RadioCatagory;

import fm.qingting.customize.samsung.R;

/**
 * Binding for qt_adapter_home_recommend_radio_list: a radio category row (title and expand arrow).
 */
public abstract class QtAdapterHomeRecommendRadioListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setRadiocatagory in the subclass; getRadiocatagory returns it as stored, so it is
   * null until the first set.
   */
  @Bindable
  protected RadioCatagory mRadiocatagory;

  /**
   * Receives views already located in the inflated layout; _localFieldCount tells the base class
   * how many observable fields to watch.
   */
  protected QtAdapterHomeRecommendRadioListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the title
   * changes on the next binding pass, not during this call.
   */
  public abstract void setRadiocatagory(@Nullable RadioCatagory radiocatagory);

  @Nullable
  public RadioCatagory getRadiocatagory() {
    return mRadiocatagory;
  }

  @NonNull
  public static QtAdapterHomeRecommendRadioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set process-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterHomeRecommendRadioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QtAdapterHomeRecommendRadioListBinding>inflateInternal(inflater, R.layout.qt_adapter_home_recommend_radio_list, root, attachToRoot, component);
  }

  @NonNull
  public static QtAdapterHomeRecommendRadioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterHomeRecommendRadioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<QtAdapterHomeRecommendRadioListBinding>inflateInternal(inflater, R.layout.qt_adapter_home_recommend_radio_list, null, false, component);
  }

  public static QtAdapterHomeRecommendRadioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QtAdapterHomeRecommendRadioListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this row's layout id and casts the result to this
    // type.
    return (QtAdapterHomeRecommendRadioListBinding)bind(component, view, R.layout.qt_adapter_home_recommend_radio_list);
  }
}
