/*
 * Implements the program-row binding with view lookup only. mapBindings finds the root and five
 * views by id, and the constructor hands them to the superclass. The dirty bit exists only so that
 * hasPendingBindings reports true until the first pass clears it.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * View references only: no variables, so a binding pass writes to no view. Slot 0 is the root,
 * slots 1-5 the views with ids.
 */
public class QtAdapterDownloadDeleteBindingImpl extends QtAdapterDownloadDeleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots. With the root in slot 0, mapBindings gets a size of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fm.qingting.customize.samsung.R.id.iv_status, 1);
        sViewsWithIds.put(fm.qingting.customize.samsung.R.id.tv_program_title, 2);
        sViewsWithIds.put(fm.qingting.customize.samsung.R.id.tv_program_duration, 3);
        sViewsWithIds.put(fm.qingting.customize.samsung.R.id.tv_program_createtime, 4);
        sViewsWithIds.put(fm.qingting.customize.samsung.R.id.tv_program_size, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public QtAdapterDownloadDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private QtAdapterDownloadDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the superclass parameter order, not slot order: status 1, creation time
        // 4, duration 3, size 5, title 2. There are no observable slots.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit 0x1 exists, because there is no variable bit.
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
        // Reports any id as taken, without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the bits, which makes hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
