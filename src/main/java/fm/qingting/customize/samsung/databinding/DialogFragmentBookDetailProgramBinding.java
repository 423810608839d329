/*
 * Holds the views of the book detail program dialog: three order views (container, icon, label),
 * the list-play container, the play-mode icon and label, the show-detail container, and a
 * SmartRefreshLayout with a RecyclerView. A subclass supplies every view once through the
 * constructor. Callers get an instance from inflate, which passes the default component and
 * R.layout.dialog_fragment_book_detail_program, or from bind on a view already inflated from that
 * layout.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;

/** Binding of dialog_fragment_book_detail_program: the views with ids. */
public abstract class DialogFragmentBookDetailProgramBinding extends ViewDataBinding {
    /**
     * Every view field is final and non-null, so the constructor is the only place any of them is
     * set.
     */
    @NonNull
    public final android.widget.LinearLayout llOrder;
    @NonNull
    public final android.widget.ImageView ivOrder;
    @NonNull
    public final android.widget.TextView tvOrder;
    @NonNull
    public final android.widget.LinearLayout llListPlay;
    @NonNull
    public final android.widget.ImageView ivPlayMode;
    @NonNull
    public final android.widget.TextView tvPlayMode;
    @NonNull
    public final android.widget.LinearLayout llShowDetail;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerBookRecommend;

    /**
     * The parameter order is fixed. The implementation passes mapped slots 1 through 9 in exactly
     * this sequence, so adding or reordering a view means changing both sides.
     */
    protected DialogFragmentBookDetailProgramBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout llOrder
            , android.widget.ImageView ivOrder
            , android.widget.TextView tvOrder
            , android.widget.LinearLayout llListPlay
            , android.widget.ImageView ivPlayMode
            , android.widget.TextView tvPlayMode
            , android.widget.LinearLayout llShowDetail
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView recyclerBookRecommend
    ) {
        // _localFieldCount tells the base class how many observable fields to watch; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llOrder = llOrder;
        this.ivOrder = ivOrder;
        this.tvOrder = tvOrder;
        this.llListPlay = llListPlay;
        this.ivPlayMode = ivPlayMode;
        this.tvPlayMode = tvPlayMode;
        this.llShowDetail = llShowDetail;
        this.refreshLayout = refreshLayout;
        this.recyclerBookRecommend = recyclerBookRecommend;
    }

    @NonNull
    public static DialogFragmentBookDetailProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned view.
        return ViewDataBinding.<DialogFragmentBookDetailProgramBinding>inflateInternal(inflater, R.layout.dialog_fragment_book_detail_program, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFragmentBookDetailProgramBinding bind(@NonNull View view) {
        // Creates no views: it wraps a tree that is already inflated, so the view must come from
        // dialog_fragment_book_detail_program for the cast to hold.
        return (DialogFragmentBookDetailProgramBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_book_detail_program);
    }
}
