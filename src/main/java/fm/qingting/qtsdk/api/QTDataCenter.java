/*
 * Every request is built in call. The host and a path form the URL. GET parameters become query
 * strings, and other methods send their parameters as a JSON body. The device id header is always
 * added, and token headers when a token is held. OkHttp runs the request asynchronously.
 * onResponse unpacks the envelope into the requested type, and deliver posts the result to the
 * main looper. The public methods only choose the path, parameters and target type, and a few wrap
 * the callback to reshape the data. The host and QTUserCenter's token are static state read at
 * each call, so updateHost and checkToken affect all later requests.
 */
package fm.qingting.qtsdk.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import fm.qingting.qtsdk.QTException;
import fm.qingting.qtsdk.QTSDK;
import fm.qingting.qtsdk.callbacks.QTCallback;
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

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The SDK's calls to the content server. Every answer is the envelope {errcode, errmsg, data, page,
 * pagesize, total}; a non-zero errcode or a network failure reaches the callback as a QTException.
 * Callbacks run on the main thread.
 */
public class QTDataCenter {
    /**
     * The content type of every non-GET body.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client shared by all calls, so connections and threads are pooled.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * deliver posts here because OkHttp calls back on its own threads.
     */
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final Gson gson = new Gson();
    /**
     * Read once from the system property qt.api, with a fallback, and replaced by updateHost.
     * Paths are appended as they are, so the host must end with "/".
     */
    private static String host = System.getProperty("qt.api", "http://127.0.0.1:18080/");

    public static void updateHost(String newHost) {
        // QTSDK.setHost always appends '/', so a doubled one is dropped here.
        host = newHost.replaceAll("/+$", "/");
    }

    /**
     * Null quality or type values are left out of the query, because call skips null values.
     */
    public static void requestProgramUrl(int channelId, int programId, String quality, String type, QTCallback<Editions> callback) {
        Map<String, Object> q = new HashMap<>();
        q.put("channel_id", channelId);
        q.put("quality", quality);
        q.put("type", type);
        call("GET", "sdk/v1/programs/" + programId + "/editions", q, Editions.class, callback);
    }

    public static void requestRadioUrl(int channelId, QTCallback<Editions> callback) {
        call("GET", "sdk/v1/channellives/" + channelId + "/editions", null, Editions.class, callback);
    }

    /** From QTSDK: a play record of a program (channel, program, record id, duration and progress in seconds). */
    public static void addPlayRecord(int channelId, int programId, int uniqueId, long duration, long progress, QTCallback<Void> callback) {
        postRecord(channelId, programId, progress, callback);
    }

    /** From the player: where the program stands (position in ms) when the record is taken. */
    public static void addPlayRecord(long startPosition, int timeToLive, int channelId, long programId, long duration, QTCallback<Void> callback) {
        // Milliseconds become whole seconds by integer division: 65500 ms is sent as 65.
        postRecord(channelId, programId, startPosition / 1000, callback);
    }

    /**
     * Sends one entry as {"add_list": [item]} to the history sync endpoint, the same endpoint that
     * deletePlayRecord sends del_list to.
     */
    private static void postRecord(int channelId, long programId, long position, QTCallback<Void> callback) {
        Map<String, Object> item = new HashMap<>();
        item.put("channel_id", channelId);
        item.put("program_id", programId);
        item.put("position", position);
        // Uses the device's current local time; Locale.US keeps the digits ASCII in any user
        // locale.
        item.put("play_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        call("POST", "user/v7/listen_history/sync", Collections.singletonMap("add_list", Collections.singletonList(item)), Void.class, callback);
    }

    /**
     * uniqueId must be a decimal integer. Otherwise Integer.parseInt throws NumberFormatException
     * on the caller's thread, no request is made and the callback never runs.
     */
    public static void deletePlayRecord(String uniqueId, QTCallback<Void> callback) {
        call("POST", "user/v7/listen_history/sync",
                Collections.singletonMap("del_list", Collections.singletonList(Integer.parseInt(uniqueId))), Void.class, callback);
    }

    public static void operateFavChannel(Map<String, Object> params, QTCallback<Void> callback) {
        // params are sent unchanged as the JSON body, so the caller builds the whole sync payload.
        call("POST", "user/v7/fav_channel/sync", params, Void.class, callback);
    }

    /**
     * With a token: the server must accept it (user info). With only a partner's unique id: it is
     * exchanged for a token, which QTUserCenter then holds.
     */
    public static void checkToken(final QTCallback<Object> callback) {
        String uid = QTUserCenter.getThirdPartUniqueId();
        // The exchange runs only when no token is held and a partner id is set. Otherwise the user
        // info request tests the token carried in the headers, or runs without one.
        if (QTUserCenter.getUserToken() == null && !TextUtils.isEmpty(uid)) {
            Map<String, Object> body = new HashMap<>();
            body.put("grant_type", "app_identity");
            body.put("client_id", QTSDK.getClientId());
            body.put("coop_user_id", uid);
            call("POST", "auth/v7/access", body, UserToken.class, new QTCallback<UserToken>() {
                @Override
                public void done(UserToken token, QTException e) {
                    if (e == null) {
                        // The token is stored before the caller's callback runs, so any request
                        // started from that callback already carries it.
                        QTUserCenter.setUserToken(token);
                    }
                    callback.done(token, e);
                }
            });
        } else {
            // With Object as the target, Gson turns data into plain maps, lists and values.
            call("GET", "user/v7/userinfo", null, Object.class, callback);
        }
    }

    /** The filter groups of a category. */
    public static void requestChannelAttributes(int categoryId, final QTCallback<List<ChannelAttributes>> callback) {
        call("GET", "media/v7/filter_tab", Collections.singletonMap("category_id", categoryId), JsonObject.class,
                new QTCallback<JsonObject>() {
                    @Override
                    public void done(JsonObject data, QTException e) {
                        // data is the envelope's data object, and its filters array becomes the
                        // list. On error the callback gets null.
                        callback.done(e == null ? gson.<List<ChannelAttributes>>fromJson(data.get("filters"),
                                new TypeToken<List<ChannelAttributes>>() {}.getType()) : null, e);
                    }
                });
    }

    public static void requestChannelOnDemand(int channelId, QTCallback<Channel> callback) {
        call("GET", "media/v7/channelondemands/" + channelId, null, Channel.class, callback);
    }

    public static void requestChannelOnDemandCategories(QTCallback<List<Category>> callback) {
        call("GET", "media/v7/tabs", null, new TypeToken<List<Category>>() {}.getType(), callback);
    }

    public static void requestChannelOnDemandList(Integer categoryId, String order, Integer page, int pagesize, QTCallback<QTListEntity<Channel>> callback) {
        Map<String, Object> q = new HashMap<>();
        q.put("category_id", categoryId);
        q.put("order", order);
        q.put("page", page);
        q.put("pagesize", pagesize);
        // A QTListEntity type makes onResponse read the whole envelope, so page, pagesize and
        // total arrive with the items. Null categoryId, order or page values are left out of the
        // query.
        call("GET", "media/v7/channelondemands", q, new TypeToken<QTListEntity<Channel>>() {}.getType(), callback);
    }

    /** Several albums at once, keyed by their id. */
    public static void requestChannelOnDemandList(List<Integer> channelIds, final QTCallback<HashMap<String, Channel>> callback) {
        // The ids are joined with commas: [3, 7] is sent as ids=3,7.
        call("GET", "media/v7/channelondemands", Collections.singletonMap("ids", TextUtils.join(",", channelIds)),
                JsonArray.class, new QTCallback<JsonArray>() {
                    @Override
                    public void done(JsonArray data, QTException e) {
                        HashMap<String, Channel> map = new HashMap<>();
                        for (JsonElement el : data == null ? new JsonArray() : data) {
                            // Each element is keyed by its id as a string, so id 7 becomes "7"; a
                            // later duplicate id replaces the earlier entry.
                            map.put(el.getAsJsonObject().get("id").getAsString(), gson.fromJson(el, Channel.class));
                        }
                        // On error the callback gets null, not the empty map.
                        callback.done(e == null ? map : null, e);
                    }
                });
    }

    public static void requestChannelOnDemandProgramList(Integer channelId, Integer page, Integer direct, int pagesize, String timestamp, QTCallback<QTListEntity<ChannelProgram>> callback) {
        Map<String, Object> q = new HashMap<>();
        q.put("page", page);
        // direct 1 asks for descending order; null or any other value gives "asc". A null page is
        // left out of the query.
        q.put("order", direct != null && direct == 1 ? "desc" : "asc");
        q.put("pagesize", pagesize);
        call("GET", "media/v7/channelondemands/" + channelId + "/programs", q,
                new TypeToken<QTListEntity<ChannelProgram>>() {}.getType(), callback);
    }

    public static void requestChannelPrmission(int channelId, QTCallback<ChannelPrmission> callback) {
        call("GET", "media/v7/channelondemand_access/" + channelId, null, ChannelPrmission.class, callback);
    }

    public static void requestChannelliveCategories(QTCallback<RadioCategoryList> callback) {
        call("GET", "media/v7/channellive_categories", null, RadioCategoryList.class, callback);
    }

    public static void requestFavChannel(QTCallback<List<SimpleChannel>> callback) {
        call("GET", "user/v7/fav_channel", null, new TypeToken<List<SimpleChannel>>() {}.getType(), callback);
    }

    public static void requestOrderList(QTCallback<List<QTOrderEntity>> callback) {
        call("GET", "pay/v7/subscriptions", null, new TypeToken<List<QTOrderEntity>>() {}.getType(), callback);
    }

    public static void requestPlayHistory(QTCallback<List<PlayHistory>> callback) {
        call("GET", "user/v7/listen_history", null, new TypeToken<List<PlayHistory>>() {}.getType(), callback);
    }

    public static void requestPodcasterDetails(String userId, QTCallback<Podcaster> callback) {
        call("GET", "media/v7/podcasters/" + userId, null, Podcaster.class, callback);
    }

    public static void requestRadioDetails(int radioId, QTCallback<Radio> callback) {
        call("GET", "media/v7/channellives/" + radioId, null, Radio.class, callback);
    }

    public static void requestRadioList(Integer categoryId, int pagesize, Integer page, QTCallback<QTListEntity<Radio>> callback) {
        Map<String, Object> q = new HashMap<>();
        q.put("category_id", categoryId);
        q.put("pagesize", pagesize);
        q.put("page", page);
        call("GET", "media/v7/channellives", q, new TypeToken<QTListEntity<Radio>>() {}.getType(), callback);
    }

    public static void requestRadioProgramList(int radioId, QTCallback<RadioProgramList> callback) {
        call("GET", "media/v7/channellives/" + radioId + "/programs", null, RadioProgramList.class, callback);
    }

    public static void requestUserInfo(QTCallback<UserInfo> callback) {
        call("GET", "user/v7/userinfo", null, UserInfo.class, callback);
    }

    public static void search(String type, String category, String keyword, Integer page, QTCallback<QTListEntity<SimpleChannel>> callback) {
        Map<String, Object> q = new HashMap<>();
        q.put("type", type);
        q.put("category_id", category);
        q.put("keyword", keyword);
        q.put("page", page);
        // category is sent as category_id, and null fields are dropped from the query.
        call("GET", "media/v7/search", q, new TypeToken<QTListEntity<SimpleChannel>>() {}.getType(), callback);
    }

    private static <T> void call(String method, String path, Map<String, ?> params, final Type type, final QTCallback<T> callback) {
        // HttpUrl.get throws IllegalArgumentException on the calling thread when host plus path is
        // not a valid http(s) URL.
        HttpUrl.Builder url = HttpUrl.get(host + path).newBuilder();
        RequestBody body = null;
        if ("GET".equals(method)) {
            if (params != null) {
                for (Map.Entry<String, ?> p : params.entrySet()) {
                    // Null values are left out rather than sent as the text "null". Other values
                    // go through String.valueOf, so 5 becomes "5".
                    if (p.getValue() != null) url.addQueryParameter(p.getKey(), String.valueOf(p.getValue()));
                }
            }
        } else {
            // Every method other than GET sends the parameters as JSON.
            body = RequestBody.create(JSON, gson.toJson(params));
        }
        Request.Builder request = new Request.Builder().url(url.build()).method(method, body)
                .header("QT-Device-Id", QTSDK.getDeviceId());
        UserToken token = QTUserCenter.getUserToken();
        // Token headers are added only when an access token is present; otherwise the request goes
        // out with the device id alone.
        if (token != null && token.getAccess_token() != null) {
            request.header("QT-Access-Token", token.getAccess_token()).header("QT-User-Id", token.getUser_id());
        }
        // enqueue returns at once, and the answer arrives on an OkHttp thread.
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures carry code -1.
                deliver(callback, null, new QTException(e.toString(), -1));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                T data = null;
                QTException error = null;
                try {
                    // The HTTP status is not checked; only the body decides the outcome. A body
                    // that is not a JSON object throws a RuntimeException, which is caught below.
                    JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    // A missing errcode counts as success.
                    int errcode = json.has("errcode") ? json.get("errcode").getAsInt() : 0;
                    if (errcode != 0) {
                        // A missing errmsg gives an empty message.
                        error = new QTException(json.has("errmsg") ? json.get("errmsg").getAsString() : "", errcode);
                    } else if (type != Void.class) {
                        JsonElement el = json.get("data");
                        // A TypeToken of QTListEntity<Channel> is a ParameterizedType with that
                        // raw type, so it reads the whole envelope. Channel.class is not, so it
                        // reads only data.
                        if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == QTListEntity.class) {
                            el = json;
                        }
                        data = gson.fromJson(el, type);
                    }
                } catch (RuntimeException e) {
                    // The cause is not a QTException, so this constructor gives code -1.
                    error = new QTException(e);
                } catch (IOException e) {
                    // A failure while reading the body is treated like a network failure, with
                    // code -1.
                    error = new QTException(e.toString(), -1);
                } finally {
                    // Closed on every path, which releases the connection.
                    response.close();
                }
                deliver(callback, data, error);
            }
        });
    }

    private static <T> void deliver(final QTCallback<T> callback, final T data, final QTException e) {
        // A null callback makes the call fire-and-forget. Otherwise done always runs later on the
        // main thread, never inside call.
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.done(data, e);
                }
            });
        }
    }
}
