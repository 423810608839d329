/*
 * Declares the row binding for the qt_adapter_search_channel layout, holding six views that a
 * BookDetail fills (image, price, description, title, play count, total count) and the bindable
 * book itself. A concrete subclass passes in the views already found in the layout and implements
 * setBook, which is where mBook gets written. The static inflate methods create a new row from the
 * layout, and bind wraps a view that was already inflated. The non-deprecated overloads fill in
 * the default binding component.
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

public abstract class QtAdapterSearchChannelBinding extends ViewDataBinding {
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
   * Written only through the subclass's setBook, which notifies observers under the book's
   * property id; getBook returns the same reference.
   */
  @Bindable
  protected BookDetail mBook;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks; the views
   * arrive already located in the inflated layout.
   */
  protected QtAdapterSearchChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvBookPrice, TextView tvListDesc, TextView tvListTitle,
      TextView tvPalyCount, TextView tvTotalCount) {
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
  public static QtAdapterSearchChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the new row is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterSearchChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QtAdapterSearchChannelBinding>inflateInternal(inflater, R.layout.qt_adapter_search_channel, root, attachToRoot, component);
  }

  @NonNull
  public static QtAdapterSearchChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterSearchChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new row is not attached to any view group.
    return ViewDataBinding.<QtAdapterSearchChannelBinding>inflateInternal(inflater, R.layout.qt_adapter_search_channel, null, false, component);
  }

  public static QtAdapterSearchChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QtAdapterSearchChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from qt_adapter_search_channel.
    return (QtAdapterSearchChannelBinding)bind(component, view, R.layout.qt_adapter_search_channel);
  }
}
