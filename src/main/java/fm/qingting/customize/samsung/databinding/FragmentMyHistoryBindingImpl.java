/*
 * Connects the delete and select-switch TextViews of the my-history layout to methods of a
 * MyHistoryFragment. setFragment stores the fragment, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reuses two cached listener objects, points them at the fragment and
 * attaches them to the two views. Each listener forwards onClick to one fragment method. The
 * dirty-flag word, guarded by synchronizing on this, is the only state passed between the setter
 * and the rebind pass.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;

public class FragmentMyHistoryBindingImpl extends FragmentMyHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The RecyclerView and two LinearLayouts are found by id in slots 3 to 5. Slots 0 to 2 are
        // the root and the two tagged TextViews that get listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_myhistory_edit, 3);
        sViewsWithIds.put(R.id.ll_mypayed_listnull, 4);
        sViewsWithIds.put(R.id.ll_select, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl1 mFragmentOnHistoryEditDeleteClickAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created lazily on the first non-null fragment and reused on every
     * later rebind, with only their target replaced.
     */
    private OnClickListenerImpl mFragmentOnHistoryEditSelectSwitchClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public FragmentMyHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks the fragment and 0x2 a full refresh. The mask 0x3 in executeBindings
            // covers both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 65 selects the fragment; any other id returns false.
        if (65 == variableId) {
            setFragment((fm.qingting.customize.samsung.myhistory.MyHistoryFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable fm.qingting.customize.samsung.myhistory.MyHistoryFragment Fragment) {
        // The fragment is not observed through updateRegistration, so the listeners are rewired
        // only when this setter runs again.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fm.qingting.customize.samsung.myhistory.MyHistoryFragment fragment = mFragment;
        OnClickListenerImpl1 fragmentOnHistoryEditDeleteClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl fragmentOnHistoryEditSelectSwitchClickAndroidViewViewOnClickListener = null;

        // Example: setFragment(null) sets the flags to 0x1, so this block runs, but with a null
        // fragment both local listeners stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // setValue returns the listener itself for a non-null fragment, so each local
                // receives the cached instance.
                if (fragment != null) {
                    // read Fragment::onHistoryEditDeleteClick
                    fragmentOnHistoryEditDeleteClickAndroidViewViewOnClickListener = (((mFragmentOnHistoryEditDeleteClickAndroidViewViewOnClickListener == null) ? (mFragmentOnHistoryEditDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnHistoryEditDeleteClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read Fragment::onHistoryEditSelectSwitchClick
                    fragmentOnHistoryEditSelectSwitchClickAndroidViewViewOnClickListener = (((mFragmentOnHistoryEditSelectSwitchClickAndroidViewViewOnClickListener == null) ? (mFragmentOnHistoryEditSelectSwitchClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnHistoryEditSelectSwitchClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Runs even when the fragment is null. In that case null listeners are set, which removes
        // click handling from both TextViews.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvHistoryDelete.setOnClickListener(fragmentOnHistoryEditDeleteClickAndroidViewViewOnClickListener);
            this.tvHistoryeditSelect.setOnClickListener(fragmentOnHistoryEditSelectSwitchClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private fm.qingting.customize.samsung.myhistory.MyHistoryFragment value;
        /**
         * Returns null for a null fragment so the caller passes null to setOnClickListener.
         * Otherwise it returns this same object, retargeted.
         */
        public OnClickListenerImpl setValue(fm.qingting.customize.samsung.myhistory.MyHistoryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // Forwards the click, with the clicked view, to the fragment's select-switch
                // handler.
                this.value.onHistoryEditSelectSwitchClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private fm.qingting.customize.samsung.myhistory.MyHistoryFragment value;
        /**
         * Same contract as OnClickListenerImpl.setValue: null in gives null out, and otherwise
         * this retargeted instance.
         */
        public OnClickListenerImpl1 setValue(fm.qingting.customize.samsung.myhistory.MyHistoryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // Forwards the click, with the clicked view, to the fragment's delete handler.
                this.value.onHistoryEditDeleteClick(arg0);
        }
    }

    private FragmentMyHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. Slot 1 is the select TextView and slot 2 the delete TextView, both
        // tagged in the layout, while slots 3 to 5 come from sViewsWithIds.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags removes the layout's binding markers once these TextViews are held in
        // fields.
        this.tvHistoryDelete.setTag(null);
        this.tvHistoryeditSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
