/*
 * Opens Mine, then settings, then About, and checks the web view screen. It checks the URL loaded
 * and that a title given at navigation stays over the page's own title. It also checks that a link
 * to the API host stays in the view while a tel: link leaves as an ACTION_VIEW intent. A second
 * navigation with a null title then shows the page's title.
 */
package fm.qingting.customize.samsung.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import fm.qingting.customize.samsung.AppNavUtil;
import fm.qingting.customize.samsung.AppTestSupport;
import fm.qingting.customize.samsung.MainActivity;
import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.EnvironConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import fm.qingting.customize.samsung.NewProcessRunner;
import org.robolectric.shadows.ShadowWebView;

/** Settings → About opens the about page in the web view; links of other schemes go out. */
@RunWith(NewProcessRunner.class)
public class WebviewTest extends AppTestSupport {

    @Test
    public void aboutOpensInTheWebViewAndOtherSchemesGoOutside() throws Exception {
        MainActivity activity = start(MainActivity.class);
        NavController nav = Navigation.findNavController(activity, R.id.fm_nav_fragment);
        View decor = activity.getWindow().getDecorView();
        touch(decor, R.id.mine);
        // The settings button has no id of its own here; it is the first child of rl_mine_top.
        touch(((ViewGroup) decor.findViewById(R.id.rl_mine_top)).getChildAt(0)); // the settings button
        touch(decor, R.id.rl_setting_aboutmore);
        assertEquals(R.id.webview, nav.getCurrentDestination().getId());
        String title = "关于" + activity.getString(R.string.app_name);
        WebView web = activity.findViewById(R.id.web_view);
        ShadowWebView page = shadowOf(web);
        // The shadow records the last URL passed to loadUrl.
        assertEquals(EnvironConfig.QT_ABOUT_ME_URL, page.getLastLoadedUrl());
        // The setting's title stays over the page's.
        page.getWebChromeClient().onReceivedTitle(web, "About");
        // The navigation title "关于" plus the app name still shows after the page reports "About".
        assertNotNull(findText(decor, title));

        // false means the WebView loads this URL itself.
        assertFalse(page.getWebViewClient().shouldOverrideUrlLoading(web, EnvironConfig.QT_API + "x.html"));
        // true means the client handled it: the tel: link is started next as an ACTION_VIEW intent
        // with the same data string.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web, "tel:10086"));
        Intent out = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("tel:10086", out.getDataString());

        // Without a title the page's title becomes the screen's.
        AppNavUtil.actionToWebView(nav, EnvironConfig.QT_ABOUT_ME_URL, null);
        idle();
        // Looked up again after idle, since the new destination brings its own WebView.
        WebView second = activity.findViewById(R.id.web_view);
        shadowOf(second).getWebChromeClient().onReceivedTitle(second, "About");
        assertNotNull(findText(decor, "About"));
    }
}
