/*
 * Declares the view handle for one recent-listening tile: a cover image, a title text and the
 * Album they show. Callers obtain it by inflating the tile layout into an optional parent or by
 * binding an already inflated view; both routes end in ViewDataBinding with
 * qt_adapter_mine_listenhistory. The concrete setAlbum in QtAdapterMineListenhistoryBindingImpl
 * stores the album and schedules the redraw. getAlbum returns the stored reference.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.common.db.pojo.Album;

public abstract class QtAdapterMineListenhistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvListTitle;

  /**
   * Written by setAlbum; null until the first set, and the views then show no image and no title.
   */
  @Bindable
  protected Album mAlbum;

  /**
   * Views arrive already located; the parameter order follows the field names, not their slots in
   * the layout.
   */
  protected QtAdapterMineListenhistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvListTitle = tvListTitle;
  }

  /**
   * The view update happens on the next binding pass, not inside this call.
   */
  public abstract void setAlbum(@Nullable Album album);

  @Nullable
  public Album getAlbum() {
    return mAlbum;
  }

  @NonNull
  public static QtAdapterMineListenhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set process-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterMineListenhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QtAdapterMineListenhistoryBinding>inflateInternal(inflater, R.layout.qt_adapter_mine_listenhistory, root, attachToRoot, component);
  }

  public static QtAdapterMineListenhistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QtAdapterMineListenhistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (QtAdapterMineListenhistoryBinding)bind(component, view, R.layout.qt_adapter_mine_listenhistory);
  }
}
