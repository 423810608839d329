/*
 * Shows the downloaded items of one album and lets the user select several of them and delete
 * them. onCreate reads the album id from the arguments. initLoadView then builds the screen and
 * starts observing that album's download rows. The adapter reports each change of selection to
 * onDataSelect, which relabels the buttons and keeps a copy of the selection in mSelects. Tapping
 * delete opens a confirm dialog, and its right button removes exactly the rows in mSelects.
 */
package fm.qingting.customize.samsung.download;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.SamsungSDK;
import fm.qingting.customize.samsung.base.utils.MathUtil;
import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory;
import fm.qingting.customize.samsung.common.widget.dialog.DialogUtil;
import fm.qingting.customize.samsung.databinding.FragmentDownloadDeleteBinding;
import fm.qingting.customize.samsung.download.adapter.DownloadDeleteAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除音频
 */
public class DownloadDeleteFragment extends BaseDataBindingFragment<FragmentDownloadDeleteBinding> implements DownloadDeleteAdapter.OnItemSelectListener {
    private DownloadDeleteAdapter resultAdapter;
    /**
     * Raw "channelId" argument, converted with MathUtil.string2Int when the rows are queried; it
     * stays null when the fragment has no arguments.
     */
    private String channelId;
    /**
     * Replaced wholesale on every selection callback; holds the rows the confirm dialog will
     * delete.
     */
    private List<DownloadHistory> mSelects = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            channelId = getArguments().getString("channelId");

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_download_delete;
    }

    @Override
    public void initLoadView(@Nullable Bundle savedInstanceState) {
        super.initLoadView(savedInstanceState);
        initView();
    }

    /**
     * The adapter must exist before initLoadLocalData runs, because the observer calls
     * resultAdapter.setNewData as soon as data arrives.
     */
    private void initView() {
        setTitle("删除");
        initListener();
        initRecyclerView();
        initLoadLocalData();

    }

    private void initListener() {
        mDataBinding.tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != resultAdapter) {
                    // Flips the adapter's own select-all flag, so repeated taps alternate between
                    // selecting all rows and clearing the selection.
                    resultAdapter.setSelectAll(!resultAdapter.isSelectAll());
                }
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mDataBinding.recyclerDownloadDelete.setLayoutManager(manager);
        mDataBinding.recyclerDownloadDelete.setHasFixedSize(true);
        resultAdapter = new DownloadDeleteAdapter();
        mDataBinding.recyclerDownloadDelete.setAdapter(resultAdapter);
        resultAdapter.setOnItemSlectListener(this);
    }

    private void initLoadLocalData() {
        final AppDatabase db = AppDatabase.getInstance(SamsungSDK.getContext());
        // Observing with this fragment as lifecycle owner ties delivery to the fragment's
        // lifecycle; each emission replaces both the count label and the whole adapter list.
        db.getDownloadHistoryDao().getDownloadHistoryByAlbumId(MathUtil.string2Int(channelId)).observe(this, new Observer<List<DownloadHistory>>() {
            @Override
            public void onChanged(List<DownloadHistory> downloadHistories) {
                // For example, 12 rows give the label "共12集".
                mDataBinding.tvDownloadCount.setText("共" + downloadHistories.size() + "集");
                resultAdapter.setNewData(downloadHistories);
            }
        });
    }

    @Override
    public void onDataSelect(List<DownloadHistory> data, int allSize) {
        mDataBinding.tvSelectAll.setText(data.size() == allSize ? "取消全选" : "全选");
        mDataBinding.tvDelete.setEnabled(data.size() != 0);
        if (data.size() == 0) {
            mDataBinding.tvDelete.setText("删除");
            // Besides disabling the button, the click listener is removed, so an empty selection
            // can never open the dialog.
            mDataBinding.tvDelete.setOnClickListener(null);
        } else {
            mDataBinding.tvDelete.setText("删除(" + data.size() + ")");
            mDataBinding.tvDelete.setOnClickListener(deleteListener);
        }
        // Clearing and then copying keeps mSelects a separate list from the adapter's, so later
        // changes to the adapter's list do not alter what gets deleted.
        mSelects.clear();
        mSelects.addAll(data);
    }

    private View.OnClickListener deleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showDeleteDialog();
        }
    };

    private void showDeleteDialog() {
        DialogUtil.createAlterDialog(getContext(), "", "确认要删除吗", "", "", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the button the dialog reports as BTN_RIGHT deletes; any other value closes without
                // action.
                if (which == DialogUtil.BTN_RIGHT) {
                    //删除
                    final AppDatabase db = AppDatabase.getInstance(App.getApp());
                    // Deletes whatever mSelects holds at the moment of confirmation, which is the
                    // last selection reported by onDataSelect.
                    db.getDownloadHistoryDao().deleteDownloadHistoryList(mSelects);

                }

            }
        });
    }
}
