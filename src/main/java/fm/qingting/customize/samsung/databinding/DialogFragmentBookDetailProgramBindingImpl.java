/*
 * Builds the book detail program dialog binding. mapBindings returns a ten-slot array with the
 * root LinearLayout at index 0 and the nine id-registered views at 1 to 9, which the constructor
 * casts and passes to the parent in the same order. The layout has no variables, so setVariable
 * and onFieldChange reject everything. The one dirty bit that invalidateAll sets is cleared when
 * executeBindings runs.
 */
package fm.qingting.customize.samsung.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import fm.qingting.customize.samsung.R;

public class DialogFragmentBookDetailProgramBindingImpl extends DialogFragmentBookDetailProgramBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot index. The constructor's casts assume ll_order at 1 through
        // recycler_book_recommend at 9.
        sViewsWithIds.put(R.id.ll_order, 1);
        sViewsWithIds.put(R.id.iv_order, 2);
        sViewsWithIds.put(R.id.tv_order, 3);
        sViewsWithIds.put(R.id.ll_list_play, 4);
        sViewsWithIds.put(R.id.iv_play_mode, 5);
        sViewsWithIds.put(R.id.tv_play_mode, 6);
        sViewsWithIds.put(R.id.ll_show_detail, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_book_recommend, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentBookDetailProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine ids registered above, and the highest index, 9, must
        // fit in the array. There are no included layouts, so null is passed in place of
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogFragmentBookDetailProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled rebind sees a complete
        // binding.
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
            // Reads the flag under the same lock on this that invalidateAll and executeBindings
            // use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, which tells the caller this layout has no such variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables: nothing to bind, only the pending flag is cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
