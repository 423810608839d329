/*
 * Shows a HomeCatagoty's name in the grid item's text view, using a three-bit dirty mask: 0x1 for
 * a new object or whole-object change, 0x2 for a name change and 0x4 for invalidateAll.
 * setHomecatagoty registers the object at slot 0 so its notices reach onChangeHomecatagoty.
 * executeBindings clears the mask under the lock, reads the name when any bit is set and writes it
 * to the text view. The image view is only exposed as a handle and is not written here.
 */
package fm.qingting.customize.samsung.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;

public class QtHomeCatagoryGridBindingImpl extends QtHomeCatagoryGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_image is found by id at slot 2 and has no binding tag, so unlike the root and the
        // text view its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.iv_image, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public QtHomeCatagoryGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the FrameLayout root, 1 the text view, 2 the id-found image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QtHomeCatagoryGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within the 0x7 mask used in executeBindings, so it alone causes the
                // name to be re-read and written.
                mDirtyFlags = 0x4L;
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
        // homecatagoty
        if (66 == variableId) {
            setHomecatagoty((fm.qingting.customize.samsung.home.model.catagory.HomeCatagoty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomecatagoty(@Nullable fm.qingting.customize.samsung.home.model.catagory.HomeCatagoty Homecatagoty) {
        // Moves the change listener to the new object at slot 0 before storing it, so its later
        // notices arrive at onFieldChange.
        updateRegistration(0, Homecatagoty);
        this.mHomecatagoty = Homecatagoty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomecatagoty((fm.qingting.customize.samsung.home.model.catagory.HomeCatagoty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomecatagoty(fm.qingting.customize.samsung.home.model.catagory.HomeCatagoty Homecatagoty, int fieldId) {
        // The name notice gets its own bit 0x2, but executeBindings tests only the combined mask
        // 0x7, so any of the three bits reloads the name.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // homecatagoty.name
            case 3: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the mask inside the lock means a notice arriving later in this method
            // triggers its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String homecatagotyName = null;
        fm.qingting.customize.samsung.home.model.catagory.HomeCatagoty Homecatagoty = mHomecatagoty;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null HomeCatagoty leaves the name null, so the text view is given null.
                if (Homecatagoty != null) {
                    // read Homecatagoty.name
                    homecatagotyName = Homecatagoty.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, homecatagotyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homecatagoty
        flag 1 (0x2L): homecatagoty.name
        flag 2 (0x4L): null
    flag mapping end*/
}
