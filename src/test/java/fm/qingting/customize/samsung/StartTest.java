package fm.qingting.customize.samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.pojo.Album;
import fm.qingting.customize.samsung.play.MiniBarMainPlayView;
import fm.qingting.open.permision.PermissionDeniedDialog;
import fm.qingting.open.permision.PermissionRationaleDialog;
import fm.qingting.open.permision.PrivacyDialog;
import fm.qingting.open.util.XmlStore;

import contentserver.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Program start: J1 main screen and tabs, J2 exit, J3 privacy consent, J4 phone permission, J25 mini bar. */
@RunWith(NewProcessRunner.class)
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

    private static void tap(Dialog dialog, String text) {
        findText(dialog.getWindow().getDecorView(), text).performClick();
        idle();
    }

    @Test
    public void backOnTheMainScreenAsksAndQuitFinishes() throws Exception {
        MainActivity activity = start(MainActivity.class);
        activity.onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(), "后台播放"));
        tap(dialog, "退出");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyConsentIsRememberedAndItsLinkOpensTheLicence() throws Exception {
        resetPrefs();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        tap(dialog, "《用户协议》");
        Intent licence = shadowOf(activity).getNextStartedActivity();
        dialog.findViewById(R.id.check_content5).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(!dialog.isShowing());
        resetPrefs();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        LicenseActivity page = Robolectric.buildActivity(LicenseActivity.class, licence).setup().get();
        assertEquals("《用户协议》", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("http://docs.example/protocol/agreement.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** Answers the system prompt with a refusal (as the platform does, it closes the current request). */
    private static void deny(Activity activity) {
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        ShadowActivity.PermissionsRequest r = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(r.requestCode, r.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        idle();
    }

    @Test
    public void phonePermissionRationaleThenDeniedDialog() throws Exception {
        resetPrefs();
        XmlStore.open(RuntimeEnvironment.getApplication()).set("key_show_privacy", false);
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
        rationale.findViewById(R.id.btn_ok).performClick();
        idle();
        deny(activity);
        shadowOf(activity.getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        tap(ShadowDialog.getLatestDialog(), "开启");
        shadowOf(activity.getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, false);
        deny(activity);
        Dialog denied = ShadowDialog.getLatestDialog();
        assertTrue(denied instanceof PermissionDeniedDialog);
        assertNotNull(findText(denied.getWindow().getDecorView(), "电话"));
    }

    @Test
    public void miniBarShowsTheAlbumLastPlayed() throws Exception {
        Album album = new Album();
        album.setAlbumId(4242);
        album.setAlbumName("last");
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getAlbumDao().insert(album);
        MainActivity activity = start(MainActivity.class);
        MiniBarMainPlayView bar = activity.findViewById(R.id.fm_nav_fragment).findViewById(R.id.minibar_play);
        Wait.until(() -> bar.getChannelId() == 4242);
    }
}
