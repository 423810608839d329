/*
 * Static request helpers for the home, library, playback and user screens. Each method fills a
 * parameter map and passes it to the shared Http instance, together with a relative API path, the
 * caller's tag and a typed callback that receives the parsed response. Most calls use get. The
 * sync, price and history-delete calls use post, the profile edit uses put, and the image upload
 * uses uploadFile1. Four calls first switch the base URL to EnvironConfig.QT_API, and
 * requestAddPlayRecord reports straight to the QT SDK. The class keeps no state, so calls can come
 * in any order, and optional parameters are added only when they are non-empty.
 */
package fm.qingting.customize.samsung.home.request;

import android.text.TextUtils;

import fm.qingting.customize.samsung.advertise.model.ChannelWindowsResult;
import fm.qingting.customize.samsung.base.EnvironConfig;
import fm.qingting.customize.samsung.base.http.Http;
import fm.qingting.customize.samsung.base.http.UploadListener;
import fm.qingting.customize.samsung.base.http.model.BaseModel;
import fm.qingting.customize.samsung.base.model.book.BookBean;
import fm.qingting.customize.samsung.base.model.book.BookDetailBean;
import fm.qingting.customize.samsung.base.model.program.ProgramBean;
import fm.qingting.customize.samsung.base.model.programaccess.ProgramAccessData;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.utils.Md5;
import fm.qingting.customize.samsung.base.utils.TimeFormatUtils;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.filter.model.SingleChoiceData;
import fm.qingting.customize.samsung.filter.model.SingleChoiceModel;
import fm.qingting.customize.samsung.home.model.catagory.HomeCatagoryBean;
import fm.qingting.customize.samsung.home.model.home.HomeRecommed;
import fm.qingting.customize.samsung.home.model.home.RadioCatagoryBean;
import fm.qingting.customize.samsung.mycollection.model.UserCollectionBean;
import fm.qingting.customize.samsung.myhistory.model.ListenHistoryBean;
import fm.qingting.customize.samsung.mypayed.model.UserPayPriceBean;
import fm.qingting.customize.samsung.mypayed.model.UserPayedBean;
import fm.qingting.customize.samsung.play.share.ShareBean;
import fm.qingting.customize.samsung.rank.model.RankTopBean;
import fm.qingting.customize.samsung.user.model.UploadImageBean;
import fm.qingting.customize.samsung.user.model.UserinfoBean;
import fm.qingting.qtsdk.QTException;
import fm.qingting.qtsdk.QTSDK;
import fm.qingting.qtsdk.api.QTUserCenter;
import fm.qingting.qtsdk.callbacks.QTCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so callers use the class name and never create an instance.
 */
public class MainRequest {
    /**
     * 连续剧栏目顶部图片
     */

    public static void requestFullScreen(String tag, BaseHttpRequestResult<HomeRecommed> callback) {
        // No query parameters, so an empty map is passed. The response is parsed as HomeRecommed,
        // the same type requestHotpage returns.
        HashMap<String, String> params = new HashMap<>();
        Http.getInstance().get(tag, "media/v7/fullscreen", params, callback);

    }


    public static void requestChannelTags(String tag, BaseHttpRequestResult<HomeCatagoryBean> callback) {
        HashMap<String, String> params = new HashMap<>();
        // Fetches the home tab list with no parameters; the result is a HomeCatagoryBean.
        Http.getInstance().get(tag, "media/v7/tabs", params, callback);

    }


    public static void requestHotpage(int tabID, String tag, BaseHttpRequestResult<HomeRecommed> callback) {
        Map<String, String> params = new HashMap<>();
        // The int tab id is sent as its decimal string, so 12 becomes "12".
        params.put("tab_id", String.valueOf(tabID));
        Http.getInstance().get(tag, "media/v7/hotpage", params, callback);
    }


    public static void requestChannelWindows(String tabId, String tag, BaseHttpRequestResult<ChannelWindowsResult> callback) {
        Map<String, String> params = new HashMap<>();
        // Unlike requestHotpage, the tab id already arrives as a string, and the client id from
        // EnvironConfig is added.
        params.put("tab_id", tabId);
        params.put("client_id", EnvironConfig.QT_CLINET_ID);
        // The base URL is switched to QT_API on the same chain, just before the get.
        Http.getInstance().setBaseUrl(EnvironConfig.QT_API).get(tag, "media/v7/windows", params, callback);
    }


    /**
     * 排行榜主页
     */

    public static void requestRandingList(String tag, BaseHttpRequestResult<RankTopBean> callback) {
        HashMap<String, String> pamra = new HashMap<>();
        // Loads the ranking home with no parameters; the result is a RankTopBean, not a book list.
        Http.getInstance().get(tag, "media/v7/rankinglist", pamra, callback);

    }

    /**
     * 排行榜详情
     */

    public static void requestRanking(String type, String categoryID, String tag, BaseHttpRequestResult<BookBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        // category_id is added only when categoryID is neither null nor empty; otherwise the
        // ranking is requested by type alone.
        if (!TextUtils.isEmpty(categoryID))
            params.put("category_id", categoryID);

        Http.getInstance().get(tag, "media/v7/ranking", params, callback);


    }


    /**
     * 对连续剧单个频道查询
     */

    public static void requestBookDetail(String tag, String channelId, BaseHttpRequestResult<BookDetailBean> callback) {
        HashMap<String, String> params = new HashMap<>();
        // The channel id goes into the path, so "123" gives media/v7/channelondemands/123. A null
        // id would be formatted as "null".
        Http.getInstance().get(tag, String.format("media/v7/channelondemands/%s", channelId), params, callback);

    }


    /**
     * 搜索
     */
    public static void requestSearch(String keyword, String type, int page_num, String tag, BaseHttpRequestResult<BookBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("keyword", keyword);
        // keyword and type are always put in the map, and the page number becomes its decimal
        // string, so page 2 is sent as "2".
        params.put("page", String.valueOf(page_num));
        Http.getInstance().get(tag, "media/v7/search", params, callback);
    }


    /**
     * 直播顶部
     */
    public static void requestChannnelLivesCatagory(String tag, BaseHttpRequestResult<RadioCatagoryBean> callback) {
        HashMap<String, String> pamra = new HashMap<>();
        // Fetches the live radio categories; the result's data holds a regions list and a content
        // list.
        Http.getInstance().get(tag, "media/v7/channellive_categories", pamra, callback);

    }

    /**
     * 直播列表
     * @param tag
     * @param callback
     */
    public static void requestRadioList(String categoryID, int page, String tag, BaseHttpRequestResult<BookBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("category_id", categoryID);
        params.put("page", String.valueOf(page));
        // Pages through the live channels of one category; the page number is sent as a string.
        Http.getInstance().get(tag, "media/v7/channellives", params, callback);

    }

    /**
     * 获取个人数据
     * @param tag
     * @param callback
     */
    public static void requestUserinfo(String tag, BaseHttpRequestResult<UserinfoBean> callback) {
        HashMap<String, String> pamra = new HashMap<>();
        // Reads the profile from the default base URL, whereas requestUserinfoModify writes it
        // through QT_API.
        Http.getInstance().get(tag, "user/v7/userinfo", pamra, callback);

    }

    /**
     * 上传图片
     */
    public static void requestUploadImage(String path, UploadListener<UploadImageBean> callback) {
        // access_id is the MD5 of the current time, as formatted by TimeFormatUtils.formatMillis,
        // joined to a fixed suffix. It is recomputed on every call, so its value depends on when
        // the upload starts.
        String access_id = Md5.generateMD5(TimeFormatUtils.formatMillis(System.currentTimeMillis(), 0) + "_<UPLOAD_SALT>");
        HashMap<String, String> pamra = new HashMap<>();
        pamra.put("access_id", access_id);
        pamra.put("expect", "origin");

        // The file at path is sent under the form field "image" to the QT_API base URL. Unlike the
        // other calls, no tag is passed and the callback is an UploadListener.
        Http.getInstance().setBaseUrl(EnvironConfig.QT_API).uploadFile1("common/v1/upload/image", path, "image", pamra, callback);

    }

    /**
     * 修改个人信息:HTTP Method: PUT
     */


    public static void requestUserinfoModify(String tag, String key, String value, BaseHttpRequestResult<UserinfoBean> callback) {
        Map<String, String> pamra = new HashMap<>();
        // Changes one profile field per call: key becomes the parameter name, so key "k" with
        // value "v" sends k=v.
        pamra.put(key, value);
        Http.getInstance().setBaseUrl(EnvironConfig.QT_API).put(tag, "user/v7/userinfo", pamra, callback);
    }

    /**
     * 听过的频道列表
     */

    public static void requestListenHistory(String tag, BaseHttpRequestResult<ListenHistoryBean> callback) {
        // Delegates with an empty format, so no format parameter is sent.
        requestListenHistory(tag, "", callback);
    }


    public static void requestListenHistory(String tag, String format, BaseHttpRequestResult<ListenHistoryBean> callback) {
        Map<String, String> pamra = new HashMap<>();
        // format is optional and is left out when null or empty.
        if (!TextUtils.isEmpty(format)) {
            pamra.put("format", format);
        }
        Http.getInstance().get(tag, "user/v7/listen_history", pamra, callback);
    }


    /**
     * 同步删除收听历史
     */

    public static void requestListenHistorySync(String tag, List<String> ids, BaseHttpRequestResult<BaseModel> callback) {
        // The ids are converted to integers so that del_list is sent as a list of numbers. That is
        // why the map below holds Object values.
        List<Integer> del_list = new ArrayList<>();
        // If an id fails to parse, for example "12a", the exception ends the loop and only the ids
        // before it are sent. A null ids list also lands in the catch, which leaves del_list
        // empty.
        try {
            for (String id : ids) {
                del_list.add(Integer.parseInt(id));
            }
        } catch (Exception e) {

        }

        Map<String, Object> params = new HashMap<>();
        params.put("del_list", del_list);


        Http.getInstance().post(tag, "user/v7/listen_history/sync", params, callback);
    }


    /**
     * 收藏的频道列表
     */

    public static void requestFavChannel(String tag, BaseHttpRequestResult<UserCollectionBean> callback) {
        // Delegates with an empty format, so the plain favourite channel list is requested.
        requestFavChannel(tag, "", callback);
    }

    public static void requestFavChannel(String tag, String format, BaseHttpRequestResult<UserCollectionBean> callback) {
        Map<String, String> pamra = new HashMap<>();
        // format is added only when it is non-empty.
        if (!TextUtils.isEmpty(format)) {
            pamra.put("format", format);
        }
        Http.getInstance().get(tag, "user/v7/fav_channel", pamra, callback);
    }

    /**
     * 已经购买的
     */
    public static void requestPaySubscription(String tag, BaseHttpRequestResult<UserPayedBean> callback) {
        // Delegates with an empty format, so no format parameter is sent.
        requestPaySubscription(tag, "", callback);
    }

    public static void requestPaySubscription(String tag, String format, BaseHttpRequestResult<UserPayedBean> callback) {
        Map<String, String> pamra = new HashMap<>();
        // format is added only when it is non-empty.
        if (!TextUtils.isEmpty(format)) {
            pamra.put("format", format);
        }
        Http.getInstance().get(tag, "pay/v7/subscriptions", pamra, callback);
    }


    /**
     * 频道推荐
     */
    public static void requestChannnelOndemandsRecommends(String tag, String channelId, BaseHttpRequestResult<BookBean> callback) {
        // Defaults to the first page of recommendations.
        requestChannnelOndemandsRecommends(tag, channelId, 1, callback);
    }

    public static void requestChannnelOndemandsRecommends(String tag, String channelId, int page_num, BaseHttpRequestResult<BookBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page_num));
        // The channel id goes into the path before /recommends, and the page is sent as a string.
        Http.getInstance().get(tag, String.format("media/v7/channelondemands/%s/recommends", channelId), params, callback);

    }

    /**
     * 专辑子项目
     */

    public static void requestChannelProgramList(String channel_id, int page, String tag, BaseHttpRequestResult<ProgramBean> callback) {
        // Default program listing: the page as given, no program_id and ascending order.
        requestChannelProgramList(channel_id, page, "", "asc", tag, callback);
    }

    public static void requestChannelProgramList(String channel_id, int page, String program_id, String order, String tag, BaseHttpRequestResult<ProgramBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // program_id is optional; when given, it is sent along with the page.
        if (!TextUtils.isEmpty(program_id)) {
            params.put("program_id", program_id);
        }
        // order is always put in the map, even when it is null.
        params.put("order", order);
        Http.getInstance().get(tag, String.format("media/v7/channelondemands/%s/programs", channel_id), params, callback);
    }


    /**
     * 专辑子项目
     */

    public static void requestChannelProgramLargerList(String channel_id, int page, String tag, BaseHttpRequestResult<ProgramBean> callback) {
        // Same endpoint as requestChannelProgramList, but it asks for 500 programs per page in
        // ascending order, with no program_id.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(500));
        params.put("order", "asc");
        Http.getInstance().get(tag, String.format("media/v7/channelondemands/%s/programs", channel_id), params, callback);
    }


    public static void requestSyncLove(String sync, boolean add, String tag, BaseHttpRequestResult<BaseModel> callback) {

        Map<String, String> params = new HashMap<>();

        // add chooses add_list and false chooses del_list, so one call either adds or removes,
        // never both. The sync string is sent as it is.
        if (add) {
            params.put("add_list", sync);
        } else {
            params.put("del_list", sync);
        }

        Http.getInstance().post(tag, "user/v7/fav_channel/sync", params, callback);
    }


    public static void requestSyncLove(List<String> sync, boolean add, String tag, BaseHttpRequestResult<BaseModel> callback) {
        String list = "";
        String split = "_";
        // Joins the ids with underscores, so ["12","34","56"] becomes "12_34_56". A single id is
        // sent unchanged, and an empty list sends "".
        for (int i = 0; i < sync.size(); i++) {
            if (i == 0) {
                list = sync.get(i);
            } else {
                list += split + sync.get(i);
            }
        }
        Map<String, String> params = new HashMap<>();
        // Same choice as the string overload: add_list when adding, del_list otherwise, on the
        // same sync path.
        if (add) {
            params.put("add_list", list);
        } else {
            params.put("del_list", list);
        }

        Http.getInstance().post(tag, "user/v7/fav_channel/sync", params, callback);
    }


    /**
     * 获取收费结算价格
     */

    public static void requestPayPrice(String tag, String item_id, int[] program_ids, BaseHttpRequestResult<UserPayPriceBean> callback) {

        // An Object-valued map lets program_ids go in as an int array; user_id is read from
        // QTUserCenter when the call is made.
        Map<String, Object> params = new HashMap<>();
        params.put("item_id", item_id);
        params.put("user_id", QTUserCenter.getQTUserId());

        // program_ids is left out when null, so only item_id and user_id are posted.
        if (program_ids != null) {
            params.put("program_ids", program_ids);
        }
        // Logs the full parameter map at error level under the tag "dev" before posting.
        Logger.e("dev", "获取收银结算价 params", params);
        Http.getInstance().post(tag, "pay/v7/price", params, callback);
    }


    /**
     * 获取频道筛选条件
     */
    public static void requestChannelFilter(String categoryID, String tag, BaseHttpRequestResult<SingleChoiceData> callback) {
        Map<String, String> params = new HashMap<>();
        // Fetches the filter options for one category, which requestChannelList later turns into
        // attr_ids.
        params.put("category_id", categoryID);
        Http.getInstance().get(tag, "media/v7/filter_tab", params, callback);
    }


    /**
     * 获取指定条件下的频道列表
     */

    public static void requestChannelList(int page_num, String categoryID, String order, String extra_attr_ids, List<SingleChoiceModel> attr_ids, String tag, BaseHttpRequestResult<BookBean> callback) {
        Map<String, String> params = new HashMap<>();
        // category_id and page are always put in the map, while order is added only when
        // non-empty.
        params.put("category_id", categoryID);
        params.put("page", String.valueOf(page_num));
        if (!TextUtils.isEmpty(order)) {
            params.put("order", order);
        }

        // Combines the selected filter ids with the extra ids; attr_ids is sent only when that
        // result is non-empty.
        String attr_ids1 = getAttrsIds(extra_attr_ids, attr_ids);

        if (!TextUtils.isEmpty(attr_ids1)) {
            params.put("attr_ids", attr_ids1);
        }


        Http.getInstance().get(tag, "media/v7/channelondemands", params, callback);
    }


    /**
     * Builds the comma-separated attribute id string: the selected ids in list order, then
     * extra_attr_ids. Ids "3" and "7" with extra "9" give "3,7,9", and with no extra they give
     * "3,7".
     */
    public static String getAttrsIds(String extra_attr_ids, List<SingleChoiceModel> attr_ids) {
        // With no selections, the extra ids are returned unchanged, even if null or empty, so
        // requestChannelList then leaves attr_ids out.
        if (attr_ids == null || attr_ids.size() == 0) {
            return extra_attr_ids;
        }
        String ids = "";
        for (int i = 0; i < attr_ids.size(); i++) {
            if (i == 0) {
                ids = attr_ids.get(i).getId();
            } else {
                ids += "," + attr_ids.get(i).getId();
            }
        }

        // A null or empty extra string adds nothing, so no trailing comma appears.
        if (!TextUtils.isEmpty(extra_attr_ids)) {
            ids = ids + "," + extra_attr_ids;
        }

        return ids;

    }


    /**
     * 获取用户购买的节目列表
     */

    public static void requestUserBuyProgramsList(String channelId, String tag, BaseHttpRequestResult<ProgramAccessData> callback) {
        HashMap<String, String> params = new HashMap<>();
        // The channel id goes into the access path, and no query parameters are sent.
        Http.getInstance().get(tag, String.format("media/v7/channelondemand_access/%s", channelId), params, callback);
    }

    /**
     * 向QT SDK 上报数据
     */

    public static void requestAddPlayRecord(int item_type, int play_id, int begin_time, long end_time, long duration) {
        // Reports the play record through QTSDK instead of Http. The callback body is empty, so
        // the caller gets neither a result nor an error.
        QTSDK.addPlayRecord(item_type, play_id, begin_time, end_time, duration, new QTCallback<Void>() {
            @Override
            public void done(Void aVoid, QTException e) {

            }
        });
    }


    public static void getShareUrl(String tag, String channel_id, String program_id, BaseHttpRequestResult<ShareBean> result) {
        Map<String, String> pamra = new HashMap<>();
        // channel_id and program_id are both put in the map, even when null, and the request goes
        // to the QT_API base URL.
        pamra.put("channel_id", channel_id);
        pamra.put("program_id", program_id);
        Http.getInstance().setBaseUrl(EnvironConfig.QT_API).get(tag, "user/v7/share", pamra, result);
    }
}
