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
import fm.qingting.open.page.ProgramSelectAdapter;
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
    private static final String LINK = "sdkqingtingfm://sdk.qingting.fm/channels/";
    private MainActivity activity;

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.fm_nav_fragment);
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fm_nav_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View open(String link, boolean signedIn) throws Exception {
        activity = start(MainActivity.class);
        QTUserCenter.clear();
        if (signedIn) {
            AppLogin.isLogin(activity, null);
            Wait.until(AppLogin::isLogin);
        }
        UrlSchemeUtil.init().analysisPath("", LINK + link, nav());
        idle();
        return current().getView();
    }

    private View openAlbum(String id, boolean signedIn) throws Exception {
        View page = open(id, signedIn);
        Wait.until(() -> ((RecyclerView) page.findViewById(R.id.recycler_poster)).getAdapter().getItemCount() > 0);
        return page;
    }

    private <F extends Fragment> F tab(Class<F> cls) {
        for (Fragment f : current().getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError(cls.getSimpleName());
    }

    /** Lays the list out so its rows are bound. */
    private static RecyclerView laidOut(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private RecyclerView programs(int rows, String first) {
        View tab = tab(BookDetailProgramFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.recycler_book_recommend);
        Wait.until(() -> ((BookProgramAdapter) list.getAdapter()).getData().size() == rows
                && first.equals(((BookProgramAdapter) list.getAdapter()).getItem(0).getProgramData().getTitle()));
        pause(1000); // the refresh header closes
        return laidOut(tab, R.id.recycler_book_recommend);
    }

    private static int status(RecyclerView list, int row) {
        return ((BookProgramAdapter) list.getAdapter()).getItem(row).getProgramStatus();
    }

    @Test
    public void j17DetailShowsAlbumPriceBarAndFavouriteSignsInAndStores() throws Exception {
        View page = openAlbum("102", false);
        Wait.until(() -> findText(page, "明朝那些事儿") != null);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_price).getVisibility());
        assertEquals(1, ((ViewPager) page.findViewById(R.id.view_pager)).getCurrentItem());

        View love = page.findViewById(R.id.toolbar_right_image_btn);
        love.performClick();
        Wait.until(love::isSelected);
        assertTrue(AppLogin.isLogin());
    }

    @Test
    public void j18ProgramListPagesSortsPicksRangeLocksAndPlays() throws Exception {
        openAlbum("102", false);
        View tab = tab(BookDetailProgramFragment.class).getView();
        RecyclerView list = programs(30, "明朝那些事儿 第1集");
        assertEquals("共40个节目", ((TextView) tab.findViewById(R.id.tv_program_total)).getText().toString());
        assertEquals(12, status(list, 2));
        assertEquals(11, status(list, 3));

        tab.findViewById(R.id.ll_order).performClick();
        programs(30, "明朝那些事儿 第40集");
        assertFalse(PlaySettingConfig.init().isPlaySortAsc());

        tab.findViewById(R.id.ll_choice).performClick();
        idle();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView pages = sheet.findViewById(R.id.recycler_choice_program);
        ProgramSelectAdapter picker = (ProgramSelectAdapter) pages.getAdapter();
        assertEquals(2, picker.getItemCount());
        picker.getOnItemClick().invoke(pages, 1);
        list = programs(10, "明朝那些事儿 第10集");

        list.getChildAt(9).performClick();
        idle();
        assertEquals(R.id.album_play_dest, nav().getCurrentDestination().getId());
    }

    @Test
    public void j19RecommendationOpensItsDetail() throws Exception {
        openAlbum("102", false);
        View tab = tab(BookDetailRecommendFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.recycler_book_recommend);
        Wait.until(() -> list.getAdapter().getItemCount() > 1);
        laidOut(tab, R.id.recycler_book_recommend).getChildAt(0).performClick();
        idle();
        assertEquals("101", nav().getCurrentBackStackEntry().getArguments().getString("channelId"));
    }

    @Test
    public void j20ViewMoreInThePlayerListsRelatedAlbumsAndOpensOne() throws Exception {
        View player = open("201/programs/201001", false); // 30 related albums in its category
        assertEquals(R.id.album_play_dest, nav().getCurrentDestination().getId());
        player.findViewById(R.id.tv_view_more).performClick();
        idle();
        View more = current().getView();
        RecyclerView list = laidOut(more, R.id.recycler_related);
        Wait.until(() -> list.getAdapter().getItemCount() == 10);
        pullUp(list);
        assertEquals(20, list.getAdapter().getItemCount());
        laidOut(more, R.id.recycler_related).getChildAt(1).performClick();
        idle();
        assertEquals(R.id.book_detail_fragment, nav().getCurrentDestination().getId());
        assertEquals("203", nav().getCurrentBackStackEntry().getArguments().getString("channelId"));
    }

    @Test
    public void j21SignedOutBuyAsksSignInThenUnpaidAnswerKeepsTheLock() throws Exception {
        View page = openAlbum("105", false);
        page.findViewById(R.id.tv_go_buy).performClick();
        Wait.until(AppLogin::isLogin);

        page.findViewById(R.id.tv_go_buy).performClick();
        Intent pay = payScreen();
        Robolectric.buildActivity(QTPayActivity.class, pay).setup();
        Wait.until(() -> "购买失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, status(programs(10, "单口相声大全 第1集"), 2));
    }

    @Test
    public void j21PaidAnswerRefreshesAccessAndTheProgramPlays() throws Exception {
        openAlbum("102", true);
        RecyclerView list = programs(30, "明朝那些事儿 第1集");
        assertEquals(11, status(list, 5));
        list.getChildAt(5).performClick();
        Intent pay = payScreen();
        assertEquals("102006", pay.getStringArrayListExtra("program_ids").get(0));
        purchase("1001", 102, 102006);
        Field code = QTPayActivity.class.getDeclaredField("testResultCode");
        code.setAccessible(true);
        code.set(null, "0");
        try {
            Robolectric.buildActivity(QTPayActivity.class, pay).setup();
        } finally {
            code.set(null, null);
        }
        Wait.until(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        Wait.until(() -> status(laidOut(tab(BookDetailProgramFragment.class).getView(), R.id.recycler_book_recommend), 5) == 12);
        list.getChildAt(5).performClick();
        idle();
        assertEquals(R.id.album_play_dest, nav().getCurrentDestination().getId());
    }

    private static Intent payScreen() {
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && QTPayActivity.class.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /** The content server records a purchase, as the real billing would. */
    @SuppressWarnings("unchecked")
    private static void purchase(String user, int album, int program) throws Exception {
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
