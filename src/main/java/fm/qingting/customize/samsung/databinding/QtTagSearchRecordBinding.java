/*
 * Declares the keyword text view and the String keyword variable for the qt_tag_search_record
 * layout, with static factories that inflate it or bind a view already built from it. The keyword
 * is held in mKeyword and changed only through the abstract setKeyword, which a subclass
 * implements. The overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated ones.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;

public abstract class QtTagSearchRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKeyword;

  /**
   * A String sends no change notices, so a new keyword can only arrive through setKeyword.
   */
  @Bindable
  protected String mKeyword;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; tvKeyword arrives
   * already cast.
   */
  protected QtTagSearchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKeyword = tvKeyword;
  }

  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  @NonNull
  public static QtTagSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QtTagSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QtTagSearchRecordBinding>inflateInternal(inflater, R.layout.qt_tag_search_record, root, attachToRoot, component);
  }

  @NonNull
  public static QtTagSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QtTagSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<QtTagSearchRecordBinding>inflateInternal(inflater, R.layout.qt_tag_search_record, null, false, component);
  }

  @NonNull
  public static QtTagSearchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QtTagSearchRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from qt_tag_search_record and casts the result to this type.
    return (QtTagSearchRecordBinding)bind(component, view, R.layout.qt_tag_search_record);
  }
}
