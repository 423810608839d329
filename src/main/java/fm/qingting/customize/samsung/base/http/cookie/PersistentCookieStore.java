/*
 * Reloads the saved cookies into memory when it is constructed, then keeps memory and
 * SharedPreferences in step on every add and remove. Each cookie is turned into a
 * SerializableOkHttpCookies, serialized with Java object streams and stored as an uppercase hex
 * string. The mutating and reading methods are synchronized on the store, and lookups match the
 * exact host string only.
 */
package fm.qingting.customize.samsung.base.http.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps cookies in memory per host, keyed by "name@domain". Persistent ones also go to
 * SharedPreferences, where each host key holds a comma-joined list of those tokens and each token
 * key its hex-encoded cookie.
 */
public class PersistentCookieStore {
    private static final String COOKIE_PREFS = "cookies_prefs";
    private SharedPreferences mCookiePrefs;
    /**
     * Host, then cookie token, then cookie; a token that is already present is replaced rather
     * than duplicated.
     */
    private Map<String, ConcurrentHashMap<String, Cookie>> mCookies;

    public PersistentCookieStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.mCookiePrefs = context.getSharedPreferences("cookies_prefs", 0);
        this.mCookies = new HashMap();

        // Every preference value is read as a comma-separated list of tokens, and each token is
        // then looked up as a key of its own to find the encoded cookie.
        Iterator iterator = this.mCookiePrefs.getAll().entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String[] cookieNames = TextUtils.split((String)entry.getValue(), ",");
            int count = cookieNames.length;

            for(int index = 0; index < count; ++index) {
                String name = cookieNames[index];
                // A token whose key is missing is skipped, so a host's list can name cookies that
                // are no longer stored without harm.
                String encodedCookie = this.mCookiePrefs.getString(name, null);
                if(encodedCookie != null) {
                    Cookie decodedCookie = this.decodeCookie(encodedCookie);
                    // A cookie that fails to decode is dropped, and a host whose tokens all fail
                    // gets no entry in memory.
                    if(decodedCookie != null) {
                        if(!this.mCookies.containsKey(entry.getKey())) {
                            this.mCookies.put((String)entry.getKey(), new ConcurrentHashMap());
                        }

                        ((ConcurrentHashMap)this.mCookies.get(entry.getKey())).put(name, decodedCookie);
                    }
                }
            }
        }

    }
    protected Cookie decodeCookie(String cookieStrings) {
        byte[] bytes = hexStringToByteArray(cookieStrings);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        // Stays null when reading fails, so callers must check for null.
        Cookie cookie = null;

        try {
            SerializableOkHttpCookies cookies = (SerializableOkHttpCookies)(new ObjectInputStream(byteArrayInputStream)).readObject();
            cookie = cookies.getCookies();
        } catch (IOException ignored) {
        } catch (ClassNotFoundException ignored) {
        }

        return cookie;
    }
    /**
     * The counterpart of decodeCookie: the serialized cookie as hex, or null when it cannot be
     * written.
     */
    protected String encodeCookie(SerializableOkHttpCookies cookie) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ObjectOutputStream outputStream = new ObjectOutputStream(os);
            outputStream.writeObject(cookie);
            outputStream.flush();
        } catch (IOException e) {
            return null;
        }

        return this.byteArrayToHexString(os.toByteArray());
    }
    protected String byteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        int count = bytes.length;

        for(int index = 0; index < count; ++index) {
            byte element = bytes[index];
            // Masking gives 0 to 255; without it a negative byte such as -1 would print as
            // "ffffffff".
            int v = element & 255;
            // Pads values below 16 so every byte takes two characters, e.g. 10 becomes "0a", which
            // hexStringToByteArray relies on when it reads in pairs.
            if(v < 16) {
                sb.append('0');
            }

            sb.append(Integer.toHexString(v));
        }

        // Locale.US keeps the case change from depending on the device locale.
        return sb.toString().toUpperCase(Locale.US);
    }
    protected byte[] hexStringToByteArray(String hexString) {
        int len = hexString.length();
        // Two characters make one byte, so a string of 2n characters gives n bytes.
        byte[] data = new byte[len / 2];

        for(int i = 0; i < len; i += 2) {
            // Each pair becomes one byte, high digit first: "1F" gives (1 << 4) + 15 = 31.
            data[i / 2] = (byte)((Character.digit(hexString.charAt(i), 16) << 4) + Character.digit(hexString.charAt(i + 1), 16));
        }

        return data;
    }

    /**
     * Cookies are grouped by url.host() and not by the cookie's domain attribute.
     */
    public synchronized void add(HttpUrl url, Cookie cookie) {
        String name = this.getCookieToken(cookie);
        // Removing the token before putting it back replaces an existing cookie with the same name
        // and domain.
        if(!this.mCookies.containsKey(url.host())) {
            this.mCookies.put(url.host(), new ConcurrentHashMap());
        }

        if(this.mCookies.containsKey(url.host())) {
            ((ConcurrentHashMap)this.mCookies.get(url.host())).remove(name);
        }

        ((ConcurrentHashMap)this.mCookies.get(url.host())).put(name, cookie);
        // A persistent cookie rewrites the host's full token list and stores itself under its
        // token. A session cookie removes the host's key from preferences altogether, including
        // entries left by earlier persistent cookies for that host.
        if(cookie.persistent()) {
            this.mCookiePrefs.edit().putString(url.host(), TextUtils.join(",", ((ConcurrentHashMap)this.mCookies.get(url.host())).keySet())).putString(name, this.encodeCookie(new SerializableOkHttpCookies(cookie))).apply();
        } else {
            this.mCookiePrefs.edit().remove(url.host()).apply();
        }

    }

    public synchronized void remove(HttpUrl url, Cookie cookie) {
        String name = this.getCookieToken(cookie);
        // Does nothing when the host or the token is unknown.
        if(this.mCookies.containsKey(url.host()) && ((ConcurrentHashMap)this.mCookies.get(url.host())).containsKey(name)) {
            ((ConcurrentHashMap)this.mCookies.get(url.host())).remove(name);
            // Drops the cookie's own key and rewrites the host's list from the remaining tokens in
            // memory.
            this.mCookiePrefs.edit().remove(name).putString(url.host(), TextUtils.join(",", ((ConcurrentHashMap)this.mCookies.get(url.host())).keySet())).apply();
        }

    }

    private String getCookieToken(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }

    public synchronized List<Cookie> get(HttpUrl url) {
        // Returns a new list, so callers can change it without touching the store.
        ArrayList ret = new ArrayList();
        if(this.mCookies.containsKey(url.host())) {
            ret.addAll(((ConcurrentHashMap)this.mCookies.get(url.host())).values());
        }

        return ret;
    }

    public synchronized void removeAll() {
        // Clears every key in this preferences file, host lists and encoded cookies alike, as well
        // as memory.
        this.mCookiePrefs.edit().clear().apply();
        this.mCookies.clear();
    }


}
