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

/**
 * Declares the row binding for the qt_adapter_search_program layout: an image and four text views
 * plus a bindable BookDetail. The constructor takes the views already found in the inflated
 * layout, and setBook is left for a subclass to implement. The static inflate methods build a new
 * row from the layout, and bind wraps an existing view. The shorter overloads supply the default
 * binding component.
 */
public abstract class QtAdapterSearchProgramBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDurition;

  @NonNull
  public final TextView tvListDesc;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Meant to be written by the subclass's setBook and is returned unchanged by getBook.
   */
  @Bindable
  protected BookDetail mBook;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks; each view
   * must already belong to the inflated row.
   */
  protected QtAdapterSearchProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvDurition, TextView tvListDesc,
      TextView tvListTitle, TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDurition = tvDurition;
    this.tvListDesc = tvListDesc;
    this.tvListTitle = tvListTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  public abstract void setBook(@Nullable BookDetail book);

  @Nullable
  public BookDetail getBook() {
    return mBook;
  }

  @NonNull
  public static QtAdapterSearchProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the new row is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterSearchProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QtAdapterSearchProgramBinding>inflateInternal(inflater, R.layout.qt_adapter_search_program, root, attachToRoot, component);
  }

  @NonNull
  public static QtAdapterSearchProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterSearchProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new row is not attached to any view group.
    return ViewDataBinding.<QtAdapterSearchProgramBinding>inflateInternal(inflater, R.layout.qt_adapter_search_program, null, false, component);
  }

  public static QtAdapterSearchProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QtAdapterSearchProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from qt_adapter_search_program.
    return (QtAdapterSearchProgramBinding)bind(component, view, R.layout.qt_adapter_search_program);
  }
}
