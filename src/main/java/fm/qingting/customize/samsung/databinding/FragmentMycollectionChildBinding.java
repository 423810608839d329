/*
 * Gives typed access to the one RecyclerView in the collection child layout. The static factories
 * either inflate fragment_mycollection_child or wrap an existing root, and in both cases the data
 * binding library creates the concrete subclass. That subclass then passes the found view to the
 * protected constructor.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;

public abstract class FragmentMycollectionChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerMycollectionChild;

  protected FragmentMycollectionChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerMycollectionChild) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, so it always refers to the list inside this binding's root.
    this.recyclerMycollectionChild = recyclerMycollectionChild;
  }

  @NonNull
  public static FragmentMycollectionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycollectionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true; the returned
    // binding owns the new view.
    return ViewDataBinding.<FragmentMycollectionChildBinding>inflateInternal(inflater, R.layout.fragment_mycollection_child, root, attachToRoot, component);
  }

  public static FragmentMycollectionChildBinding bind(@NonNull View view) {
    // Wraps a view inflated without data binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMycollectionChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library makes for view.
    return (FragmentMycollectionChildBinding)bind(component, view, R.layout.fragment_mycollection_child);
  }
}
