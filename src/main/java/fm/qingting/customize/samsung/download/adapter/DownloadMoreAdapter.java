/*
 * Builds the per-program download list for one album and decides each row's status from state held
 * in fields: purchase access from setProgramAccessData, finished downloads from
 * setHasDownloadData, tracked downloads from setDownloadingData and live callbacks from
 * setOnProgress and setOnDownloadStateChange. Binding a row runs checkBuyPromission,
 * checkHasDownloadPromission and checkDownloadingPromission, which write the status into the item.
 * getBuyPromissionStatus repeats the same decisions without writing, so select-all and multi-page
 * choices can be computed. audioPositionFilters and programViewFilters remember where each program
 * was last bound, which lets the setters refresh only the rows affected.
 */
package fm.qingting.customize.samsung.download.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.base.model.program.ProgramStatusData;
import fm.qingting.customize.samsung.base.model.programaccess.ProgramAccess;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.utils.MathUtil;
import fm.qingting.customize.samsung.base.utils.TimeFormatUtils;
import fm.qingting.customize.samsung.common.db.pojo.Download;
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory;
import fm.qingting.customize.samsung.common.widget.program.ProgramStatus;
import fm.qingting.customize.samsung.common.utils.PlaySettingConfig;
import fm.qingting.customize.samsung.common.widget.program.ProgramView;
import fm.qingting.customize.samsung.download.DownloadModel;
import fm.qingting.customize.samsung.download.DownloadState;
import fm.qingting.customize.samsung.download.DownloadUtil;
import fm.qingting.customize.samsung.download.Downloader;
import fm.qingting.customize.samsung.util.DilogUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadMoreAdapter extends QtQuickAdapter<ProgramStatusData, QtBaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Ids of programs whose download has finished. Both setHasDownloadData and a SUCCESS state
     * change add to it, and nothing here removes from it.
     */
    private List<Integer> hasDownloadDatas = new ArrayList<>();
    /**
     * Tracked downloads keyed by audio id and rebuilt by setDownloadingData; the click handler
     * looks up the download to pause or resume here.
     */
    private Map<Integer, DownloadModel> downloadingData = new HashMap<>();
    private boolean valid;
    /**
     * Set when access is valid and lists no program ids; every program then passes the purchase
     * check.
     */
    private boolean isAllHasValid;
    private BookDetail mBook;
    /**
     * Multiplier for the size shown on each row.
     */
    private long sizeBase;
    /**
     * Last bound adapter position per program id, used to rebind just one row when that program's
     * state changes.
     */
    private Map<Integer, Integer> audioPositionFilters = new HashMap<>();
    /**
     * Bound ProgramView per program id, used by setOnProgress to move a progress bar without
     * rebinding the row.
     */
    private Map<Integer, ProgramView> programViewFilters = new HashMap<>();
    private List<ProgramData> canDownloadLists = new ArrayList<>();
    private List<Integer> canDownloadPositionLists = new ArrayList<>();
    /**
     * The download whose progress is being reported; while it is set, that program's row shows
     * downloading whatever its stored state says.
     */
    private Download currentDownload;
    private List<String> program_ids = new ArrayList<>();
    /**
     * When true, the next progress callback rebinds the row once; it is then cleared so later
     * callbacks only update the progress bar.
     */
    private boolean downloadStatusChange = true;
    private String mChannelId;
    private List<ProgramData> mAllPrograms = new ArrayList<>();
    /**
     * Result of getMultiChoiceNeedDownload. It is cleared and refilled on each call, so a map
     * returned earlier changes as well.
     */
    private Map<Integer, ProgramData> choiceNeedDownloads = new HashMap<>();

    OnAdapterChangeListener mAdapterChangeListener;

    public DownloadMoreAdapter(String mChannelId) {
        super(R.layout.qt_adapter_download_more);
        this.mChannelId = mChannelId;
        // The multiplier is chosen once here, so changing the quality setting later does not
        // change the sizes this adapter shows.
        if (PlaySettingConfig.init().isDownloadHighQuality()) {
            sizeBase = 8000;
        } else {
            sizeBase = 3000;
        }
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(QtBaseViewHolder helper, ProgramStatusData item) {

        ProgramData data = item.getProgramData();
        // Status is recomputed on every bind from the current fields, so any notifyItemChanged
        // picks up new access, download or progress data.
        setProgramStatus(item, helper.getAdapterPosition());
        Logger.d("convert <DetailProgramView> statue>>" + item.getProgramStatus() + "<ProgramStatusData>" + item.getProgramData().getTitle());
        ProgramView view = helper.getView(R.id.view_program);
        // A recycled ProgramView may still be mapped to the program it showed before; removing
        // that mapping stops progress for the old program from being drawn on this row.
        programViewFilters.values().remove(view);
        programViewFilters.put(data.getId(), view);
        view.setTitle(data.getTitle())
                .setDurtion(TimeFormatUtils.formatDuration(data.getDuration(), 0))
                .setCreaterTime(TimeFormatUtils.formatMillis(data.getUpdate_time(), 0) + "更新")
                .setDownloadSize(MathUtil.sizeFormatNum2String(sizeBase * data.getDuration()));

        view.controlItemStatus(item.getProgramStatus());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProgramStatusData item = getItem(position);
        // A status of 3 or 12 lets a download start; without book details no Download can be
        // built, so the tap does nothing.
        if ((item.getProgramStatus() == 3 || item.getProgramStatus() == 12)) {
            if (mBook != null) {
                final Download download = DownloadUtil.transformData(item.getProgramData(), position, String.valueOf(mBook.getId()), mBook.getTitle(), mBook.getLargeThumbs(), mBook.getSmallThumbs());
                DilogUtil.showDialogForDownloadTip(mContext, download);
            }
        } else if ((item.getProgramStatus() == ProgramStatus.STATUS_DOWNLOADING || item.getProgramStatus() == ProgramStatus.STATUS_DOWNLOAD_WAIT)) {
            // Tapping a downloading or waiting row requests a pause for its tracked download.
            DownloadModel downloadModel = downloadingData.get(item.getProgramData().getId());
            // If no active download is tracked for the program, or the state change is refused,
            // the row is forced to STATUS_DOWNLOAD_SUCCESS.
            if (downloadModel == null || !Downloader.getInstance().changeDownloadState(DownloadState.PAUSE, downloadModel.getDownload())) {
                item.setProgramStatus(ProgramStatus.STATUS_DOWNLOAD_SUCCESS);
                notifyItemChanged(position);
            }
        } else if (item.getProgramStatus() == ProgramStatus.STATUS_DOWNLOAD_FAILED || item.getProgramStatus() == ProgramStatus.STATUS_DOWNLOAD_PAUSE) {
            // Tapping a failed or paused row requests IDLE for its tracked download, which
            // switchDownloadStatus2ProgramStatus shows as waiting.
            DownloadModel downloadModel = downloadingData.get(item.getProgramData().getId());
            // Same fallback as above, but with IDLE requested.
            if (downloadModel == null || !Downloader.getInstance().changeDownloadState(DownloadState.IDLE, downloadModel.getDownload())) {
                item.setProgramStatus(ProgramStatus.STATUS_DOWNLOAD_SUCCESS);
                notifyItemChanged(position);
            }
        }
    }

    @Override
    public void setNewData(List<ProgramStatusData> data) {
        super.setNewData(data);
    }

    @Override
    public void addData(Collection<? extends ProgramStatusData> newData) {
        super.addData(newData);
    }

    private void notifyCurrentPageCanDownload() {
        if (mAdapterChangeListener != null) {
            mAdapterChangeListener.onCurrentNeedDownloadChange(canDownloadLists);
        }
    }

    private void setProgramStatus(ProgramStatusData programStatusData, int position) {
        int programId = programStatusData.getProgramData().getId();
        // Recording the position here is what lets the setters refresh this row later by program
        // id.
        audioPositionFilters.put(programId, position);
        checkBuyPromission(programStatusData, programId);
    }

    /**
     * With isAllHasValid set, every program passes. With valid access, a program passes if its id
     * appears in program_ids (compared as a string) or if it is free. Without valid access, only
     * free programs pass. A passing program gets 12, which the download checks may then replace; a
     * failing one gets 11 and keeps it. For example, valid access with program_ids ["5"] and a
     * paid program 7 gives 11.
     */
    private void checkBuyPromission(ProgramStatusData programStatusData, int programId) {
        if (isAllHasValid) {
            programStatusData.setProgramStatus(12);
            checkHasDownloadPromission(programStatusData, programId);
        } else {
            if (valid) {
                if (program_ids.contains(String.valueOf(programId))) {
                    programStatusData.setProgramStatus(12);
                    checkHasDownloadPromission(programStatusData, programId);
                } else {
                    if (programStatusData.getProgramData().isIs_free()) {
                        programStatusData.setProgramStatus(12);
                        checkHasDownloadPromission(programStatusData, programId);
                    } else {
                        programStatusData.setProgramStatus(11);
                    }
                }
            } else {
                if (programStatusData.getProgramData().isIs_free()) {
                    programStatusData.setProgramStatus(12);
                    checkHasDownloadPromission(programStatusData, programId);
                } else {
                    programStatusData.setProgramStatus(11);
                }

            }
        }
    }

    /**
     * A finished download outranks any tracked download state for the same program.
     */
    private void checkHasDownloadPromission(ProgramStatusData programStatusData, int programId) {
        if (hasDownloadDatas.contains(programId)) {
            programStatusData.setProgramStatus(ProgramStatus.STATUS_DOWNLOAD_SUCCESS);
        } else {
            checkDownloadingPromission(programStatusData, programId);
        }
    }

    /**
     * With no tracked download, the status set by checkBuyPromission is left as it is.
     */
    private void checkDownloadingPromission(ProgramStatusData programStatusData, int programId) {
        DownloadModel downloadModel = downloadingData.get(programId);
        if (downloadModel != null) {
            // The download currently reporting progress shows STATUS_DOWNLOADING whatever its stored state says.
            if (currentDownload != null && downloadModel.getDownload().getAudioId() == currentDownload.getAudioId()) {
                programStatusData.setProgramStatus(ProgramStatus.STATUS_DOWNLOADING);
                return;
            }

            programStatusData.setProgramStatus(switchDownloadStatus2ProgramStatus(downloadModel.getDownloadState()));
        }

    }

    /**
     * Only ids not seen before trigger a refresh, and rows not yet bound are skipped; they pick
     * the id up when they bind.
     */
    public void setHasDownloadData(List<DownloadHistory> datas) {
        for (int i = 0; i < datas.size(); i++) {
            DownloadHistory data = datas.get(i);
            if (!hasDownloadDatas.contains(data.getAudioId())) {
                hasDownloadDatas.add(data.getAudioId());
                Integer position = audioPositionFilters.get(data.getAudioId());
                if (position != null) {
                    notifyItemChanged(position);
                }
            }
        }
        Logger.d("<setHasDownloadData>" + datas.size());
    }

    public void setProgramAccessData(ProgramAccess programAccess) {
        if (programAccess != null) {
            valid = programAccess.isValid();
            // The ids are cleared even when access is invalid, but isAllHasValid changes only when
            // access is valid.
            program_ids.clear();
            if (valid) {
                if (programAccess.getProgram_ids() != null)
                    program_ids.addAll(programAccess.getProgram_ids());

                // For example, valid access with null or empty program_ids sets isAllHasValid,
                // while ["5", "9"] clears it.
                if (program_ids.size() == 0)
                    isAllHasValid = true;
                else isAllHasValid = false;
            }
            Logger.d("<setProgramAccessData>" + valid + "<program_ids>" + program_ids.size());
        }

    }

    public void setDownloadingData(List<DownloadModel> datas) {
        // Because the map is emptied first, every listed download is put and its bound row
        // refreshed. The state comparison matters only when the list holds the same audio id
        // twice: a later entry with a different state replaces the earlier one.
        downloadingData.clear();
        for (int i = 0; i < datas.size(); i++) {
            DownloadModel modle = datas.get(i);
            DownloadModel mapContains = downloadingData.get(modle.getDownload().getAudioId());
            if (mapContains == null || mapContains.getDownloadState() != modle.getDownloadState()) {
                downloadingData.put(modle.getDownload().getAudioId(), modle);
                Integer position = audioPositionFilters.get(modle.getDownload().getAudioId());
                if (position != null) {
                    notifyItemChanged(position);
                }
            }

        }
        Logger.d("<setDownloadingData>" + downloadingData.size());
    }

    public void setBookDetail(BookDetail bookDetail) {
        mBook = bookDetail;
    }

    /**
     * The first callback after a state change, or while no download is current, marks the row
     * downloading and rebinds it. Every callback then draws the progress directly on the bound
     * ProgramView.
     */
    public void setOnProgress(int progresss, Download download) {
        if (download != null) {
            if (downloadStatusChange || this.currentDownload == null) {
                downloadStatusChange = false;
                Integer position = audioPositionFilters.get(download.getAudioId());
                if (position != null) {
                    // currentDownload is set only when the program's row has been bound, so
                    // progress for programs not bound here never takes over the current slot.
                    currentDownload = download;
                    getItem(position).setProgramStatus(ProgramStatus.STATUS_DOWNLOADING);
                    Logger.d("<DownloadCallback><setOnProgress>" + progresss + "<position>" + position);
                    notifyItemChanged(position);
                }
            }

            ProgramView programView = programViewFilters.get(download.getAudioId());
            if (programView != null) {
                programView.setDownloadProgress(progresss);
            }
        }
    }

    /**
     * Any state change ends the current download. SUCCESS records the audio as finished, so later
     * binds show STATUS_DOWNLOAD_SUCCESS.
     */
    public void setOnDownloadStateChange(boolean isDeleteDownload, int downloadState, Download download) {
        if (isDeleteDownload) {
            downloadStatusChange = true;
        }
        // Clearing the current download lets the next progress callback rebind its row even while
        // downloadStatusChange is false.
        currentDownload = null;
        if (download != null) {
            if (downloadState == DownloadState.SUCCESS && !hasDownloadDatas.contains(download.getAudioId()))
                hasDownloadDatas.add(download.getAudioId());
            Integer position = audioPositionFilters.get(download.getAudioId());
            if (position != null) {
                // The row's status is overwritten from the reported state, for example PAUSE
                // becomes STATUS_DOWNLOAD_PAUSE.
                getItem(position).setProgramStatus(switchDownloadStatus2ProgramStatus(downloadState));
                Logger.d("<DownloadCallback><setOnDownloadStateChange>" + position);
                notifyItemChanged(position);
            }
        }
    }

    public void setAllPrograms(List<ProgramData> programDatas) {
        mAllPrograms.clear();
        // Entries are copied in, so later changes to the caller's list do not reach this adapter.
        mAllPrograms.addAll(programDatas);
    }

    public interface OnAdapterChangeListener {
        void onCurrentNeedDownloadChange(List<ProgramData> lists);
    }

    public void setOnAdapterChangeListener(OnAdapterChangeListener listener) {
        mAdapterChangeListener = listener;
    }

    /**
     * 全选，只选中当前能下的
     */
    public List<Integer> getCurrentAdapterShowDownPositionlist() {
        // This list is filled only by getCurrentAdapterShowDownlist, so that method must run first
        // for the positions to match the current data.
        return canDownloadPositionLists;
    }

    /**
     * 全选，只选中当前能下的
     */
    public List<ProgramData> getCurrentAdapterShowDownlist() {
        // Both lists are reused across calls, so a list returned earlier is emptied and refilled
        // here.
        canDownloadLists.clear();
        canDownloadPositionLists.clear();
        if (getData() == null || getData().size() == 0) return canDownloadLists;
        for (int i = 0; i < getData().size(); i++) {
            ProgramStatusData programStatusData = getData().get(i);
            addNeedDownloag(programStatusData, i);
        }
        return canDownloadLists;
    }

    /**
     * Collects a row when its computed status is 3 or 12, keeping the program and its position at
     * the same index in the two lists.
     */
    private void addNeedDownloag(ProgramStatusData programStatusData, int positon) {
        int buyPromissionStatus = getBuyPromissionStatus(programStatusData, programStatusData.getProgramData().getId());
        if (buyPromissionStatus == 3
                || buyPromissionStatus == 12) {
            canDownloadLists.add(programStatusData.getProgramData());
            canDownloadPositionLists.add(positon);
        }
    }

    /**
     * Mirrors checkBuyPromission but only returns a value and leaves the item untouched. A program
     * that passes with nothing finished or tracked yields 3 here, where the binding path leaves
     * 12; failing programs yield 11.
     */
    private int getBuyPromissionStatus(ProgramStatusData programStatusData, int programId) {
        if (isAllHasValid) {
            return getHasDownloadPromissionStatus(programStatusData, programId);
        } else {
            if (valid) {
                if (program_ids.contains(String.valueOf(programId))) {
                    return getHasDownloadPromissionStatus(programStatusData, programId);
                } else {
                    if (programStatusData.getProgramData().isIs_free()) {
                        return getHasDownloadPromissionStatus(programStatusData, programId);
                    } else {
                        return 11;
                    }
                }
            } else {
                if (programStatusData.getProgramData().isIs_free()) {
                    return getHasDownloadPromissionStatus(programStatusData, programId);
                } else {
                    return 11;
                }

            }
        }
    }

    /**
     * Returns 2 for a finished download; otherwise the tracked download check decides.
     */
    private int getHasDownloadPromissionStatus(ProgramStatusData programStatusData, int programId) {
        if (hasDownloadDatas.contains(programId)) {
            return 2;
        } else {
            return getDownloadingPromissionStatus(programStatusData, programId);
        }
    }

    /**
     * Returns 1 for the download currently reporting progress, the mapped state for any other
     * tracked download, and 3 when nothing is tracked.
     */
    private int getDownloadingPromissionStatus(ProgramStatusData programStatusData, int programId) {
        DownloadModel downloadModel = downloadingData.get(programId);
        if (downloadModel != null) {
            if (currentDownload != null && downloadModel.getDownload().getAudioId() == currentDownload.getAudioId()) {
                return 1;
            }
            return switchDownloadStatus2ProgramStatus(downloadModel.getDownloadState());
        } else {
            return 3;
        }
    }

    public Map<Integer, ProgramData> getMultiChoiceNeedDownload(Map<Integer, List<ProgramData>> choiceProgramData, List<Integer> choicePapes) {
        choiceNeedDownloads.clear();
        // choicePapes holds zero-based page indices while choiceProgramData is keyed from 1, hence
        // the +1. Result keys are (page − 1) × 30 + j, so index 1 gives page 2 and keys 30, 31 and
        // so on.
        for (int i = 0; i < choicePapes.size(); i++) {
            int pape = choicePapes.get(i) + 1;
            List<ProgramData> dataList = choiceProgramData.get(pape);
            if (dataList != null) {
                for (int j = 0; j < dataList.size(); j++) {
                    // The 11 passed in is never read, since the status check looks only at the
                    // program data and the adapter's fields.
                    addChoiceNeedDownloag(new ProgramStatusData(11, dataList.get(j)), (pape - 1) * 30 + j);
                }
            }
        }
        return choiceNeedDownloads;
    }

    /**
     * Applies the same filter as addNeedDownloag, but keys each program by its computed position
     * so entries from several pages sit in one map.
     */
    private void addChoiceNeedDownloag(ProgramStatusData programStatusData, int positon) {
        int buyPromissionStatus = getBuyPromissionStatus(programStatusData, programStatusData.getProgramData().getId());
        if (buyPromissionStatus == 3
                || buyPromissionStatus == 12) {
            choiceNeedDownloads.put(positon, programStatusData.getProgramData());
        }
    }


    private List<ProgramData> getChoiceCanDownloadProgram(int papePosition) {

        return null;
    }

    /**
     * Unknown download states fall back to STATUS_DOWNLOAD_NO, the same value used when no download is tracked.
     */
    private int switchDownloadStatus2ProgramStatus(int downloadStatus) {
        if (downloadStatus == DownloadState.DOWNLOADING) {
            return ProgramStatus.STATUS_DOWNLOADING;
        } else if (downloadStatus == DownloadState.FAILTURE) {
            return ProgramStatus.STATUS_DOWNLOAD_FAILED;
        } else if (downloadStatus == DownloadState.IDLE) {
            return ProgramStatus.STATUS_DOWNLOAD_WAIT;
        } else if (downloadStatus == DownloadState.PAUSE) {
            return ProgramStatus.STATUS_DOWNLOAD_PAUSE;
        } else if (downloadStatus == DownloadState.SUCCESS) {
            return ProgramStatus.STATUS_DOWNLOAD_SUCCESS;
        } else {
            return ProgramStatus.STATUS_DOWNLOAD_NO;
        }
    }
}
