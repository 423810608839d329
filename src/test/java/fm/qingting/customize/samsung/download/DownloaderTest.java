package fm.qingting.customize.samsung.download;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import contentserver.Wait;
import fm.qingting.customize.samsung.AppNavUtil;
import fm.qingting.customize.samsung.AppTestSupport;
import fm.qingting.customize.samsung.MainActivity;
import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.model.program.ProgramStatusData;
import fm.qingting.customize.samsung.base.ui.widget.progress.DonutProgress;
import fm.qingting.customize.samsung.base.utils.FileUtils;
import fm.qingting.customize.samsung.book.BookDetailProgramFragment;
import fm.qingting.customize.samsung.book.adapter.BookProgramAdapter;
import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory;
import fm.qingting.customize.samsung.common.utils.PlaySettingConfig;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import fm.qingting.customize.samsung.NewProcessRunner;

@RunWith(NewProcessRunner.class)
public class DownloaderTest extends AppTestSupport {
    /** The program tab of an album's detail page, opened through MainActivity. */
    private static RecyclerView programList(FragmentActivity a, String albumId) {
        AppNavUtil.actionToChannelDetail(Navigation.findNavController(a, R.id.fm_nav_fragment), albumId);
        idle();
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.fm_nav_fragment);
        Fragment detail = host.getChildFragmentManager().getPrimaryNavigationFragment();
        Fragment tab = null;
        for (Fragment f : detail.getChildFragmentManager().getFragments()) {
            if (f instanceof BookDetailProgramFragment) tab = f;
        }
        RecyclerView list = tab.getView().findViewById(R.id.recycler_book_recommend);
        Wait.until(() -> list.getAdapter().getItemCount() > 0);
        list.setItemAnimator(null); // a changed row is bound again in its own view
        return layOut(list);
    }

    /** Lays the list out, so changed rows are bound again (without running the looper). */
    static RecyclerView layOut(RecyclerView list) {
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * J30: the row's download icon queues the program, a tap pauses and another resumes it; the
     * partial file of the chosen quality is continued by Range, the row shows the progress and
     * the history records it.
     */
    @Test
    public void rowIconQueuesPausesResumesAndDownloads() throws Exception {
        MainActivity a = start(MainActivity.class);
        PlaySettingConfig.init().setDownloadHighQuality(true);
        File partial = FileUtils.createDownloadFile("101001_64");
        try (FileOutputStream out = new FileOutputStream(partial)) {
            out.write(new byte[1000]);
        }
        RecyclerView list = programList(a, "101");
        ProgramStatusData row = ((BookProgramAdapter) list.getAdapter()).getItem(0);
        View icon = list.getChildAt(0).findViewById(R.id.fl_progress_bg);
        assertEquals(12, row.getProgramStatus());
        icon.performClick();
        layOut(list);
        assertEquals(6, row.getProgramStatus());
        icon.performClick();
        layOut(list);
        assertEquals(4, row.getProgramStatus());
        DonutProgress progress = list.getChildAt(0).findViewById(R.id.donut_view_progress);
        icon.performClick();
        AppDatabase db = AppDatabase.getInstance(App.getApp());
        Wait.until(() -> row.getProgramStatus() == 2);
        assertEquals(100, progress.getProgress(), 0);
        DownloadHistory h = db.getDownloadHistoryDao().findDownloadByAudioId(101001, 101);
        assertEquals(partial.getPath(), h.getDownloadPath());
        assertEquals("3", h.getPlayDuration());
        assertEquals(48044, partial.length());
        assertEquals(0, Downloader.getInstance().getDownloadCount());
    }
}
