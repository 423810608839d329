/*
 * Tells the data binding runtime how to build binding objects for three layouts of this module,
 * and how to translate between layout tags, layout resource IDs and binding variable IDs. A layout
 * resource ID is first mapped to a small internal constant. The root view's tag then picks and
 * checks the binding class to build. A separate table maps tag strings back to resource IDs. The
 * mappers of the base module and of the base adapters library are returned as dependencies for the
 * runtime to consult as well.
 */
package fm.qingting.customize.samsung.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.common.databinding.LayoutAlertDialogBindingImpl;
import fm.qingting.customize.samsung.common.databinding.ViewDownloadProgramBindingImpl;
import fm.qingting.customize.samsung.common.databinding.ViewProgramBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal constants start at 1 because the lookup returns 0 for an unregistered layout ID, and
   * getDataBinder treats 0 as not handled.
   */
  private static final int LAYOUT_LAYOUTALERTDIALOG = 1;

  private static final int LAYOUT_VIEWDOWNLOADPROGRAM = 2;

  private static final int LAYOUT_VIEWPROGRAM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // Keys are this module's layout resource IDs, and the capacity of 3 matches the three entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fm.qingting.customize.samsung.common.R.layout.layout_alert_dialog, LAYOUT_LAYOUTALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fm.qingting.customize.samsung.common.R.layout.view_download_program, LAYOUT_VIEWDOWNLOADPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fm.qingting.customize.samsung.common.R.layout.view_program, LAYOUT_VIEWPROGRAM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId, SparseIntArray.get yields 0, so the switch is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag must be the layout path with a _0 suffix, e.g. layout/view_program_0 for
      // view_program. A null tag throws RuntimeException, and a tag that doesn't match throws
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTALERTDIALOG: {
          if ("layout/layout_alert_dialog_0".equals(tag)) {
            return new LayoutAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDOWNLOADPROGRAM: {
          if ("layout/view_download_program_0".equals(tag)) {
            return new ViewDownloadProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_download_program is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROGRAM: {
          if ("layout/view_program_0".equals(tag)) {
            return new ViewProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_program is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only the tag of views[0] is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a registered layout returns null here once the tag check
      // passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 is registered, as _all; SparseArray.get returns null for any other ID.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new fm.qingting.customize.samsung.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same root tag strings that
     * getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/layout_alert_dialog_0", fm.qingting.customize.samsung.common.R.layout.layout_alert_dialog);
      sKeys.put("layout/view_download_program_0", fm.qingting.customize.samsung.common.R.layout.view_download_program);
      sKeys.put("layout/view_program_0", fm.qingting.customize.samsung.common.R.layout.view_program);
    }
  }
}
