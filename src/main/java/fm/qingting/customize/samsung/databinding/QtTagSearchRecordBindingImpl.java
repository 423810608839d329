/*
 * Binds a search-record row: setKeyword stores the string, sets bit 0x1 and schedules a rebind,
 * and executeBindings copies the keyword into tvKeyword. The layout has only this one variable, so
 * invalidateAll and the setter share the same bit.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Variable keyword (16) is the text of tvKeyword.
 */
public class QtTagSearchRecordBindingImpl extends QtTagSearchRecordBinding {

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits are set at first; the invalidateAll call in the constructor narrows them to 0x1
     * right away.
     */
    private long mDirtyFlags = -1L;

    public QtTagSearchRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root FrameLayout at 0 and the keyword TextView at 1. There are no includes
        // or id-only views, hence the two nulls.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private QtTagSearchRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKeyword.setTag(null);
        setRootTag(root);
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
            // A nonzero value means setKeyword or invalidateAll has run since the last
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // In DataBinderMapperImpl's table, id 16 is named keyword. A non-String value fails the
        // cast with a ClassCastException; null is accepted.
        if (16 == variableId) {
            setKeyword((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setKeyword(@Nullable String Keyword) {
        this.mKeyword = Keyword;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null keyword is passed to the adapter as it is, and the TextView then shows no text.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.tvKeyword, mKeyword);
        }
    }
}
