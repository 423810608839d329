/*
 * Holds the keyword row's LinearLayout and TextView as final fields for direct use. The subclass
 * passes both views in once, and the fields never change after that.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of include_loading_search_keyword: the row that starts a search for the typed keyword.
 */
public abstract class IncludeLoadingSearchKeywordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llGoSearch;
    @NonNull
    public final android.widget.TextView tvSearchKey;

    /**
     * Arguments are positional: the LinearLayout comes before the TextView, after the three
     * arguments that go straight to ViewDataBinding.
     */
    protected IncludeLoadingSearchKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout llGoSearch
            , android.widget.TextView tvSearchKey) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llGoSearch = llGoSearch;
        this.tvSearchKey = tvSearchKey;
    }
}
