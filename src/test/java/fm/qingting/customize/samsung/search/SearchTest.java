/*
 * Searches from the Home search bar. The first search starts one MainActivity and opens the search
 * screen, and every later call reuses that screen. Each search types a keyword and fires the
 * keyboard's search action, and tab selects a result tab and waits for its list to reach a row
 * count. The tests cover paging of results, the recent-search record stored in SPUtil under
 * "search_record", and which screen each kind of result opens.
 */
package fm.qingting.customize.samsung.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import contentserver.Wait;
import java.util.Arrays;
import fm.qingting.customize.samsung.AppTestSupport;
import fm.qingting.customize.samsung.MainActivity;
import fm.qingting.customize.samsung.R;
import fm.qingting.player.PlayerHost;
import fm.qingting.customize.samsung.base.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import fm.qingting.customize.samsung.NewProcessRunner;
import org.robolectric.annotation.Config;

/** Search from the Home search bar. */
@RunWith(NewProcessRunner.class)
@Config(shadows = PlayerHost.ClockedAudioTrack.class) // the live player plays in real time
public class SearchTest extends AppTestSupport {
    /**
     * These three are null until the first search call sets them together; tab and the tests read
     * them, so search must run first.
     */
    private MainActivity activity;
    private NavController nav;
    private View root;

    private void search(String keyword) throws Exception {
        // Only the first call starts the activity and touches the search bar; later calls keep
        // typing into the same input.
        if (activity == null) {
            activity = start(MainActivity.class);
            nav = Navigation.findNavController(activity, R.id.fm_nav_fragment);
            touch(activity.findViewById(R.id.ll_search_bg));
            root = screen(activity).getView();
        }
        pause(1000);
        TextView input = root.findViewById(R.id.et_search);
        input.setText(keyword);
        // Submitting through onEditorAction with IME_ACTION_SEARCH is the same path as the
        // keyboard's search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** Touches the tab (all, albums, radio, programs) and returns its result list once it holds count rows. */
    private RecyclerView tab(int index, int count) {
        // The index picks the label to tap and the pager page to read, so 0 to 3 must follow the
        // indicator's order; an index above 3 throws ArrayIndexOutOfBoundsException.
        tap(root.findViewById(R.id.magic_indicator), new String[]{"全部", "专辑", "电台", "节目"}[index]);
        View page = page(root, R.id.view_pager, index).getView();
        slideTo(page);
        RecyclerView list = page.findViewById(R.id.recycler_result);
        Wait.until(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void keywordFillsTheTabsPagesAndJoinsTheRecentSearches() throws Exception {
        search(" ");
        // A blank keyword leaves the results pager without an adapter, so no tabs are built.
        assertNull(((ViewPager) root.findViewById(R.id.view_pager)).getAdapter());

        search("三体"); // album 101 and its 65 programs, in pages of 30
        tab(1, 1);
        tab(2, 0);
        tab(3, 30);
        // The "all" tab first holds 30 rows; pulling the list up loads the next page, giving 30 +
        // 30 = 60.
        pullUp(tab(0, 30));
        tab(0, 60);

        search("声");
        tab(1, 3);
        // The record is comma-joined, newest first: "声" was searched after "三体".
        assertEquals("声,三体", SPUtil.getString("search_record"));
        touch(root, R.id.iv_clear_input);
        // Re-running a search by tapping a recent keyword leaves the record as "声,三体"; it does not
        // move "三体" to the front.
        tapText(root, "三体");
        tab(1, 1);
        assertEquals("声,三体", SPUtil.getString("search_record"));

        touch(root, R.id.iv_clear_input);
        touch(root, R.id.tv_clear_record);
        // Clearing the record empties both the shown list and the stored value.
        assertEquals(0, ((RecyclerView) root.findViewById(R.id.recycler_local_keys)).getAdapter().getItemCount());
        assertEquals("", SPUtil.getString("search_record"));
    }

    @Test
    public void resultsOpenAlbumDetailLivePlayerAndAlbumPlayer() throws Exception {
        search("声");
        tapText(tab(1, 3), "郭德纲相声精选");
        assertEquals(R.id.book_detail_fragment, nav.getCurrentDestination().getId());
        activity.onBackPressed();
        tapText(tab(2, 2), "中国之声");
        assertEquals(R.id.broadcast_play_dest, nav.getCurrentDestination().getId());
        activity.onBackPressed();
        // A program row opens the album player rather than the album detail.
        tapText(tab(3, 28), "郭德纲相声精选 第1集");
        assertEquals(R.id.album_play_dest, nav.getCurrentDestination().getId());
    }

    @Test
    public void recentSearchesListTheNewestFirst() throws Exception {
        for (String keyword : new String[]{"明朝", "音乐", "英语"}) search(keyword);
        touch(root, R.id.iv_clear_input);
        // Newest first: the last keyword searched, "英语", leads.
        assertEquals(Arrays.asList("英语", "音乐", "明朝"), texts(root.findViewById(R.id.recycler_local_keys)));
        search("明朝"); // a repeated keyword moves to the front
        touch(root, R.id.iv_clear_input);
        assertEquals(Arrays.asList("明朝", "英语", "音乐"), texts(root.findViewById(R.id.recycler_local_keys)));
    }

    @Test
    public void albumResultsShowThePriceOfPaidAlbums() throws Exception {
        search("明朝");
        RecyclerView albums = tab(1, 1);
        // The row must be laid out as a child view, not just counted by the adapter, before its
        // texts are read.
        Wait.until(() -> albums.getChildCount() == 1);
        // The last text is the per-episode price, which only a paid album's row shows.
        assertEquals(Arrays.asList("明朝那些事儿", "明朝那些事儿，精彩节目每日更新。", "76000", "40期", "0.2元/集"), texts(albums));
    }
}
