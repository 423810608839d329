/*
 * Exercises the main screen's discovery paths under Robolectric: the home feed and refresh, the
 * pop-up and floating ads, icon sizing, the radio tab, the category tab, the local FM entry and
 * link routing. Each test starts MainActivity through open(), waits for server-loaded text or
 * counts with Wait.until, then drives views by taps, touches and drags. It checks where the
 * NavController landed and with which arguments. open() fills the fields a and nav that at(),
 * link() and every test use, so it must run first. newProcess() swaps the ads' holder instance so
 * ad marks start empty, and link() replays the intent extras the pop-up ad sends.
 */
package fm.qingting.customize.samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import contentserver.Wait;
import fm.qingting.customize.samsung.advertise.AdverUtils;
import fm.qingting.customize.samsung.advertise.view.SlideAdverView;
import fm.qingting.customize.samsung.dialog.OperationDialog;
import fm.qingting.customize.samsung.home.adapter.HomeRecommendAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Discovery from the main screen: the Home tab's feeds and ads, the radio tab, the categories, links. */
@RunWith(NewProcessRunner.class)
public class DiscoveryTest extends AppTestSupport {
    /**
     * Prefix that the link test appends route paths to, e.g. S + "radio/386" for a live station.
     */
    private static final String S = "sdkqingtingfm://sdk.qingting.fm/";
    private MainActivity a;
    private NavController nav;

    /**
     * Starts MainActivity through the support class and keeps it and its NavController in fields.
     * It returns the activity window's decor view as the root for text searches and taps.
     */
    private View open() throws Exception {
        a = start(MainActivity.class);
        // The NavController of the fm_nav_fragment host; at() and every argument check read it, so
        // nothing may call them before open().
        nav = Navigation.findNavController(a, R.id.fm_nav_fragment);
        return a.getWindow().getDecorView();
    }

    private int at() {
        // Id of the destination currently shown, compared against R.id destination ids in the
        // asserts.
        return nav.getCurrentDestination().getId();
    }

    /** The ads' process-wide marks start empty, as in a new process (this JVM runs several tests). */
    private static void newProcess() throws Exception {
        // The lazily held instance lives in a static field "instance" of the nested Holder class.
        // Reading it by name through reflection lets the test replace it.
        Field f = Class.forName(AdverUtils.class.getName() + "$Holder").getDeclaredField("instance");
        Constructor<AdverUtils> c = AdverUtils.class.getDeclaredConstructor();
        f.setAccessible(true);
        c.setAccessible(true);
        // Static field, so the target object is null. Code that reads the holder afterwards gets a
        // fresh AdverUtils built by its no-arg constructor, which setAccessible made callable.
        f.set(null, c.newInstance());
    }

    /** A link handed to MainActivity as the pop-up ad hands it. */
    private void link(String desc, String url) {
        // onNewIntent is called on the running activity rather than starting a new one, so the
        // same NavController handles the route. idle() then runs the posted navigation before the
        // caller asserts.
        a.onNewIntent(new Intent(a, MainActivity.class).putExtra("jumpType", "urlScheme")
                .putExtra("urlScheme", url).putExtra("urlDesc", desc));
        idle();
    }

    @Test
    public void homeShowsTheServersTabsAndEverySectionOfTheHotPage() throws Exception {
        View root = open();
        // The tabs arrive from the content server asynchronously; the last tab's title showing
        // means the tab list and the hot page have loaded.
        Wait.until(() -> findText(root, "相声") != null);
        assertEquals(List.of("精选", "广播", "有声书", "相声"), texts(a.findViewById(R.id.magic_indicator)));
        // Contrast with the local FM test, which registers the launcher activity and so makes this
        // entry visible.
        assertEquals(View.GONE, a.findViewById(R.id.tv_open_localfm).getVisibility()); // no local FM app here
        RecyclerView feed = a.findViewById(R.id.recycler_recommend);
        HomeRecommendAdapter adapter = (HomeRecommendAdapter) feed.getAdapter();
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < 5; i++) types.add(adapter.getItemViewType(i));
        assertEquals(List.of(3, 4, 1, 0, 2), types); // banner, icon row, list, grid, special
        // Emptying the adapter and then refreshing proves that pull-to-refresh refills the feed:
        // the wait below only ends at exactly five sections again, not at an append on top of old
        // data.
        adapter.getData().clear();
        pause(1000); // the refresh header closes
        ((SmartRefreshLayout) a.findViewById(R.id.refresh_layout)).autoRefresh();
        Wait.until(() -> adapter.getData().size() == 5);
        // A program title inside the feed's sections; tapping it must navigate to the book detail
        // screen.
        tap(feed, "三体广播剧");
        assertEquals(R.id.book_detail_fragment, at());
    }

    @Test
    public void popUpAdShowsOncePerDayAndRoutesItsLinkAndTheFloatingAdShowsThenCloses() throws Exception {
        // Reset before open(), because MainActivity reads the ad marks while starting and an
        // earlier shown pop-up would suppress this one.
        newProcess();
        open();
        // The pop-up is a fragment found by OperationDialog.TAG; it is added after a delay, so the
        // condition is polled until the fragment exists.
        Wait.until(() -> later(100) && a.getSupportFragmentManager().findFragmentByTag(OperationDialog.TAG) != null);
        OperationDialog pop = (OperationDialog) a.getSupportFragmentManager().findFragmentByTag(OperationDialog.TAG);
        // Touching the ad image starts an activity, which the shadow records instead of launching.
        // The next line hands that recorded intent back to MainActivity so its link is routed as
        // on a device.
        touch(pop.getView().findViewById(R.id.iv_adver_nomal));
        a.onNewIntent(shadowOf(a).getNextStartedActivity());
        idle();
        assertEquals(R.id.book_detail_fragment, at());
        // The channel id comes from the pop-up ad's link as served by the content server; the
        // dialog must be gone once its link is followed.
        assertEquals("104", nav.getCurrentBackStackEntry().getArguments().getString("channelId"));
        assertNull(a.getSupportFragmentManager().findFragmentByTag(OperationDialog.TAG));
        a.onBackPressed();
        idle();

        SlideAdverView slide = a.findViewById(R.id.iv_slide_view);
        // The floating ad's visibility is toggled on this inner root, not on the SlideAdverView
        // itself, so the waits and asserts read this view.
        View ad = slide.getMRootView();
        Wait.until(() -> later(100) && ad.getVisibility() == View.VISIBLE);
        // Unlike the pop-up, touching the floating ad navigates directly, so no started intent
        // needs replaying before the channel id check.
        touch(ad.findViewById(R.id.iv_slide_view));
        assertEquals("102", nav.getCurrentBackStackEntry().getArguments().getString("channelId"));
        a.onBackPressed();
        idle();
        // The close icon hides the floating ad completely (GONE), not just making it invisible.
        touch(ad.findViewById(R.id.iv_close));
        assertEquals(View.GONE, ad.getVisibility());

        // The app opened again the same day: the pop-up was shown and has reached its limit of one.
        a.finish();
        // The marks in AdverUtils are reset again, yet the pop-up must stay hidden. The once-a-day
        // count must therefore be kept somewhere that a new AdverUtils instance still reads.
        newProcess();
        open();
        RecyclerView feed = a.findViewById(R.id.recycler_recommend);
        // More than five items means the home feed has finished loading. The 6 s pause then
        // outlasts the ad delays, so a missing dialog means it was suppressed, not that it is
        // still pending.
        Wait.until(() -> feed.getAdapter().getItemCount() > 5);
        pause(6000);
        assertNull(a.getSupportFragmentManager().findFragmentByTag(OperationDialog.TAG));
    }

    @Test
    public void iconFontViewsTakeANewIconSizeAfterLayout() throws Exception {
        // A bare Activity hosts the two IconFontView classes from different packages, so no app
        // screen interferes with their layout.
        android.app.Activity host = start(android.app.Activity.class);
        fm.qingting.customize.samsung.advertise.view.IconFontView close = new fm.qingting.customize.samsung.advertise.view.IconFontView(host);
        fm.qingting.widget.IconFontView icon = new fm.qingting.widget.IconFontView(host);
        close.setIconSize(24f);
        icon.setIconSize(24f);
        android.widget.LinearLayout row = new android.widget.LinearLayout(host);
        row.addView(close);
        row.addView(icon);
        host.setContentView(row);
        // At the test's density, the laid-out width in pixels equals the size passed to
        // setIconSize, so 24f gives width 24.
        Wait.until(() -> later(20) && close.getWidth() == 24 && icon.getWidth() == 24);
        // Changing the size after the first layout must cause a new layout pass; a width of 48
        // proves it, while a view that only redraws would keep 24.
        close.setIconSize(48f);
        icon.setIconSize(48f);
        Wait.until(() -> later(20) && close.getWidth() == 48 && icon.getWidth() == 48);
    }

    @Test
    public void radioTabShowsRegionsAndCategoriesWhichOpenStationListsAndAStationOpensTheLivePlayer() throws Exception {
        View root = open();
        Wait.until(() -> findText(root, "广播") != null);
        // The radio tab is the second tab in the home indicator; its page then loads regions (e.g.
        // 广东) and categories (e.g. 音乐).
        tap(a.findViewById(R.id.magic_indicator), "广播");
        Wait.until(() -> findText(root, "广东") != null && findText(root, "音乐") != null);
        // The radio page is page 1 of view_pager; its fragment's view is passed to slideTo before
        // the test taps inside it.
        slideTo(page(a.getWindow().getDecorView(), R.id.view_pager, 1).getView());
        // A region opens the station list screen for that region.
        tap(root, "北京");
        assertEquals(R.id.radio_list, at());
        Wait.until(() -> findText(root, "北京交通广播") != null);
        a.onBackPressed();
        idle();
        drag(findText(root, "北京"), 300); // up to the categories
        tap(root, "音乐");
        assertEquals(R.id.radio_list, at());
        // The category's id reaches the radio list as its radioId argument; 音乐 carries "11" from
        // the server data.
        assertEquals("11", nav.getCurrentBackStackEntry().getArguments().getString("radioId"));
        Wait.until(() -> findText(root, "经典音乐广播") != null);
        // A station in the list opens the live broadcast player.
        tap(root, "音乐之声");
        assertEquals(R.id.broadcast_play_dest, at());
    }

    /** A finger lays on the view and drags the screen up by dy through the window, slowly, resting before it lifts (no fling). */
    private static void drag(View from, int dy) {
        // The finger starts at the view's centre in window coordinates; x stays fixed and only y
        // changes.
        int[] at = new int[2];
        from.getLocationInWindow(at);
        float x = at[0] + from.getWidth() / 2f;
        int y = at[1] + from.getHeight() / 2;
        long t = SystemClock.uptimeMillis();
        // Each row is {action, pixels moved up, ms after down}. For dy = 300 the finger is at y,
        // y-10, y-150 and y-300 at 0, 50, 100 and 200 ms, then rests 400 ms at y-300 before
        // lifting.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 0, 0}, {MotionEvent.ACTION_MOVE, 10, 50}, {MotionEvent.ACTION_MOVE, dy / 2, 100},
                {MotionEvent.ACTION_MOVE, dy, 200}, {MotionEvent.ACTION_UP, dy, 600}};
        for (int[] m : moves) {
            // Subtracting the offset moves the finger upward, which scrolls content up; every
            // event shares the down time t, as one gesture must.
            MotionEvent e = MotionEvent.obtain(t, t + m[2], m[0], x, y - m[1], 0);
            // Dispatching through the root view lets the scrolling parent intercept the gesture,
            // as it would for a real touch.
            from.getRootView().dispatchTouchEvent(e);
            // Obtained events come from a pool and are handed back after dispatch.
            e.recycle();
        }
        idle();
    }

    @Test
    public void categoryTabShowsEveryCategoryAndATapOpensItsTabOnHome() throws Exception {
        open();
        // The category item of the bottom navigation opens the category page with its grid.
        touch(a.findViewById(R.id.category));
        RecyclerView grid = a.findViewById(R.id.recycler_catagory);
        Wait.until(() -> grid.getAdapter().getItemCount() == 4);
        // Tapping a category switches to the home page and selects the home tab of the same name:
        // 相声 is index 3 of 精选, 广播, 有声书, 相声.
        tap(grid, "相声");
        ViewPager tabs = a.findViewById(R.id.view_pager);
        Wait.until(() -> tabs.getCurrentItem() == 3);
        // The main pager is back on page 0, the home page.
        assertEquals(0, ((ViewPager) a.findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void localFmEntryShowsWhereTheAppIsPresentAndLaunchesIt() throws Exception {
        // Registering this component with a MAIN/LAUNCHER filter in the shadow package manager is
        // what makes the local FM entry visible.
        ComponentName fm = new ComponentName("com.android.fmradio", "com.android.fmradio.FmMainActivity");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(fm);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(fm, filter);
        open();
        touch(a.findViewById(R.id.tv_open_localfm));
        // The touch must start exactly that component.
        assertEquals(fm, shadowOf(a).getNextStartedActivity().getComponent());
    }

    @Test
    public void everyLinkPatternSentToTheMainScreenRoutesToItsScreenAndUnknownLinksAreIgnored() throws Exception {
        View root = open();
        ViewPager main = a.findViewById(R.id.vp_content);
        ViewPager tabs = a.findViewById(R.id.view_pager);
        Wait.until(() -> findText(root, "相声") != null);
        // Each link() call routes one pattern; rankinglist switches the main pager to page 1
        // rather than navigating.
        link("", S + "rankinglist");
        assertEquals(1, main.getCurrentItem());
        // A mainTab link selects the home page and then the home tab its id names, here index 3.
        link("", S + "mainTab/521");
        assertEquals(0, main.getCurrentItem());
        Wait.until(() -> tabs.getCurrentItem() == 3);
        // The routes after this navigate: a channel opens book detail, a radio id the live player,
        // and a channel with a program the album player.
        link("", S + "channels/101");
        assertEquals(R.id.book_detail_fragment, at());
        link("", S + "radio/386");
        assertEquals(R.id.broadcast_play_dest, at());
        link("", S + "channels/101/programs/101002");
        assertEquals(R.id.album_play_dest, at());
        // The query attribute reaches the filter screen as its "attrs" argument; the desc text
        // comes along as urlDesc.
        link("小说", S + "categories/3617?attrs=1");
        assertEquals(R.id.filter_dest, at());
        assertEquals("1", nav.getCurrentBackStackEntry().getArguments().getString("attrs"));
        link("新闻", S + "radio/categories/10");
        assertEquals(R.id.radio_list, at());
        // A plain https link opens the in-app web view.
        link("", "https://example.com/");
        assertEquals(R.id.webview, at());
        // Neither an unknown path under the app scheme nor another scheme navigates, so the web
        // view stays current.
        link("", S + "unknown/1");
        link("", "ftp://x");
        assertEquals(R.id.webview, at());
    }
}
