/*
 * Declares access to download history records: single and bulk inserts, lookups by album and audio
 * id returned directly, as an RxJava Single or as LiveData, and deletions by list or by album.
 */
package fm.qingting.customize.samsung.common.db;

import androidx.lifecycle.LiveData;

import fm.qingting.customize.samsung.common.db.bean.AlbumDownloadHistory;
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory;

import io.reactivex.Single;

import java.util.List;

public interface DownloadHistoryDao {

    void insert(DownloadHistory history);

    void insertAll(List<DownloadHistory> history);

    /**
     * Takes audio_id first and album_id second, the reverse of findDownload; both are int, so
     * swapping them at a call site still compiles.
     */
    DownloadHistory findDownloadByAudioId(int audio_id, int album_id);

    Single<List<DownloadHistory>> findListOrderByPositionASC(int album_id);

    Single<List<DownloadHistory>> findListOrderByPositionDESC(int album_id);

    Single<DownloadHistory> findDownload(int album_id, int audio_id);

    LiveData<List<DownloadHistory>> findAll();

    LiveData<List<DownloadHistory>> findAllByUserId(String userId);

    LiveData<List<AlbumDownloadHistory>> findAlbumDownloadHistoryList();

    LiveData<List<DownloadHistory>> getDownloadHistoryByAlbumId(int album_id);

    void deleteDownloadHistoryList(List<DownloadHistory> history);

    void deleteDownloadHistoryByAlbumId(int album_id);
}
