/*
 * Finds the radio layout's seven identified views into slots 1 to 7, keeps the root FrameLayout in
 * slot 0 and passes the seven to the base class in its parameter order. The layout has no
 * variables, so a single dirty bit is the whole state. The constructor's invalidateAll sets the
 * bit and requests a rebind, and executeBindings clears it under the object's lock.
 * hasPendingBindings returns true only between those two steps.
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
 * Caches the views found by id; the layout has no variables, so a binding pass only clears flags.
 */
public class HomeRecommendRadioFragmentBindingImpl extends HomeRecommendRadioFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this sequence: refresh layout 1, banner 2, region labels 3 to 5, hot
    // list 6, content list 7. The private constructor's indices depend on it.
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.banner_content, 2);
    sViewsWithIds.put(R.id.tv_region_00, 3);
    sViewsWithIds.put(R.id.tv_region_01, 4);
    sViewsWithIds.put(R.id.tv_region_02, 5);
    sViewsWithIds.put(R.id.recycler_hot, 6);
    sViewsWithIds.put(R.id.recycler_content, 7);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public HomeRecommendRadioFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private HomeRecommendRadioFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order differs from the slots. For example, the content list is the second argument but
    // comes from slot 7, and the hot list is the third argument from slot 6. Swapping these
    // indices would give each field the other list.
    super(bindingComponent, root, 0
        , (cn.bingoogolapple.bgabanner.BGABanner) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is this layout's only flag, and assigning it marks a pass as pending.
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock is all the pass does, since no view is bound
      // to data.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
