/*
 * Concrete binding for the speed-rate popup: mapBindings finds the root LinearLayout and the
 * ListView, which it locates by id. There are no variables and no observed fields, so the dirty
 * flag only records whether a pass is due: invalidateAll sets it and executeBindings clears it.
 */
package fm.qingting.customize.samsung.play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import fm.qingting.customize.samsung.play.R;

public class LayoutChooseSpeedRatePopupWindowBindingImpl extends LayoutChooseSpeedRatePopupWindowBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lv_speed_rate, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutChooseSpeedRatePopupWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and, through the id table, the ListView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutChooseSpeedRatePopupWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because there is no variable bit to tell apart from a full
            // refresh.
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
        // This layout has no variable ids, so every id is refused with false.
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
