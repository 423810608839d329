/*
 * Shows the download queue and lets the user start, pause or delete all of it. On load it sets up
 * the list and adapter, copies Downloader's queue once, and fills the title, the start/pause-all
 * control and an estimated storage figure from that copy. The control button calls
 * Downloader.notifyAllStart with the mode chosen by checkControlStatus, and the delete button
 * clears the queue after confirmation and leaves the screen. A DownloadCallback registered with
 * Downloader refreshes the control on each state change until onDestroy unregisters it.
 */
package fm.qingting.customize.samsung.download;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.utils.MathUtil;
import fm.qingting.customize.samsung.base.utils.StoreMemoryUtil;
import fm.qingting.customize.samsung.common.db.pojo.Download;
import fm.qingting.customize.samsung.common.utils.PlaySettingConfig;
import fm.qingting.customize.samsung.common.widget.dialog.DialogUtil;
import fm.qingting.customize.samsung.databinding.FragmentDownloadingBinding;
import fm.qingting.customize.samsung.download.adapter.DownloadingProgramAdapter;

import java.util.ArrayList;
import java.util.List;

public class DownloadingFragment extends BaseDataBindingFragment<FragmentDownloadingBinding> {

    private DownloadingProgramAdapter resultAdapter;
    /**
     * Filled once from Downloader's queue; the title and storage text use it only at load time.
     */
    private List<DownloadModel> downloadModelList=new ArrayList<>();
    /**
     * True when no download is current, so the control button starts everything;
     * checkControlStatus keeps it in step with the label.
     */
    private boolean isAllStart;

    @Override
    public void initLoadView(Bundle savedInstanceState) {
        super.initLoadView(savedInstanceState);
        initView();
    }

    private void initView() {
        // The adapter must exist before initDownloadingData hands it the list.
        initRecyclerView();
        initDownloadingData();
        initListener();
    }


    private void initListener(){
        mDataBinding.llControlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //全部开始或全部暂停
                Downloader.getInstance().notifyAllStart(isAllStart);
                // Example: with nothing current, isAllStart is true, and notifyAllStart(true)
                // marks entries IDLE and picks one as current, so this call switches the label to
                // pause-all.
                checkControlStatus();
            }
        });

        mDataBinding.llDeleteBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //删除按钮
                DialogUtil.createAlterDialog(getContext(), "", "确认要删除吗？", "", "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only BTN_RIGHT confirms deletion; any other button leaves the queue
                        // untouched.
                        if (which == DialogUtil.BTN_RIGHT) {
                            Downloader.getInstance().nitifyAllDelete();
                            //返回上一个页面
                            Navigation.findNavController(view).navigateUp();
                        }
                    }
                });
            }
        });
        // Paired with unregisterCallback in onDestroy.
        Downloader.getInstance().registerCallback(downloadingCallback);
    }

    private void checkControlStatus(){
        Download currentDownload = Downloader.getInstance().getCurrentDownload();
        if(currentDownload==null){
            mDataBinding.tvDownloadControl.setText("全部开始");
            mDataBinding.ivDownloadControl.setImageResource(R.mipmap.qt_download_start_all);
            isAllStart=true;
        }else{
            mDataBinding.tvDownloadControl.setText("全部暂停");
            mDataBinding.ivDownloadControl.setImageResource(R.mipmap.qt_download_pause_all);
            isAllStart=false;
        }
    }

    private void initDownloadingData() {
        List<DownloadModel> downloadModels = Downloader.getInstance().getDownloadList();
        downloadModelList.addAll(downloadModels);
        resultAdapter.setNewData(downloadModelList);
        // For three entries the title reads 下载中（3）.
        setTitle(String.format("下载中（%s）", downloadModelList.size()));
        checkControlStatus();
        dealStoreMemroy(downloadModelList);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mDataBinding.recyclerDownloading.setLayoutManager(linearLayoutManager);
        mDataBinding.recyclerDownloading.setHasFixedSize(true);
        resultAdapter = new DownloadingProgramAdapter();
        mDataBinding.recyclerDownloading.setAdapter(resultAdapter);
        // Paired with removeDownloadListener in onDestroy.
        resultAdapter.addDownloadListener();
    }


    private void dealStoreMemroy(List<DownloadModel> downloadModels){
        long tempSize=0l;
        // Example: with high quality on, fixedSize is 192000/24 = 8000, so an entry whose duration
        // converts to 60 adds 480000 to tempSize; otherwise the factor is 72000/24 = 3000 per
        // unit.
        long fixedSize=PlaySettingConfig.init().isDownloadHighQuality()?192000/24l:72000/24l;
        for (DownloadModel downloadModel:downloadModels) {
            tempSize=tempSize+MathUtil.string2Int(downloadModel.getDownload().getPlayDuration())*fixedSize;
        }
        // Shows the estimate formatted by StoreMemoryUtil next to the space reported as usable.
        mDataBinding.tvStoreMemory.setText("占用"+StoreMemoryUtil.getFormtSize(tempSize)+"/可用存储空间"+ StoreMemoryUtil.getCanUseMemroy());
    }

    private DownloadCallback downloadingCallback = new DownloadCallback() {
        @Override
        public void onDownloadStateChange(boolean state, int downloadState, Download data) {
            super.onDownloadStateChange(state, downloadState,data);
            // Re-reads the current download so the control label follows task outcomes as well as
            // button presses.
            checkControlStatus();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the Downloader singleton from calling into this fragment after it is destroyed.
        Downloader.getInstance().unregisterCallback(downloadingCallback);
        if (resultAdapter != null) {
            resultAdapter.removeDownloadListener();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_downloading;
    }
}
