/*
 * Concrete binding for the home fast row. A static table maps the ids of ivFast and tvFastName to
 * binding slots 1 and 2, with slot 0 being the root LinearLayout, and mapBindings fills a
 * three-slot array from root. Dirty bits in mDirtyFlags are guarded by synchronizing on this, with
 * 0x1 for the fast item and 0x2 for a full rebind. executeBindings clears the bits without writing
 * to any view.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fm.qingting.customize.samsung.R;

public class QtAdapterHomeFastBindingImpl extends QtAdapterHomeFastBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views reached by id rather than by binding tag go in this table; slots 1 and 2 must match
    // the casts in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_fast, 1);
    sViewsWithIds.put(R.id.tv_fast_name, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public QtAdapterHomeFastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private QtAdapterHomeFastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 1 reserves observer slot 0, the one that onFieldChange switches on.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    mboundView0 = (android.widget.LinearLayout) bindings[0];
    mboundView0.setTag(null);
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
    // 67 is the binding id of the "fast" variable
    if (67 == variableId) {
      setFast((fm.qingting.customize.samsung.home.model.home.HomeRecommendInner) variable);
    }
    else {
      // Any other id returns false, so the caller learns the variable is not part of this layout.
      variableSet = false;
    }
      return variableSet;
  }

  public void setFast(@Nullable fm.qingting.customize.samsung.home.model.home.HomeRecommendInner Fast) {
    this.mFast = Fast;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFast((fm.qingting.customize.samsung.home.model.home.HomeRecommendInner) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFast(fm.qingting.customize.samsung.home.model.home.HomeRecommendInner Fast, int fieldId) {
    // 0 means all properties changed
    if (fieldId == 0) {
      // Only a whole-object change (fieldId 0) sets bit 0x1; any single-property change returns
      // false and leaves the flags untouched.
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
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fast
      flag 1 (0x2L): null
    flag mapping end*/
}
