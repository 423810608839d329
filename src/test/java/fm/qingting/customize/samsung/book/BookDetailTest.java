/*
 * Drives the album detail page end to end under Robolectric. Each test starts MainActivity, feeds
 * a link built on LINK through UrlSchemeUtil into the nav controller, then polls with Wait.until
 * until the page's lists have filled from the content server before touching anything. The helpers
 * nav, current and tab walk from the nav host to the shown destination and its child tab
 * fragments, and programs waits until the program tab shows an expected row count and first title.
 * The purchase tests take the pay Intent the page started, launch QTPayActivity from it, and steer
 * the outcome by setting static fields by reflection: the content server's purchase lists and the
 * pay activity's test result code.
 */
package fm.qingting.customize.samsung.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import contentserver.ContentServer;
import contentserver.Wait;
import fm.qingting.customize.samsung.AppTestSupport;
import fm.qingting.customize.samsung.MainActivity;
import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.utils.AppLogin;
import fm.qingting.customize.samsung.book.adapter.BookProgramAdapter;
import fm.qingting.customize.samsung.common.utils.PlaySettingConfig;
import fm.qingting.customize.samsung.urlscheme.UrlSchemeUtil;
import fm.qingting.qtsdk.api.QTUserCenter;
import fm.qingting.qtsdk.pay.QTPayActivity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import fm.qingting.customize.samsung.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The album detail page, opened from MainActivity by an album link as the home lists open it. */
@RunWith(NewProcessRunner.class)
public class BookDetailTest extends AppTestSupport {
    /**
     * Prefix of every link passed to open; the caller appends either an album id such as "102" or
     * an album/program path such as "201/programs/201001".
     */
    private static final String LINK = "sdkqingtingfm://sdk.qingting.fm/channels/";
    /**
     * Set only by open, so nav and current dereference null if a test calls them before opening a
     * link.
     */
    private MainActivity activity;

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.fm_nav_fragment);
    }

    private Fragment current() {
        // The host's primary navigation child is whatever destination is showing now, so current()
        // follows each navigate and Back without keeping a stale reference.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fm_nav_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View open(String link, boolean signedIn) throws Exception {
        activity = start(MainActivity.class);
        // Runs after start and before any sign-in, so the signedIn flag alone decides the login
        // state the link is opened under.
        QTUserCenter.clear();
        if (signedIn) {
            // Sign-in finishes asynchronously, so the no-argument isLogin() is polled until it
            // reports true.
            AppLogin.isLogin(activity, null);
            Wait.until(AppLogin::isLogin);
        }
        // analysisPath picks the destination from the link and navigates through nav(); idle()
        // runs before the view is read so the new destination is the one returned.
        UrlSchemeUtil.init().analysisPath("", LINK + link, nav());
        idle();
        return current().getView();
    }

    private View openAlbum(String id, boolean signedIn) throws Exception {
        View page = open(id, signedIn);
        // The poster list fills from the server asynchronously; its first item is the signal that
        // the album has loaded.
        Wait.until(() -> ((RecyclerView) page.findViewById(R.id.recycler_poster)).getAdapter().getItemCount() > 0);
        return page;
    }

    /**
     * Returns the first child fragment of the current destination that is a cls, or null if that
     * tab does not exist yet; programs copes with null, while the other callers dereference the
     * result directly.
     */
    private <F extends Fragment> F tab(Class<F> cls) {
        for (Fragment f : current().getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        return null;
    }

    /** The program list of the album shown, once it holds these rows and its refresh header has closed. */
    private RecyclerView programs(int rows, String first) {
        // One-element array so the lambda given to Wait.until can pass the found list back out,
        // since captured locals must be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        Wait.until(() -> {
            pause(100); // the page lays out its tabs; the refresh header closes
            Fragment tab = tab(BookDetailProgramFragment.class);
            // The tab and its list are looked up again on every poll, so a tab or view that
            // appears later, or is replaced after a sort or range change, is still found.
            list[0] = tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.recycler_book_recommend);
            BookProgramAdapter rowsShown = list[0] == null ? null : (BookProgramAdapter) list[0].getAdapter();
            // All three must hold at once: exact row count, first title, and the list's top edge
            // level with its parent's. For example, after the sort flips to descending, the second
            // range of 40 programs holds 10 rows starting at episode 10.
            return rowsShown != null && rowsShown.getData().size() == rows
                    && first.equals(rowsShown.getItem(0).getProgramData().getTitle())
                    && at(list[0])[1] == at((View) list[0].getParent())[1]; // the list sits at the top of its refresh layout
        });
        return list[0];
    }

    /**
     * Window coordinates of v; programs compares only the y value, index 1.
     */
    private static int[] at(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at;
    }

    /**
     * Reads the status from the adapter's data item rather than from a row view, so it also works
     * for rows that are not laid out.
     */
    private static int status(RecyclerView list, int row) {
        return ((BookProgramAdapter) list.getAdapter()).getItem(row).getProgramStatus();
    }

    @Test
    public void detailShowsAlbumPriceBarAndFavouriteSignsInAndStores() throws Exception {
        View page = openAlbum("102", false);
        Wait.until(() -> findText(page, "明朝那些事儿") != null);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_price).getVisibility());
        assertEquals(1, ((ViewPager) page.findViewById(R.id.view_pager)).getCurrentItem());

        // The favourite button is touched while signed out; the test waits for it to become
        // selected and then checks that a sign-in happened along the way.
        View love = page.findViewById(R.id.toolbar_right_image_btn);
        touch(love);
        Wait.until(love::isSelected);
        assertTrue(AppLogin.isLogin());
    }

    @Test
    public void programListPagesSortsPicksRangeLocksAndPlays() throws Exception {
        openAlbum("102", false);
        View tab = tab(BookDetailProgramFragment.class).getView();
        // Album 102 holds 40 programs; the first load shows 30 of them, ascending from episode 1,
        // and rows 2 and 3 carry different statuses (12 and 11).
        RecyclerView list = programs(30, "明朝那些事儿 第1集");
        assertEquals("共40个节目", ((TextView) tab.findViewById(R.id.tv_program_total)).getText().toString());
        assertEquals(12, status(list, 2));
        assertEquals(11, status(list, 3));

        // Toggling the order reloads the same 30-row page starting from episode 40, and the
        // descending choice is stored in PlaySettingConfig.
        touch(tab, R.id.ll_order);
        programs(30, "明朝那些事儿 第40集");
        assertFalse(PlaySettingConfig.init().isPlaySortAsc());

        touch(tab, R.id.ll_choice);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView pages = sheet.findViewById(R.id.recycler_choice_program);
        // 40 programs split into two ranges, 30 and 10; picking the second while sorted descending
        // gives 10 rows, from episode 10 down.
        assertEquals(2, pages.getAdapter().getItemCount());
        touchRow(pages, 1);
        list = programs(10, "明朝那些事儿 第10集");

        // Row 9 is the last row of that range; touching a row navigates to the album player.
        touchRow(list, 9);
        assertEquals(R.id.album_play_dest, nav().getCurrentDestination().getId());
    }

    @Test
    public void recommendationOpensItsDetail() throws Exception {
        openAlbum("102", false);
        RecyclerView list = recommendations();
        touchRow(list, 0);
        // The recommended album is opened as a new detail destination, and its id "101" arrives as
        // the channelId argument.
        assertEquals("101", nav().getCurrentBackStackEntry().getArguments().getString("channelId"));
    }

    /** The recommendations tab, shown by a touch on its title, once its list has arrived. */
    private RecyclerView recommendations() {
        // The tab is chosen by its title text, then slideTo brings the pager onto it; the wait
        // requires more than one item before the list is returned.
        tap(current().getView(), "推荐");
        View tab = tab(BookDetailRecommendFragment.class).getView();
        slideTo(tab);
        RecyclerView list = tab.findViewById(R.id.recycler_book_recommend);
        Wait.until(() -> list.getAdapter().getItemCount() > 1);
        return list;
    }

    /**
     * Back from the album player returns to the album's program list, twice in a
     * row and from a recommended album; Back from that album returns to the first one.
     */
    @Test
    public void backFromThePlayerReturnsToTheAlbumsProgramList() throws Exception {
        openAlbum("102", false);
        // Done twice, to show that after one return to the detail page the same row still opens
        // the player.
        for (int i = 0; i < 2; i++) {
            touchRow(programs(30, "明朝那些事儿 第1集"), 0);
            assertEquals(R.id.album_play_dest, nav().getCurrentDestination().getId());
            touch(current().getView(), R.id.toolbar_left_image_btn);
            assertEquals(R.id.book_detail_fragment, nav().getCurrentDestination().getId());
        }
        // Opens album 101 on top of 102, so the back stack holds two detail pages whose program
        // lists must not be mixed up.
        touchRow(recommendations(), 0);
        touchRow(programs(30, "三体广播剧 第1集"), 0);
        touch(current().getView(), R.id.toolbar_left_image_btn);
        assertTrue(programs(30, "三体广播剧 第1集").isShown());
        touch(current().getView(), R.id.toolbar_left_image_btn);
        // The second Back pops album 101's page, so the current entry's channelId is 102 again and
        // its list shows its own first title.
        assertEquals("102", nav().getCurrentBackStackEntry().getArguments().getString("channelId"));
        assertTrue(programs(30, "明朝那些事儿 第1集").isShown());
    }

    @Test
    public void viewMoreInThePlayerListsRelatedAlbumsAndOpensOne() throws Exception {
        // The programs/201001 part of the link opens the player directly, without the detail page.
        View player = open("201/programs/201001", false); // 30 related albums in its category
        assertEquals(R.id.album_play_dest, nav().getCurrentDestination().getId());
        touch(player, R.id.tv_view_more);
        RecyclerView list = current().getView().findViewById(R.id.recycler_related);
        // Related albums arrive in pages of 10; pullUp loads the second page, giving 20 of the 30.
        Wait.until(() -> list.getAdapter().getItemCount() == 10);
        pullUp(list);
        assertEquals(20, list.getAdapter().getItemCount());
        touchRow(list, 1);
        assertEquals(R.id.book_detail_fragment, nav().getCurrentDestination().getId());
        assertEquals("203", nav().getCurrentBackStackEntry().getArguments().getString("channelId"));
    }

    @Test
    public void signedOutBuyAsksSignInThenUnpaidAnswerKeepsTheLock() throws Exception {
        View page = openAlbum("105", false);
        // While signed out, the first touch on buy only leads to sign-in, which is waited for, so
        // a second touch is needed to reach the pay screen.
        touch(page, R.id.tv_go_buy);
        Wait.until(AppLogin::isLogin);

        touch(page, R.id.tv_go_buy);
        Intent pay = payScreen();
        // The pay activity runs here without the testResultCode the paid test sets; the failure
        // toast is expected, and row 2 of album 105's 10 programs keeps status 11.
        Robolectric.buildActivity(QTPayActivity.class, pay).setup();
        Wait.until(() -> "购买失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, status(programs(10, "单口相声大全 第1集"), 2));
    }

    @Test
    public void paidAnswerRefreshesAccessAndTheProgramPlays() throws Exception {
        // Signed in from the start, so touching a row with status 11 goes straight to the pay
        // screen.
        openAlbum("102", true);
        RecyclerView list = programs(30, "明朝那些事儿 第1集");
        assertEquals(11, status(list, 5));
        touchRow(list, 5);
        Intent pay = payScreen();
        // Row 5 is episode 6, so the Intent carries program id 102006 (album 102, episode 6).
        assertEquals("102006", pay.getStringArrayListExtra("program_ids").get(0));
        // The purchase is recorded for user 1001 on the content server before payment finishes, so
        // the refresh after the success toast sees access to the program.
        purchase("1001", 102, 102006);
        // The static testResultCode is "0" only while setup runs; the finally restores null even
        // if setup throws, so later code in the same process never sees it.
        Field code = QTPayActivity.class.getDeclaredField("testResultCode");
        code.setAccessible(true);
        code.set(null, "0");
        try {
            Robolectric.buildActivity(QTPayActivity.class, pay).setup();
        } finally {
            code.set(null, null);
        }
        Wait.until(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        // The status changes in place on the adapter item, from 11 to 12; programs is then called
        // to let the list settle before the same row is touched again.
        Wait.until(() -> status(list, 5) == 12);
        programs(30, "明朝那些事儿 第1集");
        touchRow(list, 5);
        assertEquals(R.id.album_play_dest, nav().getCurrentDestination().getId());
    }

    private static Intent payScreen() {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes each Intent it returns, so any earlier start that is not
        // QTPayActivity is skipped and discarded while polling.
        Wait.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && QTPayActivity.class.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /** The content server records a purchase, as the real billing would. */
    @SuppressWarnings("unchecked")
    private static void purchase(String user, int album, int program) throws Exception {
        // Walks ContentServer's static data, then its users map keyed by user id, then that user's
        // purchases map keyed by album id, and appends the program to that album's list; a missing
        // user or album entry throws NullPointerException.
        Field data = ContentServer.class.getDeclaredField("data");
        data.setAccessible(true);
        Object set = data.get(null);
        Field users = set.getClass().getDeclaredField("users");
        users.setAccessible(true);
        Object u = ((Map<String, Object>) users.get(set)).get(user);
        Field purchases = u.getClass().getDeclaredField("purchases");
        purchases.setAccessible(true);
        ((Map<Integer, List<Integer>>) purchases.get(u)).get(album).add(program);
    }
}
