/*
 * Declares the binding type whose constructor receives the single text view and whose subclass
 * stores the PageBean through setItemVM.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fm.qingting.open.page.PageBean;

/**
 * Holds the page label of R.layout.qt_adapter_program_selector and the itemVM variable.
 */
public abstract class QtAdapterProgramSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProgram;

  @Bindable
  protected PageBean mItemVM;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  protected QtAdapterProgramSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvProgram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProgram = tvProgram;
  }

  public abstract void setItemVM(@Nullable PageBean itemVM);
}
