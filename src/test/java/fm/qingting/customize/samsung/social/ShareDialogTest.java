/*
 * Shares from the album player. The target apps are first registered as installed in Robolectric's
 * package manager. A program is then opened through its sdkqingtingfm link and the share button is
 * touched. A paid program gets a refusal dialog and starts nothing. A free one starts
 * ShareDialogActivity with a ShareChannelInfo carrying the server's share link, and each dialog
 * row starts an intent whose target and extras are checked. next takes started intents one at a
 * time in order, so every check reads the intent of the row just touched.
 */
package fm.qingting.customize.samsung.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import androidx.navigation.Navigation;

import contentserver.ContentServer;
import contentserver.Wait;
import fm.qingting.customize.samsung.AppTestSupport;
import fm.qingting.customize.samsung.MainActivity;
import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.customize.samsung.urlscheme.UrlSchemeUtil;
import fm.qingting.open.share.ShareChannelInfo;
import fm.qingting.player.PlayerHost;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import fm.qingting.customize.samsung.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** Share in the album player hands the playing program, with the server's link, to each app. */
@RunWith(NewProcessRunner.class)
@Config(shadows = PlayerHost.ClockedAudioTrack.class)
public class ShareDialogTest extends AppTestSupport {
    /**
     * Set once by the test and used by playAndShare to find the navigation controller and the
     * share button.
     */
    private MainActivity main;

    /**
     * Registers a package with the given application meta-data and, unless sig is null, a single
     * signature, so lookups of the package or its signature find it.
     */
    private static void install(ShadowPackageManager pm, String pkg, Signature sig, Bundle meta) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.metaData = meta;
        info.signatures = sig == null ? null : new Signature[]{sig};
        pm.installPackage(info);
    }

    /** Opens the album player on the program by its link and taps share once it plays. */
    private void playAndShare(int album, int program) {
        // Navigates the way an external link would: album and program ids go into the
        // channels/programs path.
        UrlSchemeUtil.init().analysisPath("", "sdkqingtingfm://sdk.qingting.fm/channels/" + album + "/programs/" + program,
                Navigation.findNavController(main, R.id.fm_nav_fragment));
        // getProgramData can be null before anything loads, hence the null check; the wait ends
        // once the requested program id is current, then share is touched.
        Wait.until(() -> PlayKT.getInstance().getPlayModel().getProgramData() != null
                && PlayKT.getInstance().getPlayModel().getProgramData().id == program);
        touch(main.findViewById(R.id.toolbar_right_image_btn2));
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so polling until it is
     * non-null both waits for the start and consumes it.
     */
    private static Intent next(Activity activity) {
        AtomicReference<Intent> started = new AtomicReference<>();
        Wait.until(() -> {
            started.set(shadowOf(activity).getNextStartedActivity());
            return started.get() != null;
        });
        return started.get();
    }

    @Test
    public void eachRowHandsOnThePlayingProgramPaidIsRefusedAndCancelCloses() throws Exception {
        PlayerHost.addMp3Decoder();
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The signature constant is read by reflection from the SDK class, which the setAccessible
        // call allows for a non-public field, so the installed package carries the very signature
        // the SDK compares against.
        Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        Bundle wxMeta = new Bundle();
        wxMeta.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x27000D00);
        install(pm, "com.tencent.mm", new Signature((String) sig.get(null)), wxMeta);
        install(pm, "com.sina.weibo", null, null);
        // This package is added only as an activity that accepts ACTION_SEND of text/plain, so its
        // rows are checked through a send intent.
        ComponentName qq = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
        pm.addActivityIfNotPresent(qq);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        pm.addIntentFilterForActivity(qq, send);
        main = start(MainActivity.class);

        playAndShare(104, 104005); // paid album, paid program
        // The refusal shows as a dialog and no activity is started.
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "付费内容，无法分享。"));
        assertNull(shadowOf(main).getNextStartedActivity());

        playAndShare(101, 101002);
        Intent start = next(main);
        // Expected link: the server's base address plus share/album/program, here
        // share/101/101002.
        String link = ContentServer.start() + "share/101/101002";
        assertEquals(link, ((ShareChannelInfo) start.getSerializableExtra("data")).getShareUrl());
        ShareDialogActivity dialog = Robolectric.buildActivity(ShareDialogActivity.class, start).setup().get();

        // Chat (scene 0) and moments (scene 1): a web page of the link, with a thumbnail.
        int[] rows = {R.id.rl_share_wechat, R.id.rl_share_friends};
        // The scene number also indexes rows, so the touched row's intent must carry that same
        // scene: 0 for rl_share_wechat, 1 for rl_share_friends.
        for (int scene = 0; scene < 2; scene++) {
            touch(dialog.findViewById(rows[scene]));
            Intent wx = next(dialog);
            assertEquals("com.tencent.mm", wx.getComponent().getPackageName());
            assertEquals(scene, wx.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
            assertEquals(link, wx.getStringExtra("_wxwebpageobject_webpageUrl"));
            assertNotNull(wx.getByteArrayExtra("_wxobject_thumbdata"));
        }

        touch(dialog.findViewById(R.id.rl_share_weibo));
        Intent wb = next(dialog);
        assertEquals("com.sina.weibo", wb.getPackage());
        // The text is a listening phrase with the program's title, followed directly by the link.
        assertEquals("我正在听《主播101:三体广播剧 第2集》" + link, wb.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(wb.getParcelableExtra("image"));

        touch(dialog.findViewById(R.id.rl_share_qq));
        // The row starts a wrapper intent; the actual send intent to the package travels in its
        // EXTRA_INTENT.
        Intent qqSend = next(dialog).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mobileqq", qqSend.getPackage());
        assertTrue(qqSend.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
        touch(dialog.findViewById(R.id.rl_share_qqspace)); // shared through QQ, whose chooser offers its space
        assertEquals("com.tencent.mobileqq", next(dialog).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getPackage());

        touch(dialog.findViewById(R.id.tv_dialogshare_cancel));
        // Cancel finishes the dialog activity.
        assertTrue(dialog.isFinishing());
    }
}
