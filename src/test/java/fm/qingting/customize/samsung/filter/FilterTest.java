package fm.qingting.customize.samsung.filter;

import fm.qingting.customize.samsung.AppTestSupport;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import contentserver.Wait;
import fm.qingting.customize.samsung.NavHost;
import fm.qingting.customize.samsung.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J12: a category's album list reloads with the type the user picks. */
@RunWith(RobolectricTestRunner.class)
public class FilterTest extends AppTestSupport {

    @Test
    public void choosingATypeReloadsTheList() {
        Bundle args = new Bundle();
        args.putString("channelId", "3617");
        args.putString("channelName", "有声书");
        Fragment filter = NavHost.open(R.id.filter_dest, null, args);
        View root = filter.getView();
        RecyclerView albums = root.findViewById(R.id.rv_filter_content_list);
        // category 3617: albums 101, 102, 104, 106, 107; type "历史" (id 2): 102 and 104
        Wait.until(() -> albums.getAdapter().getItemCount() == 5 + 1);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) root.findViewById(R.id.drop_down_menu)).getChildAt(0);
        tabs.getChildAt(0).performClick();
        RecyclerView types = root.findViewById(R.id.rv_filter_single_list);
        NavHost.tap(types, 3, 2);
        Wait.until(() -> albums.getAdapter().getItemCount() == 2 + 1);
    }
}
