/*
 * Base binding for the book consume fragment. It keeps the description TextView and the bindable
 * mBookDetail, which subclasses assign through setBookDetail.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.base.model.book.BookDetail;

/**
 * Holds the intro text of R.layout.fragment_book_consume and the bookDetail variable.
 */
public abstract class FragmentBookConsumeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  /**
   * Protected so the implementation can read it when rebinding; it may be null.
   */
  @Bindable
  protected BookDetail mBookDetail;

  protected FragmentBookConsumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating the view at once.
   */
  public abstract void setBookDetail(@Nullable BookDetail bookDetail);
}
