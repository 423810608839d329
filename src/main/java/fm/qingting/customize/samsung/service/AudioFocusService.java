/*
 * A background service that keeps the shared PlayKT player in step with the system. It requests
 * audio focus when playback starts, pauses on focus loss or when audio becomes noisy, and resumes
 * when focus comes back. A PlaybackListener registered in onCreate mirrors player state and
 * program changes into the media session and a player notification. onCreate creates the media
 * session, notification helper, control receiver, audio manager and listeners. onDestroy releases
 * them and also stops and releases the player. onBind returns null, so the service is used only as
 * a started service.
 */
package fm.qingting.customize.samsung.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.IBinder;

import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.customize.samsung.play.controller.PlaybackState;
import fm.qingting.customize.samsung.play.controller.constants.Config;
import fm.qingting.customize.samsung.play.controller.listener.PlaybackListener;
import fm.qingting.open.notification.NotificationPlayerHelper;
import fm.qingting.open.player.MediaControlReceiver;
import fm.qingting.open.player.MediaSessionManager;
import fm.qingting.qtsdk.QTException;

public class AudioFocusService extends Service {
    public String TAG = this.getClass().getSimpleName();
    private AudioManager mAudioManager;
    /**
     * Focus changes act only on the shared player, and each action depends on its current state.
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {

        @Override
        public void onAudioFocusChange(int focusChange) {
            Logger.d(TAG + "<onAudioFocusChange>" + focusChange);
            switch (focusChange) {
                // Both transient losses, including the one that permits ducking, pause playback
                // rather than lowering the volume. They do so only while the player is PLAYING or
                // BUFFERING.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    if (PlayKT.getInstance().getPlayState() == PlaybackState.PLAYING ||
                            PlayKT.getInstance().getPlayState() == PlaybackState.BUFFERING) {
                        PlayKT.getInstance().pause();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    // Playback resumes only from PAUSE, and only when Config.isUserPausePlay is
                    // false, so a pause recorded in that flag is not undone by regaining focus.
                    if (PlayKT.getInstance().getPlayState() == PlaybackState.PAUSE
                            && !Config.isUserPausePlay) {
                        PlayKT.getInstance().continuePlay();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    if (PlayKT.getInstance().getPlayState() == PlaybackState.PLAYING ||
                            PlayKT.getInstance().getPlayState() == PlaybackState.BUFFERING) {
                        PlayKT.getInstance().pause();
                    }
                    // After a permanent loss, focus is abandoned. It is requested again the next
                    // time the player enters PLAYING.
                    requestAbandonAudioFocus();
                    break;
            }
        }
    };
    /**
     * Remembers the previous state so that focus is requested only on a transition into PLAYING.
     */
    private PlaybackState lastPlayState;//上一次播状态
    private PlaybackListener mServvicePlayCallback = new PlaybackListener() {
        // The position is cached from progress callbacks because state and failure callbacks carry
        // no position for the media session.
        private long curPosition = 0;
        private long curDuration = 0;

        @Override
        public void onPrepareUrlFail(QTException exception) {
            // When a URL cannot be prepared, the session reports PAUSE at the last known position.
            MediaSessionManager.INSTANCE.updateState(PlaybackState.PAUSE, curPosition);
        }

        @Override
        public void onPlaybackStateChanged(PlaybackState state) {
            super.onPlaybackStateChanged(state);
            if (state == PlaybackState.PLAYING) {
                //开启播放时，抢夺播放权
                if (lastPlayState == null || lastPlayState != state) {
                    Logger.d(TAG + "<onPlaybackStateChanged>抢夺播放权");
                    requestAudioFocus();
                }
            }
            lastPlayState = state;
            // A null program leaves the notification's info text unchanged, and only the play flag
            // is updated.
            updateNotify(state, null);
            MediaSessionManager.INSTANCE.updateState(state, curPosition);
        }

        @Override
        public void onProgramChanged(ProgramData program) {
            super.onProgramChanged(program);
            MediaSessionManager.INSTANCE.updateMetadata();
            // A null state leaves the notification's play flag unchanged, and only the program
            // title is updated.
            updateNotify(null, program);
        }

        @Override
        public void onPlaybackProgressChanged(long position, long bufferedPosition, long duration) {
            this.curPosition = position;
            this.curDuration = duration;
        }

    };
    private MediaControlReceiver mMediaControlReceiver = new MediaControlReceiver();
    private NotificationPlayerHelper mNotificationPlayerHelper;

    private void updateNotify(PlaybackState state, ProgramData program) {
        BookDetail curRadioInfo = PlayKT.getInstance().getPlayModel().getBookDetail();
        // If either the current book detail or the program data is missing, the notification is
        // cancelled instead of being shown with partial content.
        if (curRadioInfo == null | PlayKT.getInstance().getPlayModel().getProgramData() == null) {
            mNotificationPlayerHelper.cancel();
            return;
        }

        String albumTitle;
        BookDetail channelNode = PlayKT.getInstance().getPlayModel().getBookDetail();
        albumTitle = channelNode.getTitle();

        mNotificationPlayerHelper.setTitle(albumTitle);
        mNotificationPlayerHelper.setThumb(channelNode.getSmallThumbs());

        // Null arguments mean "leave unchanged", so each caller passes only the part that changed.
        if (program != null) {
            mNotificationPlayerHelper.setInfo(program.getTitle());
        }
        if(state != null){
            mNotificationPlayerHelper.setPlaying(state == PlaybackState.PLAYING ? true : false);
        }
        Logger.d("<showNotification>" + "playPage>>");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.d(TAG + "<>onCreate");

        // The session and notification helper are created before registerPlayback, because the
        // listener's callbacks call updateNotify and MediaSessionManager.
        MediaSessionManager.INSTANCE.setup(this);
        mNotificationPlayerHelper = new NotificationPlayerHelper(this);

        mMediaControlReceiver.register(AudioFocusService.this);

        initAudioFocus();
        registerPlayback();
//注册监听广播
        registerReceiver(becomingNoiseReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));

    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.d(TAG + ".onBind");
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.d(TAG + ".onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d(TAG + "<>onDestroy");
        MediaSessionManager.INSTANCE.release();
        mMediaControlReceiver.unregister(AudioFocusService.this);
        // The notification is removed from the foreground and cancelled before the player is
        // stopped.
        stopForeground(true);
        mNotificationPlayerHelper.resetForegroundFlag();
        mNotificationPlayerHelper.cancel();

        // The listener is removed first, so any state change from stop or release no longer
        // reaches updateNotify or the media session, which were already released above.
        PlayKT.getInstance().removePlaybackListener(mServvicePlayCallback);
        PlayKT.getInstance().stop();
        PlayKT.getInstance().release();
        requestAbandonAudioFocus();

        unregisterReceiver(becomingNoiseReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.d(TAG + "<>onStartCommand");
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    private void registerPlayback() {
        PlayKT.getInstance().addPlaybackListener(mServvicePlayCallback);
    }

    private void initAudioFocus() {
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * get AudioManager audioFocus
     */
    private void requestAudioFocus() {
        // The AudioManager is fetched again if it has not been set yet.
        if (mAudioManager == null)
            initAudioFocus();
        if (null != mAudioManager) {
            // Requests lasting focus on the music stream. The result is only logged, and playback
            // goes on whether or not focus is granted.
            int result = mAudioManager.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Logger.d(TAG + "OnAudioFocus<>requestAudioFocus successfully.");
            } else {
                Logger.d(TAG + "OnAudioFocus<>requestAudioFocus failed.");
            }
        }
    }

    /**
     * abandon AudioManager audioFocus
     */
    private void requestAbandonAudioFocus() {
        // Does nothing if the AudioManager was never obtained.
        if (null != mAudioManager) {
            mAudioManager.abandonAudioFocus(mAudioFocusListener);
        }
    }


    /**
     * On the becoming-noisy broadcast, playOrPause is called only when the player is PLAYING.
     * Unlike a focus loss, a BUFFERING player is not paused here.
     */
    BroadcastReceiver becomingNoiseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
                if(PlayKT.getInstance().getPlayState() == PlaybackState.PLAYING){
                    PlayKT.getInstance().playOrPause();
                }
        }
    };
}
