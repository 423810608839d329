/*
 * Holds the views of the fragment_book_detail_program layout: a program total label, choice and
 * order controls, and a list inside a SmartRefreshLayout. It declares no bound variables, so no
 * data object feeds these views through the binding. The inflate overloads build a new tree from
 * R.layout.fragment_book_detail_program, and bind wraps an existing one. Both reach
 * ViewDataBinding with the default component unless a caller passes one.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fm.qingting.customize.samsung.R;

public abstract class FragmentBookDetailProgramBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final RecyclerView recyclerBookRecommend;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvProgramTotal;

  /**
   * Stores views that the subclass has found and cast. The subclass passes 0 local fields because
   * nothing is observed.
   */
  protected FragmentBookDetailProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivOrder, LinearLayout llChoice, LinearLayout llOrder,
      RecyclerView recyclerBookRecommend, SmartRefreshLayout refreshLayout, TextView tvChoice,
      TextView tvOrder, TextView tvProgramTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrder = ivOrder;
    this.llChoice = llChoice;
    this.llOrder = llOrder;
    this.recyclerBookRecommend = recyclerBookRecommend;
    this.refreshLayout = refreshLayout;
    this.tvChoice = tvChoice;
    this.tvOrder = tvOrder;
    this.tvProgramTotal = tvProgramTotal;
  }

  /**
   * When attachToRoot is true, the inflated tree becomes a child of root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentBookDetailProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own component. The fixed layout id keeps the result castable to this
   * type.
   */
  @NonNull
  @Deprecated
  public static FragmentBookDetailProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookDetailProgramBinding>inflateInternal(inflater, R.layout.fragment_book_detail_program, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, passing null and false.
   */
  @NonNull
  public static FragmentBookDetailProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookDetailProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookDetailProgramBinding>inflateInternal(inflater, R.layout.fragment_book_detail_program, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the cast below assumes this binding type.
   */
  public static FragmentBookDetailProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookDetailProgramBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBookDetailProgramBinding)bind(component, view, R.layout.fragment_book_detail_program);
  }
}
