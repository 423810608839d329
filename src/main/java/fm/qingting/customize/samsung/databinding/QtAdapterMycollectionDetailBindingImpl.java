/*
 * Fills one favourite row from a UserCollection by copying its thumb, title and description into
 * the image and two text views. setMycollection and invalidateAll set dirty bits and request a
 * rebind. executeBindings takes and clears the mask under the lock, then writes all three views
 * when either bit is set. The three values are read straight from public fields, so changing them
 * on a collection that is already bound does not redraw until setMycollection or invalidateAll is
 * called again.
 */
package fm.qingting.customize.samsung.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.mycollection.model.UserCollection;

/**
 * Fills a favourite row from one UserCollection. Dirty bit 0x1 is the mycollection and 0x2 a full refresh.
 */
public class QtAdapterMycollectionDetailBindingImpl extends QtAdapterMycollectionDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Without an id table, mapBindings finds each bound view by the tag it carries in the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public QtAdapterMycollectionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root, the image in slot 1, the title in slot 2 and the description in slot 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private QtAdapterMycollectionDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 goes to tvListDesc and slot 2 to tvListTitle; swapping these would put each text in
    // the other view.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the lookup tags on the found views so the tags are free for other uses.
    this.ivImage.setTag(null);
    this.tvListDesc.setTag(null);
    this.tvListTitle.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones mask with the full-refresh bit alone, so the first pass
        // writes all three views.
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
    // 30 is the same id that setMycollection reports through notifyPropertyChanged.
    if (30 == variableId) {
        setMycollection((UserCollection) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMycollection(@Nullable UserCollection Mycollection) {
    this.mMycollection = Mycollection;
    synchronized(this) {
        // Marks the change under the lock before requesting the rebind, so the scheduled pass
        // cannot miss it.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Copy and reset in one locked step; a later set marks the mask again and causes another
        // pass.
        mDirtyFlags = 0;
    }
    UserCollection mycollection = mMycollection;
    java.lang.String tvListTitleText = null;
    java.lang.String ivImageUrl = null;
    java.lang.String tvListDescText = null;

    // Mask 0x1 after a set, or 0x2 after invalidateAll, both pass this 0x3 test and refresh every
    // view.
    if ((dirtyFlags & 0x3L) != 0) {
        if (mycollection != null) {
            // read mycollection.thumb
            ivImageUrl = mycollection.thumb;
            // read mycollection.title
            tvListTitleText = mycollection.title;
            // read mycollection.description
            tvListDescText = mycollection.description;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Gets null when there is no collection; what the image view then shows is up to
        // setIVMediumNetUrl.
        fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil.setIVMediumNetUrl(this.ivImage, ivImageUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTitle, tvListTitleText);
        // A null description clears the text view instead of keeping the previous row's text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListDesc, tvListDescText);
    }
  }
}
