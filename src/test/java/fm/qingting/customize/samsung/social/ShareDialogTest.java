package fm.qingting.customize.samsung.social;

import fm.qingting.customize.samsung.AppTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import contentserver.ContentServer;
import contentserver.Wait;
import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.home.request.MainRequest;
import fm.qingting.customize.samsung.play.share.ShareBean;
import fm.qingting.open.share.ShareChannelInfo;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;

/** J45: each row of the share dialog hands its message, with the server's link, to its app. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest extends AppTestSupport {

    private static void install(ShadowPackageManager pm, String pkg, Signature sig, Bundle meta) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.metaData = meta;
        info.signatures = sig == null ? null : new Signature[]{sig};
        pm.installPackage(info);
    }

    @Test
    public void eachRowHandsItsMessageOnAndCancelCloses() throws Exception {
        ContentServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        Bundle wxMeta = new Bundle();
        wxMeta.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x27000D00);
        install(pm, "com.tencent.mm", new Signature((String) sig.get(null)), wxMeta);
        install(pm, "com.sina.weibo", null, null);
        ComponentName qq = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
        pm.addActivityIfNotPresent(qq);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        pm.addIntentFilterForActivity(qq, send);

        ShareChannelInfo info = new ShareChannelInfo();
        info.setCid(1001);
        info.setPid(2001);
        info.setPname("第一集");
        info.setAuthor("主播");
        info.setThumb(ContentServer.start() + "img/album/1001.jpg");
        AtomicReference<ShareBean> link = new AtomicReference<>();
        MainRequest.getShareUrl("t", "1001", "2001", new BaseHttpRequestResult<ShareBean>() {
            @Override
            public void onSuccess(ShareBean bean) {
                link.set(bean);
            }
        });
        Wait.until(() -> link.get() != null);
        info.setShareUrl(link.get().data.url);

        Intent start = new Intent(app, ShareDialogActivity.class).putExtra("data", info);
        ActivityController<ShareDialogActivity> c = Robolectric.buildActivity(ShareDialogActivity.class, start).setup();
        ShareDialogActivity activity = c.get();
        ShadowApplication shadowApp = shadowOf(app);

        // Chat (scene 0) and moments (scene 1): a web page of the link, with a thumbnail.
        int[] rows = {R.id.rl_share_wechat, R.id.rl_share_friends};
        for (int scene = 0; scene < 2; scene++) {
            activity.findViewById(rows[scene]).performClick();
            AtomicReference<Intent> wx = new AtomicReference<>();
            Wait.until(() -> {
                wx.set(shadowOf(activity).getNextStartedActivity());
                return wx.get() != null;
            });
            assertEquals("com.tencent.mm", wx.get().getComponent().getPackageName());
            assertEquals(scene, wx.get().getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
            assertEquals(link.get().data.url, wx.get().getStringExtra("_wxwebpageobject_webpageUrl"));
            assertNotNull(wx.get().getByteArrayExtra("_wxobject_thumbdata"));
        }

        activity.findViewById(R.id.rl_share_weibo).performClick();
        AtomicReference<Intent> wb = new AtomicReference<>();
        Wait.until(() -> {
            wb.set(shadowOf(activity).getNextStartedActivity());
            return wb.get() != null;
        });
        assertEquals("com.sina.weibo", wb.get().getPackage());
        assertEquals("我正在听《主播:第一集》" + link.get().data.url, wb.get().getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(wb.get().getParcelableExtra("image"));

        activity.findViewById(R.id.rl_share_qq).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent qqSend = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mobileqq", qqSend.getPackage());
        assertTrue(qqSend.getStringExtra(Intent.EXTRA_TEXT).endsWith(link.get().data.url));

        activity.findViewById(R.id.tv_dialogshare_cancel).performClick();
        assertTrue(activity.isFinishing());
    }
}
