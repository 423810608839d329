/*
 * Shows history albums as rows with a selection switch and tracks which albums are selected.
 * Tapping a row toggles it, setAllSelect fills or empties the selection, and setNewData clears it.
 * Each of these reports the selection and the total row count to the registered
 * OnAdapterChangeListener.
 */
package fm.qingting.customize.samsung.myhistory.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;
import fm.qingting.customize.samsung.common.db.pojo.Album;

import java.util.ArrayList;
import java.util.List;

public class MyHistoryAdapter extends QtQuickAdapter<Album, QtBaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Membership is tested with contains and remove, so it relies on Album equality. This same
     * list object is handed to the listener.
     */
    private List<Album> selects = new ArrayList<>();
    OnAdapterChangeListener mAdapterChangeListener;

    public MyHistoryAdapter() {
        super(R.layout.qt_adapter_myhistory);
        // The adapter handles its own row taps through onItemClick.
        this.setOnItemClickListener(this);
    }

    @Override
    protected void convert(QtBaseViewHolder holder, Album item) {
        holder.bindData(27, item);
        ImageView ivMyhistorySwitch = (ImageView) holder.getView(R.id.iv_myhistory_switch);
        // The switch state is set on every bind, so a recycled row never keeps another album's
        // selection.
        if (selects.contains(item)) {
            ivMyhistorySwitch.setSelected(true);
        } else {
            ivMyhistorySwitch.setSelected(false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Album album = getItem(position);
        // A tap toggles: a selected album is removed, otherwise it is added. With 1 of 3 selected,
        // tapping another gives 2 of 3.
        if (selects.contains(album)) {
            selects.remove(album);
        } else {
            selects.add(album);
        }
        // Only the tapped row is rebound to refresh its switch.
        notifyItemChanged(position);
        if (mAdapterChangeListener != null) {
            mAdapterChangeListener.onCurrentSelectChange(selects, getData().size());
        }
    }

    @Override
    public void setNewData(List<Album> data) {
        super.setNewData(data);
        //数据源更新时，同步清空已选选项
        selects.clear();
        // Reported after clearing, so the listener sees zero selected against the new total.
        if (mAdapterChangeListener != null) {
            mAdapterChangeListener.onCurrentSelectChange(selects, getData().size());
        }
    }

    public void setAllSelect(boolean isAll) {
        if (isAll) {
            selects.clear();
            selects.addAll(getData());
        } else {
            selects.clear();
        }
        // All rows rebind, since any switch may have changed.
        notifyDataSetChanged();
        if (mAdapterChangeListener != null) {
            mAdapterChangeListener.onCurrentSelectChange(selects, getData().size());
        }

    }



    public void setOnAdapterChangeListener(OnAdapterChangeListener adapterChangeListener) {
        mAdapterChangeListener = adapterChangeListener;
    }

    public interface OnAdapterChangeListener {
        void onCurrentSelectChange(List<Album> selectAlbum, int allAlbum);
    }
}
