/*
 * Maps the home layout's views into slots and keeps the back button's visibility in step with the
 * backHomeShow value. setBackHomeShow and invalidateAll each raise a dirty bit and request a
 * rebind. executeBindings takes and clears the bits under the object's lock and, if either bit was
 * set, shows or hides the button. Construction ends with invalidateAll, so the visibility is
 * applied once even if the setter is never called.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fm.qingting.customize.samsung.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill slots 2 to 4. Slot 0 is the root and slot 1, the back button, has no entry
        // here, for five slots in all.
        sViewsWithIds.put(R.id.ll_search_bg, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 1 is the tagged back button (binding_1), whose visibility is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBackHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in, because bit 0x2 alone makes the next
                // pass apply every binding.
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
        // 56 is the id that setBackHomeShow reports through notifyPropertyChanged. The value is
        // unboxed, so it must be a non-null Boolean. Other ids return false and change nothing.
        if (56 == variableId) {
            setBackHomeShow((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBackHomeShow(boolean BackHomeShow) {
        this.mBackHomeShow = BackHomeShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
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
            // Copying and zeroing happen in one locked step. A setter call during the pass raises
            // a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read outside the lock, so the pass uses whatever value it holds at this
        // moment.
        boolean backHomeShow = mBackHomeShow;
        // For example, a freshly built binding has flags 0x2 and mBackHomeShow false, so the
        // button becomes GONE. A later setBackHomeShow(true) gives 0x1, and the button becomes
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // back_home_show ? View.VISIBLE : View.GONE
            this.rlBackHome.setVisibility(backHomeShow ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): back_home_show
        flag 1 (0x2L): null
    flag mapping end*/
}
