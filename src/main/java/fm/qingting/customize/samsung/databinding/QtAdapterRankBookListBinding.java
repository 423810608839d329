/*
 * Declares the binding for the qt_adapter_rank_book_list layout: three public TextViews for price,
 * description and title, plus three bindable inputs, which are a BookDetail, its rank position and
 * a radio flag. The setters are abstract, so the concrete subclass marks its own dirty bits and
 * schedules a rebind, while the getters return the last value stored. The static inflate overloads
 * create the row from the layout and the bind overloads wrap an existing view. The overloads
 * without a component delegate using DataBindingUtil's default component.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.base.model.book.BookDetail;

public abstract class QtAdapterRankBookListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBookPrice;

  @NonNull
  public final TextView tvListDesc;

  @NonNull
  public final TextView tvListTitle;

  /**
   * These inputs hold whatever was last set and may be null; the getters read them without
   * triggering a rebind.
   */
  @Bindable
  protected BookDetail mRankBook;

  @Bindable
  protected Integer mRankPosition;

  @Bindable
  protected Boolean mIsRadio;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed objects; the subclass passes 1, for
   * the BookDetail.
   */
  protected QtAdapterRankBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBookPrice, TextView tvListDesc, TextView tvListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookPrice = tvBookPrice;
    this.tvListDesc = tvListDesc;
    this.tvListTitle = tvListTitle;
  }

  public abstract void setRankBook(@Nullable BookDetail rankBook);

  @Nullable
  public BookDetail getRankBook() {
    return mRankBook;
  }

  public abstract void setRankPosition(@Nullable Integer rankPosition);

  @Nullable
  public Integer getRankPosition() {
    return mRankPosition;
  }

  public abstract void setIsRadio(@Nullable Boolean isRadio);

  @Nullable
  public Boolean getIsRadio() {
    return mIsRadio;
  }

  @NonNull
  public static QtAdapterRankBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterRankBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates qt_adapter_rank_book_list and returns its binding; with
    // attachToRoot true the row is also added to root.
    return androidx.databinding.ViewDataBinding.<QtAdapterRankBookListBinding>inflateInternal(inflater, fm.qingting.customize.samsung.R.layout.qt_adapter_rank_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static QtAdapterRankBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterRankBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached, so no parent layout params are applied to it.
    return androidx.databinding.ViewDataBinding.<QtAdapterRankBookListBinding>inflateInternal(inflater, fm.qingting.customize.samsung.R.layout.qt_adapter_rank_book_list, null, false, component);
  }

  public static QtAdapterRankBookListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QtAdapterRankBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from qt_adapter_rank_book_list.
    return (QtAdapterRankBookListBinding)bind(component, view, fm.qingting.customize.samsung.R.layout.qt_adapter_rank_book_list);
  }
}
