/*
 * Gives OkHttp a cookie jar backed by PersistentCookieStore: cookies from a response are added one
 * by one under the URL's host, and a request gets every cookie stored for its host.
 */
package fm.qingting.customize.samsung.base.http.cookie;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {
    private  Context mContext;
    private  PersistentCookieStore mCookieStore;
    public PersistentCookieJar(Context context){
        mContext = context;
        mCookieStore = new PersistentCookieStore(mContext);
    }
    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // A null or empty list leaves the store untouched.
        if (cookies != null && cookies.size() > 0) {
            for (Cookie item : cookies) {
                mCookieStore.add(url, item);

            }
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = mCookieStore.get(url);
        // OkHttp expects a list, so an empty one is returned in place of null.
        if (cookies ==null ) {
            cookies =  new ArrayList<>();

        }
        return cookies;
    }

    public void removeAll() {
        mCookieStore.removeAll();
    }
}
