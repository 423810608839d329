/*
 * Declares the view handle for one purchased-item row: a cover image, a title, a description and
 * the UserPayed they show. Callers get it by inflating qt_adapter_mypayed into an optional parent
 * or by binding an already inflated view. Both routes end in ViewDataBinding with that layout,
 * optionally with a binding component. Subclasses supply setUserPayed, and getUserPayed returns
 * whatever value was last stored.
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
import fm.qingting.customize.samsung.mypayed.model.UserPayed;

public abstract class QtAdapterMypayedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvListDesc;

  @NonNull
  public final TextView tvListTitle;

  /**
   * Kept by setUserPayed in a subclass; null until the first set.
   */
  @Bindable
  protected UserPayed mUserPayed;

  /**
   * Views arrive already located and are taken in field-name order, not in layout order.
   */
  protected QtAdapterMypayedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvListDesc, TextView tvListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvListDesc = tvListDesc;
    this.tvListTitle = tvListTitle;
  }

  /**
   * Subclasses decide how storing a new value reaches the views.
   */
  public abstract void setUserPayed(@Nullable UserPayed userPayed);

  @Nullable
  public UserPayed getUserPayed() {
    return mUserPayed;
  }

  @NonNull
  public static QtAdapterMypayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set process-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterMypayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the row inflates detached; attachToRoot decides whether it is added to
    // root.
    return ViewDataBinding.<QtAdapterMypayedBinding>inflateInternal(inflater, R.layout.qt_adapter_mypayed, root, attachToRoot, component);
  }

  public static QtAdapterMypayedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QtAdapterMypayedBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (QtAdapterMypayedBinding)bind(component, view, R.layout.qt_adapter_mypayed);
  }
}
