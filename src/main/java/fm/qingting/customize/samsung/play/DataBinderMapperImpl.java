/*
 * Maps this module's seven layout resources and their root-view tags to binding classes, and maps
 * binding-variable ids back to their names. getDataBinder turns a resource id into a private index
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag string before building the
 * matching binding. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. collectDependencies returns new mapper instances for four other packages,
 * so the tag strings, the lookup tables and the switch cases here must all be kept in step by
 * hand.
 */
package fm.qingting.customize.samsung.play;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.play.databinding.AlbumPlayFragmentBindingImpl;
import fm.qingting.customize.samsung.play.databinding.BroadcastPlayFragmentBindingImpl;
import fm.qingting.customize.samsung.play.databinding.BroadcastPlayListItemBindingImpl;
import fm.qingting.customize.samsung.play.databinding.LayoutChooseSpeedRatePopupWindowBindingImpl;
import fm.qingting.customize.samsung.play.databinding.LayoutPlayAlbumRecommendListItemBindingImpl;
import fm.qingting.customize.samsung.play.databinding.ViewMinibarMainPlayBindingImpl;
import fm.qingting.customize.samsung.play.databinding.ViewMinibarPlayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean that the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ALBUMPLAYFRAGMENT = 1;

  private static final int LAYOUT_BROADCASTPLAYFRAGMENT = 2;

  private static final int LAYOUT_BROADCASTPLAYLISTITEM = 3;

  private static final int LAYOUT_LAYOUTCHOOSESPEEDRATEPOPUPWINDOW = 4;

  private static final int LAYOUT_LAYOUTPLAYALBUMRECOMMENDLISTITEM = 5;

  private static final int LAYOUT_VIEWMINIBARMAINPLAY = 6;

  private static final int LAYOUT_VIEWMINIBARPLAY = 7;

  /**
   * Keyed by R.layout resource id, with one of the LAYOUT_ constants as the value; the capacity of
   * 7 matches the seven entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Filled once when the class loads; a new layout needs a constant, an entry here, a switch
    // case and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fm.qingting.customize.samsung.play.R.layout.album_play_fragment, LAYOUT_ALBUMPLAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fm.qingting.customize.samsung.play.R.layout.broadcast_play_fragment, LAYOUT_BROADCASTPLAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fm.qingting.customize.samsung.play.R.layout.broadcast_play_list_item, LAYOUT_BROADCASTPLAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fm.qingting.customize.samsung.play.R.layout.layout_choose_speed_rate_popup_window, LAYOUT_LAYOUTCHOOSESPEEDRATEPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fm.qingting.customize.samsung.play.R.layout.layout_play_album_recommend_list_item, LAYOUT_LAYOUTPLAYALBUMRECOMMENDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fm.qingting.customize.samsung.play.R.layout.view_minibar_main_play, LAYOUT_VIEWMINIBARMAINPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fm.qingting.customize.samsung.play.R.layout.view_minibar_play, LAYOUT_VIEWMINIBARPLAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0, which skips the tag check and reaches the null return
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a matching layout carries a tag of the form layout/<name>_0; a view with no
      // tag cannot be matched, so this throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALBUMPLAYFRAGMENT: {
          // The literal is compared first, so a tag that is not a String simply fails the match
          // and reaches the IllegalArgumentException below.
          if ("layout/album_play_fragment_0".equals(tag)) {
            return new AlbumPlayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_play_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BROADCASTPLAYFRAGMENT: {
          if ("layout/broadcast_play_fragment_0".equals(tag)) {
            return new BroadcastPlayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for broadcast_play_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BROADCASTPLAYLISTITEM: {
          if ("layout/broadcast_play_list_item_0".equals(tag)) {
            return new BroadcastPlayListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for broadcast_play_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOOSESPEEDRATEPOPUPWINDOW: {
          if ("layout/layout_choose_speed_rate_popup_window_0".equals(tag)) {
            return new LayoutChooseSpeedRatePopupWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_speed_rate_popup_window is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYALBUMRECOMMENDLISTITEM: {
          if ("layout/layout_play_album_recommend_list_item_0".equals(tag)) {
            return new LayoutPlayAlbumRecommendListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_play_album_recommend_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINIBARMAINPLAY: {
          if ("layout/view_minibar_main_play_0".equals(tag)) {
            return new ViewMinibarMainPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_minibar_main_play is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINIBARPLAY: {
          if ("layout/view_minibar_play_0".equals(tag)) {
            return new ViewMinibarPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_minibar_play is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before any lookup, which guarantees views[0] exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the others in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases listed, a known layout id still passes the tag check and then falls through
      // to the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers can read 0 as no match.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a tag missing from the map returns 0 instead
    // of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 through 6 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below; each call builds a new list with new
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new fm.qingting.customize.samsung.base.DataBinderMapperImpl());
    result.add(new fm.qingting.customize.samsung.common.DataBinderMapperImpl());
    result.add(new fm.qingting.customize.samsung.download.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Id 0 maps to _all and ids 1 through 6 each name one binding variable, for seven entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "living");
      sKeys.put(2, "viewmodel");
      sKeys.put(3, "name");
      sKeys.put(4, "programData");
      sKeys.put(5, "program");
      sKeys.put(6, "bookDetail");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key is the exact string that the matching case in getDataBinder compares the tag
     * against, so the two must change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/album_play_fragment_0", fm.qingting.customize.samsung.play.R.layout.album_play_fragment);
      sKeys.put("layout/broadcast_play_fragment_0", fm.qingting.customize.samsung.play.R.layout.broadcast_play_fragment);
      sKeys.put("layout/broadcast_play_list_item_0", fm.qingting.customize.samsung.play.R.layout.broadcast_play_list_item);
      sKeys.put("layout/layout_choose_speed_rate_popup_window_0", fm.qingting.customize.samsung.play.R.layout.layout_choose_speed_rate_popup_window);
      sKeys.put("layout/layout_play_album_recommend_list_item_0", fm.qingting.customize.samsung.play.R.layout.layout_play_album_recommend_list_item);
      sKeys.put("layout/view_minibar_main_play_0", fm.qingting.customize.samsung.play.R.layout.view_minibar_main_play);
      sKeys.put("layout/view_minibar_play_0", fm.qingting.customize.samsung.play.R.layout.view_minibar_play);
    }
  }
}
