/*
 * Lists downloads that are not yet finished, showing each item's title, duration, update time,
 * estimated size and a status taken from its DownloadState. A DownloadCallback registered on the
 * shared Downloader keeps rows current. onProgress finds the active row once and rebinds it with
 * payload 2, which refreshes only the progress bar. onDownloadStateChange removes a row that
 * finished successfully, or rebinds it with the new state. Tapping a row changes its state and
 * passes the new state to the Downloader, so the list and the downloader see the same transition.
 */
package fm.qingting.customize.samsung.download.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.utils.MathUtil;
import fm.qingting.customize.samsung.base.utils.TimeFormatUtils;
import fm.qingting.customize.samsung.common.db.pojo.Download;
import fm.qingting.customize.samsung.common.utils.PlaySettingConfig;
import fm.qingting.customize.samsung.common.widget.program.ProgramStatus;
import fm.qingting.customize.samsung.common.widget.program.ProgramView;
import fm.qingting.customize.samsung.download.DownloadCallback;
import fm.qingting.customize.samsung.download.DownloadModel;
import fm.qingting.customize.samsung.download.DownloadState;
import fm.qingting.customize.samsung.download.Downloader;

import java.util.List;

public class DownloadingProgramAdapter extends QtQuickAdapter<DownloadModel, QtBaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    // 当前正在下载的item在adapter中的position
    private Integer mCurrentPosition;
    // 当前下载的进度
    private int mCurrentProgress;
    // 按音频时长估算下载大小的系数，高质量更大
    private long sizeBase;

    public DownloadingProgramAdapter(){
        super(R.layout.qt_adapter_downloading_program);
        // Read once here, so changing the quality setting later does not change sizes in an
        // adapter that already exists.
        if(PlaySettingConfig.init().isDownloadHighQuality()){
            sizeBase = 8000L;
        }else{
            sizeBase = 3000L;
        }

        setOnItemClickListener(this);
    }
    @Override
    protected void convert(QtBaseViewHolder helper, DownloadModel item) {
    }

    @Override
    public void onBindViewHolder(QtBaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        DownloadModel mDownloadModel = getItem(position);
        Download download = mDownloadModel.getDownload();
        ProgramView mProgramView = holder.getView(R.id.view_program);
        // An empty payload list means a full bind; otherwise only the partial progress update
        // below runs.
        if(payloads.isEmpty()){
            String audioUpdateTime = TimeFormatUtils.formatMillis(download.getAudioUpdateTime(),0);
            // Estimated size is sizeBase times the parsed play duration, e.g. 3000 × 120 = 360000
            // at normal quality or 8000 × 120 = 960000 at high quality, before formatting.
            mProgramView.setTitle(download.getAudioName())
                    .setDurtion(TimeFormatUtils.formatDuration(download.getPlayDuration(),0))
                    .setCreaterTime(audioUpdateTime+"更新")
                    .setDownloadSize(MathUtil.sizeFormatNum2String(sizeBase * MathUtil.string2Int(download.getPlayDuration())));
            //控制正在下载
            if(mDownloadModel.getDownloadState() == DownloadState.DOWNLOADING){
                mProgramView.controlItemStatus(ProgramStatus.STATUS_DOWNLOADING);
            }else if(mDownloadModel.getDownloadState() == DownloadState.IDLE){
                mProgramView.controlItemStatus(ProgramStatus.STATUS_DOWNLOAD_WAIT);
            }else if(mDownloadModel.getDownloadState() == DownloadState.PAUSE){
                mProgramView.controlItemStatus(ProgramStatus.STATUS_DOWNLOAD_PAUSE);
            }else if(mDownloadModel.getDownloadState() == DownloadState.FAILTURE){
                mProgramView.controlItemStatus(ProgramStatus.STATUS_DOWNLOAD_FAILED);
                //控制下载成功
            }else if(mDownloadModel.getDownloadState() == DownloadState.SUCCESS){
                mProgramView.controlItemStatus(ProgramStatus.STATUS_DOWNLOAD_SUCCESS);
            }else{
                // Any state not matched above is shown as waiting.
                mProgramView.controlItemStatus(ProgramStatus.STATUS_DOWNLOAD_WAIT);
            }
        }else{
            // Payload 2 is the one sent by onProgress; the cast assumes the first payload is an
            // Integer.
            if((Integer) payloads.get(0) == 2){
                // Switches the row to downloading only when needed, so repeated progress ticks
                // don't reset its status.
                if(mProgramView.getCurrentItemStatus() != ProgramStatus.STATUS_DOWNLOADING){
                    mProgramView.controlItemStatus(ProgramStatus.STATUS_DOWNLOADING);
                }
                mProgramView.setDownloadProgress(mCurrentProgress);
            }
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Transitions: DOWNLOADING→PAUSE, PAUSE→IDLE, IDLE→PAUSE, FAILTURE→IDLE; a row in SUCCESS
        // or any other state keeps its state but is still rebound.
        DownloadModel downloadModel = getItem(position);
        if(downloadModel.getDownloadState() == DownloadState.DOWNLOADING){
            downloadModel.setDownloadState(DownloadState.PAUSE);
            Downloader.getInstance().changeDownloadState(downloadModel.getDownloadState(),downloadModel.getDownload());
        }else if(downloadModel.getDownloadState() == DownloadState.PAUSE){
            downloadModel.setDownloadState(DownloadState.IDLE);
            Downloader.getInstance().changeDownloadState(downloadModel.getDownloadState(),downloadModel.getDownload());
        }else if(downloadModel.getDownloadState() == DownloadState.IDLE){
            downloadModel.setDownloadState(DownloadState.PAUSE);
            Downloader.getInstance().changeDownloadState(downloadModel.getDownloadState(),downloadModel.getDownload());
        }else if(downloadModel.getDownloadState() == DownloadState.FAILTURE){
            downloadModel.setDownloadState(DownloadState.IDLE);
            Downloader.getInstance().changeDownloadState(downloadModel.getDownloadState(),downloadModel.getDownload());
        }
        notifyItemChanged(position);
    }

    @Override
    public void setNewData(List<DownloadModel> data) {
        super.setNewData(data);
    }

    public void addDownloadListener(){
        // Pairs with removeDownloadListener; the callback holds this adapter, so it stays
        // registered on the singleton until removed.
        Downloader.getInstance().registerCallback(downloadListener);
    }

    public void removeDownloadListener(){
        Downloader.getInstance().unregisterCallback(downloadListener);
    }


    private DownloadCallback downloadListener = new DownloadCallback() {
        @Override
        public void onProgress(int progress, Download download) {
            super.onProgress(progress, download);
            if(download == null) return ;
            mCurrentProgress = progress;
            // The lookup is cached, so later ticks skip the linear search until a completion
            // resets mCurrentPosition.
            if(mCurrentPosition == null){
                mCurrentPosition = getDownloadPositionn(download);
                Logger.d("DownloadingListAdapter setOnProgress <getDownloadPositionn>"+mCurrentPosition);
            }
            if(mCurrentPosition !=null){
                DownloadModel downloadModel = getItem(mCurrentPosition);
                if(downloadModel != null){
                    // Marks the row as downloading in the model as well, so a later full bind
                    // shows the right status.
                    downloadModel.setDownloadState(DownloadState.DOWNLOADING);
                    notifyItemChanged(mCurrentPosition,2);

                }

            }
        }

        @Override
        public void onDownloadStateChange(boolean isComplete, int resultCode, Download download) {
            super.onDownloadStateChange(isComplete, resultCode, download);
            // Reset before the null check, so a completion clears the cached position even when no
            // Download is passed.
            if(isComplete){
                mCurrentPosition = null;
            }
            if(download == null) return;
            Integer mPosition = getDownloadPositionn(download);
            if(mPosition !=null){
                // Only a successful completion removes the row; the size check guards remove
                // against a position past the end of the data.
                if(isComplete && resultCode == DownloadState.SUCCESS){
                    if(mPosition < getData().size()){
                        Logger.d("DownloadingListAdapter<setOnDownloadStateChange>移除条目》"+mPosition);
                        remove(mPosition);
                    }
                }else {
                    DownloadModel downloadModel = getItem(mPosition);
                    if(downloadModel != null){
                        Logger.d("DownloadingListAdapter<setOnDownloadStateChange>改变条目状态》"+mPosition);
                        // resultCode is stored directly as the row's state, so it must use the
                        // DownloadState values.
                        downloadModel.setDownloadState(resultCode);
                        notifyItemChanged(mPosition);
                    }
                }
            }
        }
    };

    /**
     * Linear search by equals; returns the first matching index, or null for a null download,
     * empty data or no match.
     */
    private Integer getDownloadPositionn(Download download){
        if(download ==null || getData() == null || getData().isEmpty()) return null;
        for(int i= 0;i < getData().size();i++){
            if(download.equals(getData().get(i).getDownload())){
                return i;
            }
        }
        return null;
    }

}
