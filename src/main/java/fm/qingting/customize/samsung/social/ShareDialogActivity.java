/*
 * Dialog-styled activity that shares a ShareChannelInfo to WeChat, Weibo or QQ. start puts the
 * info into the intent under "data", and onCreate reads it back into the info field after
 * registering the WeChat API and setting up the layout. Each option in onClick takes one of three
 * paths: the WeChat SDK with a loaded thumbnail, the Weibo SDK with text and a thumbnail, or a
 * plain-text ACTION_SEND intent aimed at one specific activity. Thumbnails load asynchronously
 * through Glide, so an SDK message is sent only once the bitmap arrives. Cancel and any other
 * click close the screen through onBackPressed.
 */
package fm.qingting.customize.samsung.social;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.WeiboAppManager;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAppInfo;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.utils.StatusBarUtils;
import fm.qingting.customize.samsung.base.utils.glide.GlideApp;
import fm.qingting.open.AppConfigKt;
import fm.qingting.open.share.ShareChannelInfo;
import fm.qingting.open.share.ShareKt;

import java.util.List;

public class ShareDialogActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String TAG = ShareDialogActivity.class.getSimpleName();
    /**
     * The info must be Serializable, because onCreate reads it back with getSerializableExtra.
     */
    public static void start(Context context, ShareChannelInfo info){
        Intent intent = new Intent(context,ShareDialogActivity.class);
        intent.putExtra("data",info);
        context.startActivity(intent);
    }
    /**
     * Created and registered in onCreate, before any click can reach shareWX.
     */
    private IWXAPI iwxapi;
    /**
     * Created lazily on the first Weibo share and reused for later shares.
     */
    private WbShareHandler shareHandler;

    /**
     * Holds a default from ShareKt. onCreate replaces it with the intent's data extra, which is
     * null if the activity was started without that extra.
     */
    ShareChannelInfo info = ShareKt.getShareChannel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WeChat API object is created and registered under the same app id string.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID", true);
        iwxapi.registerApp("YOUR_WEIXIN_APP_ID");
        StatusBarUtils.setTranslucent(this);
        setContentView(R.layout.dialog_share);
        // The action bar is hidden when one exists, so only the dialog layout shows.
        ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar != null){
            supportActionBar.hide();
        }
        info = (ShareChannelInfo) getIntent().getSerializableExtra("data");
        initView();
    }

    private void initView(){
        LinearLayout rlWechat = findViewById(R.id.rl_share_wechat);
        LinearLayout rlFriends = findViewById(R.id.rl_share_friends);
        LinearLayout rlQq = findViewById(R.id.rl_share_qq);
        LinearLayout rlQqspce = findViewById(R.id.rl_share_qqspace);
        LinearLayout rlWeibo = findViewById(R.id.rl_share_weibo);
        TextView tvCancel = findViewById(R.id.tv_dialogshare_cancel);
        rlWechat.setOnClickListener(this);
        rlFriends.setOnClickListener(this);
        rlQq.setOnClickListener(this);
        rlQqspce.setOnClickListener(this);
        rlWeibo.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // When this AppConfigKt flag is set, the moments and Weibo rows are hidden. In that case
        // onClick also sends the WeChat row through a share intent instead of the SDK.
        if(AppConfigKt.isHisense){
            rlFriends.setVisibility(View.GONE);
            rlWeibo.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.rl_share_wechat){
            if(AppConfigKt.isHisense){
                initShareIntent("com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI","微信","发送给朋友");
            }else{
                shareWX(false);
            }
        }else if(v.getId() == R.id.rl_share_friends){
            shareWX(true);
        }else if(v.getId() == R.id.rl_share_weibo){
            shareWB();
        }else if(v.getId() == R.id.rl_share_qq || v.getId() == R.id.rl_share_qqspace){
            initShareIntent("com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity","QQ","发送给好友");
        }else{
            this.onBackPressed();
        }

    }

    /**
     * 微博分享
     * 图文信息由ImageObject和TextObject组成
     */
    void shareWB() {
        // Checks for an installed, valid Weibo app first. Without one, only a toast is shown.
        WbAppInfo appInfo = WeiboAppManager.getInstance(this)
                .getWbAppInfo();
        if(appInfo!=null && appInfo.isLegal()){
            // SDK install and handler registration run once per activity instance, and later
            // shares reuse shareHandler.
            if(shareHandler == null) {
                WbSdk.install(getApplicationContext(), new AuthInfo(getApplicationContext(), "YOUR_WEIBO_APP_KEY", "http://www.sina.com", ""));
                shareHandler = new WbShareHandler(ShareDialogActivity.this);
                shareHandler.registerApp();
            }
            // The message is built only after Glide delivers the thumbnail. If the load fails,
            // onLoadFailed sends nothing.
            GlideApp .with(this).asBitmap().load(info.getThumb()).into(new SimpleTarget<Bitmap>(){
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Weibo receives the full text from shareContent, while the WeChat path uses
                    // shareContentShort as its title.
                    String short_txt = info.shareContent();
                    WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                    TextObject textObject = new TextObject();
                    textObject.text = short_txt;
                    weiboMessage.textObject = textObject;
                    if(resource!=null){
                        ImageObject imageObject = new ImageObject();
                        imageObject.setImageObject(resource);
                        weiboMessage.imageObject = imageObject;
                    }
                    shareHandler.shareMessage(weiboMessage,false);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                }
            });
        }else{
            Toast.makeText(ShareDialogActivity.this,"请先安装微博",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 微信分享
     * @param isWxFriend true分享到朋友圈，false分享给好友
     */
    void shareWX(boolean isWxFriend){

        // Two guards run before any loading. WeChat must be installed, and its reported API level
        // must not be below the constant. Either failure shows a toast and returns.
        if (!iwxapi.isWXAppInstalled()) {
            Toast.makeText(this,"请先安装微信",Toast.LENGTH_SHORT).show();
            return;
        }
        int wxSdkInt = iwxapi.getWXAppSupportAPI();
        if (wxSdkInt < 0x25010500){
            Toast.makeText(this,"当前微信版本过低",Toast.LENGTH_SHORT).show();
            return;
        }
        GlideApp .with(this).asBitmap().load(info.getThumb()).into(new SimpleTarget<Bitmap>(){
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = info.getShareUrl();
                WXMediaMessage msg = new WXMediaMessage(webpageObject);
                msg.setThumbImage(resource);
                SendMessageToWX.Req req = new SendMessageToWX.Req();

                // True selects the timeline scene and false selects a chat session. Both branches
                // take the title and description from the same info methods.
                if (isWxFriend){
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    msg.title = info.shareContentShort();
                    msg.description = info.getDesc();
                }else {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    msg.title = info.shareContentShort();
                    msg.description = info.getDesc();
                }
                // Tags this request with the current time in milliseconds, as text.
                req.transaction = System.currentTimeMillis()+"";
                req.message = msg;
                iwxapi.sendReq(req);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }
        });

    }


    /**
     * Lists the activities that handle a text/plain ACTION_SEND and picks the first whose package
     * and class both match. It then sends the share text and the Pname subject to that package
     * through a chooser. For example, the QQ rows match package com.tencent.mobileqq with class
     * com.tencent.mobileqq.activity.JumpActivity. If no activity handles the intent, nothing
     * happens. If handlers exist but none match, a toast is shown.
     */
    private void initShareIntent(String pckageName, String calssName, String appName, String shareInfo) {
        String shareContent = info.shareContent();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        boolean flag = false;
        if (!resInfo.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfo) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                PackageManager pm = getApplication().getPackageManager();
                // Logs each candidate's package, class name and both labels before the match test.
                Logger.e("activityInfo.packageName =" + activityInfo.packageName);
                Logger.e("activityInfo.name =" + activityInfo.name);
                Logger.e("loadLabel(pm) =" + activityInfo.applicationInfo.loadLabel(pm).toString());
                Logger.e( "resolveInfo.loadLabel(pm)  =" + resolveInfo.loadLabel(pm).toString());
                if (activityInfo.packageName.equals(pckageName) && activityInfo.name.equals(calssName)) {
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, info.getPname());
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
                    // Only the package is set on the intent, so the chooser can list any of that
                    // package's activities that accept it.
                    shareIntent.setPackage(resolveInfo.activityInfo.packageName);
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                Toast.makeText(this, "找不到该分享应用组件", Toast.LENGTH_SHORT).show();
            } else {
                startActivity(Intent.createChooser(shareIntent, "请选择"));
            }
        }
    }

}
