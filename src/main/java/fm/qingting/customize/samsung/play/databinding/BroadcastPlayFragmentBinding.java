/*
 * Declares the binding for the broadcast playback screen. It exposes public fields for six views,
 * protected holders for the bound book detail and broadcast program, and static factories that
 * inflate or attach R.layout.broadcast_play_fragment. Subclasses supply the two setters; the
 * implementation in this package stores the value and schedules a rebind.
 */
package fm.qingting.customize.samsung.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.play.R;
import fm.qingting.customize.samsung.play.model.BroadcastProgram;

public abstract class BroadcastPlayFragmentBinding extends ViewDataBinding {

    // views
    public final ImageView ivPlay;
    public final ImageView ivPlayNext;
    public final ImageView ivPlayPrevious;
    public final LinearLayout llContent;
    public final NestedScrollView scrollView;
    public final TextView tvPlayList;

    // variables
    @Bindable
    protected BookDetail mBookDetail;
    /**
     * The subclass's binding pass reads this field. The getters here return whatever was last set,
     * including null.
     */
    @Bindable
    protected BroadcastProgram mProgram;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The view
     * arguments come from its mapped bindings array.
     */
    protected BroadcastPlayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPlay, ImageView ivPlayNext, ImageView ivPlayPrevious, LinearLayout llContent, NestedScrollView scrollView, TextView tvPlayList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.ivPlayNext = ivPlayNext;
        this.ivPlayPrevious = ivPlayPrevious;
        this.llContent = llContent;
        this.scrollView = scrollView;
        this.tvPlayList = tvPlayList;
    }
    //getters
    public BookDetail getBookDetail() {
        return mBookDetail;
    }
    public BroadcastProgram getProgram() {
        return mProgram;
    }
    //setters
    public abstract void setBookDetail(@Nullable BookDetail bookDetail);
    public abstract void setProgram(@Nullable BroadcastProgram program);
    /**
     * Uses the default binding component. When attachToRoot is true, the inflated layout is added
     * to root.
     */
    @NonNull
    public static BroadcastPlayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BroadcastPlayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BroadcastPlayFragmentBinding>inflateInternal(inflater, R.layout.broadcast_play_fragment, root, attachToRoot, component);
    }
    /**
     * No parent is given and nothing is attached, so the layout gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static BroadcastPlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BroadcastPlayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BroadcastPlayFragmentBinding>inflateInternal(inflater, R.layout.broadcast_play_fragment, null, false, component);
    }
    public static BroadcastPlayFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated, using the layout id; the cast fits only views
     * inflated from broadcast_play_fragment.
     */
    @Deprecated
    public static BroadcastPlayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (BroadcastPlayFragmentBinding)bind(component, view, R.layout.broadcast_play_fragment);
    }
}
