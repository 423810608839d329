/*
 * Declares the label view and the string variable of a one-label row that shows a program range;
 * the subclass implements setProgram to store the string and refresh tvProgram.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the range label of R.layout.qt_adapter_choice_program and the program variable, a range
 * such as "1-30".
 */
public abstract class QtAdapterChoiceProgramBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProgram;

  @Bindable
  protected String mProgram;

  protected QtAdapterChoiceProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvProgram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProgram = tvProgram;
  }

  /**
   * Takes the range text from the row's owner; in the implementation a null value leaves the label
   * empty.
   */
  public abstract void setProgram(@Nullable String program);
}
