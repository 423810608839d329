/*
 * Declares write operations and an observable lookup by album id for Download records.
 */
package fm.qingting.customize.samsung.common.db;

import androidx.lifecycle.LiveData;

import fm.qingting.customize.samsung.common.db.pojo.Download;

public interface DownloadDao {

    void insert(Download download);

    void delete(Download download);

    void update(Download download);

    LiveData<Download> getDownloadByAlbumId(final int albumId);

}
