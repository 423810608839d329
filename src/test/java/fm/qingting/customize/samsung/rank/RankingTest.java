/*
 * Drives the Ranking tab under Robolectric. It starts MainActivity, switches to the tab and taps
 * rows in the album and radio rank lists, then asserts which navigation destination is current
 * after each tap. ranks reaches the shown rank page through two nested pagers. list waits until a
 * RecyclerView holds an exact row count before returning it, so every tap lands on a loaded list.
 * Back presses return to the tab between the three journeys.
 */
package fm.qingting.customize.samsung.rank;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import contentserver.Wait;
import fm.qingting.customize.samsung.AppTestSupport;
import fm.qingting.customize.samsung.MainActivity;
import fm.qingting.customize.samsung.R;
import fm.qingting.player.PlayerHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import fm.qingting.customize.samsung.NewProcessRunner;
import org.robolectric.annotation.Config;

/** The Ranking tab's album and radio ranks, their lists, and the items they open. */
@RunWith(NewProcessRunner.class)
@Config(shadows = PlayerHost.ClockedAudioTrack.class) // the live player plays in real time
public class RankingTest extends AppTestSupport {

    /**
     * The looper is settled first, then the wait polls until an adapter is attached and reports
     * exactly count rows; more rows keep it waiting just as fewer do.
     */
    private static RecyclerView list(View root, int id, int count) {
        idle();
        RecyclerView list = root.findViewById(id);
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** The Ranking tab's page of its pager (0: album ranks, 1: the radio rank), as shown now. */
    private static View ranks(MainActivity activity, int position) {
        // Page 1 of the outer vp_content pager is the Ranking tab; its inner view_pager holds the
        // album-rank page (0) and the radio-rank page (1).
        return page(page(screen(activity).getView(), R.id.vp_content, 1).getView(), R.id.view_pager, position).getView();
    }

    @Test
    public void ranksOpenTheirListsTheBestsellerItsCategoriesAndItemsTheirPages() throws Exception {
        MainActivity activity = start(MainActivity.class);
        NavController nav = Navigation.findNavController(activity, R.id.fm_nav_fragment);
        touch(activity.findViewById(R.id.ranking_list));
        // album ranks growth, new, hot, bestseller (and a footer); the radio rank
        tapText(list(ranks(activity, 0), R.id.recycler_rank_child, 5), "郭德纲相声精选");
        assertEquals(R.id.rank_only_list_fragment, nav.getCurrentDestination().getId());
        tapText(list(screen(activity).getView(), R.id.recycler_rank_list, 39), "三体广播剧"); // all albums by plays
        assertEquals(R.id.book_detail_fragment, nav.getCurrentDestination().getId());
        activity.onBackPressed();
        // The first press leaves the album detail and the second leaves the rank list, so the next
        // step finds the Ranking tab again.
        activity.onBackPressed();

        RecyclerView ranks = list(ranks(activity, 0), R.id.recycler_rank_child, 5);
        ranks.scrollToPosition(3);
        // Row 3, the bestseller rank, may lie below the fold, so the touch waits until its holder
        // exists and its bottom lies within the list's height.
        Wait.until(() -> later(16) && ranks.findViewHolderForAdapterPosition(3) != null
                && ranks.findViewHolderForAdapterPosition(3).itemView.getBottom() <= ranks.getHeight());
        touch(ranks.findViewHolderForAdapterPosition(3).itemView);
        assertEquals(R.id.rank_catogry_list_fragment, nav.getCurrentDestination().getId());
        View bestseller = screen(activity).getView();
        // categories 3617 (two paid albums) and 521 (one)
        list(page(bestseller, R.id.view_pager, 1).getView(), R.id.recycler_rank_list, 1);
        tapText(list(page(bestseller, R.id.view_pager, 0).getView(), R.id.recycler_rank_list, 2), "鬼吹灯全集");
        assertEquals(R.id.book_detail_fragment, nav.getCurrentDestination().getId());
        activity.onBackPressed();
        activity.onBackPressed();

        View ranking = page(screen(activity).getView(), R.id.vp_content, 1).getView();
        View radios = ranks(activity, 1);
        tapText(ranking.findViewById(R.id.magic_indicator), "电台榜");
        // The radio page is looked up before the indicator tap and brought on screen before its
        // list is read.
        slideTo(radios);
        tapText(list(radios, R.id.recycler_rank_child, 1), "中国之声");
        // The single radio rank row opens a list of four radios, where the same name opens the
        // live player.
        tapText(list(screen(activity).getView(), R.id.recycler_rank_list, 4), "中国之声");
        assertEquals(R.id.broadcast_play_dest, nav.getCurrentDestination().getId());
    }
}
