/*
 * Maps this module's layout resources to their data-binding classes, so that the androidx data
 * binding runtime can build a binding object for an inflated root view. A layout resource id is
 * first turned into a dense internal id from 1 to 76 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then uses that id to pick one of two switch methods, which check the root view's
 * tag and construct the matching BindingImpl. getLayoutId runs the path in reverse, from a tag
 * string back to the resource id, through InnerLayoutIdLookup. convertBrIdToString turns a numeric
 * binding-variable id into its name through InnerBrLookup, and collectDependencies hands back five
 * further mappers. All tables are static and filled once in static initializers, so instances
 * carry no state of their own.
 */
package fm.qingting.customize.samsung;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.databinding.ActivityFullScreenBindingImpl;
import fm.qingting.customize.samsung.databinding.ActivityLicenceBindingImpl;
import fm.qingting.customize.samsung.databinding.ActivityMainBindingImpl;
import fm.qingting.customize.samsung.databinding.ActivityWebviewBindingImpl;
import fm.qingting.customize.samsung.databinding.DialogFragmentBookDetailProgramBindingImpl;
import fm.qingting.customize.samsung.databinding.DialogPermissionDeniedBindingImpl;
import fm.qingting.customize.samsung.databinding.DialogPermissionRationaleBindingImpl;
import fm.qingting.customize.samsung.databinding.DialogPrivacyBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentAppFilterBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentBookConsumeBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentBookDetailBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentBookDetailProgramBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentBookDetailRecommendBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentCustomerBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentDownloadBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentDownloadDeleteBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentDownloadMoreBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentDownloadSecondBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentDownloadingBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentMyCollectionBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentMyHistoryBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentMyPayedBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentMycollectionChildBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentRadioListBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentRankCatagoryListBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentRankOnlyListBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentRankingChildBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentRelatedMoreBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentSearchBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentSearchResultBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentSettingBindingImpl;
import fm.qingting.customize.samsung.databinding.FragmentUpdateNameBindingImpl;
import fm.qingting.customize.samsung.databinding.HomeCatagoryFragmentBindingImpl;
import fm.qingting.customize.samsung.databinding.HomeFragmentBindingImpl;
import fm.qingting.customize.samsung.databinding.HomeRankFragmentBindingImpl;
import fm.qingting.customize.samsung.databinding.HomeRecommendCommonFragmentBindingImpl;
import fm.qingting.customize.samsung.databinding.HomeRecommendFragmentBindingImpl;
import fm.qingting.customize.samsung.databinding.HomeRecommendRadioFragmentBindingImpl;
import fm.qingting.customize.samsung.databinding.IncludeLoadingSearchKeywordBindingImpl;
import fm.qingting.customize.samsung.databinding.IncludeLoadingSearchLocalRecordBindingImpl;
import fm.qingting.customize.samsung.databinding.LayoutAppFilterMultiChoiceBindingImpl;
import fm.qingting.customize.samsung.databinding.LayoutAppFilterSingleListBindingImpl;
import fm.qingting.customize.samsung.databinding.LayoutAppMultiChoiceGridItemBindingImpl;
import fm.qingting.customize.samsung.databinding.LayoutAppSingleFilterListItemBindingImpl;
import fm.qingting.customize.samsung.databinding.ListItemHomeTestBindingImpl;
import fm.qingting.customize.samsung.databinding.MainFragmentBindingImpl;
import fm.qingting.customize.samsung.databinding.MineFragmentBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterBookDetailRecommendBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterBookProgramBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterBookdetailPodcasterBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterChannelListBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterChoiceProgramBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterDownloadBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterDownloadDeleteBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterDownloadMoreBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterDownloadProgramBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterDownloadingProgramBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterHomeFastBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterHomeRecommendGridBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterHomeRecommendListBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterHomeRecommendRadioListBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterHomeRecommendSpecialBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterMineListenhistoryBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterMycollectionDetailBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterMyhistoryBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterMypayedBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterProgramSelectorBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterRankBookListBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterRankTopBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterRecommendLiveBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterSearchChannelBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterSearchLiveBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterSearchProgramBindingImpl;
import fm.qingting.customize.samsung.databinding.QtDialogBindingImpl;
import fm.qingting.customize.samsung.databinding.QtHomeCatagoryGridBindingImpl;
import fm.qingting.customize.samsung.databinding.QtTagSearchRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The overridden lookups are all answered from static tables, so any two instances behave
 * identically; collectDependencies is the only member that allocates on each call, creating new
 * mapper objects every time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder reads 0 as "not one of these layouts". The values run densely from 1 to 76, in
   * the same order as the static block, the switch cases and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYFULLSCREEN = 1;

  private static final int LAYOUT_ACTIVITYLICENCE = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 4;

  private static final int LAYOUT_DIALOGFRAGMENTBOOKDETAILPROGRAM = 5;

  private static final int LAYOUT_DIALOGPERMISSIONDENIED = 6;

  private static final int LAYOUT_DIALOGPERMISSIONRATIONALE = 7;

  private static final int LAYOUT_DIALOGPRIVACY = 8;

  /**
   * A constant can be renumbered only together with its entry in INTERNAL_LAYOUT_ID_LOOKUP and its
   * case label, and only within the chunk rule: a value from 1 to 50 must have its case in
   * internalGetViewDataBinding0, and a value from 51 to 100 must have it in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTAPPFILTER = 9;

  private static final int LAYOUT_FRAGMENTBOOKCONSUME = 10;

  private static final int LAYOUT_FRAGMENTBOOKDETAIL = 11;

  private static final int LAYOUT_FRAGMENTBOOKDETAILPROGRAM = 12;

  private static final int LAYOUT_FRAGMENTBOOKDETAILRECOMMEND = 13;

  private static final int LAYOUT_FRAGMENTCUSTOMER = 14;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 15;

  private static final int LAYOUT_FRAGMENTDOWNLOADDELETE = 16;

  private static final int LAYOUT_FRAGMENTDOWNLOADMORE = 17;

  private static final int LAYOUT_FRAGMENTDOWNLOADSECOND = 18;

  private static final int LAYOUT_FRAGMENTDOWNLOADING = 19;

  private static final int LAYOUT_FRAGMENTMYCOLLECTION = 20;

  private static final int LAYOUT_FRAGMENTMYHISTORY = 21;

  private static final int LAYOUT_FRAGMENTMYPAYED = 22;

  private static final int LAYOUT_FRAGMENTMYCOLLECTIONCHILD = 23;

  private static final int LAYOUT_FRAGMENTRADIOLIST = 24;

  private static final int LAYOUT_FRAGMENTRANKCATAGORYLIST = 25;

  private static final int LAYOUT_FRAGMENTRANKONLYLIST = 26;

  private static final int LAYOUT_FRAGMENTRANKINGCHILD = 27;

  private static final int LAYOUT_FRAGMENTRELATEDMORE = 28;

  private static final int LAYOUT_FRAGMENTSEARCH = 29;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 30;

  private static final int LAYOUT_FRAGMENTSETTING = 31;

  private static final int LAYOUT_FRAGMENTUPDATENAME = 32;

  private static final int LAYOUT_HOMECATAGORYFRAGMENT = 33;

  private static final int LAYOUT_HOMEFRAGMENT = 34;

  private static final int LAYOUT_HOMERANKFRAGMENT = 35;

  private static final int LAYOUT_HOMERECOMMENDCOMMONFRAGMENT = 36;

  private static final int LAYOUT_HOMERECOMMENDFRAGMENT = 37;

  private static final int LAYOUT_HOMERECOMMENDRADIOFRAGMENT = 38;

  private static final int LAYOUT_INCLUDELOADINGSEARCHKEYWORD = 39;

  private static final int LAYOUT_INCLUDELOADINGSEARCHLOCALRECORD = 40;

  private static final int LAYOUT_LAYOUTAPPFILTERMULTICHOICE = 41;

  private static final int LAYOUT_LAYOUTAPPFILTERSINGLELIST = 42;

  private static final int LAYOUT_LAYOUTAPPMULTICHOICEGRIDITEM = 43;

  private static final int LAYOUT_LAYOUTAPPSINGLEFILTERLISTITEM = 44;

  private static final int LAYOUT_LISTITEMHOMETEST = 45;

  private static final int LAYOUT_MAINFRAGMENT = 46;

  private static final int LAYOUT_MINEFRAGMENT = 47;

  private static final int LAYOUT_QTADAPTERBOOKDETAILRECOMMEND = 48;

  private static final int LAYOUT_QTADAPTERBOOKPROGRAM = 49;

  /**
   * 50 is the last id handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0 in integer
   * division.
   */
  private static final int LAYOUT_QTADAPTERBOOKDETAILPODCASTER = 50;

  /**
   * 51 opens the second chunk, because (51 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1. Moving a layout across this boundary means moving its case block
   * as well. Otherwise getDataBinder reaches a switch with no matching case and returns null for a
   * layout it does know.
   */
  private static final int LAYOUT_QTADAPTERCHANNELLIST = 51;

  private static final int LAYOUT_QTADAPTERCHOICEPROGRAM = 52;

  private static final int LAYOUT_QTADAPTERDOWNLOAD = 53;

  private static final int LAYOUT_QTADAPTERDOWNLOADDELETE = 54;

  private static final int LAYOUT_QTADAPTERDOWNLOADMORE = 55;

  private static final int LAYOUT_QTADAPTERDOWNLOADPROGRAM = 56;

  private static final int LAYOUT_QTADAPTERDOWNLOADINGPROGRAM = 57;

  private static final int LAYOUT_QTADAPTERHOMEFAST = 58;

  private static final int LAYOUT_QTADAPTERHOMERECOMMENDGRID = 59;

  private static final int LAYOUT_QTADAPTERHOMERECOMMENDLIST = 60;

  private static final int LAYOUT_QTADAPTERHOMERECOMMENDRADIOLIST = 61;

  private static final int LAYOUT_QTADAPTERHOMERECOMMENDSPECIAL = 62;

  private static final int LAYOUT_QTADAPTERMINELISTENHISTORY = 63;

  private static final int LAYOUT_QTADAPTERMYCOLLECTIONDETAIL = 64;

  private static final int LAYOUT_QTADAPTERMYHISTORY = 65;

  private static final int LAYOUT_QTADAPTERMYPAYED = 66;

  private static final int LAYOUT_QTADAPTERPROGRAMSELECTOR = 67;

  private static final int LAYOUT_QTADAPTERRANKBOOKLIST = 68;

  private static final int LAYOUT_QTADAPTERRANKTOP = 69;

  private static final int LAYOUT_QTADAPTERRECOMMENDLIVE = 70;

  private static final int LAYOUT_QTADAPTERSEARCHCHANNEL = 71;

  private static final int LAYOUT_QTADAPTERSEARCHLIVE = 72;

  private static final int LAYOUT_QTADAPTERSEARCHPROGRAM = 73;

  private static final int LAYOUT_QTDIALOG = 74;

  private static final int LAYOUT_QTHOMECATAGORYGRID = 75;

  /**
   * 76 is the highest id and matches the initial capacity of both layout tables. It keeps (76 - 1)
   * / 50 = 1, so no third chunk is needed. A 101st layout would give quotient 2, and
   * getDataBinder's switch has no case for that.
   */
  private static final int LAYOUT_QTTAGSEARCHRECORD = 76;

  /**
   * Translates the module's R.layout resource ids, which are large and spread out, into the dense
   * ids above. It is sized for 76 entries, so filling it in the static block does not grow its
   * backing arrays. It is written only in that block, and class initialization completes before
   * any method can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Each put links one resource id to one constant. A layout absent from this table is invisible
    // to getDataBinder even if a case exists for it, because the lookup yields 0 and the method
    // returns null at once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen, LAYOUT_ACTIVITYFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_licence, LAYOUT_ACTIVITYLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_book_detail_program, LAYOUT_DIALOGFRAGMENTBOOKDETAILPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_denied, LAYOUT_DIALOGPERMISSIONDENIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_rationale, LAYOUT_DIALOGPERMISSIONRATIONALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_filter, LAYOUT_FRAGMENTAPPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_consume, LAYOUT_FRAGMENTBOOKCONSUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_detail, LAYOUT_FRAGMENTBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_detail_program, LAYOUT_FRAGMENTBOOKDETAILPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_detail_recommend, LAYOUT_FRAGMENTBOOKDETAILRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer, LAYOUT_FRAGMENTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_delete, LAYOUT_FRAGMENTDOWNLOADDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_more, LAYOUT_FRAGMENTDOWNLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_second, LAYOUT_FRAGMENTDOWNLOADSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloading, LAYOUT_FRAGMENTDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_collection, LAYOUT_FRAGMENTMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_history, LAYOUT_FRAGMENTMYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_payed, LAYOUT_FRAGMENTMYPAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mycollection_child, LAYOUT_FRAGMENTMYCOLLECTIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radio_list, LAYOUT_FRAGMENTRADIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_catagory_list, LAYOUT_FRAGMENTRANKCATAGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_only_list, LAYOUT_FRAGMENTRANKONLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_child, LAYOUT_FRAGMENTRANKINGCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_related_more, LAYOUT_FRAGMENTRELATEDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_name, LAYOUT_FRAGMENTUPDATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_catagory_fragment, LAYOUT_HOMECATAGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_rank_fragment, LAYOUT_HOMERANKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recommend_common_fragment, LAYOUT_HOMERECOMMENDCOMMONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recommend_fragment, LAYOUT_HOMERECOMMENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recommend_radio_fragment, LAYOUT_HOMERECOMMENDRADIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_loading_search_keyword, LAYOUT_INCLUDELOADINGSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_loading_search_local_record, LAYOUT_INCLUDELOADINGSEARCHLOCALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_filter_multi_choice, LAYOUT_LAYOUTAPPFILTERMULTICHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_filter_single_list, LAYOUT_LAYOUTAPPFILTERSINGLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_multi_choice_grid_item, LAYOUT_LAYOUTAPPMULTICHOICEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_single_filter_list_item, LAYOUT_LAYOUTAPPSINGLEFILTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_test, LAYOUT_LISTITEMHOMETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    // The qt_ layouts begin here. The first three map into chunk 0 (ids 48 to 50) and the rest
    // into chunk 1 (ids 51 to 76).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_book_detail_recommend, LAYOUT_QTADAPTERBOOKDETAILRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_book_program, LAYOUT_QTADAPTERBOOKPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_bookdetail_podcaster, LAYOUT_QTADAPTERBOOKDETAILPODCASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_channel_list, LAYOUT_QTADAPTERCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_choice_program, LAYOUT_QTADAPTERCHOICEPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_download, LAYOUT_QTADAPTERDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_download_delete, LAYOUT_QTADAPTERDOWNLOADDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_download_more, LAYOUT_QTADAPTERDOWNLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_download_program, LAYOUT_QTADAPTERDOWNLOADPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_downloading_program, LAYOUT_QTADAPTERDOWNLOADINGPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_home_fast, LAYOUT_QTADAPTERHOMEFAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_home_recommend_grid, LAYOUT_QTADAPTERHOMERECOMMENDGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_home_recommend_list, LAYOUT_QTADAPTERHOMERECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_home_recommend_radio_list, LAYOUT_QTADAPTERHOMERECOMMENDRADIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_home_recommend_special, LAYOUT_QTADAPTERHOMERECOMMENDSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_mine_listenhistory, LAYOUT_QTADAPTERMINELISTENHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_mycollection_detail, LAYOUT_QTADAPTERMYCOLLECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_myhistory, LAYOUT_QTADAPTERMYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_mypayed, LAYOUT_QTADAPTERMYPAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_program_selector, LAYOUT_QTADAPTERPROGRAMSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_rank_book_list, LAYOUT_QTADAPTERRANKBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_rank_top, LAYOUT_QTADAPTERRANKTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_recommend_live, LAYOUT_QTADAPTERRECOMMENDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_search_channel, LAYOUT_QTADAPTERSEARCHCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_search_live, LAYOUT_QTADAPTERSEARCHLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_adapter_search_program, LAYOUT_QTADAPTERSEARCHPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_dialog, LAYOUT_QTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_home_catagory_grid, LAYOUT_QTHOMECATAGORYGRID);
    // This is the last entry; after it the table holds 76 mappings, one per constant, provided
    // each R.layout field has a distinct value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt_tag_search_record, LAYOUT_QTTAGSEARCHRECORD);
  }

  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are the private constants, so a renumbered constant carries its case with
    // it. Only the choice of chunk method has to be kept consistent by hand.
    switch(internalId) {
      // Trace: getDataBinder receives R.layout.activity_full_screen, the lookup gives 1, (1 - 1) /
      // 50 = 0 selects this method, and this case runs.
      case  LAYOUT_ACTIVITYFULLSCREEN: {
        // The literal is the receiver of equals, so the check works for a tag of any type without
        // a cast. The null tag case was already rejected in getDataBinder before this method is
        // called.
        if ("layout/activity_full_screen_0".equals(tag)) {
          return new ActivityFullScreenBindingImpl(component, view);
        }
        // A tag such as "layout/activity_full_screen_1", or any other string, ends here. The
        // message includes the received tag, so the mismatch can be traced from the exception
        // alone.
        throw new IllegalArgumentException("The tag for activity_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLICENCE: {
        if ("layout/activity_licence_0".equals(tag)) {
          return new ActivityLicenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_licence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Id 5 follows the same rule: only the file name with the "layout/" prefix and the "_0"
      // suffix is accepted, and any other tag throws.
      case  LAYOUT_DIALOGFRAGMENTBOOKDETAILPROGRAM: {
        if ("layout/dialog_fragment_book_detail_program_0".equals(tag)) {
          return new DialogFragmentBookDetailProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_book_detail_program is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONDENIED: {
        if ("layout/dialog_permission_denied_0".equals(tag)) {
          return new DialogPermissionDeniedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_denied is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONRATIONALE: {
        if ("layout/dialog_permission_rationale_0".equals(tag)) {
          return new DialogPermissionRationaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_rationale is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACY: {
        if ("layout/dialog_privacy_0".equals(tag)) {
          return new DialogPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPFILTER: {
        if ("layout/fragment_app_filter_0".equals(tag)) {
          return new FragmentAppFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKCONSUME: {
        if ("layout/fragment_book_consume_0".equals(tag)) {
          return new FragmentBookConsumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_consume is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKDETAIL: {
        if ("layout/fragment_book_detail_0".equals(tag)) {
          return new FragmentBookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKDETAILPROGRAM: {
        if ("layout/fragment_book_detail_program_0".equals(tag)) {
          return new FragmentBookDetailProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_detail_program is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKDETAILRECOMMEND: {
        if ("layout/fragment_book_detail_recommend_0".equals(tag)) {
          return new FragmentBookDetailRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_detail_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMER: {
        if ("layout/fragment_customer_0".equals(tag)) {
          return new FragmentCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOAD: {
        if ("layout/fragment_download_0".equals(tag)) {
          return new FragmentDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADDELETE: {
        if ("layout/fragment_download_delete_0".equals(tag)) {
          return new FragmentDownloadDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADMORE: {
        if ("layout/fragment_download_more_0".equals(tag)) {
          return new FragmentDownloadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADSECOND: {
        if ("layout/fragment_download_second_0".equals(tag)) {
          return new FragmentDownloadSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_second is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADING: {
        if ("layout/fragment_downloading_0".equals(tag)) {
          return new FragmentDownloadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCOLLECTION: {
        if ("layout/fragment_my_collection_0".equals(tag)) {
          return new FragmentMyCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYHISTORY: {
        if ("layout/fragment_my_history_0".equals(tag)) {
          return new FragmentMyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPAYED: {
        if ("layout/fragment_my_payed_0".equals(tag)) {
          return new FragmentMyPayedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_payed is invalid. Received: " + tag);
      }
      // The class name follows the file name word by word, so fragment_mycollection_child pairs
      // with FragmentMycollectionChildBindingImpl, while fragment_my_collection pairs with
      // FragmentMyCollectionBindingImpl; the two are separate layouts with ids 23 and 20.
      case  LAYOUT_FRAGMENTMYCOLLECTIONCHILD: {
        if ("layout/fragment_mycollection_child_0".equals(tag)) {
          return new FragmentMycollectionChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mycollection_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRADIOLIST: {
        if ("layout/fragment_radio_list_0".equals(tag)) {
          return new FragmentRadioListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_radio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKCATAGORYLIST: {
        if ("layout/fragment_rank_catagory_list_0".equals(tag)) {
          return new FragmentRankCatagoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_catagory_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKONLYLIST: {
        if ("layout/fragment_rank_only_list_0".equals(tag)) {
          return new FragmentRankOnlyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_only_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKINGCHILD: {
        if ("layout/fragment_ranking_child_0".equals(tag)) {
          return new FragmentRankingChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELATEDMORE: {
        if ("layout/fragment_related_more_0".equals(tag)) {
          return new FragmentRelatedMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_related_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATENAME: {
        if ("layout/fragment_update_name_0".equals(tag)) {
          return new FragmentUpdateNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_name is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECATAGORYFRAGMENT: {
        if ("layout/home_catagory_fragment_0".equals(tag)) {
          return new HomeCatagoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_catagory_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMERANKFRAGMENT: {
        if ("layout/home_rank_fragment_0".equals(tag)) {
          return new HomeRankFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_rank_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMERECOMMENDCOMMONFRAGMENT: {
        if ("layout/home_recommend_common_fragment_0".equals(tag)) {
          return new HomeRecommendCommonFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_recommend_common_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMERECOMMENDFRAGMENT: {
        if ("layout/home_recommend_fragment_0".equals(tag)) {
          return new HomeRecommendFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_recommend_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMERECOMMENDRADIOFRAGMENT: {
        if ("layout/home_recommend_radio_fragment_0".equals(tag)) {
          return new HomeRecommendRadioFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_recommend_radio_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELOADINGSEARCHKEYWORD: {
        if ("layout/include_loading_search_keyword_0".equals(tag)) {
          return new IncludeLoadingSearchKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_loading_search_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELOADINGSEARCHLOCALRECORD: {
        if ("layout/include_loading_search_local_record_0".equals(tag)) {
          return new IncludeLoadingSearchLocalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_loading_search_local_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPFILTERMULTICHOICE: {
        if ("layout/layout_app_filter_multi_choice_0".equals(tag)) {
          return new LayoutAppFilterMultiChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_filter_multi_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPFILTERSINGLELIST: {
        if ("layout/layout_app_filter_single_list_0".equals(tag)) {
          return new LayoutAppFilterSingleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_filter_single_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPMULTICHOICEGRIDITEM: {
        if ("layout/layout_app_multi_choice_grid_item_0".equals(tag)) {
          return new LayoutAppMultiChoiceGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_multi_choice_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPSINGLEFILTERLISTITEM: {
        if ("layout/layout_app_single_filter_list_item_0".equals(tag)) {
          return new LayoutAppSingleFilterListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_single_filter_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOMETEST: {
        if ("layout/list_item_home_test_0".equals(tag)) {
          return new ListItemHomeTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_test is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENT: {
        if ("layout/main_fragment_0".equals(tag)) {
          return new MainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENT: {
        if ("layout/mine_fragment_0".equals(tag)) {
          return new MineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERBOOKDETAILRECOMMEND: {
        if ("layout/qt_adapter_book_detail_recommend_0".equals(tag)) {
          return new QtAdapterBookDetailRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_book_detail_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERBOOKPROGRAM: {
        if ("layout/qt_adapter_book_program_0".equals(tag)) {
          return new QtAdapterBookProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_book_program is invalid. Received: " + tag);
      }
      // Id 50 is the final case of this method; id 51, the next one, is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_QTADAPTERBOOKDETAILPODCASTER: {
        if ("layout/qt_adapter_bookdetail_podcaster_0".equals(tag)) {
          return new QtAdapterBookdetailPodcasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_bookdetail_podcaster is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here, such as 51 or higher. Every matched case either
    // returns or throws before this point, and getDataBinder passes this null straight back to its
    // caller.
    return null;
  }

  /**
   * Follows the same contract as internalGetViewDataBinding0, for internal ids 51 to 76. An exact
   * tag match constructs the binding, a wrong tag throws IllegalArgumentException, and an id with
   * no case returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Trace: R.layout.qt_adapter_channel_list resolves to 51 through the lookup, (51 - 1) / 50 =
      // 1 selects this method, and this case then needs the tag
      // "layout/qt_adapter_channel_list_0".
      case  LAYOUT_QTADAPTERCHANNELLIST: {
        if ("layout/qt_adapter_channel_list_0".equals(tag)) {
          return new QtAdapterChannelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_channel_list is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERCHOICEPROGRAM: {
        if ("layout/qt_adapter_choice_program_0".equals(tag)) {
          return new QtAdapterChoiceProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_choice_program is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERDOWNLOAD: {
        if ("layout/qt_adapter_download_0".equals(tag)) {
          return new QtAdapterDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_download is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERDOWNLOADDELETE: {
        if ("layout/qt_adapter_download_delete_0".equals(tag)) {
          return new QtAdapterDownloadDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_download_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERDOWNLOADMORE: {
        if ("layout/qt_adapter_download_more_0".equals(tag)) {
          return new QtAdapterDownloadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_download_more is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERDOWNLOADPROGRAM: {
        if ("layout/qt_adapter_download_program_0".equals(tag)) {
          return new QtAdapterDownloadProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_download_program is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERDOWNLOADINGPROGRAM: {
        if ("layout/qt_adapter_downloading_program_0".equals(tag)) {
          return new QtAdapterDownloadingProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_downloading_program is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERHOMEFAST: {
        if ("layout/qt_adapter_home_fast_0".equals(tag)) {
          return new QtAdapterHomeFastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_home_fast is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERHOMERECOMMENDGRID: {
        if ("layout/qt_adapter_home_recommend_grid_0".equals(tag)) {
          return new QtAdapterHomeRecommendGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_home_recommend_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERHOMERECOMMENDLIST: {
        if ("layout/qt_adapter_home_recommend_list_0".equals(tag)) {
          return new QtAdapterHomeRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_home_recommend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERHOMERECOMMENDRADIOLIST: {
        if ("layout/qt_adapter_home_recommend_radio_list_0".equals(tag)) {
          return new QtAdapterHomeRecommendRadioListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_home_recommend_radio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERHOMERECOMMENDSPECIAL: {
        if ("layout/qt_adapter_home_recommend_special_0".equals(tag)) {
          return new QtAdapterHomeRecommendSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_home_recommend_special is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERMINELISTENHISTORY: {
        if ("layout/qt_adapter_mine_listenhistory_0".equals(tag)) {
          return new QtAdapterMineListenhistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_mine_listenhistory is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERMYCOLLECTIONDETAIL: {
        if ("layout/qt_adapter_mycollection_detail_0".equals(tag)) {
          return new QtAdapterMycollectionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_mycollection_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERMYHISTORY: {
        if ("layout/qt_adapter_myhistory_0".equals(tag)) {
          return new QtAdapterMyhistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_myhistory is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERMYPAYED: {
        if ("layout/qt_adapter_mypayed_0".equals(tag)) {
          return new QtAdapterMypayedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_mypayed is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERPROGRAMSELECTOR: {
        if ("layout/qt_adapter_program_selector_0".equals(tag)) {
          return new QtAdapterProgramSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_program_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERRANKBOOKLIST: {
        if ("layout/qt_adapter_rank_book_list_0".equals(tag)) {
          return new QtAdapterRankBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_rank_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERRANKTOP: {
        if ("layout/qt_adapter_rank_top_0".equals(tag)) {
          return new QtAdapterRankTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_rank_top is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERRECOMMENDLIVE: {
        if ("layout/qt_adapter_recommend_live_0".equals(tag)) {
          return new QtAdapterRecommendLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_recommend_live is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERSEARCHCHANNEL: {
        if ("layout/qt_adapter_search_channel_0".equals(tag)) {
          return new QtAdapterSearchChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_search_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERSEARCHLIVE: {
        if ("layout/qt_adapter_search_live_0".equals(tag)) {
          return new QtAdapterSearchLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_search_live is invalid. Received: " + tag);
      }
      case  LAYOUT_QTADAPTERSEARCHPROGRAM: {
        if ("layout/qt_adapter_search_program_0".equals(tag)) {
          return new QtAdapterSearchProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_adapter_search_program is invalid. Received: " + tag);
      }
      case  LAYOUT_QTDIALOG: {
        if ("layout/qt_dialog_0".equals(tag)) {
          return new QtDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_QTHOMECATAGORYGRID: {
        if ("layout/qt_home_catagory_grid_0".equals(tag)) {
          return new QtHomeCatagoryGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_home_catagory_grid is invalid. Received: " + tag);
      }
      // Id 76 is the final case. Adding a layout after it takes four matching edits: a new
      // constant 77, a lookup entry, a case here, and a tag entry in InnerLayoutIdLookup.
      case  LAYOUT_QTTAGSEARCHRECORD: {
        if ("layout/qt_tag_search_record_0".equals(tag)) {
          return new QtTagSearchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qt_tag_search_record is invalid. Received: " + tag);
      }
    }
    // Reached for an id from 1 to 50, or any other value with no case here. getDataBinder never
    // sends such ids to this method, because it chooses the method by (id - 1) / 50.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It resolves the resource id to an internal
   * id, checks that the view has a tag, and passes both to the chunk method. It returns null when
   * layoutId is not one of the 76 layouts in INTERNAL_LAYOUT_ID_LOOKUP; otherwise it returns the
   * new binding or throws on a bad tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId reads back as 0, which is SparseIntArray's default for an absent key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so an untagged root of an
      // unrelated layout still just gets null.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException instead of returning
      // null, because no case could match a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of 50: ids 1 to 50 give 0 and ids 51 to 100
      // give 1. Example: id 34 gives 33 / 50 = 0, and id 74 gives 73 / 50 = 1. Only 0 and 1 have
      // cases, which covers all 76 ids.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup gave 0. It would also be reached for a quotient other than 0 or 1,
    // which the current ids never produce.
    return null;
  }

  /**
   * Variant for a layout with several root views, where only the first view's tag is checked. A
   * null or empty array returns null before any lookup. A known layout whose first view has no tag
   * throws, and every other input returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes first so that the views[0] read below cannot throw NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; no other element of the array is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the getDataBinder path: turns a root view tag back into its R.layout id. A null
   * tag, or a tag not in InnerLayoutIdLookup such as "layout/qt_dialog_1", yields 0, so callers
   * must read 0 as "no such layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // Short-circuits a null tag. HashMap.get(null) would also return null here, so the result is 0
    // either way.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException. The conditional maps an absent key
    // to 0 and unboxes only in the branch where the value is known to be present.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name: 0 gives "_all" and 24 gives "vm". An id not
   * in the table, such as 72 or -1, returns null rather than throwing, because SparseArray.get
   * returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding five newly created mapper instances, so a caller can
   * keep or change the list without affecting later calls. The capacity of 5 equals the number of
   * adds, so the list does not grow its array.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry comes from the androidx data binding library's baseAdapters package. The
    // other four come from sub-packages of this app's own package: base, common, download and
    // play.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new fm.qingting.customize.samsung.base.DataBinderMapperImpl());
    result.add(new fm.qingting.customize.samsung.common.DataBinderMapperImpl());
    result.add(new fm.qingting.customize.samsung.download.DataBinderMapperImpl());
    result.add(new fm.qingting.customize.samsung.play.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to their names and is read only by convertBrIdToString. As a nested
   * class, it runs its static block on first access to sKeys, not when the outer class loads, so a
   * program that never converts an id never builds the table.
   */
  private static class InnerBrLookup {
    /**
     * The ids run from 0 to 71, 72 entries in all, with each id put exactly once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(73);

    static {
      // Id 0 holds "_all" and ids 1 to 71 hold the other variable names; the order of ids carries
      // no meaning beyond the pairing itself.
      sKeys.put(0, "_all");
      sKeys.put(1, "living");
      // Names are stored exactly as written, mixing forms such as "program_name" and
      // "programData". convertBrIdToString returns them unchanged, so any code comparing the
      // results must match this spelling.
      sKeys.put(2, "viewmodel");
      sKeys.put(3, "name");
      sKeys.put(4, "programData");
      sKeys.put(5, "program");
      sKeys.put(6, "bookDetail");
      sKeys.put(7, "centerSubContent");
      sKeys.put(8, "singleModel");
      sKeys.put(9, "program_name");
      sKeys.put(10, "type");
      sKeys.put(11, "rankBook");
      sKeys.put(12, "negativeText");
      sKeys.put(13, "playcount");
      sKeys.put(14, "arrowVisible");
      sKeys.put(15, "checked");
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
      // Id 71 is the last entry, so convertBrIdToString returns null for 72 and above.
      sKeys.put(71, "subContent");
    }
  }

  /**
   * Maps each root view tag string to its R.layout id for getLayoutId, the inverse of the tag
   * checks in the two chunk methods. Like InnerBrLookup, it is initialized on first access, so the
   * map is built only if getLayoutId is called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key must spell exactly the literal tested in the matching case above. Otherwise
     * getLayoutId and getDataBinder would disagree about which tag a layout carries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Each key is "layout/" + file name + "_0", and its value is that layout's R.layout id. For
      // example, getLayoutId("layout/activity_full_screen_0") returns
      // R.layout.activity_full_screen.
      sKeys.put("layout/activity_full_screen_0", R.layout.activity_full_screen);
      sKeys.put("layout/activity_licence_0", R.layout.activity_licence);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_fragment_book_detail_program_0", R.layout.dialog_fragment_book_detail_program);
      sKeys.put("layout/dialog_permission_denied_0", R.layout.dialog_permission_denied);
      sKeys.put("layout/dialog_permission_rationale_0", R.layout.dialog_permission_rationale);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/fragment_app_filter_0", R.layout.fragment_app_filter);
      sKeys.put("layout/fragment_book_consume_0", R.layout.fragment_book_consume);
      sKeys.put("layout/fragment_book_detail_0", R.layout.fragment_book_detail);
      sKeys.put("layout/fragment_book_detail_program_0", R.layout.fragment_book_detail_program);
      sKeys.put("layout/fragment_book_detail_recommend_0", R.layout.fragment_book_detail_recommend);
      sKeys.put("layout/fragment_customer_0", R.layout.fragment_customer);
      sKeys.put("layout/fragment_download_0", R.layout.fragment_download);
      sKeys.put("layout/fragment_download_delete_0", R.layout.fragment_download_delete);
      sKeys.put("layout/fragment_download_more_0", R.layout.fragment_download_more);
      sKeys.put("layout/fragment_download_second_0", R.layout.fragment_download_second);
      sKeys.put("layout/fragment_downloading_0", R.layout.fragment_downloading);
      sKeys.put("layout/fragment_my_collection_0", R.layout.fragment_my_collection);
      sKeys.put("layout/fragment_my_history_0", R.layout.fragment_my_history);
      sKeys.put("layout/fragment_my_payed_0", R.layout.fragment_my_payed);
      sKeys.put("layout/fragment_mycollection_child_0", R.layout.fragment_mycollection_child);
      sKeys.put("layout/fragment_radio_list_0", R.layout.fragment_radio_list);
      sKeys.put("layout/fragment_rank_catagory_list_0", R.layout.fragment_rank_catagory_list);
      sKeys.put("layout/fragment_rank_only_list_0", R.layout.fragment_rank_only_list);
      sKeys.put("layout/fragment_ranking_child_0", R.layout.fragment_ranking_child);
      sKeys.put("layout/fragment_related_more_0", R.layout.fragment_related_more);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_update_name_0", R.layout.fragment_update_name);
      sKeys.put("layout/home_catagory_fragment_0", R.layout.home_catagory_fragment);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_rank_fragment_0", R.layout.home_rank_fragment);
      sKeys.put("layout/home_recommend_common_fragment_0", R.layout.home_recommend_common_fragment);
      sKeys.put("layout/home_recommend_fragment_0", R.layout.home_recommend_fragment);
      sKeys.put("layout/home_recommend_radio_fragment_0", R.layout.home_recommend_radio_fragment);
      sKeys.put("layout/include_loading_search_keyword_0", R.layout.include_loading_search_keyword);
      sKeys.put("layout/include_loading_search_local_record_0", R.layout.include_loading_search_local_record);
      sKeys.put("layout/layout_app_filter_multi_choice_0", R.layout.layout_app_filter_multi_choice);
      sKeys.put("layout/layout_app_filter_single_list_0", R.layout.layout_app_filter_single_list);
      sKeys.put("layout/layout_app_multi_choice_grid_item_0", R.layout.layout_app_multi_choice_grid_item);
      sKeys.put("layout/layout_app_single_filter_list_item_0", R.layout.layout_app_single_filter_list_item);
      sKeys.put("layout/list_item_home_test_0", R.layout.list_item_home_test);
      sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
      sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
      sKeys.put("layout/qt_adapter_book_detail_recommend_0", R.layout.qt_adapter_book_detail_recommend);
      sKeys.put("layout/qt_adapter_book_program_0", R.layout.qt_adapter_book_program);
      sKeys.put("layout/qt_adapter_bookdetail_podcaster_0", R.layout.qt_adapter_bookdetail_podcaster);
      sKeys.put("layout/qt_adapter_channel_list_0", R.layout.qt_adapter_channel_list);
      sKeys.put("layout/qt_adapter_choice_program_0", R.layout.qt_adapter_choice_program);
      sKeys.put("layout/qt_adapter_download_0", R.layout.qt_adapter_download);
      sKeys.put("layout/qt_adapter_download_delete_0", R.layout.qt_adapter_download_delete);
      sKeys.put("layout/qt_adapter_download_more_0", R.layout.qt_adapter_download_more);
      sKeys.put("layout/qt_adapter_download_program_0", R.layout.qt_adapter_download_program);
      sKeys.put("layout/qt_adapter_downloading_program_0", R.layout.qt_adapter_downloading_program);
      sKeys.put("layout/qt_adapter_home_fast_0", R.layout.qt_adapter_home_fast);
      sKeys.put("layout/qt_adapter_home_recommend_grid_0", R.layout.qt_adapter_home_recommend_grid);
      sKeys.put("layout/qt_adapter_home_recommend_list_0", R.layout.qt_adapter_home_recommend_list);
      sKeys.put("layout/qt_adapter_home_recommend_radio_list_0", R.layout.qt_adapter_home_recommend_radio_list);
      sKeys.put("layout/qt_adapter_home_recommend_special_0", R.layout.qt_adapter_home_recommend_special);
      sKeys.put("layout/qt_adapter_mine_listenhistory_0", R.layout.qt_adapter_mine_listenhistory);
      sKeys.put("layout/qt_adapter_mycollection_detail_0", R.layout.qt_adapter_mycollection_detail);
      sKeys.put("layout/qt_adapter_myhistory_0", R.layout.qt_adapter_myhistory);
      sKeys.put("layout/qt_adapter_mypayed_0", R.layout.qt_adapter_mypayed);
      sKeys.put("layout/qt_adapter_program_selector_0", R.layout.qt_adapter_program_selector);
      sKeys.put("layout/qt_adapter_rank_book_list_0", R.layout.qt_adapter_rank_book_list);
      sKeys.put("layout/qt_adapter_rank_top_0", R.layout.qt_adapter_rank_top);
      sKeys.put("layout/qt_adapter_recommend_live_0", R.layout.qt_adapter_recommend_live);
      sKeys.put("layout/qt_adapter_search_channel_0", R.layout.qt_adapter_search_channel);
      sKeys.put("layout/qt_adapter_search_live_0", R.layout.qt_adapter_search_live);
      sKeys.put("layout/qt_adapter_search_program_0", R.layout.qt_adapter_search_program);
      sKeys.put("layout/qt_dialog_0", R.layout.qt_dialog);
      sKeys.put("layout/qt_home_catagory_grid_0", R.layout.qt_home_catagory_grid);
      // Entry 76. The map now holds one key for each layout constant, so every tag that
      // getDataBinder accepts can be turned back into its resource id here.
      sKeys.put("layout/qt_tag_search_record_0", R.layout.qt_tag_search_record);
    }
  }
}
