/*
 * Declares the view handle for one row of the listening-history editor: a cover image, a switch
 * image, a title, a description and the Album they show. Callers get it by inflating
 * qt_adapter_myhistory or by binding an already inflated view. Every route ends in ViewDataBinding
 * with that layout, optionally with a binding component. QtAdapterMyhistoryBindingImpl fills the
 * cover and both texts from the album but never writes ivMyhistorySwitch.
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
import fm.qingting.customize.samsung.common.db.pojo.Album;

public abstract class QtAdapterMyhistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMyhistorySwitch;

  @NonNull
  public final TextView tvListDesc;

  @NonNull
  public final TextView tvListTitle;

  /**
   * Written by setMyhistory; null until the first set, and the bound views then show no album
   * data.
   */
  @Bindable
  protected Album mMyhistory;

  /**
   * Parameters are in field-name order; the implementation maps them from layout slots 1, 4, 3 and
   * 2.
   */
  protected QtAdapterMyhistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivMyhistorySwitch, TextView tvListDesc, TextView tvListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivMyhistorySwitch = ivMyhistorySwitch;
    this.tvListDesc = tvListDesc;
    this.tvListTitle = tvListTitle;
  }

  /**
   * The views change on the next binding pass, not during this call.
   */
  public abstract void setMyhistory(@Nullable Album myhistory);

  @Nullable
  public Album getMyhistory() {
    return mMyhistory;
  }

  @NonNull
  public static QtAdapterMyhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterMyhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the row inflates detached; attachToRoot decides whether it is added to
    // root.
    return ViewDataBinding.<QtAdapterMyhistoryBinding>inflateInternal(inflater, R.layout.qt_adapter_myhistory, root, attachToRoot, component);
  }

  public static QtAdapterMyhistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QtAdapterMyhistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (QtAdapterMyhistoryBinding)bind(component, view, R.layout.qt_adapter_myhistory);
  }
}
