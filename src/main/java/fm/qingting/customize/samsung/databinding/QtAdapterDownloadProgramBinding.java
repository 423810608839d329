/*
 * Gives typed access to the qt_adapter_download_program layout, whose one referenced view, a
 * DownloadProgramView, is exposed as viewProgram. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in the base bind, each with this
 * same layout id. The shorter overloads fill in DataBindingUtil's default component. The class
 * declares no bindable variable, so callers use it only to reach viewProgram.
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
import fm.qingting.customize.samsung.common.widget.program.DownloadProgramView;

public abstract class QtAdapterDownloadProgramBinding extends ViewDataBinding {
  @NonNull
  public final DownloadProgramView viewProgram;

  /**
   * The subclass passes the mapped view here after the base class has taken the component, the
   * root and the observed-field count.
   */
  protected QtAdapterDownloadProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadProgramView viewProgram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewProgram = viewProgram;
  }

  @NonNull
  public static QtAdapterDownloadProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QtAdapterDownloadProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed on to layout inflation, so with false the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<QtAdapterDownloadProgramBinding>inflateInternal(inflater, R.layout.qt_adapter_download_program, root, attachToRoot, component);
  }

  @NonNull
  public static QtAdapterDownloadProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QtAdapterDownloadProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QtAdapterDownloadProgramBinding>inflateInternal(inflater, R.layout.qt_adapter_download_program, null, false, component);
  }

  public static QtAdapterDownloadProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QtAdapterDownloadProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (QtAdapterDownloadProgramBinding)bind(component, view, R.layout.qt_adapter_download_program);
  }
}
