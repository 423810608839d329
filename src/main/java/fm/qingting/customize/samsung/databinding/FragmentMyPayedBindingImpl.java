/*
 * Builds the purchased-items binding from a root. mapBindings fills three slots, the recycler in
 * slot 1 and the placeholder in slot 2, and the private constructor casts them into the parent's
 * fields. The FrameLayout root is kept privately. The lifecycle methods track a single dirty bit,
 * which executeBindings clears without touching any view.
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
 * No variables: the list and its empty placeholder are switched by MyPayedFragment.
 */
public class FragmentMyPayedBindingImpl extends FragmentMyPayedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers set here must match the indexes cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_mypayed_listnull, 2);
    sViewsWithIds.put(R.id.recycler_mypayed, 1);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentMyPayedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is one past the highest slot, ll_mypayed_listnull at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMyPayedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes the placeholder first and then the list, so slot 2 is passed before slot 1.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the layout tag on the root; setRootTag then lets the library find this binding from
    // the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a pass on a coming frame rather than running executeBindings now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the lock so a concurrent invalidateAll or executeBindings is seen whole.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for every id, telling callers that no variable of this layout took the value.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // After this, hasPendingBindings reports false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
