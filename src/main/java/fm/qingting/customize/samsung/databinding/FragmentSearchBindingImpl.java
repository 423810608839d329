/*
 * Builds a nine-slot array in which the loading container at slot 1 hosts two included layouts,
 * whose own bindings land in slots 2 and 3. Five views found by id fill slots 4 to 8. The
 * constructor casts those slots into the base fields and keeps the two included bindings in
 * private fields. No variables exist, so the dirty flag only marks a pending pass, which
 * executeBindings clears.
 */
package fm.qingting.customize.samsung.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import fm.qingting.customize.samsung.R;

/**
 * Holds view references only: no variables, no expressions.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the same nine slots as the mapBindings call in the public constructor.
        sIncludes = new IncludedLayouts(9);
        // For the view in slot 1, the include with the first layout name is bound into slot 2 and
        // the second into slot 3, each inflated from the matching layout resource.
        sIncludes.setIncludes(1, new String[] {"include_loading_search_local_record", "include_loading_search_keyword"}, new int[] {2, 3}, new int[] {R.layout.include_loading_search_local_record, R.layout.include_loading_search_keyword});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 4 because slots 0 to 3 are taken by the root, the loading layout and
        // the two includes.
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.iv_clear_input, 5);
        sViewsWithIds.put(R.id.tv_cancle, 6);
        sViewsWithIds.put(R.id.magic_indicator, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final IncludeLoadingSearchLocalRecordBinding mboundView2;
    @Nullable
    private final IncludeLoadingSearchKeywordBinding mboundView3;
    private long mDirtyFlags = -1L;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (fm.qingting.customize.samsung.base.ui.widget.LoadingLayout) bindings[1]
                , (fm.qingting.customize.samsung.base.ui.widget.ClearEditText) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
                , (androidx.viewpager.widget.ViewPager) bindings[8]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (IncludeLoadingSearchLocalRecordBinding) bindings[2];
        this.mboundView3 = (IncludeLoadingSearchKeywordBinding) bindings[3];
        // Slot 1 is not in the id table, so mapBindings found it by its layout tag, which is
        // cleared here just as the root's tag is.
        this.llLoading.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set, so hasPendingBindings stays true until executeBindings runs.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
