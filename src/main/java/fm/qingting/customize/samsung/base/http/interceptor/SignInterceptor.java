/*
 * Adds device, OS, app version and model headers to every request passing through OkHttp, plus
 * access token and user id headers when UserTokenUtil holds them, and then passes the request on
 * down the chain. The original request is left as it is, and a copy with the headers goes on.
 */
package fm.qingting.customize.samsung.base.http.interceptor;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import fm.qingting.customize.samsung.base.utils.UserTokenUtil;
import fm.qingting.qtsdk.QTSDK;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final Context mContext;

    public SignInterceptor(Context context) {
        this.mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();

        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up with two values.
        requestBuilder.addHeader("QT-Device-Id", QTSDK.getDeviceId())
                .addHeader("QT-Device-OS", "Android")
                .addHeader("QT-Device-OS-Version", Build.VERSION.RELEASE)
                .addHeader("QT-App-Version", "1.1.7")
                .addHeader("QT-Device-Model", Build.MODEL);

        // The header is left out when the token is null or empty, so requests made before login
        // carry no token header.
        if(!TextUtils.isEmpty(UserTokenUtil.instance().getAccess_token())){
            requestBuilder.addHeader("QT-Access-Token", UserTokenUtil.instance().getAccess_token());
        }
        if(!TextUtils.isEmpty(UserTokenUtil.instance().getUser_id())){
            requestBuilder.addHeader("QT-User-Id", UserTokenUtil.instance().getUser_id());
        }

        // Proceeds with the rebuilt request, so later interceptors and the server see the added
        // headers.
        return chain.proceed(requestBuilder.build());
    }

    private String getNonce() {
        return ((int) (Math.random() * 10000)) + "";
    }

}
