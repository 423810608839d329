/*
 * Resolves views of layout_app_multi_choice_filter to LayoutAppMultiChoiceFilterBindingImpl after
 * checking the root's tag, and maps that tag back to the layout id. A merged mapper asking
 * collectDependencies also gets the adapters library's mapper.
 */
package fm.qingting.customize.samsung.base;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.base.databinding.LayoutAppMultiChoiceFilterBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The base module's one binding layout, layout_app_multi_choice_filter; other ids or tags give null or 0. Its only dependency is the adapters library.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Other layout ids belong to other mappers; null lets a merged mapper move on.
    if (layoutId != R.layout.layout_app_multi_choice_filter) {
      return null;
    }
    // A root lacking this exact tag did not come from this layout, so binding is refused rather
    // than mapping the wrong views.
    if (!"layout/layout_app_multi_choice_filter_0".equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for layout_app_multi_choice_filter is invalid. Received: " + view.getTag());
    }
    return new LayoutAppMultiChoiceFilterBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The layout has one root, so the multi-root form has nothing to bind.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 marks an unknown tag.
    return "layout/layout_app_multi_choice_filter_0".equals(tag) ? R.layout.layout_app_multi_choice_filter : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
