/*
 * Drives the Http singleton against the in-process ContentServer, which is started once for the
 * class. get() passes a callback that puts a success into the returned reference and a failure
 * into the one the caller passed. Callbacks arrive asynchronously, so each test polls a reference
 * with Wait.until. Answer keeps data untyped, and each test casts it to a list or a map as its
 * endpoint returns. The tests cover search paging, signed-in requests, errcode handling and
 * persistent cookies.
 */
package fm.qingting.customize.samsung.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import contentserver.ContentServer;
import contentserver.Wait;
import fm.qingting.customize.samsung.base.http.cookie.PersistentCookieStore;
import fm.qingting.customize.samsung.base.http.model.BaseModel;
import fm.qingting.customize.samsung.base.utils.AppLogin;
import fm.qingting.customize.samsung.base.utils.UserTokenUtil;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import fm.qingting.customize.samsung.NewProcessRunner;

/** The app's HTTP layer, as App sets it up, against the content server. */
@RunWith(NewProcessRunner.class)
public class HttpContentTest {
    /** Any answer: data is a list or an object. */
    public static class Answer extends BaseModel {
        /**
         * Decoded JSON: a list of maps for list endpoints, a map for single objects.
         */
        public Object data;
    }

    @BeforeClass
    public static void startServer() {
        ContentServer.start();
    }

    /**
     * Only the success reference is returned; callers that expect success pass a throwaway failure
     * reference.
     */
    private static AtomicReference<Answer> get(String api, Map<String, String> query, AtomicReference<Answer> failure) {
        AtomicReference<Answer> out = new AtomicReference<>();
        Http.getInstance().get("test", api, query, new BaseHttpRequestResult<Answer>() {
            @Override
            public void onSuccess(Answer answer) {
                out.set(answer);
            }

            @Override
            public void onFailure(String msg, Answer model) {
                failure.set(model);
            }
        });
        return out;
    }

    @Test
    public void searchAnswersThePageTheServerComputedFromTheQuery() {
        Map<String, String> q = new HashMap<>();
        q.put("keyword", "三体");
        q.put("type", "program_ondemand");
        q.put("page", "3");
        AtomicReference<Answer> page = get("media/v7/search", q, new AtomicReference<>());
        Wait.until(() -> page.get() != null);
        // Page 3 of 65 results starts at item 61, which fits 30 items per page: (3 - 1) × 30 + 1 =
        // 61. Only 65 - 60 = 5 items remain for it.
        assertEquals(3, page.get().page);
        assertEquals(65, page.get().total);
        List<Map<String, Object>> items = (List<Map<String, Object>>) page.get().data;
        assertEquals(5, items.size());
        assertEquals("三体广播剧 第61集", items.get(0).get("title"));
    }

    @Test
    public void signedInRequestsCarryTheUsersTokenAndId() {
        AtomicReference<Object> token = new AtomicReference<>();
        // The callback stores either the token or the exception, so the wait ends in both cases;
        // isLogin() then shows the sign-in succeeded.
        AppLogin.isLogin(null, new fm.qingting.qtsdk.callbacks.QTAuthCallBack() {
            @Override
            public void onComplete(fm.qingting.qtsdk.entity.UserToken t) {
                token.set(t);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onException(fm.qingting.qtsdk.QTException e) {
                token.set(e);
            }
        });
        Wait.until(() -> token.get() != null);
        assertTrue(AppLogin.isLogin());
        AtomicReference<Answer> user = get("user/v7/userinfo", new HashMap<>(), new AtomicReference<>());
        Wait.until(() -> user.get() != null);
        // The server recognises the token and returns user 1001's info.
        assertEquals("1001", ((Map<?, ?>) user.get().data).get("user_id"));
    }

    @Test
    public void loginErrcodeRunsTheLoginCallbackAndOtherErrcodesReachOnFailure() {
        AtomicReference<Answer> failure = new AtomicReference<>();
        // No sign-in here: the server answers with the login errcode, which runs the sign-in
        // callback instead of onSuccess or onFailure.
        AtomicReference<Answer> user = get("user/v7/userinfo", new HashMap<>(), failure);
        // Sign-in sets user 1001, while neither reference is set.
        Wait.until(() -> "1001".equals(UserTokenUtil.instance().getUser_id()));
        assertNull(user.get());
        assertNull(failure.get());

        // Another errcode, 10010, goes to onFailure together with the parsed model.
        AtomicReference<Answer> page = get("media/v7/channelondemands/999/recommends", new HashMap<>(), failure);
        Wait.until(() -> failure.get() != null);
        assertEquals(10010, failure.get().code);
        assertNull(page.get());
    }

    @Test
    public void aPersistentCookieIsThereAgainAfterARestart() {
        HttpUrl url = HttpUrl.get("http://localhost/user/v7/userinfo");
        // The Max-Age makes the cookie persistent. A second store built from the same application
        // reads it back, so it is kept beyond the first store object.
        new PersistentCookieStore(RuntimeEnvironment.getApplication()).add(url, Cookie.parse(url, "kept=1; Max-Age=3600"));
        List<Cookie> again = new PersistentCookieStore(RuntimeEnvironment.getApplication()).get(url);
        assertEquals(1, again.size());
        assertEquals("kept", again.get(0).name());
        assertEquals("1", again.get(0).value());
    }
}
