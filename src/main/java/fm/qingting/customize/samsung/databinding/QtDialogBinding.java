/*
 * Declares the typed view handles and the DialogViewModule variable for the qt_dialog layout, plus
 * static factories that inflate that layout or attach to a view already built from it. The two
 * buttons, the content container and the three text views are fixed in the constructor. The
 * view-model is held in mVm and changed only through the abstract setVm, which a subclass
 * implements. Each factory that takes no component argument forwards to a deprecated overload with
 * DataBindingUtil's default component.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;
import fm.qingting.open.widget.DialogViewModule;

public abstract class QtDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected DialogViewModule mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * already cast from the subclass's mapped array.
   */
  protected QtDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, RelativeLayout rlContent, TextView tvContent,
      TextView tvSubContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvSubContent = tvSubContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable DialogViewModule vm);

  @Nullable
  public DialogViewModule getVm() {
    return mVm;
  }

  @NonNull
  public static QtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root supplies only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QtDialogBinding>inflateInternal(inflater, R.layout.qt_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static QtDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QtDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root gets no layout parameters from a
    // container.
    return ViewDataBinding.<QtDialogBinding>inflateInternal(inflater, R.layout.qt_dialog, null, false, component);
  }

  @NonNull
  public static QtDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QtDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from qt_dialog; the result is cast to this type.
    return (QtDialogBinding)bind(component, view, R.layout.qt_dialog);
  }
}
