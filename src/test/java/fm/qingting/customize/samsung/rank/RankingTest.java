package fm.qingting.customize.samsung.rank;

import fm.qingting.customize.samsung.AppTestSupport;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import contentserver.Wait;
import fm.qingting.customize.samsung.NavHost;
import fm.qingting.customize.samsung.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10: the Ranking tab's album and radio ranks open their lists, and a station its player. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest extends AppTestSupport {

    private static RecyclerView list(Fragment screen, int id) {
        return screen.getView().findViewById(id);
    }

    @Test
    public void ranksOpenTheirListsAndTheBestsellerItsCategories() {
        Fragment ranking = NavHost.open(R.id.main_dest, HomeRankingFragment.class);
        // album ranks: growth, new, hot, bestseller; radio ranks: the station rank
        NavHost.tap(list(NavHost.page(ranking, 0), R.id.recycler_rank_child), 4, 2);
        assertEquals(R.id.rank_only_list_fragment, NavHost.nav.getCurrentDestination().getId());
        Fragment hot = NavHost.current();
        Wait.until(() -> list(hot, R.id.recycler_rank_list).getAdapter().getItemCount() == 8);

        ranking = NavHost.open(R.id.main_dest, HomeRankingFragment.class);
        NavHost.tap(list(NavHost.page(ranking, 0), R.id.recycler_rank_child), 4, 3);
        assertEquals(R.id.rank_catogry_list_fragment, NavHost.nav.getCurrentDestination().getId());
        Fragment bestseller = NavHost.current();
        // two categories: 3617 has two paid albums, 521 one
        Wait.until(() -> list(NavHost.page(bestseller, 0), R.id.recycler_rank_list).getAdapter().getItemCount() == 2);
        Wait.until(() -> list(NavHost.page(bestseller, 1), R.id.recycler_rank_list).getAdapter().getItemCount() == 1);

        ranking = NavHost.open(R.id.main_dest, HomeRankingFragment.class);
        NavHost.tap(list(NavHost.page(ranking, 1), R.id.recycler_rank_child), 1, 0);
        NavHost.tap(list(NavHost.current(), R.id.recycler_rank_list), 4, 0);
        assertEquals(R.id.broadcast_play_dest, NavHost.nav.getCurrentDestination().getId());
    }
}
