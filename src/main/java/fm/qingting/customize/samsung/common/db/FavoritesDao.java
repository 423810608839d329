/*
 * Declares favorites storage: an insert returning a row id, a delete returning a count, bulk and
 * per-user deletes, and LiveData queries by user, by album or over all rows.
 */
package fm.qingting.customize.samsung.common.db;

import androidx.lifecycle.LiveData;

import fm.qingting.customize.samsung.common.db.pojo.Favorites;

import java.util.List;

public interface FavoritesDao {
    long insert(Favorites favorites);

    void insertAll(List<Favorites> list);

    int delete(Favorites favorites);

    void deleteAll();

    void deleteAllByUserId(String user_id);

    LiveData<List<Favorites>> findAllByUserId(String user_id);

    LiveData<List<Favorites>> findByAlbumId(String album_id);

    LiveData<List<Favorites>> findAll();
}
