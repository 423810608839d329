package fm.qingting.customize.samsung.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sina.weibo.sdk.utils.LogUtil;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.databinding.ActivityWebviewBinding;
import fm.qingting.customize.samsung.urlscheme.UrlSchemeUtil;

public class WebviewFragment extends BaseDataBindingFragment<ActivityWebviewBinding> {

    /**
     * Read from the "url" argument in onCreate; stays null if the fragment has no arguments.
     */
    private String url;

    /**
     * A non-empty value here stops onReceivedTitle from replacing the title with the page's own
     * title.
     */
    private String initTtitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both fields stay null, so the WebView is asked to load a null URL.
        if(getArguments()!=null){
            url = getArguments().getString("url");
            initTtitle = getArguments().getString("title");
        }
    }

    @Override
    public void initLoadView(Bundle savedInstanceState) {
        super.initLoadView(savedInstanceState);
        // Settings and clients are installed before loadUrl, so the first load already uses them.
        initWebSetting();
        setWeviewTitle(initTtitle);
        loadUrl(url);
    }

    private void setWeviewTitle(String appTitle) {
        setTitle(appTitle);
    }

    private void loadUrl(String url) {
        mDataBinding.webView.loadUrl(url);
    }

    private void initWebSetting() {
        WebSettings settings = this.mDataBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存：
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        // The size is in bytes: 1024 * 1024 * 8 = 8,388,608, which is 8 MB.
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = App.getApp().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachePath);
        settings.setAppCacheEnabled(true);

        this.mDataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // Cancelling the handler stops the load of any page whose certificate fails,
                // rather than proceeding.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                // The progress bar is shown at each page start and hidden at each page finish, so
                // it tracks every navigation, not just the first.
                mDataBinding.pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                mDataBinding.pb.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView wv, String url) {
                // Returning true tells the WebView not to navigate; UrlSchemeUtil handles the link
                // using this WebView.
                if (url.startsWith("sdkqingtingfm://")) {
                    UrlSchemeUtil.init().analysisPath(url, mDataBinding.webView);
                    return true;
                }

                // Other non-http(s) schemes are handed to an external activity; if starting it
                // throws, the URL is not loaded in the WebView.
                if (!TextUtils.isEmpty(url) && !url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        wv.getContext().startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        // The failure is only logged, and returning true still keeps the WebView
                        // from trying the URL.
                        LogUtil.e("shouldOverrideUrlLoading", url);
                        return true;
                    }
                }
                // Plain http and https URLs, and empty ones, fall through to the default handling.
                return super.shouldOverrideUrlLoading(wv, url);
            }
        });

        this.mDataBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // An empty or null initial title lets the page title fill in, for example when no
                // "title" argument was given.
                if (TextUtils.isEmpty(initTtitle)) {
                    setWeviewTitle(title);
                }

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only values from 0 to 100 are passed to the progress bar.
                if (newProgress <= 100) {
                    mDataBinding.pb.setProgress(newProgress);
                }
            }
        });

        // Mixed-content mode can only be set from API 21 (Lollipop) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }
}
