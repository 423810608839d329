/*
 * Declares operations on Audio records: LiveData lists for all rows, one user's rows or one
 * album's rows, a direct lookup by audio id, inserts, an update and deletion of one user's rows.
 */
package fm.qingting.customize.samsung.common.db;

import androidx.lifecycle.LiveData;

import fm.qingting.customize.samsung.common.db.pojo.Audio;

import java.util.List;

public interface AudioDao {

    LiveData<List<Audio>> findAllByUserId(String userId);

    LiveData<List<Audio>> findAll();

    LiveData<List<Audio>> findAudioByAlbumId(int albumId);

    Audio findById(int audioId);

    long insert(Audio audio);

    void insertAll(List<Audio> audios);

    void update(Audio audioWrapper);

    void deleteAllByUserId(String userId);

}
