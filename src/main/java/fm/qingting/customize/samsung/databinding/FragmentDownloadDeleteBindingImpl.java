/*
 * Builds the delete-selection binding from an inflated root. mapBindings fills five slots, and the
 * private constructor hands slots 1 to 4 to the parent's fields in the parent's argument order
 * while keeping the LinearLayout root privately. The remaining methods run the binding lifecycle
 * with a single dirty bit, since there is no variable or observable field to watch.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * View references only: no variables, so a binding pass writes to no view. Slot 0 is the root,
 * slots 1-4 the views with ids.
 */
public class FragmentDownloadDeleteBindingImpl extends FragmentDownloadDeleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The slot numbers set here decide where mapBindings stores each view, so the casts in the
        // constructor must use the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fm.qingting.customize.samsung.R.id.tv_download_count, 1);
        sViewsWithIds.put(fm.qingting.customize.samsung.R.id.recycler_download_delete, 2);
        sViewsWithIds.put(fm.qingting.customize.samsung.R.id.tv_select_all, 3);
        sViewsWithIds.put(fm.qingting.customize.samsung.R.id.tv_delete, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentDownloadDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one past the highest slot, tv_delete at 4; a new id at slot 5 would need 6 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentDownloadDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is recycler, delete, count, select-all, so the slots are passed as 2,
        // 4, 1, 3.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root so a later mapping does not treat it as unbound;
        // setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings for a coming frame rather than binding at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id while keeping nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
