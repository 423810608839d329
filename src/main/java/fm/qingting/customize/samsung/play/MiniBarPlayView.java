/*
 * Compact player bar that inflates one bound layout and drives a status icon, an oval album image
 * and a ring progress indicator. controlPlayStatus stores a new PlaybackState and redraws through
 * changePlayStatus only when the state changes. setPlayAlbum and setAlbum record the channel id,
 * program id and type that setPlayProgress later reads, and load the album image only when the
 * album id changes. setPlayAlbum checks the context's lifecycle through UtilsKt first and logs any
 * exception rather than letting it escape.
 */
package fm.qingting.customize.samsung.play;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.utils.UtilsKt;
import fm.qingting.customize.samsung.base.utils.glide.GlideUtils;
import fm.qingting.customize.samsung.common.db.pojo.Album;
import fm.qingting.customize.samsung.play.controller.PlaybackState;
import fm.qingting.customize.samsung.play.controller.model.PlayModel;
import fm.qingting.customize.samsung.play.databinding.ViewMinibarPlayBinding;

public class MiniBarPlayView extends RelativeLayout {
    private ViewMinibarPlayBinding mBinding;
    /**
     * Starts at IDLE, which initLayout draws at once, so a later controlPlayStatus(IDLE) counts as
     * no change.
     */
    private PlaybackState mViewPlayState = PlaybackState.IDLE;

    private String TAG = getClass().getSimpleName();
    /**
     * Album id whose image setPlayAlbum last loaded; used to skip reloading the same picture.
     */
    private int mPlayId;
    private PlayModel mPlayModel;
    private int channelId;
    private int programId;
    /**
     * channel_live or program_ondemand from setPlayAlbum, or the Album's own type from setAlbum;
     * null before either, and setPlayProgress treats null as not live.
     */
    private String type;
    private String albumSmallImageUrl;

    public MiniBarPlayView(Context context) {
        super(context);
        initLayout(context);
    }

    public MiniBarPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public MiniBarPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    protected void initLayout(Context context) {
        // Inflated with no parent and added with addView, making the bound root a child of this
        // RelativeLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_minibar_play, null, false);
        addView(mBinding.getRoot());
        changePlayStatus(mViewPlayState);
    }

    /**
     * Each branch sets the status icon and album visibility for one state; the ring is reset to 0
     * only for IDLE and FORBID, and ENDED leaves everything as it was.
     */
    protected void changePlayStatus(PlaybackState playbackState) {
        if (playbackState == PlaybackState.IDLE) {
            mBinding.ivMiniStatus.setVisibility(View.VISIBLE);
            mBinding.ivMiniAblum.setVisibility(View.GONE);
            mBinding.ivMiniStatus.setImageResource(R.mipmap.icon_mini_play_first);
            mBinding.donutMiniProgress.setProgress(0);
        } else if (playbackState == PlaybackState.BUFFERING) {
            mBinding.ivMiniStatus.setVisibility(View.VISIBLE);
            mBinding.ivMiniAblum.setVisibility(View.GONE);
            mBinding.ivMiniStatus.setImageResource(R.mipmap.icon_mini_play_loading);
        } else if (playbackState == PlaybackState.PLAYING) {
            // INVISIBLE keeps the status icon's space in the layout, unlike GONE, while the album
            // image is shown.
            mBinding.ivMiniStatus.setVisibility(View.INVISIBLE);
            mBinding.ivMiniAblum.setVisibility(View.VISIBLE);
        } else if (playbackState == PlaybackState.PAUSE) {
            mBinding.ivMiniStatus.setVisibility(View.VISIBLE);
            mBinding.ivMiniAblum.setVisibility(View.VISIBLE);
            mBinding.ivMiniStatus.setImageResource(R.mipmap.icon_mini_play_pause);
        } else if (playbackState == PlaybackState.FORBID) {
            mBinding.ivMiniStatus.setVisibility(View.VISIBLE);
            mBinding.ivMiniAblum.setVisibility(View.GONE);
            mBinding.ivMiniStatus.setImageResource(R.mipmap.icon_mini_play_first);
            mBinding.donutMiniProgress.setProgress(0);
        } else if (playbackState == PlaybackState.ENDED) {
        }
    }

    /**
     * The error icon is drawn without updating mViewPlayState, so reporting the same stored state
     * again will not clear it.
     */
    public void setPlayStatusError() {
        Logger.d(TAG + "setPlayStatusError>>");
        mBinding.ivMiniStatus.setVisibility(View.VISIBLE);
        mBinding.ivMiniStatus.setImageResource(R.mipmap.icon_mini_play_error);
    }

    public void controlPlayStatus(PlaybackState playbackState) {
        // An unchanged state returns early, so repeated progress-time state reports do not redraw
        // the bar.
        if (playbackState != mViewPlayState) {
            Logger.d(TAG + "controlPlayStatus>>" + playbackState);
            mViewPlayState = playbackState;
            changePlayStatus(mViewPlayState);
        }
    }

    public void setPlayAlbum(PlayModel playModel) {
        if (playModel == null || playModel.getBookDetail() == null) {
            return;
        }
        try {
            // The view's own context goes to UtilsKt.checkLifecycle; a false result skips the
            // whole update, leaving ids, type and image as they were.
            if (!UtilsKt.checkLifecycle(getContext())) {
                return;
            }
            channelId = playModel.getBookDetail().id;
            programId = playModel.getProgramData().id;
            // A positive program id gives program_ondemand; 0 or below gives channel_live, for
            // example id 0.
            type = playModel.getProgramData().id > 0 ? "program_ondemand" : "channel_live";
            Logger.d(TAG + "setPlayAlbum>>" + playModel.getBookDetail().getId());
            // The image is fetched on the first call and then only when the album id changes,
            // while ids and type update each time.
            if (mPlayModel == null || mPlayId != playModel.getBookDetail().getId()) {
                mPlayModel = playModel;
                mPlayId = mPlayModel.getBookDetail().getId();
                Logger.d(TAG + "setPlayAlbum >>重新设置图片>" + mPlayModel.getBookDetail().getSmallThumbs());
                GlideUtils.loadOvalSmall(mPlayModel.getBookDetail().getSmallThumbs(), mBinding.ivMiniAblum);
            }
        } catch (Exception e) {
            Logger.e("MiniBarPlayView.setPlayAlbum" + e.getMessage());
        }
    }

    public void setAlbum(Album album) {
        // An album whose id equals the stored channelId is ignored, so repeat calls do not reload
        // the image or reset the icon.
        if (album == null || channelId == album.getAlbumId()) {
            return;
        }
        channelId = album.getAlbumId();
        programId = album.getAudioId();
        type = album.getType();
        albumSmallImageUrl = album.getAlbumSmallImageUrl();
        Logger.d(TAG + "setAlbum>>" + albumSmallImageUrl);
        GlideUtils.loadOvalSmall(album.getAlbumSmallImageUrl(), mBinding.ivMiniAblum);
        // Draws the paused look directly without touching mViewPlayState, so the stored state may
        // no longer match what is shown.
        changePlayStatus(PlaybackState.PAUSE);
    }

    public int getChannelId() {
        return channelId;
    }

    public int getProgramId() {
        return programId;
    }

    public String getType() {
        return null;
    }

    /**
     * Live channels show an empty ring with max 100; other content uses duration as max and
     * currentposition as progress in the same units, so position 30000 of duration 120000 fills a
     * quarter. Setters run only when the value differs from the ring's current one.
     */
    public void setPlayProgress(long currentposition, long duration) {
        if (TextUtils.equals(type, "channel_live")) {
            if (0f != mBinding.donutMiniProgress.getProgress()) {
                mBinding.donutMiniProgress.setMax(100);
                mBinding.donutMiniProgress.setProgress(0);
            }
        } else {
            if (duration != mBinding.donutMiniProgress.getMax()) {
                // The int cast keeps only the low 32 bits, so a duration above Integer.MAX_VALUE
                // turns into a different number.
                mBinding.donutMiniProgress.setMax((int) duration);
            }
            if (currentposition != mBinding.donutMiniProgress.getProgress()) {
                mBinding.donutMiniProgress.setProgress((float) currentposition);
            }
        }
    }
}
