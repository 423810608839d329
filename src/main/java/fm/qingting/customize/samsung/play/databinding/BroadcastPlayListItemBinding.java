/*
 * Declares the binding for one row of the broadcast play list. It exposes the linePlaying view,
 * holds the BroadcastProgram bound to the row, and offers factories that inflate or attach
 * R.layout.broadcast_play_list_item. The setter is left to a subclass, which decides how a program
 * change reaches the row.
 */
package fm.qingting.customize.samsung.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.play.R;
import fm.qingting.customize.samsung.play.model.BroadcastProgram;

public abstract class BroadcastPlayListItemBinding extends ViewDataBinding {

    // views
    public final View linePlaying;

    // variables
    @Bindable
    protected BroadcastProgram mProgram;

    /**
     * _localFieldCount is passed to the parent for the subclass's observable slots. linePlaying
     * comes from the subclass's mapped view array.
     */
    protected BroadcastPlayListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View linePlaying) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linePlaying = linePlaying;
    }
    //getters
    public BroadcastProgram getProgram() {
        return mProgram;
    }
    //setters
    public abstract void setProgram(@Nullable BroadcastProgram program);
    /**
     * Passing root with attachToRoot set to false gives the row its layout parameters from root
     * without adding it to root.
     */
    @NonNull
    public static BroadcastPlayListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BroadcastPlayListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BroadcastPlayListItemBinding>inflateInternal(inflater, R.layout.broadcast_play_list_item, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the row gets no layout parameters from one.
     */
    @NonNull
    public static BroadcastPlayListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BroadcastPlayListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BroadcastPlayListItemBinding>inflateInternal(inflater, R.layout.broadcast_play_list_item, null, false, component);
    }
    /**
     * Uses the default binding component to bind a view that already exists.
     */
    public static BroadcastPlayListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds by layout id; the cast fits only views inflated from broadcast_play_list_item.
     */
    @Deprecated
    public static BroadcastPlayListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BroadcastPlayListItemBinding)bind(component, view, R.layout.broadcast_play_list_item);
    }
}
