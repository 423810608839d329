/*
 * Shows one program row driven by two separate status fields. item_status picks the download icon,
 * the failure text and the progress frame. item_playing_status picks the name colour and the
 * playing line. Each control method stores a new value and redraws only when it differs from the
 * current one. Title, duration, creation time and size are set directly through setters that
 * return this. Construction applies item_status once, but does not apply item_playing_status.
 */
package fm.qingting.customize.samsung.common.widget.program;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.common.R;
import fm.qingting.customize.samsung.common.databinding.ViewProgramBinding;

/**
 * item_status 为下载管理使用
 * item_playing_status 为播放环绕使用
 */

public class ProgramView extends RelativeLayout{
    /**
     * Protected so subclasses can reach the inflated views.
     */
    protected  ViewProgramBinding mBinding;
    /**
     * Starts at STATUS_NO_BUYED, so a fresh row shows the pay icon until controlItemStatus sets a
     * different value.
     */
    protected int item_status = ProgramStatus.STATUS_NO_BUYED; // 相当于控制下载管理，或者是否需要付费
    /**
     * Starts at 0, which matches no play status. The name colour and playing line stay as inflated
     * until a play status is set, and controlItemPlayingStatus(0) is ignored as unchanged.
     */
    protected int item_playing_status = 0; // 播放控制
    public ProgramView(Context context) {
        super(context);
        initLayout(context);
    }

    public ProgramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public ProgramView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    /**
     * Runs from every constructor, so an override of this method or of changeItemStatus runs
     * before a subclass's own field initializers.
     */
    protected void initLayout(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_program, null, false);
        addView(mBinding.getRoot());
        changeItemStatus();
    }

    public int getCurrentItemStatus() {
        return item_status;
    }

    /**
     * 控制item_status显示
     * @param status
     */
    public void controlItemStatus(int status) {
        // An unchanged status returns early, so only real changes are logged and redrawn.
        if (status == this.item_status) {
            return;
        }
        Logger.d("controlItemStatus <DetailProgramView> statue>>"+status);
        this.item_status = status;
        changeItemStatus();
    }


    /**
     * 控制item_playing_status显示
     * @param status
     */
    public void controlItemPlayingStatus(int status) {
        if (status == this.item_playing_status) {
            return;
        }
        this.item_playing_status = status;
        changeItemPlayingStatus();

    }

    public ProgramView setTitle(String title){
        mBinding.tvDownloadName.setText(title);
        return this;
    }


    public ProgramView setDurtion(String durtion){
        mBinding.tvDownloadDurtion.setText(durtion);
        return this;
    }

    public ProgramView setCreaterTime(String createrTime){
        mBinding.tvDownloadCreatetime.setText(createrTime);
        return this;
    }

    public ProgramView setDownloadSize(String downloadSize){
        mBinding.tvDownloadSize.setText(downloadSize);
        return this;
    }

    /**
     * Only toggles the llSizeBg container; the size text set by setDownloadSize is kept while it
     * is hidden.
     */
    public ProgramView setDownloadSizeVisibility(boolean needVisible){
        mBinding.llSizeBg.setVisibility(needVisible ? VISIBLE: GONE);

        return this;
    }


    /**
     * 改变item_status显示
     */
    protected void changeItemStatus() {
        // For each known status, exactly one of the progress frame and the status icon is visible.
        // STATUS_DOWNLOADING shows the frame, and every other case shows the icon. The failure
        // text appears only for STATUS_DOWNLOAD_FAILED, and unknown values change nothing.
        switch (item_status) {
            case ProgramStatus.STATUS_DOWNLOADING:
                // The downloading image goes on ivProgressStatus rather than on ivDownloadStatus,
                // which is hidden in this state.
                mBinding.ivProgressStatus.setImageResource(R.mipmap.qt_program_status_downing_nooutline);
                mBinding.tvDownloadFail.setVisibility(GONE);
                mBinding.flProgressBg.setVisibility(VISIBLE);
                mBinding.ivDownloadStatus.setVisibility(GONE);
                break;

            case ProgramStatus.STATUS_DOWNLOAD_SUCCESS: // 已下载
                mBinding.ivDownloadStatus.setImageResource(R.mipmap.qt_program_status_has_down);
                mBinding.tvDownloadFail.setVisibility(GONE);
                mBinding.flProgressBg.setVisibility(GONE);
                mBinding.ivDownloadStatus.setVisibility(VISIBLE);
                break;

            case ProgramStatus.STATUS_DOWNLOAD_NO: // 可下载
                mBinding.ivDownloadStatus.setImageResource(R.mipmap.qt_program_status_wait_down);
                mBinding.tvDownloadFail.setVisibility(GONE);
                mBinding.flProgressBg.setVisibility(GONE);
                mBinding.ivDownloadStatus.setVisibility(VISIBLE);
                break;

            case ProgramStatus.STATUS_DOWNLOAD_PAUSE: // 暂停
                mBinding.ivDownloadStatus.setImageResource(R.mipmap.qt_program_status_pasue_down);
                mBinding.tvDownloadFail.setVisibility(GONE);
                mBinding.flProgressBg.setVisibility(GONE);
                mBinding.ivDownloadStatus.setVisibility(VISIBLE);
                break;

            case ProgramStatus.STATUS_DOWNLOAD_FAILED: // 失败
                // Failure reuses the STATUS_DOWNLOAD_NO image and adds the failure text, so the
                // two states differ only by that text. STATUS_FREEORBUYED shows the same image
                // too.
                mBinding.ivDownloadStatus.setImageResource(R.mipmap.qt_program_status_wait_down);
                mBinding.tvDownloadFail.setVisibility(VISIBLE);
                mBinding.flProgressBg.setVisibility(GONE);
                mBinding.ivDownloadStatus.setVisibility(VISIBLE);
                break;

            case ProgramStatus.STATUS_DOWNLOAD_WAIT: // 等待
                mBinding.ivDownloadStatus.setImageResource(R.mipmap.qt_program_status_wait_downing);
                mBinding.tvDownloadFail.setVisibility(GONE);
                mBinding.flProgressBg.setVisibility(GONE);
                mBinding.ivDownloadStatus.setVisibility(VISIBLE);
                break;

            case ProgramStatus.STATUS_NO_BUYED: // 需付费
                mBinding.ivDownloadStatus.setImageResource(R.mipmap.qt_program_status_need_pay);
                mBinding.ivDownloadStatus.setVisibility(VISIBLE);
                mBinding.tvDownloadFail.setVisibility(GONE);
                mBinding.flProgressBg.setVisibility(GONE);
                break;

            case ProgramStatus.STATUS_FREEORBUYED: // 可下载
                mBinding.ivDownloadStatus.setImageResource(R.mipmap.qt_program_status_wait_down);
                mBinding.tvDownloadFail.setVisibility(GONE);
                mBinding.flProgressBg.setVisibility(GONE);
                mBinding.ivDownloadStatus.setVisibility(VISIBLE);
                break;

        }
    }

    /**
     * Passes the value straight to the donut view, without checking its range or the current
     * status.
     */
    public void setDownloadProgress(int progress){
        mBinding.donutViewProgress.setProgress(progress);
    }

    /**
     * 改变item_playing_status显示
     */
    protected void changeItemPlayingStatus() {
        // Unknown values, including the initial 0, leave the marker and colour unchanged.
        // STATUS_PLAYING is the only case that shows the playing line.
        switch (item_playing_status) {
            case ProgramStatus.STATUS_PLAY_NO: // 播放  播放区域显示
                mBinding.linePlaying.setVisibility(GONE);
                mBinding.tvDownloadName.setTextColor(getResources().getColor(R.color.text_33));
                break;
            case ProgramStatus.STATUS_PLAY_HAS: // 播放  播放区域显示
                mBinding.linePlaying.setVisibility(GONE);
                mBinding.tvDownloadName.setTextColor(getResources().getColor(R.color.text_color_99));
                break;

            case ProgramStatus.STATUS_PLAYING: // 正在播放
                mBinding.linePlaying.setVisibility(VISIBLE);
                mBinding.tvDownloadName.setTextColor(getResources().getColor(R.color.text_FD));
                break;

        }
    }

}
