/*
 * Hosts the app's navigation graph together with a mini player bar that slides in or out depending
 * on the current destination, and routes notification and URL-scheme intents to the matching
 * screens. onCreate initializes the player and binds an audio focus service before inflating the
 * layout, then registers a destination listener, playback and download callbacks, the event bus
 * and two named functions; onDestroy removes those registrations again. Playback and download
 * progress callbacks trigger network checks that pause work off Wi-Fi unless the user already
 * allowed mobile data, and a tip dialog stores the user's answer in PlaySettingConfig. The
 * isShowPop flag is shared by the navigation listener and onBackPressed so the show and hide
 * animations are not restarted needlessly.
 */
package fm.qingting.customize.samsung;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.github.mzule.activityrouter.router.Routers;

import fm.qingting.customize.samsung.base.SamsungSDK;
import fm.qingting.customize.samsung.base.function.FunctionManager;
import fm.qingting.customize.samsung.base.function.FunctionNoParamNoResult;
import fm.qingting.customize.samsung.base.function.FunctionWithParamOnly;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.base.ui.widget.MainTipDialog;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.utils.SPUtil;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.pojo.Album;
import fm.qingting.customize.samsung.common.db.pojo.Download;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.common.utils.PlaySettingConfig;
import fm.qingting.customize.samsung.common.utils.Um.UmEventUtil;
import fm.qingting.customize.samsung.common.widget.dialog.CustomDialog;
import fm.qingting.customize.samsung.databinding.ActivityMainBinding;
import fm.qingting.customize.samsung.dialog.BottomProgramPlayListDialog;
import fm.qingting.customize.samsung.download.DownloadCallback;
import fm.qingting.customize.samsung.download.Downloader;
import fm.qingting.customize.samsung.home.request.MainRequest;
import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.customize.samsung.play.controller.PlaybackState;
import fm.qingting.customize.samsung.play.controller.listener.PlaybackListener;
import fm.qingting.customize.samsung.play.share.ShareBean;
import fm.qingting.customize.samsung.service.AudioFocusService;
import fm.qingting.customize.samsung.social.ShareDialogActivity;
import fm.qingting.customize.samsung.urlscheme.UrlSchemeUtil;
import fm.qingting.customize.samsung.util.androidutil.NetworkUtils;
import fm.qingting.customize.samsung.util.eventbus.EBBean;
import fm.qingting.customize.samsung.util.eventbus.EBConst;
import fm.qingting.open.BaseActivity;
import fm.qingting.open.share.ShareChannelInfo;
import fm.qingting.open.share.ShareKt;
import fm.qingting.open.widget.QtDialog;
import fm.qingting.player.exception.PlaybackException;
import fm.qingting.qtsdk.QTException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding mainBinding;

    private NavController navController;

    /**
     * Destination ids on which the floating mini player is hidden; initPlay fills it before the
     * destination listener is attached, so the first destination change already sees the full
     * list.
     */
    private List<Integer> playShowPopBlackList = new ArrayList<>();

    private Intent audioFocusServiceIntent;

    /**
     * Becomes true as soon as the slide-in animation starts and false as soon as the slide-out
     * starts, not when either finishes; the listener and onBackPressed read it to avoid restarting
     * an animation for a state that is already requested.
     */
    private boolean isShowPop;

    private static long mExitTime;

    private static final int EXIT_INTERVAL_TIME = 2000;


    /**
     * The "notification" jumpType put here is the value onNewIntent checks to open the play screen
     * for whatever is currently loaded in the player.
     */
    public static Intent notifyIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("jumpType", "notification");
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initPlay must run before setContentView and the destination listener, because it fills
        // playShowPopBlackList and initializes the player that the mini bar and listeners rely on.
        SamsungSDK.setMainActivity(this);
        initPlay();

        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // The nav host fragment only exists after setContentView, so this lookup has to follow the
        // binding call.
        navController = Navigation.findNavController(this, R.id.fm_nav_fragment);

        setStatusBarTransparent();

        // On every destination change the bar is hidden when entering a listed destination and
        // shown otherwise; moving between two unlisted screens leaves isShowPop true and so does
        // not replay the slide-in.
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
                Logger.d(destination.getId() + destination.getLabel().toString());
                if (playShowPopBlackList.contains(destination.getId())) {
                    if (isShowPop) {
                        hidePlayPopWindow();
                    }
                } else {
                    if (!isShowPop) {
                        showPlayPopWindow();
                    }
                }
            }
        });

        UrlSchemeUtil.init();
        //加载上一次播放的记录
        getLastPlayRecord();
        EventBus.getDefault().register(this);
        PlayKT.getInstance().addPlaybackListener(playbackListener);
        Downloader.getInstance().registerCallback(mainDownloadCallBack);
        // Both functions are removed again in onDestroy, pairing each registration with a removal.
        FunctionManager.getInstance().addFunction(showPlayProgramListBottomDialog)
                .addFunction(shareFunc);

        mainBinding.llMidCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A channel id of 0 means the mini bar has nothing loaded, so the click is
                // ignored; a program id of 0 is still passed on and makes jumpToPlay open the
                // broadcast screen.
                int chanelId = mainBinding.minibarPlay.getChannelId();
                int programId = mainBinding.minibarPlay.getProgramId();
                if (chanelId != 0) {
                    jumpToPlay(chanelId, programId);
                }
            }
        });

        try {
            // Logs the hex MD5 digest of the first signing certificate of the named package; any
            // failure is only logged.
            String signStr = getSignValidString(getPackageManager().getPackageInfo("fm.qingting.customize.samsung", PackageManager.GET_SIGNATURES).signatures[0].toByteArray());
            Logger.e("获取应用签名", "fm.qingting.customize.samsung" + "__" + signStr);
        } catch (Exception e) {
            Logger.e("获取应用签名", "异常" + "__" + e);
        }


        // Logs a Base64 SHA digest for each signing certificate of this package; exceptions are
        // ignored so this block never affects startup.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Logger.e("获取应用KeyHash", "KeyHash: " + Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {

        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // TextUtils.isEmpty is true for a null extra as well, so intents without a jumpType are
        // ignored.
        String jumpType = intent.getStringExtra("jumpType");
        if (TextUtils.isEmpty(jumpType)) {
            return;
        }
        if ("notification".equals(jumpType)) {
            Bundle bundle = new Bundle();
            try {
                // Ids come from the current play model; if nothing is loaded the resulting
                // exception is caught and logged and no navigation happens.
                int radioId = PlayKT.getInstance().getPlayModel().getBookDetail().id;
                int programId = PlayKT.getInstance().getPlayModel().getProgramData().id;
                // The same id is stored under both channelsId and radioId, matching jumpToPlay, so
                // either destination finds it under the key it reads.
                bundle.putInt("channelsId", radioId);
                bundle.putInt("radioId", radioId);
                bundle.putInt("programId", programId);
                // playsrc is "2" for local playback and "1" otherwise.
                bundle.putString("playsrc", PlayKT.getInstance().isLocalPlay() ? "2" : "1");
                if (!"channel_live".equals(mainBinding.minibarPlay.getType()) && programId != 0) {
                    navController.navigate(R.id.action_root_dest_to_fm_samsung_play_nav, bundle);
                } else {
                    navController.navigate(R.id.action_root_dest_to_broadcast_play_nav, bundle);
                }
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        } else if ("urlScheme".equals(jumpType)) {
            String urlScheme = intent.getStringExtra("urlScheme");
            String urlDesc = intent.getStringExtra("urlDesc");
            // Hands the scheme and its description to the URL scheme parser, which navigates
            // through navController.
            UrlSchemeUtil.init().analysisPath(urlDesc, urlScheme, navController);
        }
    }

    /**
     * Returns the lowercase hex of the MD5 digest of the given bytes, 32 characters for the
     * 16-byte digest.
     */
    private String getSignValidString(byte[] paramArrayOfByte) throws NoSuchAlgorithmException {
        MessageDigest localMessageDigest = MessageDigest.getInstance("MD5");
        localMessageDigest.update(paramArrayOfByte);

        return toHexString(localMessageDigest.digest());
    }

    /**
     * Each byte is masked to 0 to 255 and written as two hex digits, so the output is twice the
     * input length; for example byte -1 becomes 255 and "ff", and byte 10 becomes "a", padded to
     * "0a". Null input returns null.
     */
    public String toHexString(byte[] keyData) {
        if (keyData == null)
            return null;
        int expectedStringLen = keyData.length * 2;
        StringBuilder sb = new StringBuilder(expectedStringLen);
        for (int i = 0; i < keyData.length; i++) {
            String hexStr = Integer.toString(keyData[i] & 0x00FF, 16);
            if (hexStr.length() == 1)
                hexStr = "0" + hexStr;
            sb.append(hexStr);
        }
        return sb.toString();
    }

    /**
     * Keeps the mini bar in step with the player: progress, play state, errors and the loaded
     * program.
     */
    private PlaybackListener playbackListener = new PlaybackListener() {
        @Override
        public void onPlaybackProgressChanged(long currentPosition, long bufferedPosition, long duration) {
            mainBinding.minibarPlay.setPlayProgress(currentPosition, duration);
            // Running the network check on every progress tick means a switch from Wi-Fi to mobile
            // data during playback is caught on the next tick.
            checkPlay2G();
        }

        @Override
        public void onPrepareUrlFail(@NonNull QTException e) {

        }

        @Override
        public void onPlaybackStateChanged(@NonNull PlaybackState state) {
            mainBinding.minibarPlay.controlPlayStatus(state);
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            super.onPlayerError(error);
            mainBinding.minibarPlay.setPlayStatusError();
        }

        @Override
        public void onProgramChanged(@Nullable ProgramData programData) {
            Logger.d("setPlayAlbum<MainActivity>");
            // The bar is refreshed from the whole play model rather than from programData, so it
            // also picks up the current album.
            mainBinding.minibarPlay.setPlayAlbum(PlayKT.getInstance().getPlayModel());
        }
    };

    /**
     * Opens the album play screen only when the bar's type is not "channel_live" and programId is
     * non-zero; otherwise the broadcast screen. For example type "channel_live" with program 5
     * goes to broadcast, any other type with program 0 goes to broadcast, and any other type with
     * program 5 goes to album play.
     */
    public void jumpToPlay(int chanelId, int programId) {

        Bundle bundle = new Bundle();
        bundle.putInt("channelsId", chanelId);
        bundle.putInt("radioId", chanelId);
        bundle.putInt("programId", programId);
        bundle.putString("playsrc", PlayKT.getInstance().isLocalPlay() ? "2" : "1");
        if (!"channel_live".equals(mainBinding.minibarPlay.getType()) && programId != 0) {
            navController.navigate(R.id.action_root_dest_to_fm_samsung_play_nav, bundle);
        } else {
            navController.navigate(R.id.action_root_dest_to_broadcast_play_nav, bundle);
        }
    }

    /**
     * 查询是否有上次的播放记录
     */
    private void getLastPlayRecord() {
        // The observer removes itself on the first emission, so the bar receives only the record
        // present at startup and later database changes do not overwrite what playback has since
        // set.
        LiveData<Album> lastPlay = AppDatabase.getInstance(this).getAlbumDao().findLastPlay();
        lastPlay.observe(this, new Observer<Album>() {
            @Override
            public void onChanged(Album album) {
                lastPlay.removeObserver(this);
                Logger.d("MainActivity>getLastPlayRecord>");
                mainBinding.minibarPlay.setAlbum(album);
            }
        });
    }




    private void initPlay() {
        // The two full play screens and the main screen hide the mini bar; every other destination
        // shows it.
        playShowPopBlackList.add(R.id.album_play_dest);
        playShowPopBlackList.add(R.id.broadcast_play_dest);
        playShowPopBlackList.add(R.id.main_dest);
        PlayKT.getInstance().init(this);
        startAudioFocusService();
    }


    private void startAudioFocusService() {
        audioFocusServiceIntent = new Intent(MainActivity.this, AudioFocusService.class);
        // BIND_AUTO_CREATE creates the service if needed and keeps it alive while bound; the
        // connection callbacks are empty, so the binding is used only to hold the service.
        bindService(audioFocusServiceIntent, mAudioServiceConnection, Service.BIND_AUTO_CREATE);
    }

    private ServiceConnection mAudioServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Called from both doExit and onDestroy, so an exit unbinds twice; unbinding a connection that
     * is no longer bound throws IllegalArgumentException, which the catch absorbs.
     */
    private void stopAudioFocusService() {
        try {
            if (mAudioServiceConnection != null) {
                unbindService(mAudioServiceConnection);
            }
        } catch (Exception e) {
        }
    }

    public void showPlayPopWindow() {
        mainBinding.llMidCircle.setVisibility(View.VISIBLE);
        // Slides the bar by animating its bottom margin from minus dp_72, below the bottom edge,
        // up to dp_60 over 500 ms with an accelerating curve.
        ValueAnimator slideAnim = ValueAnimator.ofInt(-getResources().getDimensionPixelOffset(R.dimen.dp_72), getResources().getDimensionPixelOffset(R.dimen.dp_60));

        slideAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                Logger.e("mira", "-----value:" + value);

                RelativeLayout.LayoutParams lp =
                        ((RelativeLayout.LayoutParams) mainBinding.llMidCircle.getLayoutParams());
                lp.bottomMargin = value;
                mainBinding.llMidCircle.setLayoutParams(lp);

            }
        });
        slideAnim.setDuration(500);
        slideAnim.setInterpolator(new AccelerateInterpolator());
        slideAnim.start();

        slideAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                RelativeLayout.LayoutParams lp = ((RelativeLayout.LayoutParams) mainBinding.llMidCircle.getLayoutParams());
                lp.bottomMargin = -getResources().getDimensionPixelOffset(R.dimen.dp_72);
                mainBinding.llMidCircle.setLayoutParams(lp);
            }
        });
        isShowPop = true;
    }

    public void hidePlayPopWindow() {
        // Returns early when the bar is already hidden or its slide-out has already started.
        if (!isShowPop) {
            return;
        }
        // Runs the show range in reverse, from dp_60 down to minus dp_72.
        ValueAnimator slideAnim = ValueAnimator.ofInt(getResources().getDimensionPixelOffset(R.dimen.dp_60), -getResources().getDimensionPixelOffset(R.dimen.dp_72));
        slideAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                RelativeLayout.LayoutParams lp =
                        ((RelativeLayout.LayoutParams) mainBinding.llMidCircle.getLayoutParams());
                lp.bottomMargin = value;
                mainBinding.llMidCircle.setLayoutParams(lp);
            }
        });
        slideAnim.setDuration(500);
        slideAnim.setInterpolator(new AccelerateInterpolator());
        slideAnim.start();
        slideAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                RelativeLayout.LayoutParams lp = ((RelativeLayout.LayoutParams) mainBinding.llMidCircle.getLayoutParams());
                lp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp_60);
                mainBinding.llMidCircle.setLayoutParams(lp);
            }

            // End and cancel both pin the margin to the hidden value, so an interrupted slide does
            // not leave the bar partly on screen; the bar stays VISIBLE and is hidden only by its
            // offset.
            @Override
            public void onAnimationEnd(Animator animation) {
                RelativeLayout.LayoutParams lp = ((RelativeLayout.LayoutParams) mainBinding.llMidCircle.getLayoutParams());
                lp.bottomMargin = -getResources().getDimensionPixelOffset(R.dimen.dp_72);
                mainBinding.llMidCircle.setLayoutParams(lp);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                RelativeLayout.LayoutParams lp = ((RelativeLayout.LayoutParams) mainBinding.llMidCircle.getLayoutParams());
                lp.bottomMargin = -getResources().getDimensionPixelOffset(R.dimen.dp_72);
                mainBinding.llMidCircle.setLayoutParams(lp);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }


        });
        isShowPop = false;
    }

    /**
     * Event bus subscriber that only logs the start, stop and destroy events and changes no state.
     */
    @Subscribe
    public void reEBBean(EBBean ebBean) {
        if (ebBean.getValue() == EBConst.app_start) {
            Logger.e("mira", "AppFloatActionButtonActivity === showFloatView");
        }
        if (ebBean.getValue() == EBConst.app_stop) {
            Logger.e("mira", "AppFloatActionButtonActivity === hideFloatView");
        } else if (ebBean.getValue() == EBConst.app_destroy) {
            Logger.e("mira", "AppFloatActionButtonActivity === removeFloatView");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Lets the nav controller pop its own back stack first and falls back to the default
        // handling when it cannot.
        return navController.navigateUp() || super.onSupportNavigateUp();
    }

    /**
     * Signature fits a layout onClick attribute; opens a fixed route through the router library.
     */
    public void jump(View view) {
        Routers.open(this, "sdkqingtingfm://sdk.qingting.fm/name/alex/age/29");
    }


    @Override
    public void onBackPressed() {
        // On the main screen Back asks whether to exit; elsewhere it pops, then applies the same
        // show or hide rule as the destination listener to the new destination.
        if (navController.getCurrentDestination().getId() == R.id.main_dest) {
            showExit();
        } else {
            super.onBackPressed();
            NavDestination navDestination = navController.getCurrentDestination();
            if (playShowPopBlackList.contains(navDestination.getId())) {
                if (isShowPop) {
                    hidePlayPopWindow();
                }
            } else {
                if (!isShowPop) {
                    showPlayPopWindow();
                }
            }
        }
    }


    /**
     * The background play choice sends the user to the home screen, leaving this activity and
     * playback running; the exit choice unbinds the audio focus service and finishes.
     */
    private void showExit() {
        QtDialog.Builder builder = new QtDialog.Builder(this);
        builder.setTitle("提醒")
                .setContent("退出后将不能收听")
                .positive("后台播放", dialog -> {
                    dialog.dismiss();
                    Intent home = new Intent(Intent.ACTION_MAIN);
                    home.addCategory(Intent.CATEGORY_HOME);
                    startActivity(home);
                    // The callbacks must return a value, so each returns null after handling the
                    // click.
                    return null;
                })
                .negative("退出", dialog -> {
                    dialog.dismiss();
                    doExit();
                    return null;
                });
        builder.show();
    }


    /**
     * 退出程序
     */
    public void doExit() {
        // Unbinds before finish so the service is released even though onDestroy repeats the
        // unbind.
        stopAudioFocusService();
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Download progress triggers the same Wi-Fi check as playback, but for downloads.
     */
    private DownloadCallback mainDownloadCallBack = new DownloadCallback() {

        @Override
        public void onProgress(int status, Download download) {
            super.onProgress(status, download);
            checkDownload2G();
        }


    };

    /**
     * Does nothing once the user has allowed mobile-network playback; otherwise, off Wi-Fi while
     * PLAYING, it pauses and asks. The PLAYING check stops the dialog from reappearing for a
     * player that is already paused.
     */
    private void checkPlay2G() {
        if (PlaySettingConfig.init().isUse2GPlay()) {
            return;
        }
        if (!NetworkUtils.getNetworkWifi()) {
            if (PlayKT.getInstance().getPlayState() == PlaybackState.PLAYING) {
                PlayKT.getInstance().getPlayer().pause();
                showDialogForTip("收听");
            }
        }
    }


    private MainTipDialog mMainTipDialog;

    /**
     * Requires all three conditions: no stored consent, not on Wi-Fi, and a download in progress;
     * only then are all downloads paused with notifyAllStart(false) and the user asked.
     */
    private void checkDownload2G() {
        if (PlaySettingConfig.init().isUse2GDownload()) {
            return;
        }
        if (NetworkUtils.getNetworkWifi()) {
            return;
        }
        if (Downloader.getInstance().getCurrentDownload() == null) {
            return;
        }
        Downloader.getInstance().notifyAllStart(false);
        showDialogForTip("下载");
    }

    /**
     * which 1 is treated as consent: the choice is stored and playback or downloads resume; any
     * other value stores refusal and leaves them paused. For example typeExt "收听" with which 1
     * sets setUse2GPlay(true) and calls play().
     */
    public void showDialogForTip(String typeExt) {
        final String typeText = typeExt;
        MainTipDialog mainTipDialog = new MainTipDialog(this, R.style.ActionSheetDialogStyle);
        mainTipDialog.show();
        mainTipDialog.setDialogTipText(typeText);
        mainTipDialog.setCustomClickListener(new MainTipDialog.CustomClickListener() {

            @Override
            public void onClick(View view, int which) {
                if (which == 1) {
                    if (TextUtils.equals(typeText, "收听")) {
                        PlaySettingConfig.init().setUse2GPlay(true);
                        PlayKT.getInstance().getPlayer().play();
                    } else {
                        PlaySettingConfig.init().setUse2GDownload(true);
                        Downloader.getInstance().notifyAllStart(true);
                    }
                } else {
                    if (TextUtils.equals(typeText, "收听")) {
                        PlaySettingConfig.init().setUse2GPlay(false);
                    } else {
                        PlaySettingConfig.init().setUse2GDownload(false);
                    }
                }
            }
        });
    }

    private void showDialogForTraficTip() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("使用网络连接")
                .setMessage("【" + getString(R.string.app_name) + "】的部分功能需要使用网络连接才能正常工作。")
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        logoutApp();
                    }

                })
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SPUtil.putBoolean("setting_has_trafic_tip", true);
                    }
                });
        CustomDialog customDialog = builder.create();
        customDialog.show();
    }

    private void logoutApp() {
        System.exit(0);
    }

    /**
     * Shows the playlist sheet for the given id, passing it as a string together with the same
     * playsrc value used for navigation.
     */
    private FunctionWithParamOnly<Integer> showPlayProgramListBottomDialog = new FunctionWithParamOnly<Integer>("showPlayProgramListBottomDialog") {
        @Override
        public void function(@NonNull Integer integer) {
            BottomProgramPlayListDialog.newInstance(integer + "", PlayKT.getInstance().isLocalPlay() ? "2" : "1").show(getSupportFragmentManager(), BottomProgramPlayListDialog.class.getName());
        }
    };

    private FunctionNoParamNoResult shareFunc = new FunctionNoParamNoResult("shareFunc") {
        @Override
        public void function() {
            showDialogForShare();
        }
    };

    /**
     * Requests a share URL for the current share channel's cid and pid; on success with data the
     * URL is set on the channel and the share screen opens, while an empty body or a failure shows
     * a toast.
     */
    public void showDialogForShare() {
        ShareChannelInfo shareChannel = ShareKt.getShareChannel();
        MainRequest.getShareUrl(this.getClass().getSimpleName(),
                "" + shareChannel.getCid(), "" + shareChannel.getPid(),
                new BaseHttpRequestResult<ShareBean>() {
                    @Override
                    public void onSuccess(ShareBean shareBean) {
                        if (shareBean != null && shareBean.data != null) {
                            shareChannel.setShareUrl(shareBean.data.url);
                            ShareDialogActivity.start(MainActivity.this, shareChannel);
                        } else {
                            Toast.makeText(MainActivity.this, "未能获取到分享内容", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail(String errorMessage, ShareBean errorDescription) {
                        super.onFail(errorMessage, errorDescription);
                        Toast.makeText(MainActivity.this, "未能获取到分享内容", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("mira", "Activity onActivityResult");
    }


    @Override
    protected void onDestroy() {
        // Undoes each registration made in onCreate so the singletons stop calling back into this
        // activity.
        FunctionManager.getInstance().remove(showPlayProgramListBottomDialog);
        FunctionManager.getInstance().remove(shareFunc);
        PlayKT.getInstance().removePlaybackListener(playbackListener);
        Downloader.getInstance().unregisterCallback(mainDownloadCallBack);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        Logger.d("<MainAcvityty>onDestroy");
        // Unbinds here as well for the cases where the activity is destroyed without doExit.
        stopAudioFocusService();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are reported in pairs to the event tracking helper.
        UmEventUtil.onActivityResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmEventUtil.onActivityPause(this);
    }
}
