/*
 * Turns an inflated fragment_download_more root into its binding. mapBindings fills seven slots in
 * one walk, and the private constructor casts slots 1 to 6 into the parent's fields while keeping
 * the LinearLayout root in its own field. Since there are no variables, the lifecycle methods only
 * raise and clear one dirty bit, and a binding pass writes nothing.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * View references only: no variables, so a binding pass writes to no view. Slot 0 is the root,
 * slots 1-6 the views with ids.
 */
public class FragmentDownloadMoreBindingImpl extends FragmentDownloadMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the order of the ids in the layout; the constructor's casts read the
        // same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fm.qingting.customize.samsung.R.id.tv_program_count, 1);
        sViewsWithIds.put(fm.qingting.customize.samsung.R.id.tv_download_current_page, 2);
        sViewsWithIds.put(fm.qingting.customize.samsung.R.id.tv_choice, 3);
        sViewsWithIds.put(fm.qingting.customize.samsung.R.id.refresh_layout, 4);
        sViewsWithIds.put(fm.qingting.customize.samsung.R.id.recycler_download_more, 5);
        sViewsWithIds.put(fm.qingting.customize.samsung.R.id.tv_store_memory, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentDownloadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one past the highest slot, tv_store_memory at 6; each new id needs this count
        // raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDownloadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes recycler, refresh, choice, current page, program count and store memory
        // in that order, so the slots go in as 5, 4, 3, 2, 1, 6.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag on the root so later mappings skip it; setRootTag then records this
        // binding on the root for lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags was already set to -1 by its initializer after super() returned; this call
        // narrows it to 1 and asks for a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings instead of running it, so several invalidations before
        // the next frame cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings clears the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted although none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags under the same lock that invalidateAll and hasPendingBindings take.
            mDirtyFlags = 0;
        }
    }
}
