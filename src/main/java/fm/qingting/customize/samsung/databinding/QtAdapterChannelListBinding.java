/*
 * Declares the typed binding for the R.layout.qt_adapter_channel_list row. It exposes six named
 * views, an image plus five text views, and holds the BookDetail variable that getBook returns and
 * the abstract setBook writes. The views are passed in once through the constructor and stay
 * fixed. Inflate overloads build the row with or without a parent, bind wraps an already inflated
 * view, and overloads lacking a component use DataBindingUtil.getDefaultComponent().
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
import fm.qingting.customize.samsung.base.model.book.BookDetail;

public abstract class QtAdapterChannelListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBookPrice;

  @NonNull
  public final TextView tvListDesc;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvPalyCount;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Null until setBook runs; getBook returns it unchanged.
   */
  @Bindable
  protected BookDetail mBook;

  protected QtAdapterChannelListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvBookPrice, TextView tvListDesc,
      TextView tvListTitle, TextView tvPalyCount, TextView tvTotalCount) {
    // The local field count from the subclass sets how many observed objects the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvBookPrice = tvBookPrice;
    this.tvListDesc = tvListDesc;
    this.tvListTitle = tvListTitle;
    this.tvPalyCount = tvPalyCount;
    this.tvTotalCount = tvTotalCount;
  }

  public abstract void setBook(@Nullable BookDetail book);

  @Nullable
  public BookDetail getBook() {
    return mBook;
  }

  @NonNull
  public static QtAdapterChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QtAdapterChannelListBinding>inflateInternal(inflater, R.layout.qt_adapter_channel_list, root, attachToRoot, component);
  }

  @NonNull
  public static QtAdapterChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean no layout params come from a container.
    return ViewDataBinding.<QtAdapterChannelListBinding>inflateInternal(inflater, R.layout.qt_adapter_channel_list, null, false, component);
  }

  public static QtAdapterChannelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QtAdapterChannelListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the channel list layout resource.
    return (QtAdapterChannelListBinding)bind(component, view, R.layout.qt_adapter_channel_list);
  }
}
