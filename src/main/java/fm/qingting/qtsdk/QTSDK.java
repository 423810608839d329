/*
 * Gives apps one static entry point to the service. init must run first: it stores the application
 * context and client id, starts stats tracking, and restores a saved login token into
 * QTUserCenter. Most calls forward directly to QTDataCenter, and some list requests add a fixed
 * 30. Authorization builds a QTAuthRequest from the stored redirect URL and a fixed scope. Payment
 * starts QTPayActivity with a binder callback that turns result codes into QTCallback calls. The
 * static state (context, client id, redirect URL) is shared by all callers.
 */
package fm.qingting.qtsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import fm.qingting.open.CoopUidStore;
import fm.qingting.qtsdk.util.DeviceIdProvider;
import fm.qingting.qtsdk.util.SharedPrefsHelper;
import fm.qingting.qtsdk.api.QTDataCenter;
import fm.qingting.qtsdk.api.QTUserCenter;
import fm.qingting.qtsdk.auth.IQTAuthResponse;
import fm.qingting.qtsdk.auth.QTAuth;
import fm.qingting.qtsdk.auth.QTAuthRequest;
import fm.qingting.qtsdk.callbacks.QTAuthCallBack;
import fm.qingting.qtsdk.callbacks.QTCallback;
import fm.qingting.qtsdk.entity.BasicInfoLog;
import fm.qingting.qtsdk.entity.Category;
import fm.qingting.qtsdk.entity.Channel;
import fm.qingting.qtsdk.entity.ChannelAttributes;
import fm.qingting.qtsdk.entity.ChannelPrmission;
import fm.qingting.qtsdk.entity.ChannelProgram;
import fm.qingting.qtsdk.entity.Editions;
import fm.qingting.qtsdk.entity.PlayHistory;
import fm.qingting.qtsdk.entity.Podcaster;
import fm.qingting.qtsdk.entity.QTListEntity;
import fm.qingting.qtsdk.entity.QTOrderEntity;
import fm.qingting.qtsdk.entity.Radio;
import fm.qingting.qtsdk.entity.RadioCategoryList;
import fm.qingting.qtsdk.entity.RadioProgramList;
import fm.qingting.qtsdk.entity.SimpleChannel;
import fm.qingting.qtsdk.entity.UserInfo;
import fm.qingting.qtsdk.entity.UserToken;
import fm.qingting.qtsdk.pay.QTPayActivity;
import fm.qingting.qtsdk.pay.PayResponseParcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 调用接口传入 {@link QTCallback QTCallback监听} 回调<br/>
 * 接口请求成功 done(data, null)<br/>
 * 接口请求失败 done(data, error), error 为异常信息
 */

public class QTSDK {


    /**
     * 客户端 id
     */
    public static String mClientId = "";

    /**
     * Null until init stores the application context. Volatile, so a value written by init is
     * visible to other threads.
     */
    private static volatile Context context;

    /**
     * Read by both authorize methods, so setAuthRedirectUrl must run before them or they send a
     * null redirect.
     */
    private static String authRedirectUrl;

    /**
     * 是否开启Debug模式
     */
    public static boolean Debug;



    /**
     * 添加收藏频道
     */
    public static void addFavChannel(int channelId, QTCallback<Void> callback) {
        // The int overload only converts the id to text, so both overloads send the same request.
        addFavChannel(String.valueOf(channelId), callback);
    }

    /**
     * 添加收藏频道
     */
    public static void addFavChannel(String channelId, QTCallback<Void> callback) {
        Map<String, Object> params = new HashMap<>();
        // The request is marked as an addition by the "add_list" key. deleteFavChannel uses the
        // same endpoint with "del_list".
        params.put("add_list", channelId);
        QTDataCenter.operateFavChannel(params, callback);
    }

    /**
     * 播放历史上传
     * @param channelId 频道id
     * @param programId 节目id
     * @param uniqueId
     * @param duration 播放时长
     * @param progress 播放进度
     * @param callback
     */
    public static void addPlayRecord(int channelId, int programId, int uniqueId, long duration, long progress, QTCallback<Void> callback) {
        QTDataCenter.addPlayRecord(channelId, programId, uniqueId, duration, progress, callback);
    }
    
    public static void clear() {
        QTUserCenter.clear();
    }

    /**
     * 删除收藏频道
     */
    public static void deleteFavChannel(int channelId, QTCallback<Void> callback) {
        deleteFavChannel(String.valueOf(channelId), callback);
    }

    /**
     * 删除收藏频道
     */
    public static void deleteFavChannel(String channelId, QTCallback<Void> callback) {
        Map<String, Object> params = new HashMap<>();
        // String.valueOf turns a null id into the text "null".
        params.put("del_list", String.valueOf(channelId));
        QTDataCenter.operateFavChannel(params, callback);
    }

    /**
     * 删除播放历史
     * @param uniqueId 需要删除的uniqueId
     */
    public static void deletePlayRecord(String uniqueId, QTCallback<Void> callback) {
        QTDataCenter.deletePlayRecord(uniqueId,callback);
    }

    public static String getClientId() {
        // TextUtils.isEmpty also treats null as empty, so this fails until init has set a
        // non-empty id.
        if (TextUtils.isEmpty(mClientId)) {
            throw new IllegalStateException("QTSDK not init Exception");
        }
        return mClientId;
    }

    public static Context getContext() {
        // Returns null if init has not run.
        return context;
    }

    public static String getDeviceId() {
        Context context = getContext();
        // Before init this returns an empty string instead of asking DeviceIdProvider.
        if (context == null) {
            return "";
        } else {
            return DeviceIdProvider.get();
        }
    }


    /**
     * 初始化QTSDK
     * @param context
     * @param clientId
     */
    public static void init(Context context, String clientId) {
        // Fails fast on a null context or an empty client id, before any static state is changed.
        if (context == null || TextUtils.isEmpty(clientId)) {
            throw new IllegalStateException("QTSDK init params Exception");
        }
        // The application context is stored, so a passed Activity is not held for the life of the
        // process.
        QTSDK.context = context.getApplicationContext();
        mClientId = clientId;
        CoopUidStore.StatsAgent.setClientId(context, clientId);
        // Stats setup errors are only printed, so init still goes on to restore the login token.
        try {
            String statsInfo;
            CoopUidStore.StatsAgent.init(context);
            CoopUidStore.StatsAgent.trackEvent("UserOpenApp", statsInfo = new BasicInfoLog().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //初始化获取用户信息
        String token = (String) SharedPrefsHelper.get(getContext(), "key_qingting_token", "");
        QTUserCenter.setUserToken(UserToken.fromJson(token));
    }


    /**
     * 获取登录状态
     * @return
     */
    public static boolean isLogin() {
        // Logged in means QTUserCenter currently has a non-empty user id.
        return !TextUtils.isEmpty(QTUserCenter.getQTUserId());
    }

    /**
     * 加载频道属性
     *
     * @param radioId 加载属性
     */
    public static void requestChannelAttributes(int radioId, QTCallback<List<ChannelAttributes>> callback) {
        QTDataCenter.requestChannelAttributes(radioId, callback);
    }

    /**
     * 加载回听频道
     *
     * @param radioId 电台Id
     */
    public static void requestChannelOnDemand(int radioId, QTCallback<Channel> callback) {
        QTDataCenter.requestChannelOnDemand(radioId, callback);
    }

    /**
     * 加载回听分类
     */
    public static void requestChannelOnDemandCategories(QTCallback<List<Category>> callback) {
        QTDataCenter.requestChannelOnDemandCategories(callback);
    }

    /**
     * 加载回听分类下的电台列表
     *
     * @param categoryId 分类id
     */
    public static void requestChannelOnDemandList(Integer categoryId, String order, Integer page, QTCallback<QTListEntity<Channel>> callback) {
        // A constant 30 is passed after the page number, the same value the other list requests
        // here use.
        QTDataCenter.requestChannelOnDemandList(categoryId, order, page, 30, callback);
    }

    /**
     * 批量加载回听频道
     *
     * @param channelId
     */
    public static void requestChannelOnDemandList(List<Integer> channelId, QTCallback<HashMap<String, Channel>> callback) {
        QTDataCenter.requestChannelOnDemandList(channelId, callback);
    }

    /**
     * 频道回听的节目列表
     * @param channelId
     * @param page
     * @param direct
     * @param timestamp
     * @param callback 节目列表
     */
    public static void requestChannelOnDemandProgramList(Integer channelId, Integer page, Integer direct, String timestamp, QTCallback<QTListEntity<ChannelProgram>> callback) {
        // The same constant 30 is passed between direct and timestamp.
        QTDataCenter.requestChannelOnDemandProgramList(channelId, page, direct, 30, timestamp, callback);
    }

    /**
     * 频道权限查询
     *
     * @param radioId 电台id
     */
    public static void requestChannelPrmission(int radioId, QTCallback<ChannelPrmission> callback) {
        QTDataCenter.requestChannelPrmission(radioId, callback);
    }

    /**
     * 加载电台分类
     */
    public static void requestChannelliveCategories(QTCallback<RadioCategoryList> callback) {
        QTDataCenter.requestChannelliveCategories(callback);
    }

    /**
     * 加载收藏频道列表
     */
    public static void requestFavChannel(QTCallback<List<SimpleChannel>> callback) {
        QTDataCenter.requestFavChannel(callback);
    }

    /**
     * 加载订单列表
     */
    public static void requestOrderList(QTCallback<List<QTOrderEntity>> callback) {
        QTDataCenter.requestOrderList(callback);
    }


    /**
     * 加载播放历史
     */
    public static void requestPlayHistory(QTCallback<List<PlayHistory>> callback) {
        QTDataCenter.requestPlayHistory(callback);
    }

    /**
     * 获取主播资讯
     */
    public static void requestPodcasterDetails(String userId, QTCallback<Podcaster> callback) {
        QTDataCenter.requestPodcasterDetails(userId, callback);
    }

    /**
     * 获取点播音频地址
     *
     * @param channelId 频道id
     * @param programId 节目id
     * @param callback
     */
    public static void requestProgramUrl(int channelId, int programId, QTCallback<Editions> callback) {
        // Null scheme and host leave the choice of address form to QTDataCenter.
        QTDataCenter.requestProgramUrl(channelId, programId, null, null, callback);
    }

    /**
     * 获取点播音频地址
     *
     * @param channelId
     * @param programId
     * @param scheme
     * @param host
     * @param callback
     */
    public static void requestProgramUrl(int channelId, int programId, String scheme, String host, QTCallback<Editions> callback) {
        QTDataCenter.requestProgramUrl(channelId, programId, scheme, host, callback);
    }

    /**
     * 获取频道信息
     *
     * @param radioId
     * @param callback
     */
    public static void requestRadioDetails(int radioId, QTCallback<Radio> callback) {
        QTDataCenter.requestRadioDetails(radioId, callback);
    }

    /**
     * 加载电台列表
     */
    public static void requestRadioList(Integer category, QTCallback<QTListEntity<Radio>> callback) {
        // Only the category is caller-chosen. The constant 30 and a null are fixed here.
        QTDataCenter.requestRadioList(category, 30, null, callback);
    }

    /**
     * 频道的节目列表
     * @param radioId
     * @param callback
     */
    public static void requestRadioProgramList(int radioId, QTCallback<RadioProgramList> callback) {
        QTDataCenter.requestRadioProgramList(radioId, callback);
    }

    /**
     * 获取直播电台地址
     *
     * @param radioId
     * @param token
     * @param callback
     */
    public static void requestRadioUrl(int radioId, String token, QTCallback<Editions> callback) {
        QTDataCenter.requestRadioUrl(radioId, callback);
    }

    /**
     * 加载用户资讯
     */
    public static void requestUserInfo(QTCallback<UserInfo> callback) {
        QTDataCenter.requestUserInfo(callback);
    }

    /**
     * 搜索
     * @param type 搜索类型
     * @param cat 分类
     * @param keyword 内容关键字
     * @param page 页码
     * @param callback 搜索列表
     */
    public static void search(String type, String cat, String keyword, Integer page, QTCallback<QTListEntity<SimpleChannel>> callback) {
        QTDataCenter.search(type, cat, keyword, page, callback);
    }

    /**
     * 设置授权的回调地址
     *
     * @param url
     */
    public static void setAuthRedirectUrl(String url) {
        authRedirectUrl = url;
    }

    public static void setHost(String kannonHost) {
        // A slash is always appended, so for example "api" becomes "api/" and a value already
        // ending in "/" gets a second one.
        String host = kannonHost + "/";
        QTDataCenter.updateHost(host);
    }

    /**
     * 开始授权(跳转 App 授权)
     *
     * @param mActivity
     * @param callback
     */
    public static void startAuthorize(Activity mActivity, QTAuthCallBack callback) {
        QTAuthRequest qtAuthRequest = new QTAuthRequest();
        // The redirect URL comes from setAuthRedirectUrl and the scope is fixed at base, fav and
        // subs. startWebAuthorize builds the same request but uses the web flow.
        qtAuthRequest.setRedirectUrl(authRedirectUrl);
        qtAuthRequest.setScope("base,fav,subs");
        new QTAuth(mActivity)
                .setRequest(qtAuthRequest)
                .authorizeByApp(callback);
    }

    /**
     * 发起支付
     *
     * @param channel 商品 id
     * @param callback
     */
    public static void startQTPay(String channel, String xiamiId, final QTCallback<String> callback) {
        // The binder stub receives the outcome from QTPayActivity and reports it as a code string
        // through callback.
        IQTAuthResponse.Stub response = new IQTAuthResponse.Stub() {

            /**
             * 支付取消 回调
             */
            @Override
            public void onCancel() {
                // Cancelling is reported as code "2" with no error.
                callback.done("2", null);
            }

            /**
             * 支付结果 回调
             */
            @Override
            public void onResult(Bundle result) {
                // A null result bundle produces no callback at all.
                if (result != null) {
                    if (result.containsKey("code")) {
                        // A "code" key holding no string value is read as "3".
                        String code = result.getString("code", "3");
                        // Codes "0", "2" and "3" are passed on with a null error, and "1" and "4"
                        // with error 30001. Any other code returns without calling back.
                        switch (code) {
                            case "0":
                                callback.done(code, null);
                                break;
                            case "1":
                                callback.done(code, new QTException("pay fail", 30001));
                                break;
                            case "2":
                                callback.done(code, null);
                                break;
                            case "3":
                                callback.done(code, null);
                                break;
                            case "4":
                                callback.done(code, new QTException("pay fail", 30001));
                                break;
                            default:
                                return;
                        }
                    } else {
                        // 当支付结果的 Bundle 中没有 code 的时候默认为支付失败
                        callback.done("1", new QTException("pay fail", 30001));
                    }
                }
            }
        };
        // Uses the stored application context, so init must have run. Starting an activity from a
        // non-Activity context requires FLAG_ACTIVITY_NEW_TASK, added below.
        Intent intent = new Intent(context, QTPayActivity.class);
        PayResponseParcel responseParcel = new PayResponseParcel(response);
        Bundle bundle = new Bundle();
        bundle.putParcelable("response", responseParcel);
        bundle.putString("item_id", channel);
        // The optional program id is sent only when non-empty, as a one-element list under
        // "program_ids".
        if (!TextUtils.isEmpty(xiamiId)) {
            ArrayList<String> program = new ArrayList<String>();
            program.add(xiamiId);
            bundle.putStringArrayList("program_ids", program);
        }
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 开始授权(跳转H5授权)
     *
     * @param mActivity
     * @param callback
     */
    public static void startWebAuthorize(Activity mActivity, QTAuthCallBack callback) {
        QTAuthRequest qtAuthRequest = new QTAuthRequest();
        qtAuthRequest.setRedirectUrl(authRedirectUrl);
        qtAuthRequest.setScope("base,fav,subs");
        new QTAuth(mActivity)
                .setRequest(qtAuthRequest)
                .authorizeByWeb(callback);
    }

    public static void thirdPartLogin(UserToken token, QTAuthCallBack callback) {
        // The token is installed first because checkToken validates whatever QTUserCenter holds.
        // On success the callback gets the user center's current token, not necessarily the object
        // passed in.
        QTUserCenter.setUserToken(token);
        QTDataCenter.checkToken(new QTCallback<Object>() {
            @Override
            public void done(Object data, QTException e) {
                // With a null callback the check still runs but its result is dropped.
                if (callback != null) {
                    if (e == null) {
                        callback.onComplete(QTUserCenter.getUserToken());
                    } else {
                        callback.onException(new QTException(e));
                    }
                }
            }
        });
    }

    public static void thirdPartLogin(String uniqueId, QTAuthCallBack callback) {
        // Any existing token is cleared and only the third-party unique id is kept. checkToken
        // then runs, and a successful check hands back whatever token the user center holds.
        QTUserCenter.setUserToken(null);
        QTUserCenter.setThirdPartUniqueId(uniqueId);
        QTDataCenter.checkToken(new QTCallback<Object>() {
            @Override
            public void done(Object data, QTException e) {
                if (callback != null) {
                    if (e == null) {
                        callback.onComplete(QTUserCenter.getUserToken());
                    } else {
                        callback.onException(new QTException(e));
                    }
                }
            }
        });
    }
}
