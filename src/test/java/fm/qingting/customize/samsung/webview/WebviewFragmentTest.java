package fm.qingting.customize.samsung.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import contentserver.ContentServer;
import fm.qingting.customize.samsung.base.EnvironConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * J16 (until MainActivity compiles here: the web view with the arguments Settings → About gives
 * it): the page loads, an http link stays inside, another scheme goes to an outside app, and the
 * page's title shows when no title was given.
 */
@RunWith(RobolectricTestRunner.class)
public class WebviewFragmentTest {

    private static WebView open(FragmentActivity activity, String title) {
        Bundle args = new Bundle();
        args.putString("url", EnvironConfig.QT_ABOUT_ME_URL);
        args.putString("title", title);
        WebviewFragment fragment = new WebviewFragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView().findViewById(fm.qingting.customize.samsung.R.id.web_view);
    }

    @Test
    public void aboutPageLoadsAndOtherSchemesGoOutside() {
        ContentServer.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebView web = open(activity, "关于");
        ShadowWebView page = shadowOf(web);
        assertEquals(EnvironConfig.QT_ABOUT_ME_URL, page.getLastLoadedUrl());
        page.getWebChromeClient().onReceivedTitle(web, "About");
        assertNotNull(fm.qingting.customize.samsung.AppTestSupport.findText(activity.getWindow().getDecorView(), "关于"));

        assertFalse(page.getWebViewClient().shouldOverrideUrlLoading(web, EnvironConfig.QT_API + "x.html"));
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web, "tel:10086"));
        Intent out = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("tel:10086", out.getDataString());

        WebView second = open(activity, null);
        shadowOf(second).getWebChromeClient().onReceivedTitle(second, "About");
        assertNotNull(fm.qingting.customize.samsung.AppTestSupport.findText(activity.getWindow().getDecorView(), "About"));
    }
}
