/*
 * Gives typed access to the two views of the purchased-items layout: a placeholder LinearLayout
 * and a RecyclerView. Instances come from the static factories, which inflate fragment_my_payed or
 * wrap an existing view through the data binding library. The library builds the concrete
 * subclass, and that subclass calls the protected constructor with the views it found.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;

public abstract class FragmentMyPayedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMypayedListnull;

  @NonNull
  public final RecyclerView recyclerMypayed;

  protected FragmentMyPayedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMypayedListnull, RecyclerView recyclerMypayed) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are final and set once here, so they always point to views inside this binding's
    // root.
    this.llMypayedListnull = llMypayedListnull;
    this.recyclerMypayed = recyclerMypayed;
  }

  @NonNull
  public static FragmentMyPayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_my_payed and attaches the result to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMyPayedBinding>inflateInternal(inflater, R.layout.fragment_my_payed, root, attachToRoot, component);
  }

  public static FragmentMyPayedBinding bind(@NonNull View view) {
    // Wraps a root inflated without data binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPayedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the library creates for view.
    return (FragmentMyPayedBinding)bind(component, view, R.layout.fragment_my_payed);
  }
}
