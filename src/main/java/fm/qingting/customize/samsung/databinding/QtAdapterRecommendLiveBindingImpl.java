/*
 * Binds a HomeRecommendInner item to a list row made of a root LinearLayout, an image, a count
 * text and the description and title views held by the base class. Setting the item through
 * setRadioList or setVariable, or a change that the item itself reports through onFieldChange,
 * only sets bits in mDirtyFlags and asks for a rebind. executeBindings later reads and clears
 * those bits and writes only the views whose mask matches. Bit 0x1 marks the item as replaced, 0x2
 * and 0x4 mark single item properties, and 0x8 marks a full refresh, so the constructor's
 * invalidateAll makes the first pass fill every view.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QtAdapterRecommendLiveBindingImpl extends QtAdapterRecommendLiveBinding {

    /**
     * Both are passed to mapBindings as null because the row has no included layouts and no views
     * picked up by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public QtAdapterRecommendLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 5 tagged views into an array indexed by tag number,
        // and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QtAdapterRecommendLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (local field 0) is reserved for the item; bindings[3] and
        // bindings[2] become the base class's description and title views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags held binding indexes for mapBindings; once the views are captured they are
        // cleared, and setRootTag stores this binding on the root instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvListDesc.setTag(null);
        this.tvListTitle.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll narrows it to
        // 0x8 so that the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x8, which
                // each mask in executeBindings (0x9, 0xb, 0xd) contains.
                mDirtyFlags = 0x8L;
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
        // Only variable id 34 is accepted, the same id setRadioList notifies; any other id returns
        // false so the caller can tell the variable does not belong to this layout.
        if (34 == variableId) {
            setRadioList((fm.qingting.customize.samsung.home.model.home.HomeRecommendInner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadioList(@Nullable fm.qingting.customize.samsung.home.model.home.HomeRecommendInner RadioList) {
        // Moves the slot-0 listener onto the new item, so its later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, RadioList);
        this.mRadioList = RadioList;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so replacing the item refreshes the image, the texts
            // and the title together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot, so any other localFieldId is ignored and causes no
                // rebind.
                return onChangeRadioList((fm.qingting.customize.samsung.home.model.home.HomeRecommendInner) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRadioList(fm.qingting.customize.samsung.home.model.home.HomeRecommendInner RadioList, int fieldId) {
        // fieldId 0 reports the whole item changed and refreshes everything; 23 sets 0x2, which
        // only mask 0xb contains, so just the image reloads; 43 sets 0x4, found only in mask 0xd,
        // so just the title is rewritten; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String radioListPlaycount = null;
        java.lang.String radioListRecWords = null;
        fm.qingting.customize.samsung.home.model.home.HomeRecommendInner radioList = mRadioList;
        java.lang.String radioListImgUrl = null;
        java.lang.String radioListTitle = null;

        // Example: after field 43 the snapshot is 0x4; 0x4 & 0x9 and 0x4 & 0xb are 0 but 0x4 & 0xd
        // is not, so only getTitle() is read and only tvListTitle is set.
        if ((dirtyFlags & 0xfL) != 0) {


                if (((dirtyFlags & 0x9L) != 0)) {
                        // With a null item the locals stay null, so the matching views are given
                        // null rather than keeping the previous row's values.
                        if (radioList != null) {
                            // read radioList.playcount
                            radioListPlaycount = radioList.playcount;
                            // read radioList.rec_words
                            radioListRecWords = radioList.rec_words;
                        }
                }
                if (((dirtyFlags & 0xbL) != 0)) {
                        if (radioList != null) {
                            // read radioList.getImg_url()
                            radioListImgUrl = radioList.getImg_url();
                        }
                }
                if (((dirtyFlags & 0xdL) != 0)) {
                        if (radioList != null) {
                            // read radioList.getTitle()
                            radioListTitle = radioList.getTitle();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil.setIVMediumNetUrl(this.mboundView1, radioListImgUrl);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // playcount goes to the plain mboundView4, while rec_words fills the description view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, radioListPlaycount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListDesc, radioListRecWords);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTitle, radioListTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
