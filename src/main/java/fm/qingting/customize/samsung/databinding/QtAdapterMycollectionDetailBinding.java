/*
 * Declares the view handle for one favourite row: a cover image, a title, a description and the
 * UserCollection they show. Callers get it by inflating qt_adapter_mycollection_detail into an
 * optional parent or by binding an inflated view. Every overload ends in
 * ViewDataBinding.inflateInternal or bind, optionally with a binding component.
 * QtAdapterMycollectionDetailBindingImpl provides setMycollection and copies the collection's
 * fields into the three views.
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

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.mycollection.model.UserCollection;

public abstract class QtAdapterMycollectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvListDesc;

  @NonNull
  public final TextView tvListTitle;

  /**
   * Written by setMycollection; null until the first set, and all three views then show nothing.
   */
  @Bindable
  protected UserCollection mMycollection;

  /**
   * Parameters are in field-name order; the implementation maps them from layout slots 1, 3 and 2.
   */
  protected QtAdapterMycollectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvListDesc, TextView tvListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvListDesc = tvListDesc;
    this.tvListTitle = tvListTitle;
  }

  /**
   * Stores the value and schedules a redraw; the views change on the next binding pass.
   */
  public abstract void setMycollection(@Nullable UserCollection mycollection);

  @Nullable
  public UserCollection getMycollection() {
    return mMycollection;
  }

  @NonNull
  public static QtAdapterMycollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set process-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterMycollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the layout inflates detached; attachToRoot decides whether the row is added
    // to root.
    return ViewDataBinding.<QtAdapterMycollectionDetailBinding>inflateInternal(inflater, R.layout.qt_adapter_mycollection_detail, root, attachToRoot, component);
  }

  public static QtAdapterMycollectionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QtAdapterMycollectionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (QtAdapterMycollectionDetailBinding)bind(component, view, R.layout.qt_adapter_mycollection_detail);
  }
}
