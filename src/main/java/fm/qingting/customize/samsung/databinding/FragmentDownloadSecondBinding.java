/*
 * Declares the album download screen's binding: six typed views plus two variables, bookDetail and
 * downloadCount. The views are stored once by the protected constructor, which the concrete
 * subclass calls with views taken from its bindings array. The variables are kept in protected
 * fields; the getters read them back and the abstract setters leave storing and refreshing to the
 * subclass. The static factories inflate fragment_download_second or wrap an existing root through
 * the data binding library, using the default component when none is given.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_download_second: one album's downloaded programs (variables bookDetail, downloadCount).
 */
public abstract class FragmentDownloadSecondBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llDeleteBg;
    /**
     * Uses the app's own LoadingLayout type, so the view with this id must be that class for the
     * subclass's cast to succeed.
     */
    @NonNull
    public final fm.qingting.customize.samsung.base.ui.widget.LoadingLayout llLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerDownloadProgram;
    @NonNull
    public final android.widget.TextView tvDownloadMore;
    @NonNull
    public final android.widget.TextView tvListDesc;
    @NonNull
    public final android.widget.TextView tvListTitle;

    /**
     * Null until setBookDetail is called. Being protected lets the subclass store into it
     * directly.
     */
    @Nullable
    protected fm.qingting.customize.samsung.base.model.book.BookDetail mBookDetail;
    /**
     * Boxed Integer so that "not set" stays distinct from a count of zero; null until
     * setDownloadCount runs.
     */
    @Nullable
    protected Integer mDownloadCount;

    /**
     * The subclass passes its views in this order: delete background, loading, recycler,
     * download-more, description, title.
     */
    protected FragmentDownloadSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout llDeleteBg
            , fm.qingting.customize.samsung.base.ui.widget.LoadingLayout llLoading
            , androidx.recyclerview.widget.RecyclerView recyclerDownloadProgram
            , android.widget.TextView tvDownloadMore
            , android.widget.TextView tvListDesc
            , android.widget.TextView tvListTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDeleteBg = llDeleteBg;
        this.llLoading = llLoading;
        this.recyclerDownloadProgram = recyclerDownloadProgram;
        this.tvDownloadMore = tvDownloadMore;
        this.tvListDesc = tvListDesc;
        this.tvListTitle = tvListTitle;
    }

    /**
     * The concrete subclass defines how the value is stored and when the views refresh.
     */
    public abstract void setBookDetail(@Nullable fm.qingting.customize.samsung.base.model.book.BookDetail bookDetail);

    @Nullable
    public fm.qingting.customize.samsung.base.model.book.BookDetail getBookDetail() {
        // Returns the last value stored in mBookDetail, or null if none was set.
        return mBookDetail;
    }

    public abstract void setDownloadCount(@Nullable Integer downloadCount);

    @Nullable
    public Integer getDownloadCount() {
        // Can be null even after binding; a caller unboxing it to int without a check would throw.
        return mDownloadCount;
    }

    @NonNull
    public static FragmentDownloadSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDownloadSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Inflates fragment_download_second, attaching to root only when attachToParent is true,
        // and returns the binding for the new root.
        return ViewDataBinding.<FragmentDownloadSecondBinding>inflateInternal(inflater, fm.qingting.customize.samsung.R.layout.fragment_download_second, root, attachToParent, component);
    }

    @NonNull
    public static FragmentDownloadSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied, so the caller must supply
        // layout params when adding it.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDownloadSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDownloadSecondBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is created for view.
        return (FragmentDownloadSecondBinding) bind(component, view, fm.qingting.customize.samsung.R.layout.fragment_download_second);
    }
}
