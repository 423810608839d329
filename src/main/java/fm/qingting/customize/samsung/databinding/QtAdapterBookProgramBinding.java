/*
 * Declares the typed binding for the R.layout.qt_adapter_book_program row, which exposes a single
 * DetailProgramView and no bindable variables. The inflate overloads build that layout resource
 * with or without a parent, and bind wraps a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.book.view.DetailProgramView;

public abstract class QtAdapterBookProgramBinding extends ViewDataBinding {
  /**
   * Since the binding declares no variable, any data for this row has to be set on this view
   * directly.
   */
  @NonNull
  public final DetailProgramView viewProgram;

  protected QtAdapterBookProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DetailProgramView viewProgram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewProgram = viewProgram;
  }

  @NonNull
  public static QtAdapterBookProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterBookProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QtAdapterBookProgramBinding>inflateInternal(inflater, R.layout.qt_adapter_book_program, root, attachToRoot, component);
  }

  @NonNull
  public static QtAdapterBookProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QtAdapterBookProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean no layout params come from a container.
    return ViewDataBinding.<QtAdapterBookProgramBinding>inflateInternal(inflater, R.layout.qt_adapter_book_program, null, false, component);
  }

  public static QtAdapterBookProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QtAdapterBookProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (QtAdapterBookProgramBinding)bind(component, view, R.layout.qt_adapter_book_program);
  }
}
