/*
 * Maps the row's views with ids into numbered slots through sViewsWithIds and passes them to the
 * base constructor in its parameter order. It also stores this binding on the root. The dirty-flag
 * methods only record whether a pass is pending, and executeBindings just clears the flag.
 */
package fm.qingting.customize.samsung.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * View references only: no variables, so a binding pass writes to no view. Slot 0 is the root,
 * slots 1-5 the views with ids.
 */
public class ViewDownloadProgramBindingImpl extends ViewDownloadProgramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide which bindings[] index the constructor reads for each view, so
        // any change here must be mirrored there.
        sViewsWithIds.put(fm.qingting.customize.samsung.common.R.id.line_playing, 1);
        sViewsWithIds.put(fm.qingting.customize.samsung.common.R.id.tv_download_name, 2);
        sViewsWithIds.put(fm.qingting.customize.samsung.common.R.id.tv_download_durtion, 3);
        sViewsWithIds.put(fm.qingting.customize.samsung.common.R.id.tv_download_createtime, 4);
        sViewsWithIds.put(fm.qingting.customize.samsung.common.R.id.tv_download_size, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewDownloadProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the root in slot 0 plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewDownloadProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. The views go in by slot: 1 linePlaying, 4
        // createtime, 3 durtion, 2 name, 5 size.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with the flag set schedules a first pass, which only clears the flag.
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
            // This is true from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, since nothing in this binding reads
        // variables.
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
