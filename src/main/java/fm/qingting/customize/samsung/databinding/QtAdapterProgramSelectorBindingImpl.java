/*
 * Shows one PageBean item as text in a row made of a RelativeLayout holding a TextView. setItemVM
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and
 * clears mDirtyFlags under the instance lock, then writes the item's toString() result to the
 * TextView when bit 0x1 or the full-refresh bit 0x2 is set. The constructor calls invalidateAll,
 * so the first pass always writes the text, even before any item is set.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QtAdapterProgramSelectorBindingImpl extends QtAdapterProgramSelectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public QtAdapterProgramSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 views: index 0 is the root RelativeLayout and index 1 is the
        // TextView handed to the superclass as tvProgram.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QtAdapterProgramSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProgram.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2, which the 0x3 mask in
                // executeBindings accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id setItemVM passes to notifyPropertyChanged; any other id returns false,
        // telling the caller the variable was not taken.
        if (22 == variableId) {
            setItemVM((fm.qingting.open.page.PageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemVM(@Nullable fm.qingting.open.page.PageBean ItemVM) {
        this.mItemVM = ItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringProgramToString = null;
        fm.qingting.open.page.PageBean itemVM = mItemVM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the text stays null and setText clears the TextView, so no
                // earlier text is left behind.
                if (itemVM != null) {
                    // read itemVM.toString()
                    javaLangStringProgramToString = itemVM.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgram, javaLangStringProgramToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVM
        flag 1 (0x2L): null
    flag mapping end*/
}
