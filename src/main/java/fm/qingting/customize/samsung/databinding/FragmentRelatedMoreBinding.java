/*
 * Keeps final references to a list and its refresh wrapper for the code that fills them; the
 * values come from the generated subclass.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the refresh layout and the list of R.layout.fragment_related_more. No variables.
 */
public abstract class FragmentRelatedMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerRelated;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameter order is the list first, then the refresh layout, which differs from their slot
   * order in the subclass.
   */
  protected FragmentRelatedMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerRelated, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRelated = recyclerRelated;
    this.refreshLayout = refreshLayout;
  }
}
