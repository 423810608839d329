/*
 * Implements the program row binding, which maps one view, observes nothing and has no variables,
 * so its bind cycle does no view work. invalidateAll sets the single refresh bit, and
 * executeBindings only consumes it.
 */
package fm.qingting.customize.samsung.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QtAdapterBookProgramBindingImpl extends QtAdapterBookProgramBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public QtAdapterBookProgramBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot: the root itself is the DetailProgramView, at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private QtAdapterBookProgramBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so no observed object is ever reported and onFieldChange returns false.
    super(bindingComponent, root, 0
        , (fm.qingting.customize.samsung.book.view.DetailProgramView) bindings[0]
        );
    this.viewProgram.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor calls this last, leaving one pending pass that only clears the bit.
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
      dirtyFlags = mDirtyFlags;
      // Clearing the bits is the whole pass; without it hasPendingBindings would keep returning
      // true.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
