/*
 * Keeps a filter-grid cell in step with a SingleChoiceModel. setSingleModel registers the model as
 * observed field 0 and marks flag 0x1, and onFieldChange turns the model's change notices into
 * flag bits. executeBindings reads the collected bits once and writes the item text and selected
 * state of tvName. A change to checked alone reselects the name without setting its text again.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fm.qingting.customize.samsung.filter.model.SingleChoiceModel;

/**
 * Variable singleModel (8) is observed: its checked property (15) reselects the name.
 */
public class LayoutAppMultiChoiceGridItemBindingImpl extends LayoutAppMultiChoiceGridItemBinding {

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // flag 0 (0x1L): singleModel, flag 1 (0x2L): singleModel.checked
    private long mDirtyFlags = -1L;

    public LayoutAppMultiChoiceGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id table: the one view is found through the layout's binding tags, giving
        // two slots for the root and tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutAppMultiChoiceGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 marks both the text and the selection for the first pass.
            mDirtyFlags = 0x3L;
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
        if (8 == variableId) {
            setSingleModel((SingleChoiceModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSingleModel(@Nullable SingleChoiceModel SingleModel) {
        // Moves the observer off any previous model and onto this one; passing null only drops it.
        updateRegistration(0, SingleModel);
        this.mSingleModel = SingleModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: the model reports fieldId 15, the flags gain 0x2, and the next pass
            // reselects but leaves the text alone. Any other fieldId adds 0x1, which redoes both
            // text and selection.
            mDirtyFlags |= fieldId == 15 ? 0x2L : 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleChoiceModel singleModel = mSingleModel;
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, singleModel != null ? singleModel.getItem() : null);
        }
        // The 0x3 mask means selection updates on a new model (0x1) or a checked change (0x2); a
        // null model leaves the name unselected.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvName.setSelected(singleModel != null && singleModel.isChecked());
        }
    }
}
