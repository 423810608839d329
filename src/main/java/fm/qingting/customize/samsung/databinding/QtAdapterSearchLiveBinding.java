/*
 * Declares the row binding for the qt_adapter_search_live layout: an image and three text views
 * for a BookDetail, which is held in the bindable book field. A subclass supplies the views,
 * already found in the inflated layout, and implements setBook. The static inflate methods build a
 * new row from the layout, and bind wraps an existing view. The shorter overloads use the default
 * binding component.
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

public abstract class QtAdapterSearchLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvListDesc;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvPalyCount;

  /**
   * Written by the subclass's setBook and returned unchanged by getBook.
   */
  @Bindable
  protected BookDetail mBook;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks.
   */
  protected QtAdapterSearchLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvListDesc, TextView tvListTitle, TextView tvPalyCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvListDesc = tvListDesc;
    this.tvListTitle = tvListTitle;
    this.tvPalyCount = tvPalyCount;
  }

  public abstract void setBook(@Nullable BookDetail book);

  @Nullable
  public BookDetail getBook() {
    return mBook;
  }

  @NonNull
  public static QtAdapterSearchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the row is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterSearchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QtAdapterSearchLiveBinding>inflateInternal(inflater, R.layout.qt_adapter_search_live, root, attachToRoot, component);
  }

  @NonNull
  public static QtAdapterSearchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterSearchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the new row stays detached.
    return ViewDataBinding.<QtAdapterSearchLiveBinding>inflateInternal(inflater, R.layout.qt_adapter_search_live, null, false, component);
  }

  public static QtAdapterSearchLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QtAdapterSearchLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from qt_adapter_search_live.
    return (QtAdapterSearchLiveBinding)bind(component, view, R.layout.qt_adapter_search_live);
  }
}
