/*
 * Binds each program row of a book's program list and derives the row's purchase, play and
 * download status from state that the adapter collects: access rights, played ids, finished and
 * running downloads, and the playing id. The public setters fill these collections and rebind only
 * rows whose audio id has a recorded adapter position. convert records that position again and
 * recomputes the status through checkBuyPromission, then checkHasPlayPromission,
 * checkHasDownloadPromission and checkDownloadingPromission. A row tap plays the program through
 * PlayKT unless it is blocked, and a tap on the status control opens the download tip, pauses a
 * download or resumes one. Download progress skips rebinding and goes straight to the cached row
 * view.
 */
package fm.qingting.customize.samsung.book.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.program.ProgramStatusData;
import fm.qingting.customize.samsung.base.model.programaccess.ProgramAccess;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.utils.MathUtil;
import fm.qingting.customize.samsung.base.utils.UiUtils;
import fm.qingting.customize.samsung.book.view.DetailProgramView;
import fm.qingting.customize.samsung.common.db.pojo.Audio;
import fm.qingting.customize.samsung.common.db.pojo.Download;
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory;
import fm.qingting.customize.samsung.common.widget.program.ProgramStatus;
import fm.qingting.customize.samsung.common.widget.program.ProgramView;
import fm.qingting.customize.samsung.download.DownloadModel;
import fm.qingting.customize.samsung.download.DownloadState;
import fm.qingting.customize.samsung.download.DownloadUtil;
import fm.qingting.customize.samsung.download.Downloader;
import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.customize.samsung.play.controller.model.PlayModel;
import fm.qingting.customize.samsung.util.DilogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BottomDialogPlayProgramAdapter extends QtQuickAdapter<ProgramStatusData, QtBaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener, DetailProgramView.OnProgramStatusClickListener {
    /**
     * Book whose programs are listed; while null, row taps, download taps and playing-id changes
     * do nothing.
     */
    private BookDetail mBook;

    /**
     * Audio ids with a finished download, filled by setHasDownloadData and by SUCCESS state
     * changes; ids are only added, never removed.
     */
    private List<Integer> hasDownloadDatas = new ArrayList<>();
    /**
     * Audio ids already played; it never holds playingAudioId, because setHasPlayData skips that
     * id and setPlayProgramChangeStatus removes it.
     */
    private List<Integer> hasPlayDatas = new ArrayList<>();

    /**
     * Latest DownloadModel per audio id; an entry is replaced only when its state differs, and
     * entries are never removed.
     */
    private Map<Integer, DownloadModel> downloadingData = new HashMap<>();
    /**
     * Audio id to the adapter position where it was last bound. Setters rely on it to rebind one
     * row, so updates for ids never bound change no view until that row binds.
     */
    private Map<Integer, Integer> audioPositionFilters = new HashMap<>();
    /**
     * RecyclerView reuses views, so each bind drops any entry that still points to its view
     * before storing the entry for the id it shows.
     */
    private Map<Integer, ProgramView> programViewFilters = new HashMap<>();

    /**
     * Access flag from the last non-null ProgramAccess; while false, only free programs get status
     * 12.
     */
    private boolean valid;
    /**
     * Set when access is valid and lists no program ids; every row then gets status 12 whatever
     * its price.
     */
    private boolean isAllHasValid;
    /**
     * Id of the program playing in this book; -1 until setPlayProgramChangeStatus first sees one.
     */
    private int playingAudioId = -1;

    /**
     * Granted program ids kept as strings, so lookups compare against String.valueOf(audioId).
     */
    private List<String> program_ids = new ArrayList<>();
    /**
     * Download that is reporting progress; set by setOnProgress and cleared on every state change.
     */
    private Download currentDownload;
    /**
     * While true, the next progress call marks its row as downloading and rebinds it.
     */
    private boolean downloadStatusChange = true;

    private boolean mSortByAsc = true;//默认升序
    private int mProgramTotal;//需要倒叙显示，position转换的时候需要减去


    /**
     * Registers itself for row taps so onItemClick handles them.
     */
    public BottomDialogPlayProgramAdapter() {
        super(R.layout.qt_adapter_book_program);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(QtBaseViewHolder helper, ProgramStatusData item) {
        DetailProgramView programView = helper.getView(R.id.view_program);

        int audioId = item.getProgramData().getId();
        programViewFilters.values().remove(programView);
        programViewFilters.put(audioId, programView);

        // The status must be computed before setProgramData so the view draws the updated item.
        setProgramStatus(item, helper.getAdapterPosition());

        programView.setProgramData(item, helper.getAdapterPosition());
        programView.setBookDetail(mBook);
        // Status taps come back to onStatusClick with the adapter position.
        programView.setOnProgramStatusClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProgramStatusData data = getItem(position);
        //11：未购买，不能播放
        if (data.getProgramStatus() != 11) {
            // With no book set, the tap is ignored without a message.
            if (null != mBook)
                PlayKT.getInstance().play(mBook, data.getProgramData());
        } else {
            UiUtils.showToast("对不起，您暂未购买此节目~");
        }

    }

    @Override
    public void onStatusClick(View view, ProgramStatusData program, int position) {
        ProgramStatusData data = getItem(position);
        // Statuses 3 and 12 open the download tip for a Download built from the book's id, title
        // and thumbnails.
        if (data.getProgramStatus() == 3 || data.getProgramStatus() == 12) {
            if (null != mBook) {
                Download download = DownloadUtil.transformData(data.getProgramData(),
                        getAllProgramPosition(position),
                        String.valueOf(mBook.getId()),
                        mBook.getTitle(),
                        mBook.getLargeThumbs(),
                        mBook.getSmallThumbs());
                DilogUtil.showDialogForDownloadTip(mContext, download);

            }
        } else if (data.getProgramStatus() == ProgramStatus.STATUS_DOWNLOADING || data.getProgramStatus() == ProgramStatus.STATUS_DOWNLOAD_WAIT) {
            // STATUS_DOWNLOADING and STATUS_DOWNLOAD_WAIT ask the downloader for PAUSE, and STATUS_DOWNLOAD_FAILED and STATUS_DOWNLOAD_PAUSE ask for IDLE. If no
            // task is known or the downloader refuses, the row falls back to STATUS_DOWNLOAD_SUCCESS and is
            // redrawn.
            DownloadModel model = downloadingData.get(data.getProgramData().getId());
            if (model != null && Downloader.getInstance().changeDownloadState(DownloadState.PAUSE, model.getDownload())) {
            } else {
                data.setProgramStatus(ProgramStatus.STATUS_DOWNLOAD_SUCCESS);
                notifyItemChanged(position);
            }
        } else if (data.getProgramStatus() == ProgramStatus.STATUS_DOWNLOAD_FAILED || data.getProgramStatus() == ProgramStatus.STATUS_DOWNLOAD_PAUSE) {
            // Pause and failure both ask the downloader to go back to IDLE.
            DownloadModel model = downloadingData.get(data.getProgramData().getId());
            if (model != null && Downloader.getInstance().changeDownloadState(DownloadState.IDLE, model.getDownload())) {

            } else {
                data.setProgramStatus(ProgramStatus.STATUS_DOWNLOAD_SUCCESS);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Maps an adapter position to its index in ascending order. For example, with 50 programs in
     * descending order, position 0 gives 49 and position 49 gives 0; with a total of 0 or less the
     * position is returned unchanged.
     */
    private int getAllProgramPosition(int position) {
        if (mSortByAsc) {
            return position;
        } else {
            return mProgramTotal > 0 ? (mProgramTotal - 1 - position) : position;
        }

    }

    /**
     * 设置节目状态
     */
    private void setProgramStatus(ProgramStatusData data, int adapterPosition) {

        int audioId = data.getProgramData().getId();
        // The position is stored before the status is computed so the setters can rebind this row
        // later.
        audioPositionFilters.put(audioId, adapterPosition);

        checkBuyPromission(data, audioId);
    }

    /**
     * Access is decided in this order: whole-book access, then the granted ids (only while valid),
     * then the free flag. Only status 12 continues to the play and download checks; otherwise the
     * row gets status 11 and playing status 8.
     */
    private void checkBuyPromission(ProgramStatusData data, int audioId) {
        if (isAllHasValid) {
            //整个专辑都有权限
            data.setProgramStatus(12);
            checkHasPlayPromission(data, audioId);
        } else {
            //按节目判断权限
            if (valid) {
                //有权益，查看是否包含当前的节目id
                if (program_ids.contains(String.valueOf(audioId))) {
                    data.setProgramStatus(12);
                    checkHasPlayPromission(data, audioId);
                } else {
                    //查看是否是免费的状态
                    if (data.getProgramData().isIs_free()) {
                        data.setProgramStatus(12);
                        checkHasPlayPromission(data, audioId);
                    } else {
                        //不包含，标识为暂时不能播放
                        data.setProgramStatus(11);
                        data.setPlayingStatus(8);
                    }
                }
            } else {
                //没有权益的情况下，是否标识为免费
                if (data.getProgramData().isIs_free()) {
                    data.setProgramStatus(12);
                    checkHasPlayPromission(data, audioId);
                } else {
                    data.setProgramStatus(11);
                    data.setPlayingStatus(8);
                }
            }
        }
    }

    /**
     * Played (STATUS_PLAY_HAS) wins over playing (STATUS_PLAYING). This is why setPlayProgramChangeStatus removes the new
     * playing id from hasPlayDatas.
     */
    private void checkHasPlayPromission(ProgramStatusData data, int audioId) {
        if (hasPlayDatas.contains(audioId)) {
            data.setPlayingStatus(ProgramStatus.STATUS_PLAY_HAS);

        } else if (audioId == playingAudioId) {
            data.setPlayingStatus(ProgramStatus.STATUS_PLAYING);

        } else {
            data.setPlayingStatus(ProgramStatus.STATUS_PLAY_NO);

        }
        checkHasDownloadPromission(data, audioId);
    }

    /**
     * A finished download (STATUS_DOWNLOAD_SUCCESS) wins over any downloading entry for the same id.
     */
    private void checkHasDownloadPromission(ProgramStatusData data, int audioId) {
        if (hasDownloadDatas.contains(audioId)) {
            data.setProgramStatus(ProgramStatus.STATUS_DOWNLOAD_SUCCESS);
        } else {
            checkDownloadingPromission(data, audioId);
        }
    }

    /**
     * The download currently reporting progress shows STATUS_DOWNLOADING whatever its stored state. With no entry,
     * the status set earlier stays.
     */
    private void checkDownloadingPromission(ProgramStatusData data, int audioId) {
        DownloadModel model = downloadingData.get(audioId);
        if (model != null) {
            if (currentDownload != null && model.getDownload().getAudioId() == currentDownload.getAudioId()) {
                data.setProgramStatus(ProgramStatus.STATUS_DOWNLOADING);
            } else {
                data.setProgramStatus(switchDownloadStatus2ProgramStatus(model.getDownloadState()));
            }
        }
    }

    /**
     * Only ids not yet recorded are added and rebound; rows whose ids were already present are not
     * redrawn.
     */
    public void setHasDownloadData(List<DownloadHistory> hasDownloadAll) {
        for (int i = 0; i < hasDownloadAll.size(); i++) {
            DownloadHistory data = hasDownloadAll.get(i);
            if (!hasDownloadDatas.contains(data.getAudioId())) {
                hasDownloadDatas.add(data.getAudioId());
                Integer value = audioPositionFilters.get(data.getAudioId());
                if (value != null) {
                    notifyItemChanged(value);
                }
            }
        }
        Logger.d("<setHasDownloadData>" + hasDownloadAll.size());
    }

    /**
     * A null argument is ignored and the previous access state stays.
     */
    public void setProgramAccessData(ProgramAccess programAccess) {
        if (programAccess == null) {
            return;
        }
        valid = programAccess.isValid();
        program_ids.clear();
        if (valid) {
            if (programAccess != null && programAccess.getProgram_ids() != null) {
                program_ids.addAll(programAccess.getProgram_ids());
            }
            // A valid grant with no ids opens the whole book, so every row is rebound; otherwise
            // only the rows of the listed ids are.
            if (program_ids.size() == 0) {
                isAllHasValid = true;
                notifyDataSetChanged();
            } else {
                isAllHasValid = false;
                for (int i = 0; i < program_ids.size(); i++) {
                    notifyCurrentDataChange(MathUtil.string2Int(program_ids.get(i)));
                }
            }
        }
        // When access is not valid, the ids are cleared and no row is rebound.
        Logger.d("<setProgramAccessData>" + valid + "<program_ids>" + program_ids.size());
    }


    /**
     * Rebinds the row bound to this id; does nothing if the id was never bound.
     */
    private void notifyCurrentDataChange(int audioId) {
        Integer value = audioPositionFilters.get(audioId);
        if (value != null) {
            notifyItemChanged(value);
        }
    }

    /**
     * 正在下载
     */
    public void setDownloadingData(List<DownloadModel> downloadings) {
        for (int i = 0; i < downloadings.size(); i++) {
            DownloadModel data = downloadings.get(i);
            DownloadModel downloadModel = downloadingData.get(data.getDownload().getAudioId());
            if (downloadModel == null || downloadModel.getDownloadState() != data.getDownloadState()) {
                downloadingData.put(data.getDownload().getAudioId(), data);
                Integer value = audioPositionFilters.get(data.getDownload().getAudioId());
                if (value != null) {
                    notifyItemChanged(value);
                }
            }
        }
        Logger.d("<setDownloadingData>" + downloadingData.size());
    }

    /**
     * 已播放
     */
    public void setHasPlayData(List<Audio> allAudioPlay) {
        for (int i = 0; i < allAudioPlay.size(); i++) {
            Audio audio = allAudioPlay.get(i);
            if (audio.getAudioId() != playingAudioId && !hasPlayDatas.contains(audio.getAudioId())) {
                hasPlayDatas.add(audio.getAudioId());
                Integer value = audioPositionFilters.get(audio.getAudioId());
                if (value != null) {
                    notifyItemChanged(value);
                }
            }
        }
        Logger.d("<setHasPlayData>" + allAudioPlay.size());
    }

    public void setBookDetail(BookDetail book) {
        mBook = book;
    }

    /**
     * The switch to STATUS_DOWNLOADING and the rebind happen once per download. Later calls only move the
     * progress bar on the cached view, so the row is not rebound on every percent.
     */
    public void setOnProgress(int percent, Download data) {
        if (data != null) {
            if (downloadStatusChange || currentDownload == null) {
                downloadStatusChange = false;
                currentDownload = data;
                Integer value = audioPositionFilters.get(data.getAudioId());
                if (value != null) {
                    ProgramStatusData status = getItem(value);
                    status.setProgramStatus(ProgramStatus.STATUS_DOWNLOADING);
                    Logger.d("<DownloadCallback><setOnProgress>" + percent + "<position>" + value);
                    notifyItemChanged(value);
                }
            }

            // Progress goes to the cached view on every call, even when the row was not marked as
            // downloading.
            ProgramView programView = programViewFilters.get(data.getAudioId());
            if (programView != null) {
                programView.setDownloadProgress(percent);
            }
        }

    }

    /**
     * Clearing currentDownload makes the next bind use the stored download state instead of
     * forcing STATUS_DOWNLOADING.
     */
    public void setOnDownloadStateChange(boolean resetStatus, int downloadState, Download data) {
        if (resetStatus) {
            downloadStatusChange = true;
        }
        currentDownload = null;
        if (data != null) {
            //SUCCESS：下载完成
            if (downloadState == DownloadState.SUCCESS) {
                if (!hasDownloadDatas.contains(data.getAudioId())) {
                    hasDownloadDatas.add(data.getAudioId());
                }
            }

            Integer value = audioPositionFilters.get(data.getAudioId());
            if (value != null) {
                ProgramStatusData status = getItem(value);
                // The row status is set straight from the mapped state before the rebind, so a
                // SUCCESS shows as STATUS_DOWNLOAD_SUCCESS.
                status.setProgramStatus(switchDownloadStatus2ProgramStatus(downloadState));
                Logger.d("<DownloadCallback><setOnDownloadStateChange>" + value);
                notifyItemChanged(value);
            }
        }
    }

    public void setCurrentPlayStatus(PlayModel playModel) {
        if (playModel != null && playModel.getBookDetail() != null && playModel.getProgramData() != null) {
            if (mBook == null) {

            } else {
                int currentId = mBook.getId();
                int newId = playModel.getBookDetail().getId();
            }
        }
    }

    /**
     * Only changes within the book that is shown count; a repeat of the playing id does nothing.
     * For example, with 7 playing and 9 arriving, 7 joins the played list and its row is rebound,
     * then 9 becomes playing, is removed from the played list if it was there, and its row is
     * rebound.
     */
    public void setPlayProgramChangeStatus(PlayModel playModel) {
        if (playModel != null && playModel.getBookDetail() != null && playModel.getProgramData() != null) {
            if (mBook == null) {
                return;
            } else {
                int currentId = mBook.getId();
                int newId = playModel.getBookDetail().getId();
                if (currentId != newId) {
                    return;
                } else {
                    if (playingAudioId != playModel.getProgramData().getId()) {
                        Logger.d("<setPlayProgramChangeStatus>检测到专辑不同的播放节目 进行变更>");
                        if (playingAudioId != -1) {
                            int audioId = playingAudioId;
                            if (!hasPlayDatas.contains(audioId)) {
                                hasPlayDatas.add(audioId);
                                Logger.d("<setPlayProgramChangeStatus>添加到已读列表>");
                            }
                            Integer value = audioPositionFilters.get(audioId);
                            if (value != null) {
                                notifyItemChanged(value);
                                Logger.d("<setPlayProgramChangeStatus>变成已读>" + value);
                            }
                        }
                        playingAudioId = playModel.getProgramData().getId();
                        int index = hasPlayDatas.indexOf(playingAudioId);
                        if (index != -1) {
                            hasPlayDatas.remove(index);
                            Logger.d("<setPlayProgramChangeStatus>从已读列表移除>");
                        }

                        Integer value = audioPositionFilters.get(playModel.getProgramData().getId());
                        if (value != null) {
                            notifyItemChanged(value);
                            Logger.d("<setPlayProgramChangeStatus>正在播放>" + value);
                        }
                    }
                }
            }
        }
    }

    public void setSortByAsc(boolean mSortByAsc) {
        //排序有变化时，清空位置缓存
        if (this.mSortByAsc != mSortByAsc) {
            this.mSortByAsc = mSortByAsc;
            audioPositionFilters.clear();
        }
    }

    /**
     * Used only by getAllProgramPosition to reverse positions in descending order.
     */
    public void setTotalProgramCount(int mProgramTotal) {
        this.mProgramTotal = mProgramTotal;
    }

    //下载状态转换为节目状态
    private int switchDownloadStatus2ProgramStatus(int downloadState) {
        if (downloadState == DownloadState.DOWNLOADING) {
            return ProgramStatus.STATUS_DOWNLOADING;
        } else if (downloadState == DownloadState.FAILTURE) {
            return ProgramStatus.STATUS_DOWNLOAD_FAILED;
        } else if (downloadState == DownloadState.IDLE) {
            return ProgramStatus.STATUS_DOWNLOAD_WAIT;
        } else if (downloadState == DownloadState.PAUSE) {
            return ProgramStatus.STATUS_DOWNLOAD_PAUSE;
        } else if (downloadState == DownloadState.SUCCESS) {
            return ProgramStatus.STATUS_DOWNLOAD_SUCCESS;
        } else {
            return ProgramStatus.STATUS_DOWNLOAD_NO;
        }
    }
}
