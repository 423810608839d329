/*
 * Declares the image and text view handles and the HomeCatagoty variable for the
 * qt_home_catagory_grid layout, with static factories that inflate it or bind a view already built
 * from it. The variable is held in mHomecatagoty and changed only through the abstract
 * setHomecatagoty, which a subclass implements. Each overload without a component argument
 * forwards to a deprecated one with DataBindingUtil's default component.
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
import fm.qingting.customize.samsung.home.model.catagory.HomeCatagoty;

public abstract class QtHomeCatagoryGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView textView;

  @Bindable
  protected HomeCatagoty mHomecatagoty;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the two views
   * arrive already cast.
   */
  protected QtHomeCatagoryGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.textView = textView;
  }

  public abstract void setHomecatagoty(@Nullable HomeCatagoty homecatagoty);

  @Nullable
  public HomeCatagoty getHomecatagoty() {
    return mHomecatagoty;
  }

  @NonNull
  public static QtHomeCatagoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QtHomeCatagoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QtHomeCatagoryGridBinding>inflateInternal(inflater, R.layout.qt_home_catagory_grid, root, attachToRoot, component);
  }

  @NonNull
  public static QtHomeCatagoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QtHomeCatagoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the inflated root has no container layout parameters.
    return ViewDataBinding.<QtHomeCatagoryGridBinding>inflateInternal(inflater, R.layout.qt_home_catagory_grid, null, false, component);
  }

  @NonNull
  public static QtHomeCatagoryGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QtHomeCatagoryGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from qt_home_catagory_grid and casts the result to this type.
    return (QtHomeCatagoryGridBinding)bind(component, view, R.layout.qt_home_catagory_grid);
  }
}
