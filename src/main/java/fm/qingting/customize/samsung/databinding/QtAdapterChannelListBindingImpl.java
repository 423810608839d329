/*
 * Fills one channel-list row from a BookDetail: cover image, title, description, play count,
 * episode count and price. setBook, or setVariable with id 39, stores the book, registers it as
 * observable slot 0 and sets dirty bit 0x1. A change the book reports also sets 0x1, through
 * onFieldChange. Both paths request a rebind. executeBindings then takes and clears the dirty bits
 * under the lock, and if bit 0x1 or the full-refresh bit 0x2 is set it copies every book field
 * into the six views.
 */
package fm.qingting.customize.samsung.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;

/**
 * Binds book: cover, title, description, play count, episode count and price.
 */
public class QtAdapterChannelListBindingImpl extends QtAdapterChannelListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. The root takes slot 0, so mapBindings
    // gets a size of 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 1);
    sViewsWithIds.put(R.id.tv_list_title, 2);
    sViewsWithIds.put(R.id.tv_list_desc, 3);
    sViewsWithIds.put(R.id.tv_paly_count, 4);
    sViewsWithIds.put(R.id.tv_total_count, 5);
    sViewsWithIds.put(R.id.tv_book_price, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public QtAdapterChannelListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the views indexed by slot, which the
    // private constructor then casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private QtAdapterChannelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, used by the book. The views go in the superclass
    // parameter order, not slot order, so slot 6 (price) is passed second.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the layout marker tag that mapBindings used to find the root, leaving the view tag
    // free for other use.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so the first pass fills every view even before any book is set.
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
    // 39 is the book variable's id, the same id setBook passes to notifyPropertyChanged. Any other
    // id returns false.
    if (39 == variableId) {
      setBook((fm.qingting.customize.samsung.base.model.book.BookDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBook(@Nullable fm.qingting.customize.samsung.base.model.book.BookDetail Book) {
    // Moves the observer from any earlier book to this one, so field changes on it reach
    // onFieldChange as slot 0.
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
    // Any change of the observed book rebinds it.
    if (localFieldId == 0) {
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
      // Bits are read and cleared in one locked step. A setter that runs during the pass sets
      // fresh bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String bookThumb = null;
    java.lang.String bookBookPrice = null;
    java.lang.String bookPlaycount = null;
    java.lang.String bookDescription = null;
    java.lang.String bookTitle = null;
    int bookProgramCount = 0;
    fm.qingting.customize.samsung.base.model.book.BookDetail book = mBook;

    // 0x3 covers the book bit and the full-refresh bit. With a null book every text stays null,
    // the cover gets a null url and the count is 0, so the episode label reads "0集". A book with
    // program_count 12 gives "12集".
    if ((dirtyFlags & 0x3L) != 0) {
      if (book != null) {
        bookThumb = book.thumb;
        bookBookPrice = book.getBookPrice();
        bookPlaycount = book.getPlaycount();
        bookDescription = book.getDescription();
        bookTitle = book.getTitle();
        bookProgramCount = book.getProgram_count();
      }
      fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil.setIVMediumNetUrl(this.ivImage, bookThumb);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookPrice, bookBookPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListDesc, bookDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTitle, bookTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPalyCount, bookPlaycount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCount, (bookProgramCount) + ("集"));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): book
      flag 1 (0x2L): null
  flag mapping end*/
}
