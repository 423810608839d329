/*
 * Compact player bar that inflates one bound layout and drives three parts of it: a status icon,
 * an oval album image and a ring progress indicator. controlPlayStatus takes state changes, stores
 * the new PlaybackState and redraws only when it differs, while changePlayStatus holds the
 * visibility and icon rules for each state. setPlayAlbum and setAlbum both record the channel id,
 * program id and type, and load the album image only when the album id changes. setPlayProgress
 * reads the stored type to choose between an empty ring for live channels and a ring scaled to the
 * duration.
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
import fm.qingting.customize.samsung.base.utils.glide.GlideUtils;
import fm.qingting.customize.samsung.common.db.pojo.Album;
import fm.qingting.customize.samsung.play.controller.PlaybackState;
import fm.qingting.customize.samsung.play.controller.model.PlayModel;
import fm.qingting.customize.samsung.play.databinding.ViewMinibarMainPlayBinding;

public class MiniBarMainPlayView extends RelativeLayout {

    private String TAG = getClass().getSimpleName();
    private ViewMinibarMainPlayBinding mBinding;
    /**
     * Starts at IDLE, so initLayout draws the idle look and a later controlPlayStatus(IDLE) is
     * ignored as no change.
     */
    private PlaybackState mViewPlayState = PlaybackState.IDLE;
    /**
     * Album id whose image setPlayAlbum last loaded; compared to avoid reloading the same picture.
     */
    private int mPlayId;
    private PlayModel mPlayModel;
    private int channelId;
    private int programId;
    /**
     * Set by setPlayAlbum to channel_live or program_ondemand, or copied from the Album in
     * setAlbum; it stays null until either runs, and setPlayProgress treats null as not live.
     */
    private String type;
    private String albumSmallImageUrl;

    public MiniBarMainPlayView(Context context) {
        super(context);
        initLayout(context);
    }

    public MiniBarMainPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public MiniBarMainPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    protected void initLayout(Context context) {
        // Inflated without a parent and then attached with addView, so the bound root becomes a
        // child of this RelativeLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_minibar_main_play, null, false);
        addView(mBinding.getRoot());
        // Draws the IDLE look at construction, before any state has been reported.
        changePlayStatus(mViewPlayState);
    }

    /**
     * Each branch sets the status icon and album visibility for one state; only IDLE and FORBID
     * zero the ring, so BUFFERING, PLAYING and PAUSE keep the last progress, and ENDED leaves the
     * view unchanged.
     */
    protected void changePlayStatus(PlaybackState playbackState) {
        if (playbackState == PlaybackState.IDLE) {
            mBinding.ivMiniStatus.setVisibility(View.VISIBLE);
            mBinding.ivMiniAblum.setVisibility(View.GONE);
            mBinding.ivMiniStatus.setImageResource(R.mipmap.icon_mini_main_play_first);
            mBinding.donutMiniProgress.setProgress(0);
        } else if (playbackState == PlaybackState.BUFFERING) {
            mBinding.ivMiniStatus.setVisibility(View.VISIBLE);
            mBinding.ivMiniAblum.setVisibility(View.GONE);
            mBinding.ivMiniStatus.setImageResource(R.mipmap.icon_mini_main_play_loading);
        } else if (playbackState == PlaybackState.PLAYING) {
            // INVISIBLE rather than GONE keeps the status icon's space in the layout while the
            // album image shows.
            mBinding.ivMiniStatus.setVisibility(View.INVISIBLE);
            mBinding.ivMiniAblum.setVisibility(View.VISIBLE);
        } else if (playbackState == PlaybackState.PAUSE) {
            mBinding.ivMiniStatus.setVisibility(View.VISIBLE);
            mBinding.ivMiniAblum.setVisibility(View.VISIBLE);
            mBinding.ivMiniStatus.setImageResource(R.mipmap.icon_mini_main_play_pause);
        } else if (playbackState == PlaybackState.FORBID) {
            mBinding.ivMiniStatus.setVisibility(View.VISIBLE);
            mBinding.ivMiniAblum.setVisibility(View.GONE);
            mBinding.ivMiniStatus.setImageResource(R.mipmap.icon_mini_main_play_first);
            mBinding.donutMiniProgress.setProgress(0);
        } else if (playbackState == PlaybackState.ENDED) {
        }
    }

    /**
     * Shows the error icon without changing mViewPlayState, so a later controlPlayStatus with the
     * stored state returns early and leaves the error icon shown.
     */
    public void setPlayStatusError() {
        Logger.d(TAG + "setPlayStatusError>>");
        mBinding.ivMiniStatus.setVisibility(View.VISIBLE);
        mBinding.ivMiniStatus.setImageResource(R.mipmap.icon_mini_main_play_error);
    }

    public void controlPlayStatus(PlaybackState playbackState) {
        // Repeated calls with the same state return early, so the icon and ring are not reset on
        // every update.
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
        channelId = playModel.getBookDetail().id;
        programId = playModel.getProgramData().id;
        // A positive program id means on-demand content; for example id 0 or -1 gives
        // channel_live.
        type = playModel.getProgramData().id > 0 ? "program_ondemand" : "channel_live";
        Logger.d(TAG + "setPlayAlbum>>" + playModel.getBookDetail().getId());
        // The image loads on the first call and afterwards only when the album id changes, while
        // the ids and type above update on every call.
        if (mPlayModel == null || mPlayId != playModel.getBookDetail().getId()) {
            mPlayModel = playModel;
            mPlayId = mPlayModel.getBookDetail().getId();
            Logger.d(TAG + "setPlayAlbum >>重新设置图片>" + mPlayModel.getBookDetail().getSmallThumbs());
            GlideUtils.loadOvalSmall(mPlayModel.getBookDetail().getSmallThumbs(), mBinding.ivMiniAblum);
        }
    }

    public void setAlbum(Album album) {
        // Returns early when the album id equals the stored channelId, so a repeat call for the
        // same album changes nothing, not even the status icon.
        if (album == null || channelId == album.getAlbumId()) {
            return;
        }
        channelId = album.getAlbumId();
        programId = album.getAudioId();
        type = album.getType();
        albumSmallImageUrl = album.getAlbumSmallImageUrl();
        Logger.d(TAG + "setAlbum>>" + albumSmallImageUrl);
        GlideUtils.loadOvalSmall(album.getAlbumSmallImageUrl(), mBinding.ivMiniAblum);
        // Calls changePlayStatus directly, so mViewPlayState keeps its old value while the bar
        // shows the paused look with the album image.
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
     * Live channels get an empty ring with max 100; other content uses duration as the max and
     * currentposition as progress, in the same units, so duration 180000 and position 45000 fill a
     * quarter of the ring. Each setter runs only when the new value differs from what the ring
     * holds.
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
                // becomes a different number.
                mBinding.donutMiniProgress.setMax((int) duration);
            }
            if (currentposition != mBinding.donutMiniProgress.getProgress()) {
                mBinding.donutMiniProgress.setProgress((float) currentposition);
            }
        }
    }
}
