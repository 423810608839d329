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
 * A program row of an album's list: title, duration and update time, with the purchase/download
 * status icon (a tap on it goes to the listener) and the playing mark.
 */
public class DetailProgramView extends ProgramView {

    public interface OnProgramStatusClickListener {
        void onStatusClick(View view, ProgramStatusData program, int position);
    }

    private ProgramStatusData mProgram;
    private int mPosition;
    private BookDetail mBookDetail;
    private OnProgramStatusClickListener mListener;

    public DetailProgramView(Context context) {
        super(context);
    }

    public DetailProgramView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initLayout(Context context) {
        super.initLayout(context);
        setDownloadSizeVisibility(true);
        mBinding.tvDownloadSize.setVisibility(GONE);
        mBinding.flProgressBg.setOnClickListener(v -> {
            if (mListener != null && mProgram != null) {
                mListener.onStatusClick(v, mProgram, mPosition);
            }
        });
    }

    public void setProgramData(ProgramStatusData program, int position) {
        mProgram = program;
        mPosition = position;
        ProgramData data = program.getProgramData();
        setTitle(data.getTitle());
        setDurtion(TimeFormatUtils.formatDuration(data.getDuration(), 0));
        setCreaterTime(data.getUpdate_time() == null ? "" : data.getUpdate_time() + "更新");
        controlItemStatus(program.getProgramStatus());
        controlItemPlayingStatus(program.getPlayingStatus());
    }

    public void setBookDetail(BookDetail bookDetail) {
        mBookDetail = bookDetail;
    }

    public void setOnProgramStatusClickListener(OnProgramStatusClickListener listener) {
        mListener = listener;
    }
}
