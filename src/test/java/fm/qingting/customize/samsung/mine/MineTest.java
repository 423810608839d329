package fm.qingting.customize.samsung.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import contentserver.Wait;
import fm.qingting.customize.samsung.AppTestSupport;
import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.http.Http;
import fm.qingting.customize.samsung.base.http.HttpContentTest.Answer;
import fm.qingting.customize.samsung.base.utils.AppLogin;
import fm.qingting.customize.samsung.base.utils.UserTokenUtil;
import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.pojo.Album;
import fm.qingting.customize.samsung.common.db.pojo.Favorites;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.common.utils.PlaySettingConfig;
import fm.qingting.customize.samsung.databinding.*;
import fm.qingting.qtsdk.api.QTUserCenter;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab and the account screens it opens (J36–J44), against the content server. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestSupport {
    /** The app's nav graph with the Mine page as its main screen. */
    public static class Host extends AppCompatActivity {
        NavController nav;

        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(R.id.fm_nav_fragment);
            setContentView(frame);
            NavHostFragment host = new NavHostFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fm_nav_fragment, host)
                    .setPrimaryNavigationFragment(host).commitNow();
            nav = host.getNavController();
            NavGraph graph = nav.getNavInflater().inflate(R.xml.fm_samsun_nav);
            ((FragmentNavigator.Destination) graph.findNode(R.id.main_dest)).setClassName(MineFragment.class.getName());
            nav.setGraph(graph);
        }
    }

    private Host host;

    @Before
    public void signedOut() {
        QTUserCenter.clear();
        UserTokenUtil.instance().setUser_id("");
    }

    private void open() {
        host = Robolectric.buildActivity(Host.class).setup().get();
        idle();
    }

    private Fragment page() {
        return host.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    private <T> T binding() {
        try {
            Field f = fm.qingting.customize.samsung.base.BaseDataBindingFragment.class.getDeclaredField("mDataBinding");
            f.setAccessible(true);
            return (T) f.get(page());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private int destination() {
        return host.nav.getCurrentDestination().getId();
    }

    private void signIn() {
        AppLogin.isLogin(host, null);
        Wait.until(() -> AppLogin.isLogin() && !UserTokenUtil.instance().getUser_id().isEmpty());
        idle();
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    /** Clicks the first shown TextView with this text under root (or its clickable parent). */
    private static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            View v = root;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            click(v);
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void clickInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(text, clickText(d.getWindow().getDecorView(), text));
    }

    private void clickRow(RecyclerView list, int position) {
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static Answer server(String api) {
        AtomicReference<Answer> out = new AtomicReference<>();
        Http.getInstance().get("test", api, new HashMap<>(), new BaseHttpRequestResult<Answer>() {
            @Override
            public void onSuccess(Answer answer) {
                out.set(answer);
            }
        });
        Wait.until(() -> out.get() != null);
        return out.get();
    }

    private static AppDatabase db() {
        return AppDatabase.getInstance(App.getApp());
    }

    private static Album album(int id, String name) {
        Album a = new Album();
        a.setAlbumId(id);
        a.setAudioId(id * 1000 + 1);
        a.setAlbumName(name);
        a.setType("channel_ondemand");
        return a;
    }

    @Test
    public void j36_mineShowsTheAccountAndSyncsOnSignIn() {
        Favorites fav = new Favorites();
        fav.setAlbumId(103);
        db().getFavoritesDao().insertAll(java.util.Collections.singletonList(fav));
        db().getAlbumDao().insert(album(105, "本地历史"));
        open();
        MineFragmentBinding b = binding();
        assertEquals("登录", b.tvMineLoginOupdateNickName.getText().toString());

        click(b.tvMineGoLogin);
        Wait.until(() -> b.tvMineNickName.getText().length() > 0 && "2".contentEquals(b.tvMinePayedCount.getText()));
        assertEquals("0", b.tvMineDownloadCount.getText().toString());
        Wait.until(() -> String.valueOf(server("user/v7/fav_channel").data).contains("103"));
        Wait.until(() -> {
            idle();
            return Integer.parseInt(b.tvMineCollectionCount.getText().toString()) >= 3;
        });
        Wait.until(() -> b.recyclerMinehistory.getAdapter().getItemCount() >= 2);
        assertTrue(String.valueOf(server("user/v7/listen_history").data).contains("105"));

        clickRow(b.recyclerMinehistory, 0);
        assertEquals(R.id.album_play_dest, destination());
    }

    @Test
    public void j37_settingsSignsIn() {
        open();
        click(((MineFragmentBinding) binding()).ivMineSetting);
        assertEquals(R.id.setting_fragment, destination());
        FragmentSettingBinding s = binding();
        assertEquals("登录", s.tvSettingLogin.getText().toString());
        click(s.tvSettingLogin);
        Wait.until(() -> "退出登录".contentEquals(s.tvSettingLogin.getText()));
        assertTrue(AppLogin.isLogin());
    }

    @Test
    public void j38_signOutAsksThenClearsTheAccount() {
        open();
        signIn();
        MineFragmentBinding mine = binding();
        click(mine.ivMineSetting);
        FragmentSettingBinding s = binding();
        click(s.tvSettingLogin);
        clickInDialog("确定");
        assertFalse(AppLogin.isLogin());
        assertEquals("", UserTokenUtil.instance().getUser_id());
        assertEquals("登录", s.tvSettingLogin.getText().toString());
        assertTrue(db().getAlbumDao().listAll().isEmpty());
        assertEquals("0", mine.tvMinePayedCount.getText().toString());
    }

    @Test
    public void j39_pickedPhotoBecomesTheAvatar() throws Exception {
        open();
        signIn();
        click(((MineFragmentBinding) binding()).ivMineHeader);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(host.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Wait.until(() -> String.valueOf(server("user/v7/userinfo").data).contains("img/upload/"));
    }

    @Test
    public void j40_nicknameIsSavedThroughTheServer() {
        open();
        signIn();
        MineFragmentBinding mine = binding();
        click(mine.tvMineLoginOupdateNickName);
        assertEquals(R.id.updatename_fragment, destination());
        FragmentUpdateNameBinding u = binding();
        click(u.ivClear);
        clickText(page().getView(), "保存");
        assertEquals(R.id.updatename_fragment, destination());
        u.etNickname.setText("新的昵称");
        clickText(page().getView(), "保存");
        Wait.until(() -> destination() == R.id.main_dest);
        Wait.until(() -> "新的昵称".contentEquals(mine.tvMineNickName.getText()));
    }

    @Test
    public void j41_favouritesListAlbumsAndRadios() {
        open();
        signIn();
        click(((MineFragmentBinding) binding()).llMineCollection);
        assertEquals(R.id.my_collection_fragment, destination());
        FragmentMyCollectionBinding c = binding();
        Fragment albums = page().getChildFragmentManager().getFragments().get(0);
        RecyclerView list = albums.getView().findViewById(R.id.recycler_mycollection_child);
        clickRow(list, 0);
        assertEquals(R.id.book_detail_fragment, destination());
        host.nav.navigateUp();
        idle();
        c.viewPager.setCurrentItem(1, false);
        idle();
        Fragment radios = page().getChildFragmentManager().getFragments().get(1);
        clickRow(radios.getView().findViewById(R.id.recycler_mycollection_child), 0);
        assertEquals(R.id.broadcast_play_dest, destination());
    }

    @Test
    public void j42_historyEditorDeletesLocallyWhenSignedOut() {
        db().getAlbumDao().insert(album(101, "一"));
        db().getAlbumDao().insert(album(102, "二"));
        open();
        click(((MineFragmentBinding) binding()).tvMineEdit);
        assertEquals(R.id.my_history_fragment, destination());
        FragmentMyHistoryBinding h = binding();
        Wait.until(() -> h.recyclerMyhistoryEdit.getAdapter().getItemCount() == 2);
        click(h.tvHistoryeditSelect);
        assertEquals("删除(2)", h.tvHistoryDelete.getText().toString());
        click(h.tvHistoryDelete);
        clickInDialog("确认");
        assertTrue(db().getAlbumDao().listAll().isEmpty());
    }

    @Test
    public void j42_historyEditorDeletesOnTheServerWhenSignedIn() {
        open();
        signIn();
        MineFragmentBinding mine = binding();
        Wait.until(() -> mine.recyclerMinehistory.getAdapter().getItemCount() > 0);
        click(mine.tvMineEdit);
        FragmentMyHistoryBinding h = binding();
        clickRow(h.recyclerMyhistoryEdit, 0);
        assertEquals("删除(1)", h.tvHistoryDelete.getText().toString());
        int gone = ((Album) ((com.chad.library.adapter.base.BaseQuickAdapter) h.recyclerMyhistoryEdit.getAdapter()).getItem(0)).getAlbumId();
        click(h.tvHistoryDelete);
        clickInDialog("确认");
        Wait.until(() -> db().getAlbumDao().findByAlbumId(gone) == null);
        for (Object entry : (java.util.List<?>) server("user/v7/listen_history").data) {
            assertTrue(((Number) ((java.util.Map<?, ?>) entry).get("channel_id")).intValue() != gone);
        }
    }

    @Test
    public void j43_purchasesOpenTheirDetailAndCustomerServiceDials() {
        open();
        signIn();
        click(((MineFragmentBinding) binding()).llMinePayed);
        assertEquals(R.id.my_payed_fragment, destination());
        FragmentMyPayedBinding p = binding();
        clickRow(p.recyclerMypayed, 0);
        assertEquals(R.id.book_detail_fragment, destination());
        host.nav.navigateUp();
        idle();
        clickText(page().getView(), "客服");
        assertEquals(R.id.customer_fragment, destination());
        clickText(page().getView(), "拨打客服电话");
        Intent dial = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + host.getString(R.string.custome_phone), dial.getDataString());
    }

    @Test
    public void j44_settingsAreStoredAndAboutOpensTheWebView() {
        open();
        click(((MineFragmentBinding) binding()).ivMineSetting);
        FragmentSettingBinding s = binding();
        click(s.ivSettingSwitchPlay);
        click(s.ivSettingSwitchDownload);
        click(s.rlSettingPlayquality);
        clickInDialog("高品音质");
        click(s.rlSettingDownloadquality);
        clickInDialog("高品音质");
        assertFalse(PlaySettingConfig.init().isUse2GPlay());
        assertFalse(PlaySettingConfig.init().isUse2GDownload());
        assertTrue(PlaySettingConfig.init().isPlayHighQuality());
        assertTrue(PlaySettingConfig.init().isDownloadHighQuality());
        assertEquals("高品质模式", s.tvSettingQualityDownload.getText().toString());

        click(s.rlSettingAboutmore);
        assertEquals(R.id.webview, destination());
    }
}
