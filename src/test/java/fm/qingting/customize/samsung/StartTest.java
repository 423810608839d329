/*
 * Checks the app start on the main screen: the bottom tabs, the back-to-quit dialog, privacy
 * consent, the READ_PHONE_STATE flow and the mini bar. Dialogs are found with
 * ShadowDialog.getLatestDialog, and assertSame against an earlier dialog shows that no new one
 * opened. The permission tests share askedForThePhonePermission(), which skips consent, registers
 * the phone permission's info and accepts the rationale. answer() then plays the system prompt's
 * reply. DeviceInfo.getUniqueId() returning "NoPermission" marks every point where the device id
 * is withheld.
 */
package fm.qingting.customize.samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import fm.qingting.customize.samsung.advertise.view.SlideAdverView;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.pojo.Album;
import fm.qingting.customize.samsung.dialog.OperationDialog;
import fm.qingting.customize.samsung.play.MiniBarMainPlayView;
import fm.qingting.open.permision.PermissionDeniedDialog;
import fm.qingting.open.permision.PermissionRationaleDialog;
import fm.qingting.open.permision.PrivacyDialog;
import fm.qingting.open.util.DeviceInfo;
import fm.qingting.open.util.XmlStore;

import contentserver.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Program start: main screen and tabs, exit, privacy consent, phone permission, mini bar. */
@RunWith(NewProcessRunner.class)
public class StartTest extends AppTestSupport {
    @Test
    public void mainScreenTabsOpenTheirPages() throws Exception {
        MainActivity activity = start(MainActivity.class);
        BottomNavigationView menu = activity.findViewById(R.id.bottom_navigation);
        ViewPager pages = activity.findViewById(R.id.vp_content);
        // Touched in this order, the tabs map to pages 1, 2, 3 and then 0: (i + 1) % 4 gives 0 for
        // home at i = 3.
        int[] tabs = {R.id.ranking_list, R.id.category, R.id.mine, R.id.home};
        for (int i = 0; i < tabs.length; i++) {
            touch(menu, tabs[i]);
            assertEquals((i + 1) % 4, pages.getCurrentItem());
        }
        // Each page's own content view exists once all tabs have been visited.
        assertNotNull(activity.findViewById(R.id.magic_indicator));
        assertNotNull(activity.findViewById(R.id.recycler_catagory));
        assertNotNull(activity.findViewById(R.id.rl_mine_top));
        assertTrue(activity.findViewById(R.id.minibar_play).isShown());
    }

    /**
     * A dialog's views live in its own window, not under the activity's decor view, so the search
     * starts from the dialog's decor view.
     */
    private static void tap(Dialog dialog, String text) {
        tap(dialog.getWindow().getDecorView(), text);
    }

    /** Views with this id that are shown within the screen. */
    private static int onScreen(View root, int id) {
        // A view counts only if it has the id, isShown() holds for it and its ancestors, and part
        // of it lies on screen. The sum recurses over all children, so a mini bar inside a hidden
        // page adds 0.
        int n = root.getId() == id && root.isShown() && root.getGlobalVisibleRect(new Rect()) ? 1 : 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) n += onScreen(((ViewGroup) root).getChildAt(i), id);
        }
        return n;
    }

    @Test
    public void backOnTheMainScreenAsksAndQuitFinishes() throws Exception {
        MainActivity activity = start(MainActivity.class);
        // Back on the main screen does not finish the activity; it opens a dialog that offers
        // playing in the background.
        activity.onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(), "后台播放"));
        tap(dialog, "退出");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyConsentIsRememberedAndItsLinkOpensTheLicence() throws Exception {
        // Cleared preferences make this a first start, so the privacy dialog opens.
        resetPrefs();
        // The permission is granted up front, so a missing device id below can only be due to the
        // missing consent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        // The home page loads and its floating ad shows (after 5 s; the pop-up's time is 1 s), but
        // nothing opens over the consent, and requests carry no device id yet.
        View ad = ((SlideAdverView) activity.findViewById(R.id.iv_slide_view)).getMRootView();
        Wait.until(() -> later(100) && ad.getVisibility() == View.VISIBLE);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(OperationDialog.TAG));
        // The same dialog is still the latest, so neither the pop-up nor any other dialog opened
        // over the consent.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals("NoPermission", DeviceInfo.getUniqueId());
        // The agreement link starts LicenseActivity; its intent is kept and replayed at the end of
        // the test.
        tap(dialog, "《用户协议》");
        Intent licence = shadowOf(activity).getNextStartedActivity();
        touch(dialog.findViewById(R.id.check_content5));
        touch(dialog.findViewById(R.id.btn_ok));
        // Ticking check_content5 and then OK closes the consent, after which the device id becomes
        // available.
        assertTrue(!dialog.isShowing());
        assertNotEquals("NoPermission", DeviceInfo.getUniqueId());
        // Even with the preferences cleared again, a new start opens no new privacy dialog, so the
        // consent is kept somewhere resetPrefs does not clear.
        resetPrefs();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // The recorded intent carries the title and the URL that LicenseActivity loads into its
        // web view.
        LicenseActivity page = Robolectric.buildActivity(LicenseActivity.class, licence).setup().get();
        assertEquals("《用户协议》", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("http://docs.example/protocol/agreement.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** Answers the system prompt (as the platform does, it closes the current request). */
    private static void answer(Activity activity, int result) {
        // Activity's private flag for a request in progress. Clearing it, as the platform does
        // when its prompt returns, keeps the app's next requestPermissions from being taken as
        // overlapping the open request.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Granting before the result is delivered makes the permission checks in the app's
            // handler agree with the reported result.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        }
        ShadowActivity.PermissionsRequest r = shadowOf(activity).getLastRequestedPermission();
        // Replies to the latest request with its own request code and permissions and a single
        // result for the single permission.
        activity.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[] {result});
        idle();
    }

    private static void deny(Activity activity) {
        answer(activity, PackageManager.PERMISSION_DENIED);
    }

    /** The phone permission step at a start after the consent: the rationale, then the system prompt. */
    private static MainActivity askedForThePhonePermission() throws Exception {
        resetPrefs();
        // Marks the consent as already given, so the start goes straight to the permission step.
        XmlStore.open(RuntimeEnvironment.getApplication()).set("key_show_privacy", false);
        // The permission and its group, labelled 电话, are registered so the dialogs that look up
        // the group's label can show it; the denied dialog below shows it.
        PermissionInfo phone = new PermissionInfo();
        phone.name = Manifest.permission.READ_PHONE_STATE;
        phone.group = "android.permission-group.PHONE";
        PermissionGroupInfo group = new PermissionGroupInfo();
        group.name = phone.group;
        group.nonLocalizedLabel = "电话";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionInfo(phone);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionGroupInfo(group);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertTrue(rationale instanceof PermissionRationaleDialog);
        assertNotNull(findText(rationale.getWindow().getDecorView(), "手机/电话权限"));
        // Accepting the rationale leads to the system request that deny() and answer() then reply
        // to.
        touch(rationale.findViewById(R.id.btn_ok));
        return activity;
    }

    @Test
    public void phonePermissionRefusedOnceThenGrantedClosesTheReminderAndAllowsTheDeviceId() throws Exception {
        MainActivity activity = askedForThePhonePermission();
        // A first refusal opens a reminder dialog titled 提醒.
        deny(activity);
        Dialog remind = ShadowDialog.getLatestDialog();
        assertNotNull(findText(remind.getWindow().getDecorView(), "提醒"));
        // Rationale set to true, as after one refusal, so that tapping 开启 requests the permission
        // again.
        shadowOf(activity.getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        tap(remind, "开启");
        assertEquals("NoPermission", DeviceInfo.getUniqueId());
        // Granting on the second prompt closes the reminder and makes the device id available.
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertFalse(remind.isShowing());
        assertNotEquals("NoPermission", DeviceInfo.getUniqueId());
    }

    @Test
    public void phonePermissionRationaleThenDeniedDialogWhoseCloseAsksAgain() throws Exception {
        MainActivity activity = askedForThePhonePermission();
        deny(activity);
        shadowOf(activity.getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        Dialog remind = ShadowDialog.getLatestDialog();
        tap(remind, "开启");
        // Rationale set to false for the second refusal, which then gives the
        // PermissionDeniedDialog instead of another reminder.
        shadowOf(activity.getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, false);
        deny(activity);
        Dialog denied = ShadowDialog.getLatestDialog();
        assertTrue(denied instanceof PermissionDeniedDialog);
        assertFalse(remind.isShowing());
        assertNotNull(findText(denied.getWindow().getDecorView(), "电话"));
        // Closing the denied dialog opens a new reminder, so the user is asked again.
        tap(denied, "关闭");
        Dialog again = ShadowDialog.getLatestDialog();
        assertFalse(denied.isShowing());
        assertTrue(again.isShowing());
        assertNotNull(findText(again.getWindow().getDecorView(), "提醒"));
    }

    @Test
    public void miniBarShowsTheLastProgramAndATouchOpensItsPlayerFromTheMainScreenAndOthers() throws Exception {
        // A last-played album is stored in the database before start; the mini bar reads it and
        // shows channel 101.
        Album album = new Album();
        album.setAlbumId(101);
        album.setAudioId(101002);
        album.setAlbumName("last");
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getAlbumDao().insert(album);
        MainActivity activity = start(MainActivity.class);
        NavController nav = Navigation.findNavController(activity, R.id.fm_nav_fragment);
        View decor = activity.getWindow().getDecorView();
        MiniBarMainPlayView bar = activity.findViewById(R.id.fm_nav_fragment).findViewById(R.id.minibar_play);
        Wait.until(() -> bar.getChannelId() == 101);
        // Exactly one mini bar is on screen, although the view id is used more than once in the
        // hierarchy.
        assertEquals(1, onScreen(decor, R.id.minibar_play));
        touch(bar);
        assertEquals(R.id.album_play_dest, nav.getCurrentDestination().getId());
        // The player opens on the stored program: the album's audio id 101002 arrives as
        // programId.
        assertEquals(101002, nav.getCurrentBackStackEntry().getArguments().getInt("programId"));
        // The player screen hides the mini bar.
        assertEquals(0, onScreen(decor, R.id.minibar_play));

        activity.onBackPressed();
        idle();
        touch(decor, R.id.ll_search_bg);
        assertEquals(R.id.search_fragment, nav.getCurrentDestination().getId());
        // On the search screen the mini bar shows again after a short delay; touching it opens the
        // player with the album id as channelsId.
        Wait.until(() -> later(100) && onScreen(decor, R.id.minibar_play) == 1);
        touch(decor, R.id.minibar_play);
        assertEquals(R.id.album_play_dest, nav.getCurrentDestination().getId());
        assertEquals(101, nav.getCurrentBackStackEntry().getArguments().getInt("channelsId"));
        Wait.until(() -> later(100) && onScreen(decor, R.id.minibar_play) == 0);
    }
}
