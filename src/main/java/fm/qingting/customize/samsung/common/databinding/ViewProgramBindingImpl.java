/*
 * Concrete binding for view_program: it finds the layout's views by id, hands them to
 * ViewProgramBinding and keeps the root RelativeLayout for itself. The layout declares no
 * variables and no observed fields, so binding work is only bookkeeping of one dirty flag.
 * Construction marks the flag and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package fm.qingting.customize.samsung.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import fm.qingting.customize.samsung.common.R;

public class ViewProgramBindingImpl extends ViewProgramBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; the slot numbers must
     * match the indexes cast in the private constructor, so adding a view means changing both
     * places.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line_playing, 1);
        sViewsWithIds.put(R.id.tv_download_name, 2);
        sViewsWithIds.put(R.id.ll_size_bg, 3);
        sViewsWithIds.put(R.id.tv_download_durtion, 4);
        sViewsWithIds.put(R.id.tv_download_createtime, 5);
        sViewsWithIds.put(R.id.tv_download_size, 6);
        sViewsWithIds.put(R.id.tv_download_fail, 7);
        sViewsWithIds.put(R.id.fl_progress_bg, 8);
        sViewsWithIds.put(R.id.donut_view_progress, 9);
        sViewsWithIds.put(R.id.iv_progress_status, 10);
        sViewsWithIds.put(R.id.iv_download_status, 11);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the single flag
     * 0x1, and executeBindings resets it to zero.
     */
    private long mDirtyFlags = -1L;

    public ViewProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: slot 0 holds the root and slots 1 to 11 hold the ids above, so the count must
        // stay one more than the largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ViewProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (fm.qingting.customize.samsung.base.ui.widget.progress.DonutProgress) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapBindings has used it, then setRootTag stores this
        // binding on the root so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every read and write of mDirtyFlags happens under this object's lock, here, in
            // hasPendingBindings and in executeBindings.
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
        // Returning false tells the library that this layout has no variable with the given id.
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
