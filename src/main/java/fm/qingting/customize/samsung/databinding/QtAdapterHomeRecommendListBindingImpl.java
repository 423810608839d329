/*
 * Fills a home-recommendation row from a HomeRecommendInner: the image url goes into the cover,
 * and the title and rec_words into the two texts. setList, or setVariable with id 19, stores the
 * item, registers it as observable slot 0 and sets bit 0x1. A change the item reports also sets
 * 0x1, through onFieldChange. executeBindings takes and clears the bits under the lock and
 * rewrites all three views when 0x1 or the full-refresh bit 0x2 is set.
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
 * Binds list: its image url to the cover, its title and its rec_words to the two texts.
 */
public class QtAdapterHomeRecommendListBindingImpl extends QtAdapterHomeRecommendListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1-3 are taken by id and slot 0 by the root, which gives mapBindings a size of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 1);
    sViewsWithIds.put(R.id.tv_list_title, 2);
    sViewsWithIds.put(R.id.tv_list_desc, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;

  public QtAdapterHomeRecommendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private QtAdapterHomeRecommendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, for the list item. The description (3) is passed before the title (2)
    // to follow the superclass parameter order.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The cover has no public field, so the binding keeps it privately as the target of
    // setIVMediumNetUrl.
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    setRootTag(root);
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
    if (19 == variableId) {
      setList((fm.qingting.customize.samsung.home.model.home.HomeRecommendInner) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setList(@Nullable fm.qingting.customize.samsung.home.model.home.HomeRecommendInner List) {
    // Unregisters the previous item and listens to this one, so the item's own change reports
    // arrive as slot 0.
    updateRegistration(0, List);
    this.mList = List;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change of the observed list rebinds it.
    if (localFieldId == 0) {
      // Sets the same bit as setList, so the next pass rereads all three values from the item.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String listImgUrl = null;
    java.lang.String listTitle = null;
    java.lang.String listRecWords = null;
    fm.qingting.customize.samsung.home.model.home.HomeRecommendInner list = mList;

    // With a null item, the url, title and rec_words stay null: the cover gets a null url and both
    // texts are cleared.
    if ((dirtyFlags & 0x3L) != 0) {
      if (list != null) {
        // read list.img_url, list.title, list.rec_words
        listImgUrl = list.getImg_url();
        listTitle = list.getTitle();
        listRecWords = list.rec_words;
      }
      fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil.setIVMediumNetUrl(this.mboundView1, listImgUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTitle, listTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListDesc, listRecWords);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): list
      flag 1 (0x2L): null
  flag mapping end*/
}
