package fm.qingting.customize.samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: the app opens on the main screen, and each bottom tab shows its page. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {
    @Test
    public void mainScreenTabsOpenTheirPages() throws Exception {
        MainActivity activity = start(MainActivity.class);
        BottomNavigationView menu = activity.findViewById(R.id.bottom_navigation);
        ViewPager pages = activity.findViewById(R.id.vp_content);
        int[] tabs = {R.id.ranking_list, R.id.category, R.id.mine, R.id.home};
        for (int i = 0; i < tabs.length; i++) {
            menu.setSelectedItemId(tabs[i]);
            idle();
            assertEquals((i + 1) % 4, pages.getCurrentItem());
        }
        assertNotNull(activity.findViewById(R.id.magic_indicator));
        assertNotNull(activity.findViewById(R.id.recycler_catagory));
        assertNotNull(activity.findViewById(R.id.rl_mine_top));
        assertTrue(activity.findViewById(R.id.minibar_play).getVisibility() == View.VISIBLE);
    }
}
