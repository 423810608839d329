/*
 * Drives the Mine tab of MainActivity through its account, collection, history, purchase and
 * settings screens, and checks each outcome in three places: the views, the local AppDatabase and
 * the content server. Each test begins signed out and opens the app with open(). page() then walks
 * the navigation host down to the screen shown, and binding() reads that screen's data binding by
 * reflection, so a test can assert on named views. server() sends a direct GET through the app's
 * Http client, which lets a test confirm what the server now holds after a UI action.
 */
package fm.qingting.customize.samsung.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import contentserver.Wait;
import fm.qingting.customize.samsung.AppTestSupport;
import fm.qingting.customize.samsung.MainActivity;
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
import fm.qingting.customize.samsung.main.MainFragment;
import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.player.QTAudioPlayer;
import fm.qingting.qtsdk.api.QTUserCenter;
import fm.qingting.qtsdk.player.QTPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import fm.qingting.customize.samsung.NewProcessRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab of MainActivity and the account screens it opens, against the content server. */
@RunWith(NewProcessRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // j36 reads the server user's favourites and history before j41/j42 remove them
public class MineTest extends AppTestSupport {
    /**
     * Set by open() and read by page(), destination(), signIn(), back(), the picker and dial
     * checks and unFavourite(), so each test must call open() before any of these.
     */
    private MainActivity a;

    /**
     * Runs before each test. The user id is set to an empty string, not null, because signIn()
     * waits for it to become non-empty and j38 compares it with "".
     */
    @Before
    public void signedOut() {
        QTUserCenter.clear();
        UserTokenUtil.instance().setUser_id("");
    }

    /** Starts the app and taps the Mine tab of the bottom navigation. */
    private MineFragmentBinding open() throws Exception {
        a = start(MainActivity.class);
        touch(a.findViewById(R.id.mine));
        // isMenuVisible checks that the tab touch really brought the Mine page forward. binding()
        // takes its type from the return type, so here it yields MineFragmentBinding.
        assertTrue(page().isMenuVisible());
        return binding();
    }

    /** The screen shown: the Mine page on the main destination, else the destination's fragment. */
    private Fragment page() {
        // There are two levels of primary navigation fragment: the activity's nav host, then the
        // fragment of the current destination under it.
        Fragment f = a.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The main destination holds the tab pages as children, so on it the Mine page is searched
        // among them. Any other destination, such as settings or the nickname editor, is itself
        // the page.
        if (!(f instanceof MainFragment)) return f;
        for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof MineFragment) return c;
        throw new AssertionError("no Mine page");
    }

    @SuppressWarnings("unchecked")
    private <T> T binding() {
        try {
            // The field is looked up on BaseDataBindingFragment itself, so the lookup finds it on
            // any screen that extends that class. The cast to T is unchecked, so asking for the
            // wrong binding type fails at the caller's assignment.
            Field f = fm.qingting.customize.samsung.base.BaseDataBindingFragment.class.getDeclaredField("mDataBinding");
            f.setAccessible(true);
            return (T) f.get(page());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private int destination() {
        // Returns the id of the nav graph destination now shown in fm_nav_fragment. Tests compare
        // it with R.id destinations right after a touch.
        return Navigation.findNavController(a, R.id.fm_nav_fragment).getCurrentDestination().getId();
    }

    private void signIn() {
        // Starts sign-in with no callback. The wait needs both the login flag and a non-empty user
        // id, so later calls that depend on the account see both set.
        AppLogin.isLogin(a, null);
        Wait.until(() -> AppLogin.isLogin() && !UserTokenUtil.instance().getUser_id().isEmpty());
        idle();
    }

    private void back() {
        // Idles after the back press so the previous destination's views exist before the caller
        // reads its binding.
        a.onBackPressed();
        idle();
    }

    /** Taps the shown text of the latest dialog (or its clickable parent); a list row acts once its press has shown. */
    private static void tapInDialog(String text) {
        // Only the most recent dialog is searched, so text in an older dialog that is still open
        // does not match.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        pause(1000);
    }

    /** After a look (pages and refreshes settle), scrolls the list to the row and touches it. */
    private void touchRowAfterALook(RecyclerView list, int position) {
        pause(1000);
        // The adapter must hold more rows than the position, so position 0 needs at least one row.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        touchRow(list, position);
    }

    private static Answer server(String api) {
        // The AtomicReference carries the answer out of the callback to the waiting test code. It
        // is needed because a lambda can only capture an effectively final variable.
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

    /**
     * Builds a history row whose audio id is the album's first program, id * 1000 + 1. For
     * example, 105 gives 105001, the same scheme as 101001 for album 101 in the player tests.
     */
    private static Album album(int id, String name) {
        Album a = new Album();
        a.setAlbumId(id);
        a.setAudioId(id * 1000 + 1);
        a.setAlbumName(name);
        a.setType("channel_ondemand");
        return a;
    }

    @Test
    public void j36_mineShowsTheAccountAndSyncsOnSignIn() throws Exception {
        // Album 103 is saved as a favourite and album 105 as history while signed out. The waits
        // below then find both in the server's answers after sign-in.
        Favorites fav = new Favorites();
        fav.setAlbumId(103);
        db().getFavoritesDao().insertAll(java.util.Collections.singletonList(fav));
        db().getAlbumDao().insert(album(105, "本地历史"));
        MineFragmentBinding b = open();
        // Signed out, the nickname label shows the sign-in text instead of a name.
        assertEquals("登录", b.tvMineLoginOupdateNickName.getText().toString());

        touch(b.tvMineGoLogin);
        // The account's purchase count of 2 appearing shows that the signed-in user's data has
        // loaded.
        Wait.until(() -> b.tvMineNickName.getText().length() > 0 && "2".contentEquals(b.tvMinePayedCount.getText()));
        assertTrue(b.tvMineNickName.isShown());
        assertFalse(b.tvMineGoLogin.isShown());
        assertEquals("0", b.tvMineDownloadCount.getText().toString());
        // String.valueOf keeps the check independent of the type the data field is parsed into.
        // Polling repeats the request until the local favourite has reached the server.
        Wait.until(() -> String.valueOf(server("user/v7/fav_channel").data).contains("103"));
        // The collection count grows to 3 and the history list to 2 only once the local entries
        // are counted with the account's own.
        Wait.until(() -> "3".contentEquals(b.tvMineCollectionCount.getText()));
        Wait.until(() -> b.recyclerMinehistory.getAdapter().getItemCount() == 2);
        assertTrue(String.valueOf(server("user/v7/listen_history").data).contains("105"));

        // The first history row opens the album player destination.
        touchRowAfterALook(b.recyclerMinehistory, 0);
        assertEquals(R.id.album_play_dest, destination());
    }

    @Test
    public void j37_settingsSignsIn() throws Exception {
        touch(open().ivMineSetting);
        assertEquals(R.id.setting_fragment, destination());
        FragmentSettingBinding s = binding();
        assertEquals("登录", s.tvSettingLogin.getText().toString());
        touch(s.tvSettingLogin);
        // Once signed in, the same Settings button changes to the sign-out text.
        Wait.until(() -> "退出登录".contentEquals(s.tvSettingLogin.getText()));
        assertTrue(AppLogin.isLogin());
    }

    @Test
    public void j38_signOutAsksThenClearsTheAccount() throws Exception {
        MineFragmentBinding mine = open();
        signIn();
        // Waiting for the purchase count ensures the account has finished loading before the
        // sign-out starts.
        Wait.until(() -> "2".contentEquals(mine.tvMinePayedCount.getText()));
        touch(mine.ivMineSetting);
        FragmentSettingBinding s = binding();
        touch(s.tvSettingLogin);
        // Signing out first shows a confirmation dialog; nothing is cleared until it is confirmed.
        tapInDialog("确定");
        assertFalse(AppLogin.isLogin());
        assertEquals("", UserTokenUtil.instance().getUser_id());
        assertEquals("登录", s.tvSettingLogin.getText().toString());
        // Sign-out also empties the local album history table.
        assertTrue(db().getAlbumDao().listAll().isEmpty());
        back();
        // After going back, binding() reads the Mine page again, so the old binding is not reused.
        MineFragmentBinding after = binding();
        assertEquals("0", after.tvMinePayedCount.getText().toString());
        assertEquals("登录", after.tvMineLoginOupdateNickName.getText().toString());
    }

    @Test
    public void j39_pickedPhotoBecomesTheAvatar() throws Exception {
        MineFragmentBinding mine = open();
        signIn();
        touch(mine.ivMineHeader);
        tapInDialog("从相册选择");
        // Robolectric starts no real picker. The test takes the recorded GET_CONTENT intent and
        // answers it itself.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(a.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 400x300 PNG is written to the cache directory and returned as the picked file's
            // URI.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The uploaded avatar is confirmed on the server's userinfo, which must come to hold an
        // upload image path.
        Wait.until(() -> String.valueOf(server("user/v7/userinfo").data).contains("img/upload/"));
    }

    @Test
    public void j40_nicknameIsSavedThroughTheServer() throws Exception {
        MineFragmentBinding mine = open();
        signIn();
        touch(mine.tvMineLoginOupdateNickName);
        assertEquals(R.id.updatename_fragment, destination());
        FragmentUpdateNameBinding u = binding();
        touch(u.ivClear);
        // With the field cleared, saving keeps the editor open, so an empty nickname never leaves
        // this screen.
        tap(page().getView(), "保存");
        assertEquals(R.id.updatename_fragment, destination());
        u.etNickname.setText("晚风听书");
        tap(page().getView(), "保存");
        // A filled nickname saves and returns to the main destination, where Mine must show the
        // new name.
        Wait.until(() -> destination() == R.id.main_dest);
        MineFragmentBinding after = binding();
        Wait.until(() -> "晚风听书".contentEquals(after.tvMineNickName.getText()));
        assertTrue(after.tvMineNickName.isShown());
    }

    /** Touches a tab of the collection screen and waits while its page slides in. */
    private void tab(String title, int index) {
        // The tab is found by its title on the collection screen. The wait then targets the view
        // of the pager's page at that index.
        View screen = page().getView();
        tap(screen, title);
        slideTo(page(screen, R.id.view_pager, index).getView());
    }

    private RecyclerView favourites(int tab) {
        // Child fragments are taken by the same index as the tab passed to tab(), and each holds
        // its own recycler_mycollection_child.
        return page().getChildFragmentManager().getFragments().get(tab).getView().findViewById(R.id.recycler_mycollection_child);
    }

    /** Taps the heart of the detail or player once it shows a favourite, then goes back to the list. */
    private void unFavourite(java.util.function.Predicate<View> favourite, String toast) {
        // Both the detail screen and the player use toolbar_right_image_btn as the heart. The
        // predicate waits until the favourite state has loaded into it before it is touched.
        View heart = a.findViewById(R.id.toolbar_right_image_btn);
        Wait.until(() -> favourite.test(heart));
        // Earlier toasts are cleared so the wait matches only the toast caused by this touch.
        ShadowToast.reset();
        touch(heart);
        Wait.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        back();
    }

    @Test
    public void j41_favouritesOpenTheirScreensAndRemovedOnesLeave() throws Exception {
        MineFragmentBinding mine = open();
        signIn();
        touch(mine.llMineCollection);
        assertEquals(R.id.my_collection_fragment, destination());
        tab("电台", 1);
        RecyclerView radios = favourites(1);
        touchRowAfterALook(radios, 0);
        assertEquals(R.id.broadcast_play_dest, destination());
        // The station screen shows a favourite as the qt_love_red image. Removing it must then
        // empty the radio list.
        unFavourite(h -> shadowOf(((ImageView) h).getDrawable()).getCreatedFromResId() == R.mipmap.qt_love_red, "电台已取消收藏");
        Wait.until(() -> radios.getAdapter().getItemCount() == 0);

        tab("专辑", 0);
        RecyclerView albums = favourites(0);
        Wait.until(() -> albums.getAdapter() != null && albums.getAdapter().getItemCount() > 0);
        // left is the row count expected after each removal. With 3 albums it runs 2, 1, 0, and
        // row 0 is always the next one opened.
        for (int left = albums.getAdapter().getItemCount() - 1; left >= 0; left--) {
            touchRowAfterALook(albums, 0);
            assertEquals(R.id.book_detail_fragment, destination());
            unFavourite(View::isSelected, "专辑已取消收藏");
            // A copy is taken because the wait's lambda needs an effectively final value.
            int n = left;
            Wait.until(() -> albums.getAdapter().getItemCount() == n);
        }
    }

    @Test
    public void j42_historyEditorDeletesLocallyWhenSignedOut() throws Exception {
        // Signed out, these two albums are the whole history the editor lists.
        db().getAlbumDao().insert(album(101, "一"));
        db().getAlbumDao().insert(album(102, "二"));
        touch(open().tvMineEdit);
        assertEquals(R.id.my_history_fragment, destination());
        FragmentMyHistoryBinding h = binding();
        Wait.until(() -> h.recyclerMyhistoryEdit.getAdapter().getItemCount() == 2);
        touch(h.tvHistoryeditSelect);
        // Select-all puts the number of selected rows, here 2, in the delete button's text.
        assertEquals("删除(2)", h.tvHistoryDelete.getText().toString());
        touch(h.tvHistoryDelete);
        tapInDialog("确认");
        Wait.until(() -> db().getAlbumDao().listAll().isEmpty());
    }

    @Test
    public void j42_historyEditorDeletesOnTheServerWhenSignedIn() throws Exception {
        MineFragmentBinding mine = open();
        signIn();
        Wait.until(() -> mine.recyclerMinehistory.getAdapter().getItemCount() > 0);
        int before = mine.recyclerMinehistory.getAdapter().getItemCount();
        touch(mine.tvMineEdit);
        FragmentMyHistoryBinding h = binding();
        touchRowAfterALook(h.recyclerMyhistoryEdit, 0);
        assertEquals("删除(1)", h.tvHistoryDelete.getText().toString());
        // The album id of the removed row is read before the delete. It is compared below with the
        // channel_id of each server history entry.
        int gone = ((Album) ((com.chad.library.adapter.base.BaseQuickAdapter) h.recyclerMyhistoryEdit.getAdapter()).getItem(0)).getAlbumId();
        touch(h.tvHistoryDelete);
        tapInDialog("确认");
        // The server list is JSON-parsed into maps, and its numbers are read as Number, so
        // intValue() is needed before comparing.
        Wait.until(() -> ((java.util.List<?>) server("user/v7/listen_history").data).stream()
                .noneMatch(entry -> ((Number) ((java.util.Map<?, ?>) entry).get("channel_id")).intValue() == gone));
        // Mine reloads the server's list after the delete and keeps it in the local table: the album stays away
        Wait.until(() -> mine.recyclerMinehistory.getAdapter().getItemCount() == before - 1);
        // After the deleted row is gone from the server, the album must also be missing from the
        // local table.
        assertNull(db().getAlbumDao().findByAlbumId(gone));
    }

    @Test
    public void j43_purchasesOpenTheirDetailAndCustomerServiceDials() throws Exception {
        MineFragmentBinding mine = open();
        signIn();
        // The first purchased album opens its book detail screen.
        touch(mine.llMinePayed);
        assertEquals(R.id.my_payed_fragment, destination());
        FragmentMyPayedBinding p = binding();
        touchRowAfterALook(p.recyclerMypayed, 0);
        assertEquals(R.id.book_detail_fragment, destination());
        back();
        tap(page().getView(), "客服");
        assertEquals(R.id.customer_fragment, destination());
        tap(page().getView(), "拨打客服电话");
        // Robolectric records the started ACTION_DIAL intent instead of dialling. Its data must be
        // the tel: form of the custome_phone string.
        Intent dial = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + a.getString(R.string.custome_phone), dial.getDataString());
    }

    /** About, the other entry of Settings, is tested by WebviewTest. */
    @Test
    public void j44_settingsAreStoredForThePlayerAndDownloader() throws Exception {
        // A history row for album 101 lets the test later start a program through the Mine list,
        // so the URL choice can be checked.
        db().getAlbumDao().insert(album(101, "三体广播剧"));
        touch(open().ivMineSetting);
        FragmentSettingBinding s = binding();
        // After one touch each, the asserts below expect both 2G switches to be off.
        touch(s.ivSettingSwitchPlay);
        touch(s.ivSettingSwitchDownload);
        touch(s.rlSettingPlayquality);
        tapInDialog("高品音质");
        touch(s.rlSettingDownloadquality);
        tapInDialog("高品音质");
        assertFalse(PlaySettingConfig.init().isUse2GPlay());
        assertFalse(PlaySettingConfig.init().isUse2GDownload());
        assertTrue(PlaySettingConfig.init().isPlayHighQuality());
        assertTrue(PlaySettingConfig.init().isDownloadHighQuality());
        // Choosing high quality for downloads also changes the label shown on the settings screen.
        assertEquals("高品质模式", s.tvSettingQualityDownload.getText().toString());
        back();
        touchRowAfterALook(((MineFragmentBinding) binding()).recyclerMinehistory, 0);
        Wait.until(() -> firstUrl() != null);
        // Polls until the player has a URL list, then checks the first entry it was given.
        assertTrue(firstUrl(), firstUrl().contains("/audio/64/")); // the 64 kbit/s edition, not the 24
    }

    /** The address the player was first given for the program (the other editions follow on errors). */
    private static String firstUrl() {
        try {
            // Reads QTPlayer.audioPlayer, then QTAudioPlayer.redirectUrls on that object. The
            // result is null while there is no player or no list, so callers can wait on it.
            Field audio = QTPlayer.class.getDeclaredField("audioPlayer");
            audio.setAccessible(true);
            Field urls = QTAudioPlayer.class.getDeclaredField("redirectUrls");
            urls.setAccessible(true);
            QTPlayer player = PlayKT.getInstance().getPlayer();
            String[] list = player == null ? null : (String[]) urls.get(audio.get(player));
            return list == null ? null : list[0];
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
