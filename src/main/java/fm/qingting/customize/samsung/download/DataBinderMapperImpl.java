/*
 * Answers the data-binding framework's lookups for this module. Each layout request gets null or
 * 0, so the binding classes come from the two mappers that collectDependencies returns.
 * convertBrIdToString turns a numeric binding id into its property name through a static table,
 * which is filled once when InnerBrLookup is first loaded.
 */
package fm.qingting.customize.samsung.download;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The download module has no binding layouts of its own: every layout id or tag gives null or 0. It names its BR fields and the mappers of the library and base modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry, for example 72 or -1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new fm.qingting.customize.samsung.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder: its static initializer builds the table only when convertBrIdToString first
   * reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 72 covers ids 0 through 71, so the array does not grow while it is being
     * filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(72);

    static {
      // Id 0 is the catch-all id that stands for a change to every property.
      sKeys.put(0, "_all");
      sKeys.put(1, "living");
      sKeys.put(2, "viewmodel");
      sKeys.put(3, "name");
      sKeys.put(4, "programData");
      // 5 is the id that BroadcastPlayListItemBindingImpl checks in setVariable and notifies for
      // its program.
      sKeys.put(5, "program");
      // 6 is the id that LayoutPlayAlbumRecommendListItemBindingImpl uses for its bookDetail.
      sKeys.put(6, "bookDetail");
      sKeys.put(7, "centerSubContent");
      sKeys.put(8, "singleModel");
      sKeys.put(9, "program_name");
      sKeys.put(10, "type");
      sKeys.put(11, "rankBook");
      sKeys.put(12, "negativeText");
      sKeys.put(13, "playcount");
      sKeys.put(14, "arrowVisible");
      // 15 is the id that SingleChoiceModel.setChecked notifies.
      sKeys.put(15, "checked");
      // 16 is the id that QtTagSearchRecordBindingImpl accepts for its keyword.
      sKeys.put(16, "keyword");
      sKeys.put(17, "item");
      sKeys.put(18, "test");
      sKeys.put(19, "list");
      sKeys.put(20, "isRadio");
      sKeys.put(21, "showHistoryListNull");
      sKeys.put(22, "itemVM");
      sKeys.put(23, "img_url");
      sKeys.put(24, "vm");
      sKeys.put(25, "book_detail_recommend");
      sKeys.put(26, "collectionCount");
      sKeys.put(27, "myhistory");
      sKeys.put(28, "position");
      sKeys.put(29, "arrowUp");
      sKeys.put(30, "mycollection");
      sKeys.put(31, "positiveText");
      sKeys.put(32, "channel_id");
      sKeys.put(33, "downloadCount");
      sKeys.put(34, "radio_list");
      sKeys.put(35, "img");
      sKeys.put(36, "album_download");
      sKeys.put(37, "loginType");
      sKeys.put(38, "thumb");
      sKeys.put(39, "book");
      sKeys.put(40, "program_id");
      sKeys.put(41, "description");
      sKeys.put(42, "rank_position");
      sKeys.put(43, "title");
      sKeys.put(44, "content");
      sKeys.put(45, "podcaster");
      sKeys.put(46, "head");
      sKeys.put(47, "duration");
      sKeys.put(48, "isLogin");
      sKeys.put(49, "payedCount");
      sKeys.put(50, "onClickOk");
      sKeys.put(51, "nickname");
      sKeys.put(52, "actionCancel");
      sKeys.put(53, "historyCount");
      sKeys.put(54, "event");
      // 55 is the id that QtAdapterMypayedBindingImpl accepts and notifies for userPayed.
      sKeys.put(55, "userPayed");
      sKeys.put(56, "back_home_show");
      sKeys.put(57, "mine");
      sKeys.put(58, "radiocatagory");
      sKeys.put(59, "ranktop");
      sKeys.put(60, "album");
      sKeys.put(61, "centerContent");
      sKeys.put(62, "book_detail");
      sKeys.put(63, "play_time");
      sKeys.put(64, "special");
      sKeys.put(65, "fragment");
      sKeys.put(66, "homecatagoty");
      sKeys.put(67, "fast");
      sKeys.put(68, "grid");
      sKeys.put(69, "onClickCancel");
      sKeys.put(70, "actionOk");
      sKeys.put(71, "subContent");
    }
  }
}
