/*
 * Fills a search result row from a BookDetail: thumbnail, price, description, title, play count
 * and a program-count label. setBook or setVariable stores the book, watches it in observable slot
 * 0 and sets bit 0x1, while invalidateAll sets 0x2. executeBindings reads and clears the bits.
 * Because all six views share the mask 0x3, any dirty bit rewrites the whole row, so there are no
 * partial updates.
 */
package fm.qingting.customize.samsung.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.base.model.book.BookDetail;

public class QtAdapterSearchChannelBindingImpl extends QtAdapterSearchChannelBinding {

  /**
   * Null, because this row has no included layouts and no views picked up by id alone for
   * mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public QtAdapterSearchChannelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers the layout's 7 tagged views, with index 0 being the root LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private QtAdapterSearchChannelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot is kept for the book; the array indices follow the layout's tags, so
    // bindings[6] is the price view and bindings[2] the title view.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Binding tags are cleared once each view is captured, and setRootTag then records this
    // binding on the root.
    this.ivImage.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBookPrice.setTag(null);
    this.tvListDesc.setTag(null);
    this.tvListTitle.setTag(null);
    this.tvPalyCount.setTag(null);
    this.tvTotalCount.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flags with 0x2 so the first pass writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 39, the id that setBook notifies, is taken; any other id returns false.
      if (39 == variableId) {
        setBook((fm.qingting.customize.samsung.base.model.book.BookDetail) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setBook(@Nullable BookDetail Book) {
    // Moves the slot-0 listener to the new book so its later changes reach onChangeBook.
    updateRegistration(0, Book);
    this.mBook = Book;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBook((fm.qingting.customize.samsung.base.model.book.BookDetail) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBook(BookDetail Book, int fieldId) {
    // Only fieldId 0, meaning the whole book was reported changed, marks the row dirty; a change
    // reported under any other fieldId returns false and the row is not rebound.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under the lock, so bits set during the pass survive for the next
      // rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String bookThumb = null;
    java.lang.String bookBookPrice = null;
    java.lang.String bookPlaycount = null;
    fm.qingting.customize.samsung.base.model.book.BookDetail book = mBook;
    int bookProgramCount = 0;
    java.lang.String bookDescription = null;
    java.lang.String bookTitle = null;
    java.lang.String stringValueOfBookProgramCount = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if ((dirtyFlags & 0x3L) != 0) {
          // With a null book every string stays null and bookProgramCount stays 0. Example: a
          // program count of 12 gives "12期", while a null book gives "0期" and the other five views
          // receive null.
          if (book != null) {
            // read book.thumb
            bookThumb = book.thumb;
            // read book.getBookPrice()
            bookBookPrice = book.getBookPrice();
            // read book.getPlaycount()
            bookPlaycount = book.getPlaycount();
            // read book.getDescription()
            bookDescription = book.getDescription();
            // read book.getTitle()
            bookTitle = book.getTitle();
            // read book.getProgram_count()
            bookProgramCount = book.getProgram_count();
          }
          // read (book.getProgram_count()) + ("期")
          stringValueOfBookProgramCount = (bookProgramCount) + ("期");
        }
    }
    // 0x3 covers both the book bit and the full-refresh bit, so any change reloads the image and
    // rewrites all five texts.
    if ((dirtyFlags & 0x3L) != 0) {

      fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil.setIVMediumNetUrl(this.ivImage, bookThumb);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookPrice, bookBookPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListDesc, bookDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTitle, bookTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPalyCount, bookPlaycount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCount, stringValueOfBookProgramCount);
    }
  }
}
