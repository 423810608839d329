/*
 * Drives the category album list, opened either by a category link or by "更多" on a section of a
 * category tab. The tests change the type, sort and filter choices by tapping their text and wait
 * for the adapter count to match. Once the last page has loaded, the count includes one no-more
 * footer, so each expectation is the number of albums plus 1.
 */
package fm.qingting.customize.samsung.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import contentserver.Wait;
import fm.qingting.customize.samsung.AppTestSupport;
import fm.qingting.customize.samsung.MainActivity;
import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.urlscheme.UrlSchemeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import fm.qingting.customize.samsung.NewProcessRunner;

/** A category link opens its album list, which the user filters, pages and opens. */
@RunWith(NewProcessRunner.class)
public class FilterTest extends AppTestSupport {

    @Test
    public void categoryListPagesReloadsWithTheFiltersAndOpensAnAlbum() throws Exception {
        MainActivity activity = start(MainActivity.class);
        NavController nav = Navigation.findNavController(activity, R.id.fm_nav_fragment);
        UrlSchemeUtil.init().analysisPath("故事", "sdkqingtingfm://sdk.qingting.fm/categories/3618", nav);
        View root = screen(activity).getView();
        RecyclerView albums = root.findViewById(R.id.rv_filter_content_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) albums.getAdapter();
        // category 3618: 31 albums, in pages of 30; the last page ends with the no-more footer
        Wait.until(() -> adapter.getItemCount() == 30);
        pullUp(albums);
        // pullUp loads the last page: 31 albums plus the footer make 32.
        assertEquals(31 + 1, adapter.getItemCount());

        tapText(root, "全部类型");
        tapText(root, "历史"); // the even ones
        // Half of the 31 albums are left, 15, plus the footer.
        Wait.until(() -> adapter.getItemCount() == 15 + 1);
        tapText(root, "推荐");
        tapText(root, "最热");
        // After the sort change the list reloads, and album "故事30" comes first.
        Wait.until(() -> "故事30".equals(((BookDetail) adapter.getData().get(0)).getTitle()));
        tapText(root, "筛选");
        tapText(root, "连载"); // every sixth of them
        tapText(root, "确定");
        // The filter sheet's choice applies only when "确定" is tapped, leaving 5 albums plus the
        // footer.
        Wait.until(() -> adapter.getItemCount() == 5 + 1);

        tapText(root, "故事30");
        assertEquals(R.id.book_detail_fragment, nav.getCurrentDestination().getId());
    }

    /** 更多 of a section of a category tab opens that category's album list, with the category's own types. */
    @Test
    public void categoryTabSectionMoreOpensTheCategorysList() throws Exception {
        MainActivity activity = start(MainActivity.class);
        NavController nav = Navigation.findNavController(activity, R.id.fm_nav_fragment);
        View tabs = activity.findViewById(R.id.magic_indicator);
        Wait.until(() -> findText(tabs, "相声") != null);
        tapText(tabs, "相声");
        // Takes page 0 of the outer vp_content pager, then page 3 of that page's inner view_pager,
        // and scrolls to it before reading its sections.
        View tab = page(page(screen(activity).getView(), R.id.vp_content, 0).getView(), R.id.view_pager, 3).getView();
        slideTo(tab);
        Wait.until(() -> findText(tab, "更多") != null);
        tapText(tab, "更多");
        assertEquals(R.id.filter_dest, nav.getCurrentDestination().getId());
        // The list opens for category 521, whose id is passed as channelId.
        assertEquals("521", nav.getCurrentBackStackEntry().getArguments().getString("channelId"));
        View root = screen(activity).getView();
        RecyclerView albums = root.findViewById(R.id.rv_filter_content_list);
        Wait.until(() -> albums.getAdapter() != null && albums.getAdapter().getItemCount() == 3 + 1);
        tapText(root, "全部类型");
        // The type choices come from this category, so "小说" is not offered.
        assertNull(findText(root, "小说"));
        tapText(root, "单口");
        // The "单口" type leaves one album plus the footer.
        Wait.until(() -> albums.getAdapter().getItemCount() == 1 + 1);
        assertEquals("单口相声大全", ((BookDetail) ((BaseQuickAdapter<?, ?>) albums.getAdapter()).getData().get(0)).getTitle());
    }
}
