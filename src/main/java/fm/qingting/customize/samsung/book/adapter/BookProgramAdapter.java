/*
 * Binds a book's program rows and works out each row's purchase, play and download status on every
 * bind. The callers push state in through setters: access rights, download history, active
 * downloads, play history, download progress and the playing program. Each setter updates the
 * shared lists and maps, then refreshes only the rows whose audio id is in audioPositionFilters.
 * That map is filled in convert, so only rows that have been bound can be refreshed. The status
 * chain starts in checkBuyPromission, where access is checked first and stops the chain when it is
 * denied; otherwise play history, finished downloads and active downloads are checked in that
 * order, and each later step may overwrite programStatus.
 */
package fm.qingting.customize.samsung.book.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;
import fm.qingting.customize.samsung.base.function.FunctionManager;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.program.ProgramStatusData;
import fm.qingting.customize.samsung.base.model.programaccess.ProgramAccess;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.utils.MathUtil;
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
import fm.qingting.customize.samsung.play.controller.model.PlayModel;
import fm.qingting.customize.samsung.util.DilogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookProgramAdapter extends QtQuickAdapter<ProgramStatusData, QtBaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, DetailProgramView.OnProgramStatusClickListener {

    /**
     * Audio ids that have finished downloading; ids are only added, never removed.
     */
    private List<Integer> hasDownloadDatas = new ArrayList<>();
    /**
     * Audio ids already played, excluding the one playing now.
     */
    private List<Integer> hasPlayDatas = new ArrayList<>();
    /**
     * Active downloads keyed by audio id, rebuilt on each setDownloadingData call.
     */
    private Map<Integer, DownloadModel> downloadingData = new HashMap<>();
    /**
     * Audio id to adapter position, recorded when a row binds; setters use it to refresh a single
     * row.
     */
    private Map<Integer, Integer> audioPositionFilters = new HashMap<>();
    /**
     * Audio id to the view bound for it, so progress ticks can update the view directly without a
     * rebind.
     */
    private Map<Integer, ProgramView> programViewFilters = new HashMap<>();
    /**
     * -1 means no program of this book is known to be playing.
     */
    private int playingAudioId = -1;
    /**
     * Ids granted by the access data, held as strings and compared with String.valueOf(id).
     */
    private List<String> program_ids = new ArrayList<>();
    private boolean valid, isAllHasValid;
    private BookDetail mBook;
    private Download currentDownload;
    /**
     * True until the first progress tick after a state change has redrawn the row as downloading.
     */
    private boolean downloadStatusChange = true;
    private boolean mSortByAsc = true;
    private int mInitStartPage = 1;
    private int mProgramTotal;

    public BookProgramAdapter() {
        super(R.layout.qt_adapter_book_program);
        setOnItemClickListener(this);

    }

    @Override
    protected void convert(QtBaseViewHolder helper, ProgramStatusData item) {
        DetailProgramView detailProgramView = helper.getView(R.id.view_program);
        // Views are recycled, so the stale mapping from another program to this view is dropped
        // before the new one is added.
        programViewFilters.values().remove(detailProgramView);
        programViewFilters.put(item.getProgramData().getId(), detailProgramView);

        setProgramStatus(item, helper.getAdapterPosition());
        detailProgramView.setProgramData(item, helper.getAdapterPosition());
        detailProgramView.setBookDetail(mBook);
        detailProgramView.setOnProgramStatusClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Status 11 hands the program id to the registered programBuyClick function; any other
        // status opens the player, but only once mBook is set.
        ProgramStatusData item = getItem(position);
        if (item.getProgramStatus() == 11) {
            FunctionManager.getInstance().invokeWithParamFunc("programBuyClick", String.valueOf(item.getProgramData().getId()));
        } else {

            if (mBook != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("channelsId", mBook.getId());
                bundle.putInt("programId", item.getProgramData().getId());
                Navigation.findNavController(view).navigate(R.id.action_root_dest_to_fm_samsung_play_nav, bundle);
            }
        }
    }

    @Override
    public void onStatusClick(View view, ProgramStatusData model, int position) {
        ProgramStatusData item = getItem(position);
        // For status 3 or 12 the Download is built with the program's position in the full list,
        // not in this page, and a confirmation dialog is shown.
        if (item.getProgramStatus() == 3 || item.getProgramStatus() == 12) {
            if (mBook != null) {
                Download download = DownloadUtil.transformData(item.getProgramData(), getAllProgramPosition(position), String.valueOf(mBook.getId()), mBook.getTitle(), mBook.getLargeThumbs(), mBook.getSmallThumbs());
                DilogUtil.showDialogForDownloadTip(mContext, download);
            }
        } else if (item.getProgramStatus() == ProgramStatus.STATUS_DOWNLOADING || item.getProgramStatus() == ProgramStatus.STATUS_DOWNLOAD_WAIT) {
            DownloadModel downloadModel = downloadingData.get(item.getProgramData().getId());
            // If no download is tracked, or the downloader refuses the state change, the row falls
            // back to STATUS_DOWNLOAD_SUCCESS.
            if (downloadModel == null || !Downloader.getInstance().changeDownloadState(DownloadState.PAUSE, downloadModel.getDownload())) {
                item.setProgramStatus(ProgramStatus.STATUS_DOWNLOAD_SUCCESS);
                notifyItemChanged(position);
            }
        } else if (item.getProgramStatus() == ProgramStatus.STATUS_DOWNLOAD_FAILED || item.getProgramStatus() == ProgramStatus.STATUS_DOWNLOAD_PAUSE) {
            DownloadModel downloadModel = downloadingData.get(item.getProgramData().getId());
            // A failed or paused download is put back into the IDLE state.
            if (downloadModel == null || !Downloader.getInstance().changeDownloadState(DownloadState.IDLE, downloadModel.getDownload())) {
                item.setProgramStatus(ProgramStatus.STATUS_DOWNLOAD_SUCCESS);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * 校准成全部列表位置
     */
    private int getAllProgramPosition(int position) {
        // Converts a page-relative position into one for the whole list, 30 entries per page.
        // Ascending, page 3 row 5 gives 2*30+5 = 65. Descending with 100 programs, it gives
        // 100-1-60-5 = 34. If the total is not known yet (0), the raw position is returned.
        if (mSortByAsc) {
            return (mInitStartPage - 1) * 30 + position;
        } else {
            if (mProgramTotal > 0) {
                return mProgramTotal - 1 - (mInitStartPage - 1) * 30 - position;
            } else {
                return position;
            }
        }
    }

    /**
     * Records the row's position before the status chain runs, so later setter calls can find this
     * row.
     */
    private void setProgramStatus(ProgramStatusData item, int position) {
        int id = item.getProgramData().getId();
        //加入Map缓存
        audioPositionFilters.put(id, position);

        checkBuyPromission(item, id);
    }

    private void checkBuyPromission(ProgramStatusData item, int id) {
        // isAllHasValid grants access to every row. Otherwise a valid access grant covers only the
        // listed ids, and free programs always pass. A row that is denied gets status 11 and
        // playing status 8, and the play and download checks are skipped.
        if (isAllHasValid) {
            item.setProgramStatus(12);
            checkHasPlayPromission(item, id);
        } else {
            if (valid) {
                if (program_ids.contains(String.valueOf(id))) {
                    item.setProgramStatus(12);
                    checkHasPlayPromission(item, id);
                } else {
                    if (item.getProgramData().isIs_free()) {
                        item.setProgramStatus(12);
                        checkHasPlayPromission(item, id);
                    } else {
                        item.setProgramStatus(11);
                        item.setPlayingStatus(8);
                    }
                }
            } else {
                if (item.getProgramData().isIs_free()) {
                    item.setProgramStatus(12);
                    checkHasPlayPromission(item, id);
                } else {
                    item.setProgramStatus(11);
                    item.setPlayingStatus(8);
                }
            }
        }
    }

    private void checkHasPlayPromission(ProgramStatusData item, int id) {
        // Play history is checked before the playing id; setPlayProgramChangeStatus removes the
        // playing id from hasPlayDatas so the STATUS_PLAYING branch can be reached.
        if (hasPlayDatas.contains(id)) {
            item.setPlayingStatus(ProgramStatus.STATUS_PLAY_HAS);
        } else if (id == playingAudioId) {
            item.setPlayingStatus(ProgramStatus.STATUS_PLAYING);
        } else {
            item.setPlayingStatus(ProgramStatus.STATUS_PLAY_NO);
        }

        checkHasDownloadPromission(item, id);
    }

    private void checkHasDownloadPromission(ProgramStatusData item, int id) {
        // A finished download wins over any active-download entry for the same id.
        if (hasDownloadDatas.contains(id)) {
            item.setProgramStatus(ProgramStatus.STATUS_DOWNLOAD_SUCCESS);
        } else {
            checkDownloadingPromission(item, id);
        }
    }

    private void checkDownloadingPromission(ProgramStatusData item, int id) {
        DownloadModel downloadModel = downloadingData.get(id);
        if (downloadModel != null) {
            // The download currently reporting progress always shows STATUS_DOWNLOADING, whatever its stored state.
            // With no entry, the status from checkBuyPromission stays.
            if (currentDownload != null && downloadModel.getDownload().getAudioId() == currentDownload.getAudioId()) {
                item.setProgramStatus(ProgramStatus.STATUS_DOWNLOADING);
            } else {
                int downloadState = switchDownloadStatus2ProgramStatus(downloadModel.getDownloadState());
                item.setProgramStatus(downloadState);
            }
        }
    }

    public void setHasDownloadData(List<DownloadHistory> downloadHistories) {
        // Duplicate ids are ignored; each newly added id refreshes its row if that row has been
        // bound.
        for (int i = 0; i < downloadHistories.size(); i++) {
            DownloadHistory model = downloadHistories.get(i);
            if (!hasDownloadDatas.contains(model.getAudioId())) {
                hasDownloadDatas.add(model.getAudioId());
                notifyCurrentDataChange(model.getAudioId());
            }
        }
        Logger.d("<setHasDownloadData>" + downloadHistories.size());
    }

    public void setProgramAccessData(ProgramAccess programAccess) {
        // A null argument changes nothing. A valid grant with an empty or null id list means
        // access to all programs and refreshes every row; otherwise only the rows of the listed
        // ids are refreshed.
        if (programAccess != null) {
            valid = programAccess.isValid();
            program_ids.clear();
            if (valid) {
                if (programAccess.getProgram_ids() != null) {
                    program_ids.addAll(programAccess.getProgram_ids());
                }
                if (program_ids.size() == 0) {
                    isAllHasValid = true;
                    notifyDataSetChanged();
                } else {
                    isAllHasValid = false;
                    for (int i = 0; i < program_ids.size(); i++) {
                        // Ids that fail to parse go through MathUtil.string2Int and can only
                        // refresh a row if the result matches a recorded audio id.
                        notifyCurrentDataChange(MathUtil.string2Int(program_ids.get(i)));
                    }
                }

            }
            Logger.d("<setProgramAccessData>" + valid + "<program_ids>" + program_ids.size());
        }
    }

    private void notifyCurrentDataChange(int audioId) {
        Integer position = audioPositionFilters.get(audioId);
        if (position != null) {
            notifyItemChanged(position);
        }
    }

    public void setDownloadingData(List<DownloadModel> downloadingDatas) {
        downloadingData.clear();
        for (int i = 0; i < downloadingDatas.size(); i++) {
            DownloadModel model = downloadingDatas.get(i);

            // The map was just cleared, so an earlier entry exists only when the list repeats an
            // audio id; a repeat replaces it only when the state differs.
            DownloadModel old = downloadingData.get(model.getDownload().getAudioId());
            if (old == null || old.getDownloadState() != model.getDownloadState()) {
                downloadingData.put(model.getDownload().getAudioId(), model);

                notifyCurrentDataChange(model.getDownload().getAudioId());
            }
        }
        Logger.d("<setDownloadingData>" + downloadingData.size());
    }

    public void setHasPlayData(List<Audio> playData) {
        for (int i = 0; i < playData.size(); i++) {
            Audio model = playData.get(i);
            // The playing id is kept out of play history so that its row keeps showing
            // STATUS_PLAYING.
            if (model.getAudioId() != playingAudioId && !hasPlayDatas.contains(model.getAudioId())) {
                hasPlayDatas.add(model.getAudioId());
                notifyCurrentDataChange(model.getAudioId());
            }
        }
        Logger.d("<setHasPlayData>" + playData.size());
    }

    public void setBookDetail(BookDetail book) {
        mBook = book;
    }

    public void setOnProgress(int downloadProgress, Download download) {
        if (download != null) {
            // Only the first tick after a state change, or the first tick with no current
            // download, rebinds the row as downloading. Later ticks only push the progress into
            // the bound view, which avoids a full rebind on every tick.
            if (downloadStatusChange || currentDownload == null) {
                downloadStatusChange = false;
                currentDownload = download;
                Integer position = audioPositionFilters.get(download.getAudioId());
                if (position != null) {
                    ProgramStatusData item = getItem(position);
                    item.setProgramStatus(ProgramStatus.STATUS_DOWNLOADING);
                    Logger.d("<DownloadCallback><setOnProgress>" + downloadProgress + "<position>" + position);
                    notifyItemChanged(position);
                }
            }
            ProgramView programView = programViewFilters.get(download.getAudioId());
            if (programView != null) {
                programView.setDownloadProgress(downloadProgress);
            }
        }
    }

    public void setOnDownloadStateChange(boolean isChange, int state, Download download) {
        if (isChange) {
            downloadStatusChange = true;
        }
        // Cleared on every state callback, so the next progress tick sets the current download
        // again and redraws its row.
        currentDownload = null;
        if (download != null) {
            // SUCCESS is also recorded as downloaded, so later rebinds keep STATUS_DOWNLOAD_SUCCESS.
            if (state == DownloadState.SUCCESS) {
                if (!hasDownloadDatas.contains(download.getAudioId())) {
                    hasDownloadDatas.add(download.getAudioId());
                }
            }
            Integer position = audioPositionFilters.get(download.getAudioId());
            if (position != null) {
                ProgramStatusData item = getItem(position);
                // Any state not handled by the mapping shows STATUS_DOWNLOAD_NO.
                int downloadStatus = switchDownloadStatus2ProgramStatus(state);
                item.setProgramStatus(downloadStatus);
                Logger.d("<DownloadCallback><setOnDownloadStateChange>" + position);
                notifyItemChanged(position);
            }
        }

    }

    public void setCurrentPlayStatus(PlayModel model) {
        if (model != null && model.getBookDetail() != null && model.getProgramData() != null) {
            if (mBook != null) {
                mBook.getId();
                model.getBookDetail().getId();
            }
        }
    }

    public void setPlayProgramChangeStatus(PlayModel model) {
        // Only plays from this same book are acted on, and only when the playing program changes.
        // The old program goes into play history and its row is refreshed. The new one is taken
        // out of play history, because that list is checked before playingAudioId. Example:
        // switching from 7 to 9 adds 7 to the history, removes 9 from it, and refreshes both rows.
        if (model != null && model.getBookDetail() != null && model.getProgramData() != null) {
            if (mBook != null) {
                int bookId = mBook.getId();
                int id = model.getBookDetail().getId();
                if (bookId == id) {
                    if (playingAudioId != model.getProgramData().getId()) {
                        Logger.d("<setPlayProgramChangeStatus>检测到专辑不同的播放节目 进行变更>");
                        if (playingAudioId != -1) {
                            if (!hasPlayDatas.contains(playingAudioId)) {
                                hasPlayDatas.add(playingAudioId);
                                Logger.d("<setPlayProgramChangeStatus>添加到已读列表>");
                            }
                            notifyCurrentDataChange(playingAudioId);
                        }
                        playingAudioId = model.getProgramData().getId();
                        int indexOf = hasPlayDatas.indexOf(playingAudioId);
                        if (indexOf != -1) {
                            // Removes by the index found above; passing the Integer id here would
                            // call the index-based remove(int).
                            hasPlayDatas.remove(indexOf);
                            Logger.d("<setPlayProgramChangeStatus>从已读列表移除>");
                        }
                        notifyCurrentDataChange(model.getProgramData().getId());
                    }
                }
            }
        }
    }

    public void setSortByAsc(boolean sortByAsc) {
        if (mSortByAsc != sortByAsc) {
            mSortByAsc = sortByAsc;
            // A new order moves every row, so the recorded positions no longer hold; rows are
            // recorded again as they rebind.
            audioPositionFilters.clear();
        }
    }

    public void setTotalProgramCount(int totalProgramCount) {
        // Used only in descending order to compute absolute positions; 0 disables that
        // calculation.
        mProgramTotal = totalProgramCount;
    }

    public void setInitStartPage(int initStartPage) {
        // 1-based page number used by getAllProgramPosition.
        this.mInitStartPage = initStartPage;
    }

    // Maps a downloader state to the program status shown in the list
    private int switchDownloadStatus2ProgramStatus(int state) {
        if (state == DownloadState.DOWNLOADING) {
            return ProgramStatus.STATUS_DOWNLOADING;
        } else if (state == DownloadState.FAILTURE) {
            return ProgramStatus.STATUS_DOWNLOAD_FAILED;
        } else if (state == DownloadState.IDLE) {
            return ProgramStatus.STATUS_DOWNLOAD_WAIT;
        } else if (state == DownloadState.PAUSE) {
            return ProgramStatus.STATUS_DOWNLOAD_PAUSE;
        } else if (state == DownloadState.SUCCESS) {
            return ProgramStatus.STATUS_DOWNLOAD_SUCCESS;
        }else{
            return ProgramStatus.STATUS_DOWNLOAD_NO;
        }
    }

}
