/*
 * Implements the radio category row by keeping a dirty bit mask and copying the category title
 * into tvTitle on each binding pass. setRadiocatagory and invalidateAll set bits and request a
 * rebind. executeBindings later takes and clears the mask under the object's lock, then writes the
 * text if either bit is set. The mask is the only state shared between the setters and the binding
 * pass, which is why every access to it is synchronized.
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
 * Binds radiocatagory's title into tvTitle. RadioCatagory is a plain object, so nothing is observed.
 */
public class QtAdapterHomeRecommendRadioListBindingImpl extends QtAdapterHomeRecommendRadioListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_arrow, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public QtAdapterHomeRecommendRadioListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: the root plus the title and arrow views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private QtAdapterHomeRecommendRadioListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the id table, so slot 2 is the arrow and slot 1 the title; a local field count
    // of 0 means no observable fields are registered.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first pass that writes the title even if no category is ever set, which leaves the
    // title empty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: bit 0x2 alone means refresh everything, and executeBindings
      // treats it the same as a changed category.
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
    if (58 == variableId) {
      setRadiocatagory((fm.qingting.customize.samsung.home.model.home.RadioCatagory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRadiocatagory(@Nullable fm.qingting.customize.samsung.home.model.home.RadioCatagory Radiocatagory) {
    this.mRadiocatagory = Radiocatagory;
    synchronized(this) {
      // Sets the bit under the lock before requesting the rebind, so the pending pass is sure to
      // see it.
      mDirtyFlags |= 0x1L;
    }
    // 58 is the same id that setVariable accepts, so listeners on this binding are told the
    // category changed.
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear in one locked step; a set that comes after this marks the mask again
      // and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String radiocatagoryTitle = null;
    fm.qingting.customize.samsung.home.model.home.RadioCatagory radiocatagory = mRadiocatagory;

    // 0x3 covers both bits. For example, after setRadiocatagory alone the mask is 0x1, 0x1 & 0x3
    // is non-zero, and the title is rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      if (radiocatagory != null) {
        // read radiocatagory.title
        radiocatagoryTitle = radiocatagory.getTitle();
      }
      // Also runs with null when there is no category, which clears the text view instead of
      // leaving the old title.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, radiocatagoryTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): radiocatagory
      flag 1 (0x2L): null
  flag mapping end*/
}
