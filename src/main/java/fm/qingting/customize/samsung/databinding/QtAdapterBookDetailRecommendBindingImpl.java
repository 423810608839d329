/*
 * Implements the recommended-book row. It copies a BookDetail's title, description, price, play
 * count, program count and medium thumbnail URL into mapped views, and it observes both the book
 * and its thumbs object. Setters and change callbacks only set bits in mDirtyFlags.
 * executeBindings later swaps those bits out under the lock and writes just the views whose inputs
 * the bits cover.
 */
package fm.qingting.customize.samsung.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.base.model.book.BookDetail;

public class QtAdapterBookDetailRecommendBindingImpl extends QtAdapterBookDetailRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces that with the
   * full-refresh bit alone.
   */
  private long mDirtyFlags = -1L;

  public QtAdapterBookDetailRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: indices 0 to 6 hold the root layout, the image and five text views, which the
    // private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private QtAdapterBookDetailRecommendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are observed, slot 0 for the BookDetail and slot 1 for its thumbs, matching
    // the cases in onFieldChange. Slots 6, 3 and 2 become tvBookPrice, tvListDesc and tvListTitle.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvBookPrice.setTag(null);
    this.tvListDesc.setTag(null);
    this.tvListTitle.setTag(null);
    setRootTag(root);
    // Must come after every view field is assigned, because the scheduled pass writes to each of
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. The full-refresh bit alone passes both the 0x5 and 0x7 tests in
        // executeBindings, so every view is rewritten.
        mDirtyFlags = 0x4L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 25 is accepted; any other id leaves the binding unchanged and returns
    // false.
    if (25 == variableId) {
      setBookDetailRecommend((fm.qingting.customize.samsung.base.model.book.BookDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBookDetailRecommend(@Nullable BookDetail BookDetailRecommend) {
    // Registers the new object as local field 0 before storing it, so later field changes on it
    // reach onFieldChange.
    updateRegistration(0, BookDetailRecommend);
    this.mBookDetailRecommend = BookDetailRecommend;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Fires with the same id 25 that setVariable accepts, then schedules a rebind; the views
    // change only when executeBindings runs.
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBookDetailRecommend((fm.qingting.customize.samsung.base.model.book.BookDetail) object, fieldId);
      case 1 :
        return onChangeBookDetailRecommendThumbs((fm.qingting.customize.samsung.base.model.book.BookThumb) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBookDetailRecommend(fm.qingting.customize.samsung.base.model.book.BookDetail BookDetailRecommend, int fieldId) {
    // Only field id 0 marks the book dirty; other ids return false and request nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBookDetailRecommendThumbs(fm.qingting.customize.samsung.base.model.book.BookThumb BookDetailRecommendThumbs, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Thumbs changes set their own bit, so the next pass reloads only the image and skips
          // the five text views.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock: a change arriving while views are being written sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String bookDetailRecommendThumbsMediumThumb = null;
    java.lang.String bookDetailRecommendPlaycount = null;
    java.lang.String bookDetailRecommendDescription = null;
    java.lang.String bookDetailRecommendProgramCount = null;
    java.lang.String bookDetailRecommendTitle = null;
    fm.qingting.customize.samsung.base.model.book.BookDetail bookDetailRecommend = mBookDetailRecommend;
    java.lang.String bookDetailRecommendBookPrice = null;
    fm.qingting.customize.samsung.base.model.book.BookThumb bookDetailRecommendThumbs = null;
    int bookDetailRecommendProgramCountInt = 0;

    if ((dirtyFlags & 0x7L) != 0) {



        // Text values are recomputed only for the book bit or the full refresh; a thumbs-only
        // change (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

                // read bookDetailRecommend != null
                boolean bookDetailRecommendJavaLangObjectNull = false;
                // read bookDetailRecommend.playcount
                java.lang.String bookDetailRecommendPlaycount1 = null;
                // read bookDetailRecommend.description
                java.lang.String bookDetailRecommendDescription1 = null;
                // read bookDetailRecommend.title
                java.lang.String bookDetailRecommendTitle1 = null;
                // read bookDetailRecommend.program_count
                int bookDetailRecommendProgramCount1 = 0;
                // read bookDetailRecommend.bookPrice
                java.lang.String bookDetailRecommendBookPrice1 = null;
                // read bookDetailRecommend != null ? bookDetailRecommend.program_count : 0
                int bookDetailRecommendProgramCountJavaLangObjectNullBookDetailRecommendProgramCount = 0;
                // read bookDetailRecommend != null ? bookDetailRecommend.bookPrice : null
                java.lang.String bookDetailRecommendBookPriceJavaLangObjectNullBookDetailRecommendBookPrice = null;

                // With a null book every string stays null and the count stays 0.
                bookDetailRecommendJavaLangObjectNull = (bookDetailRecommend) != (null);
                if (bookDetailRecommendJavaLangObjectNull) {


                    bookDetailRecommendPlaycount1 = bookDetailRecommend.getPlaycount();
                    bookDetailRecommendDescription1 = bookDetailRecommend.getDescription();
                    bookDetailRecommendTitle1 = bookDetailRecommend.getTitle();
                    bookDetailRecommendProgramCount1 = bookDetailRecommend.getProgram_count();
                    bookDetailRecommendBookPrice1 = bookDetailRecommend.getBookPrice();



                    bookDetailRecommendProgramCountJavaLangObjectNullBookDetailRecommendProgramCount = bookDetailRecommendProgramCount1;
                    bookDetailRecommendBookPriceJavaLangObjectNullBookDetailRecommendBookPrice = bookDetailRecommendBookPrice1;
                }
                bookDetailRecommendBookPrice = bookDetailRecommendBookPriceJavaLangObjectNullBookDetailRecommendBookPrice;
                bookDetailRecommendProgramCountInt = bookDetailRecommendProgramCountJavaLangObjectNullBookDetailRecommendProgramCount;
                // The count always gets a fixed suffix. For example, 12 programs give "12" plus
                // the suffix, and a null book gives "0" plus the suffix.
                bookDetailRecommendProgramCount = ("" + bookDetailRecommendProgramCountInt) + "期";
                bookDetailRecommendPlaycount = bookDetailRecommendPlaycount1;
                bookDetailRecommendDescription = bookDetailRecommendDescription1;
                bookDetailRecommendTitle = bookDetailRecommendTitle1;
            }
        if ((dirtyFlags & 0x7L) != 0) {

                if (bookDetailRecommend != null) {
                    // read bookDetailRecommend.thumbs
                    bookDetailRecommendThumbs = bookDetailRecommend.getThumbs();
                }
                // Ties local field 1 to whichever thumbs object the book holds now, so replacing
                // that object moves the observation with it.
                updateRegistration(1, bookDetailRecommendThumbs);

                if (bookDetailRecommendThumbs != null) {
                    // read bookDetailRecommend.thumbs.medium_thumb
                    bookDetailRecommendThumbsMediumThumb = bookDetailRecommendThumbs.medium_thumb;
                }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Any dirty bit reloads the image; the URL is null when the book or its thumbs is null.
        fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil.setIVMediumNetUrl(this.mboundView1, bookDetailRecommendThumbsMediumThumb);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // Example: dirtyFlags 0x2 passes the 0x7 test but fails 0x5, so these text setters are
        // skipped, while 0x1 or 0x4 reaches them.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bookDetailRecommendPlaycount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bookDetailRecommendProgramCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookPrice, bookDetailRecommendBookPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListDesc, bookDetailRecommendDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTitle, bookDetailRecommendTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): bookDetailRecommend
      flag 1 (0x2L): bookDetailRecommend.thumbs
      flag 2 (0x4L): null
    flag mapping end*/
}
