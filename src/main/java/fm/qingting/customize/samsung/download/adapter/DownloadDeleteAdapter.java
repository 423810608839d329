/*
 * Drives a multi-select list of downloaded programs chosen for deletion. The selection lives in
 * mSelects: row binding reads it to set the status icon, and every change reports it to the
 * listener along with the total row count. An item tap toggles one entry, setSelectAll fills or
 * empties the selection, and setNewData resets it so selections never outlive the data they came
 * from.
 */
package fm.qingting.customize.samsung.download.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;
import fm.qingting.customize.samsung.base.utils.MathUtil;
import fm.qingting.customize.samsung.base.utils.TimeFormatUtils;
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory;

import java.util.ArrayList;
import java.util.List;

public class DownloadDeleteAdapter extends QtQuickAdapter<DownloadHistory, QtBaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Items are matched with contains and remove, so selection depends on how DownloadHistory
     * defines equality; the listener receives this same list rather than a copy.
     */
    private List<DownloadHistory> mSelects = new ArrayList<>();
    private OnItemSelectListener mListener;

    public DownloadDeleteAdapter() {
        super(R.layout.qt_adapter_download_delete);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(QtBaseViewHolder helper, DownloadHistory item) {
        helper.setText(R.id.tv_program_title, item.getAudioName())
                .setText(R.id.tv_program_duration, TimeFormatUtils.formatDuration(item.getPlayDuration(),0))
                .setText(R.id.tv_program_createtime, TimeFormatUtils.formatMillis(item.getAudioUpdateTime(),0) + "更新")
                .setText(R.id.tv_program_size, MathUtil.sizeFormatNum2String(item.getAudioSize()));

        View status = helper.getView(R.id.iv_status);
        // Binding sets the icon state both ways because a recycled view may still carry the
        // selected state of another row.
        if (mSelects.contains(item)) {
            status.setSelected(true);
        } else {
            status.setSelected(false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mSelects.contains(getItem(position))) {
            mSelects.remove(getItem(position));
        } else {
            mSelects.add(getItem(position));
        }
        // Only the tapped row is rebound; the listener then gets the new selection against the
        // total, for example 3 selected of 10.
        notifyItemChanged(position);
        if (mListener != null) {
            mListener.onDataSelect(mSelects, getData().size());
        }
    }

    @Override
    public void setNewData(List<DownloadHistory> data) {
        super.setNewData(data);
        mSelects.clear();
        if (mListener != null) {
            mListener.onDataSelect(mSelects, getData().size());
        }
    }

    public boolean isSelectAll() {
        // An empty list never counts as all selected, since 0 == 0 would otherwise report true.
        return mSelects.size() == getData().size() && getData().size() > 0;
    }

    public void setSelectAll(boolean selcted) {
        mSelects.clear();
        if (selcted) {
            mSelects.addAll(getData());
        }
        // Every row's icon may change here, so the whole list is rebound rather than single rows.
        notifyDataSetChanged();
        if (mListener != null) {
            mListener.onDataSelect(mSelects, getData().size());
        }
    }

    public void setOnItemSlectListener(OnItemSelectListener listener) {
        this.mListener = listener;
    }

    public interface OnItemSelectListener {
        void onDataSelect(List<DownloadHistory> selects, int all);
    }
}
