/*
 * Connects the program layout's views to the base class: it maps 9 slots, with the root
 * LinearLayout at 0 and the id-only views at 1 to 8. No variables or observed objects exist. The
 * dirty flag is set only by invalidateAll, which the constructor calls, and executeBindings does
 * nothing but clear it.
 */
package fm.qingting.customize.samsung.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;

public class FragmentBookDetailProgramBindingImpl extends FragmentBookDetailProgramBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 is missing because the root is found by its binding tag rather than by an id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_program_total, 1);
    sViewsWithIds.put(R.id.ll_choice, 2);
    sViewsWithIds.put(R.id.tv_choice, 3);
    sViewsWithIds.put(R.id.ll_order, 4);
    sViewsWithIds.put(R.id.iv_order, 5);
    sViewsWithIds.put(R.id.tv_order, 6);
    sViewsWithIds.put(R.id.refresh_layout, 7);
    sViewsWithIds.put(R.id.recycler_book_recommend, 8);
  }

  @NonNull
  private final LinearLayout root;

  public FragmentBookDetailProgramBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 9 because slots run from 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentBookDetailProgramBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    // The root is kept privately, and its lookup tag is cleared once it is held.
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Sets 0x1, so hasPendingBindings reports true until the first executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No slots are registered, so no field change ever requests a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags is the whole effect of this method. Afterwards hasPendingBindings
      // returns false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
