/*
 * Declares the operations on Album records. Lookups by user, by album id or for the last play come
 * back either as LiveData to observe or as plain values, and writes cover insert, update and
 * several forms of delete.
 */
package fm.qingting.customize.samsung.common.db;

import androidx.lifecycle.LiveData;

import fm.qingting.customize.samsung.common.db.pojo.Album;

import java.util.List;

public interface AlbumDao {

    LiveData<List<Album>> findAllByUserId(String userId);

    LiveData<List<Album>> findAll();

    List<Album> listAll();

    Album findByAlbumId(int albumId);

    LiveData<Album> findLastPlay();

    long insert(Album album);

    void insertAll(List<Album> list);

    void update(Album album);

    void delete(Album album);

    void deleteAll();

    void deleteByAlbumId(String albumId);

    void deleteAll(Album... albums);

    void deleteAll(List<Album> albums);

}
