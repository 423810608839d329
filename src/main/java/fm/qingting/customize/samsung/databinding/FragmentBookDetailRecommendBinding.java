/*
 * Holds the fragment_book_detail_recommend layout, whose only exposed view is the recommendation
 * RecyclerView, and declares no variables. The inflate overloads create the tree from
 * R.layout.fragment_book_detail_recommend, and bind wraps an existing one. When no
 * DataBindingComponent is given, each overload falls back to
 * DataBindingUtil.getDefaultComponent().
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fm.qingting.customize.samsung.R;

public abstract class FragmentBookDetailRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerBookRecommend;

  /**
   * Stores the list that the subclass has located; the subclass passes 0 observed fields.
   */
  protected FragmentBookDetailRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerBookRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerBookRecommend = recyclerBookRecommend;
  }

  /**
   * With attachToRoot true, the new tree is added under root.
   */
  @NonNull
  public static FragmentBookDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookDetailRecommendBinding>inflateInternal(inflater, R.layout.fragment_book_detail_recommend, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attachToRoot.
   */
  @NonNull
  public static FragmentBookDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookDetailRecommendBinding>inflateInternal(inflater, R.layout.fragment_book_detail_recommend, null, false, component);
  }

  /**
   * The view must come from fragment_book_detail_recommend, because the cast below relies on it.
   */
  public static FragmentBookDetailRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookDetailRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBookDetailRecommendBinding)bind(component, view, R.layout.fragment_book_detail_recommend);
  }
}
