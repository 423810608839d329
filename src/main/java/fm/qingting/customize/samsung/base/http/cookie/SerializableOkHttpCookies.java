/*
 * Makes an OkHttp Cookie serializable by writing its fields one by one in writeObject and
 * rebuilding a Cookie through Cookie.Builder in readObject. A new instance holds the cookie it was
 * given, while a deserialized one holds the rebuilt cookie, and getCookies returns whichever is
 * present.
 */
package fm.qingting.customize.samsung.base.http.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableOkHttpCookies implements Serializable {
    /**
     * Set only by readObject; null on an instance made through the constructor.
     */
    private transient Cookie clientCookies;
    /**
     * Both fields are transient, so default serialization writes neither; the cookie is carried
     * only by writeObject and readObject.
     */
    private final transient Cookie cookies;

    public SerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    public Cookie getCookies() {
        // The rebuilt cookie is preferred, which is the one a deserialized instance has, since its
        // final field is left null after reading.
        Cookie bestCookies = this.cookies;
        if(this.clientCookies != null) {
            bestCookies = this.clientCookies;
        }

        return bestCookies;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // The write order (name, value, expiry, domain, path, then flags) must match the order
        // readObject reads them in.
        out.writeObject(this.cookies.name());
        out.writeObject(this.cookies.value());
        out.writeLong(this.cookies.expiresAt());
        out.writeObject(this.cookies.domain());
        out.writeObject(this.cookies.path());
        out.writeBoolean(this.cookies.secure());
        out.writeBoolean(this.cookies.httpOnly());
        out.writeBoolean(this.cookies.hostOnly());
        out.writeBoolean(this.cookies.persistent());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String)in.readObject();
        String value = (String)in.readObject();
        long expiresAt = in.readLong();
        String domain = (String)in.readObject();
        String path = (String)in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // expiresAt is kept as the absolute time in milliseconds that the cookie carried.
        Cookie.Builder builder = (new Cookie.Builder()).name(name).value(value).expiresAt(expiresAt);
        // Host-only cookies must go back through hostOnlyDomain, or the rebuilt cookie would also
        // match subdomains.
        builder = hostOnly?builder.hostOnlyDomain(domain):builder.domain(domain);
        builder = builder.path(path);
        if(secure) {
            builder = builder.secure();
        }

        if(httpOnly) {
            builder = builder.httpOnly();
        }

        this.clientCookies = builder.build();
    }

}
