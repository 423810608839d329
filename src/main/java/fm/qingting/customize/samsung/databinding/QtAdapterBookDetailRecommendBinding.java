/*
 * Declares the typed binding for the R.layout.qt_adapter_book_detail_recommend row. It exposes
 * three text views by name and holds the BookDetail variable that getBookDetailRecommend returns.
 * setBookDetailRecommend is left abstract for a subclass. Callers either inflate that layout
 * resource through an inflate overload or wrap an already inflated view with bind. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.model.book.BookDetail;

public abstract class QtAdapterBookDetailRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBookPrice;

  @NonNull
  public final TextView tvListDesc;

  @NonNull
  public final TextView tvListTitle;

  /**
   * Stays null until setBookDetailRecommend runs; the getter returns it as is, with no null check.
   */
  @Bindable
  protected BookDetail mBookDetailRecommend;

  protected QtAdapterBookDetailRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBookPrice, TextView tvListDesc, TextView tvListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookPrice = tvBookPrice;
    this.tvListDesc = tvListDesc;
    this.tvListTitle = tvListTitle;
  }

  public abstract void setBookDetailRecommend(@Nullable BookDetail bookDetailRecommend);

  @Nullable
  public BookDetail getBookDetailRecommend() {
    return mBookDetailRecommend;
  }

  @NonNull
  public static QtAdapterBookDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload. With attachToRoot false, root only supplies layout
    // params and the caller adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterBookDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QtAdapterBookDetailRecommendBinding>inflateInternal(inflater, R.layout.qt_adapter_book_detail_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static QtAdapterBookDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterBookDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach flag false, so the row gets no layout params from a
    // container until one adds it.
    return ViewDataBinding.<QtAdapterBookDetailRecommendBinding>inflateInternal(inflater, R.layout.qt_adapter_book_detail_recommend, null, false, component);
  }

  public static QtAdapterBookDetailRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QtAdapterBookDetailRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same recommend layout resource.
    return (QtAdapterBookDetailRecommendBinding)bind(component, view, R.layout.qt_adapter_book_detail_recommend);
  }
}
