/*
 * Lists albums that have downloaded content, shows total storage use, and puts a toolbar entry for
 * in-progress downloads. A DownloadCallback is registered in onCreate and unregistered in
 * onDestroy. While registered, changes in the download list size refresh the toolbar entry.
 * initLoadView sets the title, toolbar, list and observer. Each non-empty emission of album
 * history fills the adapter and recomputes storage use. onResume and onPause bracket an analytics
 * page event.
 */
package fm.qingting.customize.samsung.download;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.SamsungSDK;
import fm.qingting.customize.samsung.base.ui.widget.LoadingLayout;
import fm.qingting.customize.samsung.base.utils.StoreMemoryUtil;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.bean.AlbumDownloadHistory;
import fm.qingting.customize.samsung.common.utils.Um.UmEventUtil;
import fm.qingting.customize.samsung.databinding.FragmentDownloadBinding;
import fm.qingting.customize.samsung.download.adapter.DownloadAdapter;

import java.util.List;

/**
 * 下载
 */
public class DownloadFragment extends BaseDataBindingFragment<FragmentDownloadBinding> {
    private DownloadAdapter resultAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy, so list-size events reach this fragment
        // only between those two lifecycle points.
        Downloader.getInstance().registerCallback(downloadCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Downloader.getInstance().unregisterCallback(downloadCallback);
    }

    /**
     * Only onListSizeChange is overridden. It ignores the list it receives and reads the current
     * count again from Downloader.
     */
    private DownloadCallback downloadCallback = new DownloadCallback() {
        @Override
        public void onListSizeChange(List<DownloadModel> downloadList) {
            super.onListSizeChange(downloadList);
            checkCurrentDownlonding();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_download;
    }

    @Override
    public void initLoadView(@Nullable Bundle savedInstanceState) {
        super.initLoadView(savedInstanceState);
        initView();
    }

    private void initView() {
        setTitle("下载");
        // Runs once at setup, before any callback arrives; after that, the callback keeps the
        // toolbar entry current.
        checkCurrentDownlonding();
        initRecyclerView();
        initLoadLocalData();
    }


    private void checkCurrentDownlonding() {
        // Example: a count of 3 shows the download entry with 3; a count of 0 hides it and passes
        // 0. The same click listener is passed in both cases.
        if (Downloader.getInstance().getDownloadCount() > 0) {
            setToolbarRightDownload(true, Downloader.getInstance().getDownloadCount(), downloadingListener);
        } else {
            setToolbarRightDownload(false, 0, downloadingListener);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mDataBinding.recyclerDownload.setLayoutManager(manager);
        mDataBinding.recyclerDownload.setHasFixedSize(true);
        resultAdapter = new DownloadAdapter();
        mDataBinding.recyclerDownload.setAdapter(resultAdapter);
    }


    private void initLoadLocalData() {
        final AppDatabase db = AppDatabase.getInstance(SamsungSDK.getContext());
        db.getDownloadHistoryDao().findAlbumDownloadHistoryList().observe(this, new Observer<List<AlbumDownloadHistory>>() {
            @Override
            public void onChanged(List<AlbumDownloadHistory> albumDownloadHistories) {
                // A null or empty result sets STATUS_EMPTY and leaves the adapter data and storage
                // text as they were.
                if (albumDownloadHistories != null && albumDownloadHistories.size() > 0) {
                    mDataBinding.llLoading.setStatus(LoadingLayout.STATUS_SUCCESS);
                    resultAdapter.setNewData(albumDownloadHistories);
                    // Storage text is recomputed only from a non-empty list, from the same list
                    // the adapter just received.
                    dealStoreMemroy(albumDownloadHistories);
                } else {
                    mDataBinding.llLoading.setStatus(LoadingLayout.STATUS_EMPTY);
                }
            }
        });

    }

    private void dealStoreMemroy(List<AlbumDownloadHistory> albumDownloadHistories) {
        // The sum is kept in a long; e.g. albums with total sizes 300 and 200 give 500, which
        // StoreMemoryUtil.getFormtSize formats.
        long allSize = 0;
        for (AlbumDownloadHistory downloadHistory : albumDownloadHistories) {
            allSize += downloadHistory.getTotalSize();
        }
        // Produces "占用<used>/可用存储空间<available>", where the second value comes from
        // StoreMemoryUtil.getCanUseMemroy at the time of the call.
        mDataBinding.tvStoreMemory.setText("占用" + StoreMemoryUtil.getFormtSize(allSize) + "/可用存储空间" + StoreMemoryUtil.getCanUseMemroy());
    }

    private View.OnClickListener downloadingListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //正在下载
            Navigation.findNavController(v).navigate(R.id.action_download_fragment_to_downloading_fragment);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Start and end use the same page name "MyDownload", so the analytics page spans the time
        // between resume and pause.
        UmEventUtil.onFragmentPageStart("MyDownload");
    }

    @Override
    public void onPause() {
        super.onPause();
        UmEventUtil.onFragmentPageEnd("MyDownload");
    }
}
