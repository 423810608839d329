package fm.qingting.customize.samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import contentserver.ContentServer;
import contentserver.Wait;
import fm.qingting.customize.samsung.advertise.AdverUtils;
import fm.qingting.customize.samsung.base.utils.SPUtil;
import fm.qingting.customize.samsung.dialog.OperationDialog;
import fm.qingting.customize.samsung.advertise.view.SlideAdverView;
import fm.qingting.customize.samsung.filter.RadioListFragment;
import fm.qingting.customize.samsung.home.HomeCatagoryFragment;
import fm.qingting.customize.samsung.home.HomeFragment;
import fm.qingting.customize.samsung.home.HomeRecommendFragment;
import fm.qingting.customize.samsung.home.HomeRecommendRadioFragment;
import fm.qingting.customize.samsung.home.adapter.HomeRecommendAdapter;
import fm.qingting.customize.samsung.home.adapter.HomeRecommendRadioListAdapter;
import fm.qingting.customize.samsung.urlscheme.UrlSchemeUtil;

import fm.qingting.open.AppConfigKt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Home feed, its ads, the radio tab and station lists, link routing: screens of the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {
    private FragmentActivity activity;
    private NavController nav;
    private AppNavUtilTest.RecordingNavigator navigator;

    @BeforeClass
    public static void startServer() {
        ContentServer.start();
    }

    /** Shows fragment in an activity whose views find the app's nav graph (as under MainActivity). */
    private <F extends Fragment> F show(F fragment) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        FrameLayout root = new FrameLayout(activity);
        root.setId(R.id.fm_nav_fragment);
        activity.setContentView(root);
        nav = new NavController(activity);
        navigator = new AppNavUtilTest.RecordingNavigator();
        nav.getNavigatorProvider().addNavigator(navigator);
        nav.setGraph(R.xml.fm_samsun_nav);
        Navigation.setViewNavController(root, nav);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fm_nav_fragment, fragment).commitNow();
        return fragment;
    }

    private static List<Integer> types(RecyclerView.Adapter<?> adapter) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) out.add(adapter.getItemViewType(i));
        return out;
    }

    /** Lets ms of the main looper's clock pass (the ads show after a delay). */
    private static boolean later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return true;
    }

    @Test
    public void homeTabShowsEverySectionOfItsHotPageAndReloadsOnPull() {
        HomeRecommendFragment f = show(HomeRecommendFragment.newInstance(0));
        HomeRecommendAdapter adapter = (HomeRecommendAdapter) ((RecyclerView) f.getView().findViewById(R.id.recycler_recommend)).getAdapter();
        Wait.until(() -> adapter.getData().size() == 5);
        // banner, icon row, list, grid, special
        assertEquals(List.of(3, 4, 1, 0, 2), types(adapter).subList(0, 5));
        adapter.getData().clear();
        ((SmartRefreshLayout) f.getView().findViewById(R.id.refresh_layout)).autoRefresh();
        Wait.until(() -> adapter.getData().size() == 5);
    }

    @Test
    public void popUpAdShowsOncePerDayAndFloatingAdShowsThenCloses() {
        HomeRecommendFragment f = show(HomeRecommendFragment.newInstance(0));
        Wait.until(() -> later(100) && SPUtil.getString(AdverUtils.POP_PAGE_HOME, "").endsWith("&1"));
        OperationDialog dialog = (OperationDialog) activity.getSupportFragmentManager().findFragmentByTag(OperationDialog.TAG);
        assertNotNull(dialog);
        SlideAdverView slide = f.getView().findViewById(R.id.iv_slide_view);
        Wait.until(() -> later(100) && slide.getMRootView().getVisibility() == View.VISIBLE);
        slide.getMRootView().findViewById(R.id.iv_slide_view).performClick();
        assertEquals(R.id.book_detail_fragment, nav.getCurrentDestination().getId());
        slide.getMRootView().findViewById(R.id.iv_close).performClick();
        assertEquals(View.GONE, slide.getMRootView().getVisibility());
        dialog.dismiss();
        later(0);

        // A second visit the same day: the pop-up has reached its limit of one.
        HomeRecommendFragment g = show(HomeRecommendFragment.newInstance(0));
        RecyclerView feed = g.getView().findViewById(R.id.recycler_recommend);
        Wait.until(() -> later(100) && feed.getAdapter().getItemCount() > 5);
        later(6000);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(OperationDialog.TAG));
    }

    @Test
    public void radioTabShowsRegionsAndCategoriesAndAStationOpensTheLivePlayer() {
        HomeRecommendRadioFragment f = show(HomeRecommendRadioFragment.newInstance(1));
        RecyclerView content = f.getView().findViewById(R.id.recycler_content);
        Wait.until(() -> content.getAdapter() != null);
        assertEquals("广东", ((TextView) f.getView().findViewById(R.id.tv_region_02)).getText().toString());
        HomeRecommendRadioListAdapter categories = (HomeRecommendRadioListAdapter) content.getAdapter();
        assertEquals("音乐", categories.getItem(1).getTitle());

        f.getView().findViewById(R.id.tv_region_00).performClick();
        assertEquals(R.id.radio_list, nav.getCurrentDestination().getId());
        assertEquals("5", navigator.args.getString("radioId"));

        RadioListFragment list = show(RadioListFragment.newInstance("北京", "5"));
        RecyclerView stations = list.getView().findViewById(R.id.recycler_radio);
        Wait.until(() -> stations.getAdapter().getItemCount() >= 2);
        stations.measure(0, 0);
        stations.layout(0, 0, 1080, 1920);
        stations.getChildAt(0).performClick();
        assertEquals(R.id.broadcast_play_dest, nav.getCurrentDestination().getId());
    }

    @Test
    public void everyLinkPatternRoutesToItsScreenAndUnknownLinksAreIgnored() {
        show(new Fragment());
        String s = "sdkqingtingfm://sdk.qingting.fm/";
        UrlSchemeUtil u = UrlSchemeUtil.init();
        int[] tab = {-1};
        String[] home = {null};
        u.setOnMainTabChangeListener(p -> tab[0] = p);
        u.setOnHomeTabChangeListener(id -> home[0] = id);
        u.analysisPath("", s + "channels/101", nav);
        assertEquals(R.id.book_detail_fragment, nav.getCurrentDestination().getId());
        u.analysisPath("", s + "radio/386", nav);
        assertEquals(R.id.broadcast_play_dest, nav.getCurrentDestination().getId());
        u.analysisPath("", s + "channels/101/programs/101002", nav);
        assertEquals(R.id.album_play_dest, nav.getCurrentDestination().getId());
        u.analysisPath("小说", s + "categories/3617?attrs=1", nav);
        assertEquals(R.id.filter_dest, nav.getCurrentDestination().getId());
        assertEquals("1", navigator.args.getString("attrs"));
        u.analysisPath("新闻", s + "radio/categories/10", nav);
        assertEquals(R.id.radio_list, nav.getCurrentDestination().getId());
        u.analysisPath("", "https://example.com/", nav);
        assertEquals(R.id.webview, nav.getCurrentDestination().getId());
        u.analysisPath("", s + "mainTab/521", nav);
        assertEquals(0, tab[0]);
        assertEquals("521", home[0]);
        u.analysisPath("", s + "rankinglist", nav);
        assertEquals(1, tab[0]);
        u.analysisPath("", s + "unknown/1", nav);
        u.analysisPath("", "ftp://x", nav);
        assertEquals(R.id.webview, nav.getCurrentDestination().getId());
    }

    @Test
    public void homeShowsTheServersTabsAndACategoryTapSwitchesToItsTab() {
        HomeFragment home = show(HomeFragment.newInstance());
        ViewPager pager = home.getView().findViewById(R.id.view_pager);
        Wait.until(() -> pager.getAdapter() != null);
        assertEquals("相声", pager.getAdapter().getPageTitle(3));

        HomeCatagoryFragment all = HomeCatagoryFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fm_nav_fragment, all).commitNow();
        RecyclerView grid = all.getView().findViewById(R.id.recycler_catagory);
        Wait.until(() -> grid.getAdapter().getItemCount() == 4);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(3).performClick();
        Wait.until(() -> pager.getCurrentItem() == 3);
    }

    @Test
    public void localFmEntryShowsWhenSwitchedOnAndTheAppIsPresentAndLaunchesIt() {
        ComponentName fm = new ComponentName("com.android.fmradio", "com.android.fmradio.FmMainActivity");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(fm);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(fm, filter);
        AppConfigKt.enableLocalFM = true;
        try {
            View entry = show(HomeFragment.newInstance()).getView().findViewById(R.id.tv_open_localfm);
            assertEquals(View.VISIBLE, entry.getVisibility());
            entry.performClick();
            assertEquals(fm, shadowOf(activity).getNextStartedActivity().getComponent());
        } finally {
            AppConfigKt.enableLocalFM = false;
        }
    }
}
