/*
 * Binds a RankTop into a row made of one image and three text lines. setRanktop registers the
 * object in observable slot 0, stores it, raises dirty bit 0x1 and requests a rebind. A
 * whole-object change notification from the RankTop raises the same bit. executeBindings takes and
 * clears the flags, reads the image URL and the first three preview strings, and writes all four
 * views whenever bit 0x1 or the full-refresh bit 0x2 is set.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil;

public class QtAdapterRankTopBindingImpl extends QtAdapterRankTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public QtAdapterRankTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views: the root RelativeLayout at index 0, then the ImageView and
        // three TextViews at indices 1 to 4, all kept privately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QtAdapterRankTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing the RankTop.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        // Stays true from construction until executeBindings resets the flags to 0.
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
        // 59 matches the id setRanktop reports; any other id is refused with false.
        if (59 == variableId) {
            setRanktop((fm.qingting.customize.samsung.rank.model.RankTop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRanktop(@Nullable fm.qingting.customize.samsung.rank.model.RankTop Ranktop) {
        // Moves slot 0's listener from the previous RankTop to this one, or drops it for null, so
        // only the current object's changes mark the row dirty.
        updateRegistration(0, Ranktop);
        this.mRanktop = Ranktop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRanktop((fm.qingting.customize.samsung.rank.model.RankTop) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRanktop(fm.qingting.customize.samsung.rank.model.RankTop Ranktop, int fieldId) {
        // Only id 0, the whole-object change, marks the row dirty; property-specific ids return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fm.qingting.customize.samsung.rank.model.RankTop ranktop = mRanktop;
        java.lang.String ranktopPreview2 = null;
        java.lang.String ranktopImgUrl = null;
        java.lang.String ranktopPreview0 = null;
        java.lang.String ranktopPreview1 = null;
        java.util.List<java.lang.String> ranktopPreview = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null RankTop leaves the URL and the list null, so the lookups below are
                // skipped and all four views are cleared.
                if (ranktop != null) {
                    // read ranktop.imgUrl
                    ranktopImgUrl = ranktop.getImgUrl();
                    // read ranktop.preview
                    ranktopPreview = ranktop.getPreview();
                }


                // getFromList returns null for an index outside the list, so a preview list with
                // two entries leaves the third text empty instead of throwing.
                if (ranktopPreview != null) {
                    // read getFromList(ranktop.preview, 2)
                    ranktopPreview2 = getFromList(ranktopPreview, 2);
                    // read getFromList(ranktop.preview, 0)
                    ranktopPreview0 = getFromList(ranktopPreview, 0);
                    // read getFromList(ranktop.preview, 1)
                    ranktopPreview1 = getFromList(ranktopPreview, 1);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL goes to setIVMediumNetUrl on the ImageView, and previews 0, 1 and 2 go in
            // order to the text views at indices 2, 3 and 4.
            BindingConvertUtil.setIVMediumNetUrl(this.mboundView1, ranktopImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ranktopPreview0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ranktopPreview1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ranktopPreview2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ranktop
        flag 1 (0x2L): null
    flag mapping end*/
}
