package fm.qingting.customize.samsung.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.base.model.program.ProgramStatusData;
import fm.qingting.customize.samsung.base.utils.TimeFormatUtils;
import fm.qingting.customize.samsung.common.widget.program.ProgramView;

/**
 * Program row of an album's list: title, duration and update date, the buy/download status icon
 * (item_status) and the play state (item_playing_status) of a ProgramStatusData. A tap on the
 * status icon or the progress ring goes to the OnProgramStatusClickListener with the row's model and position.
 */
public class DetailProgramView extends ProgramView {
    private ProgramStatusData mModel;
    private int mPosition;
    private BookDetail mBook;
    private OnProgramStatusClickListener mListener;

    public DetailProgramView(Context context) {
        super(context);
    }

    public DetailProgramView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailProgramView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initLayout(Context context) {
        super.initLayout(context);
        setDownloadSizeVisibility(true);
        mBinding.tvDownloadSize.setVisibility(GONE);
        OnClickListener statusClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && mModel != null) {
                    mListener.onStatusClick(v, mModel, mPosition);
                }
            }
        };
        mBinding.flProgressBg.setOnClickListener(statusClick); // the progress ring, while downloading
        mBinding.ivDownloadStatus.setOnClickListener(statusClick); // the status icon otherwise
    }

    public void setProgramData(ProgramStatusData model, int position) {
        mModel = model;
        mPosition = position;
        ProgramData program = model.getProgramData();
        setTitle(program.getTitle());
        setDurtion(TimeFormatUtils.formatDuration(program.getDuration(), 0));
        setCreaterTime(TimeFormatUtils.formatMillis(program.getUpdate_time(), 0) + "更新");
        controlItemStatus(model.getProgramStatus());
        controlItemPlayingStatus(model.getPlayingStatus());
    }

    public void setBookDetail(BookDetail book) {
        mBook = book;
    }

    public void setOnProgramStatusClickListener(OnProgramStatusClickListener listener) {
        mListener = listener;
    }

    public interface OnProgramStatusClickListener {
        void onStatusClick(View view, ProgramStatusData model, int position);
    }
}
