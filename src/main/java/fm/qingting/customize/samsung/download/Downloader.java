/*
 * Runs one download at a time from an in-memory queue of DownloadModel entries. addDownload wraps
 * each Download as a waiting entry. requestDownloadUrl then picks the first downloading or waiting
 * entry, asks QTSDK for its editions, chooses a URL by bitrate and starts a DownloadTask, which
 * reports back through the DownloadListener methods. Each task outcome updates the entry's state,
 * clears the task and current entry with pauseCurrentTask, and requests the next entry, so that
 * clearing must come before each new request. Registered callbacks hear about progress, state
 * changes and list size, and finished downloads are written to the download history table.
 */
package fm.qingting.customize.samsung.download;

import fm.qingting.customize.samsung.base.SamsungSDK;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.pojo.Download;
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory;
import fm.qingting.customize.samsung.common.utils.PlaySettingConfig;
import fm.qingting.qtsdk.QTException;
import fm.qingting.qtsdk.QTSDK;
import fm.qingting.qtsdk.callbacks.QTCallback;
import fm.qingting.qtsdk.entity.Edition;
import fm.qingting.qtsdk.entity.Editions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Downloader implements IDownloadback, DownloadListener {
    private static volatile Downloader sInstance;
    /**
     * Notified in registration order; a callback added twice is called twice, and
     * unregisterCallback removes one occurrence.
     */
    private List<Callback> mCallbacks = new ArrayList<>(2);
    /**
     * List order is download priority; an entry leaves only on success or when everything is
     * deleted.
     */
    private List<DownloadModel> mDownloadLists = new ArrayList<>();//缓存区
    /**
     * Null when no entry is chosen; pauseCurrentTask and getCurrentNeedDownload reset it.
     */
    private DownloadModel currentDownloadModel;//当前下载节目，状态：0等待 1暂停 2下载中 3失败 4完成
    /**
     * Set only by startTask and cleared by pauseCurrentTask; the URL callback refuses to start a
     * new task while it is non-null.
     */
    private DownloadTask mDownloadTask;//当前下载任务
    private CompositeDisposable compositeDisposables = new CompositeDisposable();
    private static final String TAG="Downloader";
    private Downloader() {
    }

    /**
     * Lazily builds the single instance; after releaseDownload clears it, the next call starts
     * over with an empty queue and no callbacks.
     */
    public static synchronized Downloader getInstance() {
        if (sInstance == null) {
            sInstance = new Downloader();
        }
        return sInstance;
    }
    /*************外部方法****************/
    @Override
    public void addDownload(Download data) {
        transDownloadModel(data);
        notifyDownloadSizeChange();
        Logger.d(TAG+"<addDownload>"+mDownloadLists.size());
        // Starts downloading only if no entry is current or the current one is paused; otherwise
        // the new entry waits its turn.
        checkStartTask();
    }

    @Override
    public void addDownload(List<Download> datas) {
        // A null list adds nothing but still notifies listeners and checks for a task to start.
        if (datas != null) {
            for(int i=0;i<datas.size();i++){
                transDownloadModel(datas.get(i));
            }
        }
        notifyDownloadSizeChange();
        checkStartTask();
    }

    @Override
    public List<DownloadModel> getDownloadList() {
        // Returns the live queue itself, so callers see later additions, removals and clearing.
        return mDownloadLists;
    }

    @Override
    public void notifyAllStart(boolean allStart) {
       if(allStart){
           for (DownloadModel data : mDownloadLists) {
               // Marking every entry as waiting lets getCurrentNeedDownload pick any of them
               // again, including failed ones (FAILTURE), which it otherwise skips.
               data.setDownloadState(DownloadState.IDLE);
               notifyDownloadStatusChange(false,data.getDownloadState(),data.getDownload());
           }
           checkStartTask();
       }else{
           // Stopping the task first clears the current entry; since every entry then becomes
           // PAUSE, nothing is picked again until some are set back to IDLE.
           pauseCurrentTask();
           for (DownloadModel data : mDownloadLists) {
               data.setDownloadState(DownloadState.PAUSE);
               notifyDownloadStatusChange(false,data.getDownloadState(),data.getDownload());
           }
       }
    }

    @Override
    public void nitifyAllDelete() {
        // Stopping the task also clears the current entry, so a URL answer still pending for it is
        // dropped.
        pauseCurrentTask();
        mDownloadLists.clear();
        notifyDownloadSizeChange();
    }

    @Override
    public boolean networkCanDownload() {
        return false;
    }

    @Override
    public void start() {
        requestDownloadUrl();
    }

    @Override
    public void pauseAndStartNext() {
        // The state has to be set before pauseCurrentTask, which nulls the current entry and makes
        // changeDownloadModelState a no-op.
        changeDownloadModelState(DownloadState.PAUSE);
        pauseCurrentTask();
    }


    @Override
    public void next() {

    }

    @Override
    public void cancle() {
    }

    /**
     * Finds the first entry with the same audio id and gives it the new state; returns false when
     * data is null or nothing matches. Setting IDLE may start a download, and pausing the entry
     * that is current stops its task.
     */
    @Override
    public boolean changeDownloadState(int downloadState, Download data) {
        if (data != null) {
            for (int i = 0; i < mDownloadLists.size(); i++) {
                DownloadModel download = mDownloadLists.get(i);
                if (data.getAudioId() == download.getDownload().getAudioId()) {
                    download.setDownloadState(downloadState);
                    // Setting an entry to IDLE may start it at once if nothing is downloading.
                    if (downloadState == DownloadState.IDLE) {
                        checkStartTask();
                    }
                    if (currentDownloadModel != null) {
                        if (currentDownloadModel.getDownload().getAudioId() == download.getDownload().getAudioId()) {
                            if (downloadState == DownloadState.PAUSE) {
                                pauseAndStartNext();
                            }
                        }
                    }
                    notifyDownloadStatusChange(false,downloadState,data);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Download getCurrentDownload() {
        return currentDownloadModel==null?null:currentDownloadModel.getDownload();
    }

    @Override
    public int getDownloadCount() {
        return mDownloadLists.size();
    }

    @Override
    public void registerCallback(Callback callback) {
        mCallbacks.add(callback);
        Logger.d(TAG+"<>registerCallback"+mCallbacks.size());
    }

    @Override
    public void unregisterCallback(Callback callback) {
        mCallbacks.remove(callback);
        Logger.d(TAG+"<>unregisterCallback"+mCallbacks.size());
    }

    @Override
    public void removeCallbacks() {
        mCallbacks.clear();
    }

    @Override
    public void releaseDownload() {
        cancle();
        compositeDisposables.dispose();
        mCallbacks.clear();
        sInstance=null;
    }

    @Override
    public void onProgress(int progress) {
        notifyUpdateProgress(progress);
    }

    @Override
    public void onSuccess(String filePath,long still) {
        Logger.d(TAG+"<onSuccess>");
        // The success notice goes out first, while getCurrentDownload still returns the finished
        // entry; pauseCurrentTask later nulls it.
        notifyDownloadStatusChange(true,DownloadState.SUCCESS,getCurrentDownload());
        // Writes a history row with the file path and the task's still value; currentDownloadModel
        // must be non-null here.
        saveOrUpdateDownload(currentDownloadModel.getDownload(),filePath,still);
        changeTabs(currentDownloadModel.getDownload());
        // Only successful entries leave the queue; failed and paused ones stay in it.
        mDownloadLists.remove(currentDownloadModel);
        notifyDownloadSizeChange();
        // Clears the finished task and current entry so the URL answer for the next entry passes
        // its guard in requestDownloadUrl.
        pauseCurrentTask();
        requestDownloadUrl();

    }

    @Override
    public void onFailed() {
        Logger.d(TAG+"<onFailed>");
        // FAILTURE is skipped by getCurrentNeedDownload, so the queue moves on instead of retrying
        // this entry.
        notifyDownloadStatusChange(true,DownloadState.FAILTURE,getCurrentDownload());
        // Marked before pauseCurrentTask, which nulls the current entry.
        changeDownloadModelState(DownloadState.FAILTURE);
        pauseCurrentTask();
        requestDownloadUrl();
    }

    @Override
    public void onPaused() {
        Logger.d(TAG+"<onPaused>");
        // Only pauseCurrentTask pauses a task, and it clears the current model; a current model
        // here belongs to a newer task, which this late callback must not stop.
        if (currentDownloadModel != null) return;
        // A paused entry (PAUSE) is skipped until something sets it back to IDLE.
        notifyDownloadStatusChange(true,DownloadState.PAUSE,getCurrentDownload());
        changeDownloadModelState(DownloadState.PAUSE);
        pauseCurrentTask();
        // With the task cleared, the next waiting entry is requested.
        requestDownloadUrl();
    }

    @Override
    public void onCanceled() {
        Logger.d(TAG+"<onCanceled>");
        // A cancel is reported and stored as failed (FAILTURE).
        notifyDownloadStatusChange(true,DownloadState.FAILTURE,getCurrentDownload());
        changeDownloadModelState(DownloadState.FAILTURE);
        pauseCurrentTask();
        requestDownloadUrl();
    }

    /*************内部方法****************/
    private void notifyUpdateProgress(int progress) {
        for (Callback callback : mCallbacks) {
            callback.onProgress(progress, getCurrentDownload());
        }
    }

    /**
     * isFormTask is true for outcomes reported by the running task and false for state changes
     * made through the public methods.
     */
    private void notifyDownloadStatusChange(boolean isFormTask, int currentState,Download mdownload) {
        for (Callback callback : mCallbacks) {
            callback.onDownloadStateChange(isFormTask, currentState,mdownload);
        }
    }

    private void notifyDownloadSizeChange() {
        for (Callback callback : mCallbacks) {
            // Listeners get the live queue, not a copy.
            callback.onListSizeChange(mDownloadLists);
        }
    }

    private void transDownloadModel(Download data) {
        // New entries start as waiting (IDLE) at the end, behind earlier waiting entries.
        DownloadModel downloadModel = new DownloadModel(data, DownloadState.IDLE);
        mDownloadLists.add(downloadModel);
    }

    /**
     * Example: with entry A downloading as current, adding B leaves A running; with no current
     * entry, B is requested right away.
     */
    private void checkStartTask() {
        //没有下载任务或者,下载任务暂停了
        if (currentDownloadModel == null || currentDownloadModel.getDownloadState()==DownloadState.PAUSE) {
            requestDownloadUrl();
        }
    }

    //改变当前下载状态
    private void changeDownloadModelState(int state) {
        // Does nothing when no entry is current, which is why callers set the state before
        // pauseCurrentTask.
        if(currentDownloadModel!=null){
            currentDownloadModel.setDownloadState(state);
        }
    }

    /**
     * Picks the first entry in list order that is downloading (DOWNLOADING) or waiting (IDLE). Paused, failed
     * and done entries are skipped, and current becomes null when none is left.
     */
    private void getCurrentNeedDownload() {
        if (mDownloadLists.size()==0) {
            currentDownloadModel=null;
            return;
        }
        //选择缓存区优先下载的数据
        for (int i = 0; i < mDownloadLists.size(); i++) {
            DownloadModel downloadModel = mDownloadLists.get(i);
            if (downloadModel.getDownloadState() == DownloadState.DOWNLOADING) {
                currentDownloadModel = downloadModel;
                break;
            }
            if (downloadModel.getDownloadState() == DownloadState.IDLE) {
                currentDownloadModel = downloadModel;
                break;
            }
            // Reached only when no earlier entry matched; without it a stale current entry would
            // survive. Example: states [PAUSE, FAILTURE] reach i == 1 and set current to null.
            if(i==mDownloadLists.size()-1){
                currentDownloadModel=null;
            }
        }
    Logger.d(TAG+"<getCurrentNeedDownload>"+(currentDownloadModel==null?"没有下载的":(currentDownloadModel.getDownload().getAlbumName()+"<>"+currentDownloadModel.getDownload().getAudioId())));
    }

    /**
     * 请求audio的下载地址
     *
     */
    private void requestDownloadUrl() {
        getCurrentNeedDownload();
        if (currentDownloadModel==null) return;
        Download downloadBean = currentDownloadModel.getDownload();
        // Kept so the asynchronous answer can tell whether the entry it was asked for is still the
        // current one.
        final DownloadModel requestedModel = currentDownloadModel;
        // The answer arrives later through done, with either editions or an exception.
        QTSDK.requestProgramUrl(downloadBean.getAlbumId(), downloadBean.getAudioId(), new QTCallback<Editions>() {
            @Override
            public void done(Editions editions, QTException e) {
                // Pause or delete may have cleared or replaced the current model while the request
                // was in flight, or an earlier answer for it has started its task; then this
                // answer is dropped.
                if (currentDownloadModel != requestedModel || mDownloadTask != null) return;
                if (null == e) {
                    List<Edition> editionList = editions.getEditions();
                    // The quality setting is read when the answer arrives, not when the request
                    // was sent.
                    boolean isHignQuality = PlaySettingConfig.init().isDownloadHighQuality();
                    //按照音质需求获取下载url,如果无,进入下一个DownloadModel
                    TaskUrlBean downloadUrl = getDownloadUrlByQuality(editionList, isHignQuality);
                    if (downloadUrl == null) {//无法下载了，下一个
                        // The state must become FAILTURE before recursing, or the same entry would be
                        // picked again and requested endlessly.
                        changeDownloadModelState(DownloadState.FAILTURE);
                        requestDownloadUrl();
                    } else {
                        // The entry becomes DOWNLOADING before its task starts, so
                        // getCurrentNeedDownload keeps choosing it while it runs.
                        changeDownloadModelState(DownloadState.DOWNLOADING);
                        startTask(downloadUrl, currentDownloadModel.getDownload());
                    }
                } else {//无法下载了，下一个
                    // A request error is handled like a missing URL: the entry fails and the next
                    // one is requested.
                    changeDownloadModelState(DownloadState.FAILTURE);
                    requestDownloadUrl();
                }
            }
        });
    }

    /**
     * Sorts the given list in place by bitrate, highest first for high quality and lowest first
     * otherwise, then returns the first URL of the top edition. Example: bitrates 24 and 64 give
     * 64 for high quality and 24 otherwise. Returns null when there are no editions or the top
     * edition has no URL; other editions are not tried.
     */
    private TaskUrlBean getDownloadUrlByQuality(List<Edition> editionList, boolean isHignQuality) {
        if (editionList == null || editionList.size() == 0) {
            return null;
        }
        Collections.sort(editionList, new Comparator<Edition>() {
            @Override
            public int compare(Edition o1, Edition o2) {
                if (isHignQuality) {
                    return o2.getBitrate() - o1.getBitrate();
                } else {
                    return o1.getBitrate() - o2.getBitrate();
                }
            }
        });
        List<String> downloadUrlList = editionList.get(0).getUrl();
        //下载地址
        if (downloadUrlList != null && downloadUrlList.size() > 0) {
            String downloadUrl = downloadUrlList.get(0);
            Logger.d(TAG+"<getDownloadUrlByQuality>"+downloadUrl);
            return new TaskUrlBean(downloadUrl, editionList.get(0).getBitrate());
        } else {
            return null;
        }
    }

    private void startTask(TaskUrlBean bean, Download downloadBean) {
        // A new task per entry, with this downloader as its listener; keeping it lets
        // pauseCurrentTask stop it.
        mDownloadTask = new DownloadTask(this);
        mDownloadTask.startExecute(bean.getDownloadUrl(), bean.getBitrate(), downloadBean);
    }

    /**
     * Also runs after every task outcome, not just on pause, to clear the finished task and the
     * current entry before the next request.
     */
    private void pauseCurrentTask() {
        if (mDownloadTask != null) {
            mDownloadTask.pause();
            mDownloadTask=null;
        }
        currentDownloadModel = null;
    }

    private void saveOrUpdateDownload(Download data,String filePath,long still) {
        // DownloadUtil turns the entry, file path and still value into a DownloadHistory row,
        // which is inserted through the database's history DAO.
        DownloadHistory downloadHistory = DownloadUtil.transformDataForHistory(data,filePath,still);
        AppDatabase mDb = AppDatabase.getInstance(SamsungSDK.getContext());
        mDb.getDownloadHistoryDao().insert(downloadHistory);
        Logger.d(TAG+"<saveOrUpdateDownload>");
    }

    private void changeTabs(Download data){

    }
}
