/*
 * Exposes three views, tvRecodTitle, tvClearRecord and recyclerLocalKeys, as final fields set once
 * by the subclass constructor, so callers reach them with no further lookups.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of include_loading_search_local_record: the title, clear button and list of recent searches.
 */
public abstract class IncludeLoadingSearchLocalRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvRecodTitle;
    @NonNull
    public final android.widget.TextView tvClearRecord;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerLocalKeys;

    /**
     * Arguments are positional, and the two TextViews share a type, so swapping them still
     * compiles but binds each field to the other view.
     */
    protected IncludeLoadingSearchLocalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvRecodTitle
            , android.widget.TextView tvClearRecord
            , androidx.recyclerview.widget.RecyclerView recyclerLocalKeys) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRecodTitle = tvRecodTitle;
        this.tvClearRecord = tvClearRecord;
        this.recyclerLocalKeys = recyclerLocalKeys;
    }
}
