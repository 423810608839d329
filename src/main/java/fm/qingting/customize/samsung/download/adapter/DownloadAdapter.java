/*
 * Shows one row per album download record. Tapping a row opens that album's downloaded list, and
 * tapping the row's delete icon asks for confirmation before removing the album's records from the
 * database. The adapter is its own item and child click listener, so the binding in convert and
 * the two click handlers are all that drive it.
 */
package fm.qingting.customize.samsung.download.adapter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;
import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.bean.AlbumDownloadHistory;
import fm.qingting.customize.samsung.common.widget.dialog.DialogUtil;

public class DownloadAdapter extends QtQuickAdapter<AlbumDownloadHistory, QtBaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public DownloadAdapter() {
        super(R.layout.qt_adapter_download);
        // Registering itself here means no outside code has to wire up clicks before the list can
        // be used.
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(QtBaseViewHolder helper, AlbumDownloadHistory item) {
        // 36 is the data binding variable id of the item layout
        helper.bindData(36, item);
        // Registering iv_delete as a child click target sends taps on it to onItemChildClick
        // instead of onItemClick.
        helper.addOnClickListener(R.id.iv_delete);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The album id is sent as a string under "channelId", so the destination has to read it as
        // a string argument.
        bundle.putString("channelId", String.valueOf(getItem(position).getAlbumId()));
        Navigation.findNavController(view).navigate(R.id.action_download_fragment_to_download_second_fragment, bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is captured before the dialog opens, so the callback deletes the album that was
        // tapped even if positions shift while the dialog is showing.
        final AlbumDownloadHistory item = getItem(position);
        DialogUtil.createAlterDialog(view.getContext(), "", "确认要删除吗", "", "", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only a click reported as BTN_RIGHT deletes. This removes the record from the database
                // and leaves the adapter's data as it is.
                if (which == DialogUtil.BTN_RIGHT) {
                    AppDatabase.getInstance(App.getApp()).getDownloadHistoryDao().deleteDownloadHistoryByAlbumId(item.getAlbumId());
                }
            }
        });
    }
}
