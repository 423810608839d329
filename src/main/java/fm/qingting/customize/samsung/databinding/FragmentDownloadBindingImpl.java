/*
 * Wires the download layout's views into its binding. mapBindings walks the root once and fills a
 * three-slot array, and the private constructor casts those slots into the parent's fields. The
 * dirty-flag methods drive the binding lifecycle. With no variables, executeBindings only clears
 * the bit that invalidateAll set, so the views keep whatever other code writes to them.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * View references only: no variables, so a binding pass writes to no view. Slot 0 is the root,
 * slots 1-2 the views with ids.
 */
public class FragmentDownloadBindingImpl extends FragmentDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; mapBindings looks up every
        // id-bearing view here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fm.qingting.customize.samsung.R.id.tv_store_memory, 1);
        sViewsWithIds.put(fm.qingting.customize.samsung.R.id.recycler_download, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is one past the highest slot: the root sits in 0, tv_store_memory in 1 and
        // recycler_download in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view itself is the LoadingLayout passed on as llLoading. Arguments follow the
        // parent constructor's order, not slot order.
        super(bindingComponent, root, 0
                , (fm.qingting.customize.samsung.base.ui.widget.LoadingLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the layout tag on the root so it is not taken for an unbound layout again;
        // setRootTag then lets the library find this binding from the root.
        this.llLoading.setTag(null);
        setRootTag(root);
        // Field initializers ran after super() returned, so mDirtyFlags is -1 here; this call sets
        // it to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Answers true for any id, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
