/*
 * Fills the fragment_book_detail views from a BookDetail. It finds 19 views, either by id or by
 * binding tag, and observes two objects: the BookDetail in slot 1 and its BookThumb thumbs in slot
 * 0. Setters and change callbacks set bits in mDirtyFlags while holding the object lock, then
 * requestRebind schedules executeBindings. executeBindings takes the flags, clears them, reads the
 * getters and runs only the view updates whose mask matches. The constructor ends with
 * invalidateAll, so the first pass covers every bound view even before any BookDetail is set.
 */
package fm.qingting.customize.samsung.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;

public class FragmentBookDetailBindingImpl extends FragmentBookDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array for views that have only an id. Slots 0 to 4 are
   * absent because those views are found by their binding tags, which the constructor then clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // For example, R.id.app_bar goes to slot 5, which the constructor casts to AppBarLayout and
    // passes as appBar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 5);
    sViewsWithIds.put(R.id.tv_book_author, 6);
    sViewsWithIds.put(R.id.recycler_poster, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.toolbar_left_image_btn, 9);
    sViewsWithIds.put(R.id.auto_vertical_text, 10);
    sViewsWithIds.put(R.id.toolbar_right_image_btn, 11);
    sViewsWithIds.put(R.id.rl_price, 12);
    sViewsWithIds.put(R.id.tv_go_buy, 13);
    sViewsWithIds.put(R.id.tv_bug_type, 14);
    sViewsWithIds.put(R.id.tv_discount_price, 15);
    sViewsWithIds.put(R.id.tv_original_price, 16);
    sViewsWithIds.put(R.id.magic_indicator, 17);
    sViewsWithIds.put(R.id.view_pager, 18);
  }

  /**
   * This view is not part of the base class, so it is held privately here. It is filled from
   * bindings[3].
   */
  @NonNull
  private final TextView tvPlaycount;

  public FragmentBookDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 19 because slots run from 0 to 18, the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentBookDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 here reserves observable slots 0 (thumbs) and 1 (bookDetail) for updateRegistration.
    // bindings[0] is the root LoadingLayout, passed as llLoading.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (fm.qingting.customize.samsung.common.widget.AutoVerticalScrollTextView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (fm.qingting.customize.samsung.base.ui.widget.LoadingLayout) bindings[0]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.RelativeLayout) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (fm.qingting.customize.samsung.base.ui.widget.NoScrollViewPager) bindings[18]
        );
    // The binding tags served only to locate these views during mapBindings, so they are cleared
    // once the fields hold them.
    this.ivBook.setTag(null);
    this.llDetailBg.setTag(null);
    this.llLoading.setTag(null);
    this.tvPlaycount = (android.widget.TextView) bindings[3];
    this.tvPlaycount.setTag(null);
    this.tvBookName.setTag(null);
    // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on that
    // view returns it.
    setRootTag(root);
    // Sets flag 0x4, which lies inside both masks 0x7 and 0x6. The first executeBindings therefore
    // pushes values, or nulls, into every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned rather than OR-ed. 0x4 alone already satisfies every mask used in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means some view update is still waiting for executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than 62 returns false, which tells the caller this layout has no such variable.
    boolean variableSet = true;
    // 62 is the generated id of the bookDetail variable
    if (62 == variableId) {
      setBookDetail((fm.qingting.customize.samsung.base.model.book.BookDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBookDetail(@Nullable fm.qingting.customize.samsung.base.model.book.BookDetail BookDetail) {
    // Moves the change listener in slot 1 from the previous BookDetail to this one, so
    // onFieldChange case 1 fires for it. Passing null only unregisters.
    updateRegistration(1, BookDetail);
    this.mBookDetail = BookDetail;
    synchronized(this) {
      // Bit 0x2 matches both mask 0x6 (title, playcount, blur) and mask 0x7 (cover image), so all
      // bound views refresh.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding itself that the bookDetail property changed, then
    // schedules the rebind.
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true tells the base class
    // that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeBookDetailThumbs((fm.qingting.customize.samsung.base.model.book.BookThumb) object, fieldId);
      case 1 :
        return onChangeBookDetail((fm.qingting.customize.samsung.base.model.book.BookDetail) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks anything dirty. A change reported under a specific property id returns
   * false and causes no rebind.
   */
  private boolean onChangeBookDetailThumbs(fm.qingting.customize.samsung.base.model.book.BookThumb BookDetailThumbs, int fieldId) {
    // field id 0 means any property changed
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 matches only mask 0x7, so only the cover image is reapplied. The title,
        // playcount and blurred background are left as they are.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Uses the same whole-object rule as the thumbs handler, but sets 0x2, so every getter is read
   * again as if setBookDetail had been called.
   */
  private boolean onChangeBookDetail(fm.qingting.customize.samsung.base.model.book.BookDetail BookDetail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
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
      // The flags are copied and cleared under the lock. A change that arrives during this pass
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxBookDetailPlaycount = null;
    java.lang.String bookDetailThumbsSmallThumb = null;
    fm.qingting.customize.samsung.base.model.book.BookDetail bookDetail = mBookDetail;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxBookDetailSmallThumbs = null;
    java.lang.String bookDetailTitle = null;
    fm.qingting.customize.samsung.base.model.book.BookThumb bookDetailThumbs = null;

    // Any of the three bits enters this block. With only 0x1 set, the getter block below is
    // skipped and only thumbs is re-read.
    if ((dirtyFlags & 0x7L) != 0) {



            // When bookDetail is null, these locals stay null and the views below receive null.
            if ((dirtyFlags & 0x6L) != 0 && bookDetail != null) {
              // read BookDetail.smallThumbs
              androidxDatabindingViewDataBindingSafeUnboxBookDetailSmallThumbs = bookDetail.getSmallThumbs();
              // read BookDetail.playcount
              androidxDatabindingViewDataBindingSafeUnboxBookDetailPlaycount = bookDetail.getPlaycount();
              // read BookDetail.title
              bookDetailTitle = bookDetail.getTitle();
            }


            // read BookDetail.thumbs
            bookDetailThumbs = bookDetail != null ? bookDetail.getThumbs() : null;
        // Re-registers slot 0 on every pass, so the listener follows whatever getThumbs now
        // returns. A null value unregisters it.
        updateRegistration(0, bookDetailThumbs);


        // If thumbs is null, setIVSmallNetUrl receives a null URL.
        if (bookDetailThumbs != null) {
          // read BookDetail.thumbs.smallThumb
          bookDetailThumbsSmallThumb = bookDetailThumbs.small_thumb;
        }
    }
    // For example, after a thumbs change the flags are 0x1: 0x1 & 0x7 is nonzero, so ivBook
    // updates, but 0x1 & 0x6 is zero, so the block below is skipped.
    if ((dirtyFlags & 0x7L) != 0) {

      fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil.setIVSmallNetUrl(this.ivBook, bookDetailThumbsSmallThumb);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The background is blurred from the smallThumbs string, and the playcount string is shown
      // as plain text.
      fm.qingting.customize.samsung.play.convert.BindingConvertUtils.blurImageUri(this.llDetailBg, androidxDatabindingViewDataBindingSafeUnboxBookDetailSmallThumbs);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaycount, androidxDatabindingViewDataBindingSafeUnboxBookDetailPlaycount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, bookDetailTitle);
    }
  }
  /**
   * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): bookDetail.thumbs
        flag 1 (0x2L): bookDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
