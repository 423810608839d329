/*
 * Displays one downloaded program row inflated from view_download_program through data binding.
 * Name, duration, update time and size come from a DownloadHistory. A play status sets the name
 * colour and shows or hides a playing marker. The initial STATUS_PLAY_NO is applied during
 * construction, so a new row starts with the marker hidden and the text_33 name colour.
 */
package fm.qingting.customize.samsung.common.widget.program;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import fm.qingting.customize.samsung.base.utils.MathUtil;
import fm.qingting.customize.samsung.base.utils.TimeFormatUtils;
import fm.qingting.customize.samsung.common.R;
import fm.qingting.customize.samsung.common.databinding.ViewDownloadProgramBinding;
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory;

public class DownloadProgramView extends RelativeLayout{
    private ViewDownloadProgramBinding mBinding;
    /**
     * Holds a ProgramStatus value; changeItemStatus reacts only to STATUS_PLAY_NO, STATUS_PLAY_HAS
     * and STATUS_PLAYING.
     */
    private int item_status = ProgramStatus.STATUS_PLAY_NO;
    private DownloadHistory mHistory;

    public DownloadProgramView(Context context) {
        super(context);
        initLayout(context);
    }

    public DownloadProgramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public DownloadProgramView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    private void initLayout(Context context) {
        // Inflated without a parent and then added as this RelativeLayout's child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_download_program, null, false);
        addView(mBinding.getRoot());
        changeItemStatus();
    }


    public void setDownloadHisttory(DownloadHistory downloadHistory){
        this.mHistory = downloadHistory;
        setData();
    }

    /**
     * 控制item_status显示
     * @param status
     */
    public void controlItemStatus(int status) {
        // Repeating the current status does nothing. Any other value is stored even if
        // changeItemStatus has no case for it, and then the views stay as they were.
        if (status == this.item_status) {
            return;
        }
        this.item_status = status;
        changeItemStatus();
    }



    /**
     * 设置bean的内容
     */
    private void setData(){

        // A null history leaves the previously shown texts in place.
        if (mHistory == null){
            return;
        }

        mBinding.tvDownloadName.setText(mHistory.getAudioName());
        // Duration and update time both go through TimeFormatUtils with a second argument of 0,
        // and the update time gets a fixed suffix appended.
        mBinding.tvDownloadDurtion.setText(TimeFormatUtils.formatDuration(mHistory.getPlayDuration(), 0 ));
       String updateT = TimeFormatUtils.formatMillis(mHistory.getAudioUpdateTime(), 0);
        mBinding.tvDownloadCreatetime.setText(updateT+"更新");
        mBinding.tvDownloadSize.setText(MathUtil.sizeFormatNum2String(mHistory.getAudioSize()));
    }
    /**
     * 改变item_status显示
     */
    private void changeItemStatus() {
        // Values other than these three play statuses match no case and change nothing.
        switch (item_status) {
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
