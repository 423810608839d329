/*
 * Concrete binding for the recommend grid row, with four views mapped by position: slot 0 is the
 * root LinearLayout, 1 an ImageView, 2 a TextView and 3 tvGridTitle. The grid item is observed in
 * field slot 0. setGrid stores and observes the item, sets bit 0x1 and asks for a rebind, while
 * notifications from the item set 0x1 for a whole change or 0x2 for img_url. executeBindings takes
 * and clears the bits under a lock on this and reads only the fields those bits call for. It
 * writes the image URL through BindingConvertUtil and playcount and rec_words through
 * TextViewBindingAdapter.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QtAdapterHomeRecommendGridBindingImpl extends QtAdapterHomeRecommendGridBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public QtAdapterHomeRecommendGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // No id table is needed because each of the four views is reached as a bound view; the count 4
    // sizes the slot array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private QtAdapterHomeRecommendGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        );
    mboundView0 = (android.widget.LinearLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView1 = (android.widget.ImageView) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (android.widget.TextView) bindings[2];
    mboundView2.setTag(null);
    this.tvGridTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 means rebind everything; it falls inside both the 0x7 and 0x5 masks, so the first pass
      // sets the image and both texts.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 68 is the binding id of the "grid" variable
    if (68 == variableId) {
      setGrid((fm.qingting.customize.samsung.home.model.home.HomeRecommendInner) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setGrid(@Nullable fm.qingting.customize.samsung.home.model.home.HomeRecommendInner Grid) {
    // Moves observation to the new item, so its notifications reach onFieldChange and the old
    // item's no longer do.
    updateRegistration(0, Grid);
    this.mGrid = Grid;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(68);
    // Schedules executeBindings rather than running it now, so setting grid twice in a row leads
    // to one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGrid((fm.qingting.customize.samsung.home.model.home.HomeRecommendInner) object, fieldId);
    }
    return false;
  }
  /**
   * A true return tells the base class a rebind is needed; other fieldIds return false and leave
   * the flags alone.
   */
  private boolean onChangeGrid(fm.qingting.customize.samsung.home.model.home.HomeRecommendInner Grid, int fieldId) {
    // 0 means all properties changed, 23 is the binding id of "img_url"
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 23) {
      synchronized(this) {
          // An img_url change sets only 0x2, not 0x1.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // When grid is null these stay null and are passed to the views as null.
    java.lang.String grid2Playcount = null;
    java.lang.String grid2RecWords = null;
    java.lang.String gridImgUrl = null;
    fm.qingting.customize.samsung.home.model.home.HomeRecommendInner grid = mGrid;

    // 0x7 covers grid replaced, img_url changed and full rebind.
    if ((dirtyFlags & 0x7L) != 0) {


      // Worked case: flags 0x2 (img_url only) give 0x2 & 0x5 == 0, so playcount and rec_words are
      // not read and the text views keep their values.
      if ((dirtyFlags & 0x5L) != 0) {

        if (grid != null) {
          // read grid.playcount
          grid2Playcount = grid.playcount;
          // read grid.rec_words
          grid2RecWords = grid.rec_words;
        }
      }
        if (grid != null) {
          // read grid.img_url
          gridImgUrl = grid.getImg_url();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // This runs for any dirty bit, so the image is set again when only img_url changed.
      fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil.setIVMediumNetUrl_5(this.mboundView1, gridImgUrl);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, grid2Playcount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGridTitle, grid2RecWords);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): grid
      flag 1 (0x2L): grid.img_url
      flag 2 (0x4L): null
    flag mapping end*/
}
