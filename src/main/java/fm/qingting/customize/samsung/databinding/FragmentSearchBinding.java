/*
 * Holds final references to the search screen's views: the input field with its clear and cancel
 * controls, the loading container, and a tab indicator over a pager. The subclass supplies all six
 * from its mapped slot array in one constructor call, and nothing here changes them afterwards.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_search: the search box, and a LoadingLayout whose states are the result pager (0),
 * the search history (1, an included layout) and the "search for" row (3, an included layout).
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final fm.qingting.customize.samsung.base.ui.widget.LoadingLayout llLoading;
    @NonNull
    public final fm.qingting.customize.samsung.base.ui.widget.ClearEditText etSearch;
    @NonNull
    public final android.widget.ImageView ivClearInput;
    @NonNull
    public final android.widget.TextView tvCancle;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The argument order is loading layout, edit text, clear icon, cancel text, indicator and
     * pager. The subclass takes them from slot 1 and slots 4 to 8, skipping the included bindings
     * in slots 2 and 3.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , fm.qingting.customize.samsung.base.ui.widget.LoadingLayout llLoading
            , fm.qingting.customize.samsung.base.ui.widget.ClearEditText etSearch
            , android.widget.ImageView ivClearInput
            , android.widget.TextView tvCancle
            , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
            , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLoading = llLoading;
        this.etSearch = etSearch;
        this.ivClearInput = ivClearInput;
        this.tvCancle = tvCancle;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
