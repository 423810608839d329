package fm.qingting.customize.samsung.search;

import fm.qingting.customize.samsung.AppTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import contentserver.Wait;
import fm.qingting.customize.samsung.NavHost;
import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.ui.widget.LoadingLayout;
import fm.qingting.customize.samsung.base.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J9: a keyword search fills the four result tabs and joins the recent searches. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestSupport {

    @Test
    public void keywordSearchFillsTheTabsAndTheRecentSearches() {
        Fragment search = NavHost.open(R.id.search_fragment);
        View root = search.getView();
        TextView input = root.findViewById(R.id.et_search);
        LoadingLayout state = root.findViewById(R.id.ll_loading);

        input.setText(" ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(LoadingLayout.STATUS_LOADING, state.getState()); // an empty keyword shows the history, no search

        input.setText("三体");
        root.findViewById(R.id.ll_go_search).performClick();
        assertEquals(LoadingLayout.STATUS_SUCCESS, state.getState());
        // tabs all, albums, radio, programs; 65 programs answer in pages of 30
        int[] expected = {30, 1, 0, 30};
        for (int tab = 0; tab < 4; tab++) {
            RecyclerView list = NavHost.page(search, tab).getView().findViewById(R.id.recycler_result);
            int want = expected[tab];
            Wait.until(() -> list.getAdapter().getItemCount() == want);
        }
        assertEquals("三体", SPUtil.getString("search_record"));
        RecyclerView recent = root.findViewById(R.id.recycler_local_keys);
        assertEquals(1, recent.getAdapter().getItemCount());

        root.findViewById(R.id.tv_clear_record).performClick();
        assertEquals(0, recent.getAdapter().getItemCount());
        assertFalse(root.findViewById(R.id.tv_clear_record).isShown());
        assertTrue(SPUtil.getString("search_record").isEmpty());
    }
}
