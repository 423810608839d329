package fm.qingting.customize.samsung.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import contentserver.Wait;
import fm.qingting.customize.samsung.AppTestSupport;
import fm.qingting.customize.samsung.MainActivity;
import fm.qingting.customize.samsung.R;
import fm.qingting.player.PlayerHost;
import fm.qingting.customize.samsung.base.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import fm.qingting.customize.samsung.NewProcessRunner;
import org.robolectric.annotation.Config;

/** J9: search from the Home search bar. */
@RunWith(NewProcessRunner.class)
@Config(shadows = PlayerHost.ClockedAudioTrack.class) // the live player plays in real time
public class SearchTest extends AppTestSupport {
    private MainActivity activity;
    private NavController nav;
    private View root;

    private void search(String keyword) throws Exception {
        if (activity == null) {
            activity = start(MainActivity.class);
            nav = Navigation.findNavController(activity, R.id.fm_nav_fragment);
            activity.findViewById(R.id.ll_search_bg).performClick();
            root = screen(activity).getView();
        }
        pause(1000);
        TextView input = root.findViewById(R.id.et_search);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** The shown result list of a tab (all, albums, radio, programs) once it holds count rows. */
    private RecyclerView tab(int index, int count) {
        RecyclerView list = page(screen(activity).getView(), R.id.view_pager, index).getView().findViewById(R.id.recycler_result);
        Wait.until(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void keywordFillsTheTabsPagesAndJoinsTheRecentSearches() throws Exception {
        search(" ");
        assertNull(((androidx.viewpager.widget.ViewPager) root.findViewById(R.id.view_pager)).getAdapter());

        search("三体"); // album 101 and its 65 programs, in pages of 30
        tab(1, 1);
        tab(2, 0);
        tab(3, 30);
        pullUp(tab(0, 30));
        tab(0, 60);

        search("声");
        tab(1, 3);
        assertEquals("声,三体", SPUtil.getString("search_record"));
        root.findViewById(R.id.iv_clear_input).performClick();
        tapText(root, "三体");
        tab(1, 1);
        assertEquals("声,三体", SPUtil.getString("search_record"));

        root.findViewById(R.id.iv_clear_input).performClick();
        root.findViewById(R.id.tv_clear_record).performClick();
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
        tapText(tab(3, 28), "郭德纲相声精选 第1集");
        assertEquals(R.id.album_play_dest, nav.getCurrentDestination().getId());
    }
}
