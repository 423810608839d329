/*
 * Stores and reads download records in the tb_download table through Room. The constructor builds
 * three statement adapters over the shared RoomDatabase: an INSERT OR REPLACE writer, a delete
 * keyed on audio_id and an update keyed on audio_id. insert, delete and update each run their
 * adapter inside one transaction. getDownloadByAlbumId returns LiveData that reruns its query
 * whenever tb_download is written, and turns the first row back into a Download. The Converters
 * instance handles both directions between the entity's calendar fields and the longs kept in
 * create_date and update_date.
 */
package fm.qingting.customize.samsung.common.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import fm.qingting.customize.samsung.common.db.pojo.Download;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao_Impl implements DownloadDao {
  // Every adapter and query here is bound to this database; its transaction methods wrap each
  // write, and its invalidation tracker drives the LiveData query.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDownload;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDownload;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDownload;

  // The three bind methods and the read path share this converter, so the long written for a date
  // is the one datestampToCalendar later turns back into a calendar.
  private final Converters __converters = new Converters();

  public DownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownload = new EntityInsertionAdapter<Download>(__db) {
      @Override
      public String createQuery() {
        // The fifteen placeholders follow this column order, and bind below must fill the same
        // positions, so adding a column means changing both together. OR REPLACE makes a row that
        // conflicts on a key overwrite the stored one instead of failing.
        return "INSERT OR REPLACE INTO `tb_download`(`album_id`,`audio_id`,`audio_name`,`album_name`,`album_large_imageurl`,`album_small_imageurl`,`download_path`,`audio_size`,`audio_position`,`audio_update_time`,`play_duration`,`download_size`,`create_date`,`update_date`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Download value) {
        stmt.bindLong(1, value.getAlbumId());
        stmt.bindLong(2, value.getAudioId());
        // Nullable text fields get an explicit bindNull because SQLiteProgram's bindString rejects
        // null; the same branch repeats for every String column.
        if (value.getAudioName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAudioName());
        }
        if (value.getAlbumName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlbumName());
        }
        if (value.getAlbumLargeImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlbumLargeImageUrl());
        }
        if (value.getAlbumSmallImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlbumSmallImageUrl());
        }
        if (value.getDownloadPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadPath());
        }
        // The size is stored as a floating-point value and read back with getDouble.
        stmt.bindDouble(8, value.getAudioSize());
        stmt.bindLong(9, value.getAudioPosition());
        if (value.getAudioUpdateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAudioUpdateTime());
        }
        if (value.getPlayDuration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlayDuration());
        }
        stmt.bindLong(12, value.getDownloadSize());
        // Calendars reach the column only as the long the converter returns; unlike the text
        // columns there is no null branch here.
        stmt.bindLong(13, __converters.calendarToDatestamp(value.getCreateDate()));
        stmt.bindLong(14, __converters.calendarToDatestamp(value.getUpdateDate()));
        if (value.getUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserId());
        }
      }
    };
    this.__deletionAdapterOfDownload = new EntityDeletionOrUpdateAdapter<Download>(__db) {
      @Override
      public String createQuery() {
        // Only audio_id is bound, so a delete removes rows matching that audio_id and ignores
        // every other field of the passed record.
        return "DELETE FROM `tb_download` WHERE `audio_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Download value) {
        stmt.bindLong(1, value.getAudioId());
      }
    };
    this.__updateAdapterOfDownload = new EntityDeletionOrUpdateAdapter<Download>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement on a constraint conflict and undoes its changes; the
        // sixteenth placeholder, in the WHERE clause, selects the row.
        return "UPDATE OR ABORT `tb_download` SET `album_id` = ?,`audio_id` = ?,`audio_name` = ?,`album_name` = ?,`album_large_imageurl` = ?,`album_small_imageurl` = ?,`download_path` = ?,`audio_size` = ?,`audio_position` = ?,`audio_update_time` = ?,`play_duration` = ?,`download_size` = ?,`create_date` = ?,`update_date` = ?,`user_id` = ? WHERE `audio_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Download value) {
        stmt.bindLong(1, value.getAlbumId());
        stmt.bindLong(2, value.getAudioId());
        if (value.getAudioName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAudioName());
        }
        if (value.getAlbumName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlbumName());
        }
        if (value.getAlbumLargeImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlbumLargeImageUrl());
        }
        if (value.getAlbumSmallImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlbumSmallImageUrl());
        }
        if (value.getDownloadPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadPath());
        }
        stmt.bindDouble(8, value.getAudioSize());
        stmt.bindLong(9, value.getAudioPosition());
        if (value.getAudioUpdateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAudioUpdateTime());
        }
        if (value.getPlayDuration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlayDuration());
        }
        stmt.bindLong(12, value.getDownloadSize());
        stmt.bindLong(13, __converters.calendarToDatestamp(value.getCreateDate()));
        stmt.bindLong(14, __converters.calendarToDatestamp(value.getUpdateDate()));
        if (value.getUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserId());
        }
        // Position 16 is the WHERE key and takes the same audio_id as position 2, so update can
        // never move a record to a new audio_id; a record whose audio_id has no row changes
        // nothing.
        stmt.bindLong(16, value.getAudioId());
      }
    };
  }

  @Override
  public void insert(Download download) {
    // Begin, mark successful, end in finally: if the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownload.insert(download);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Download download) {
    __db.beginTransaction();
    try {
      // handle returns the count of affected rows, which this void method drops, so a caller
      // cannot tell whether any row was removed.
      __deletionAdapterOfDownload.handle(download);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Download download) {
    __db.beginTransaction();
    try {
      // As with delete, a record whose audio_id has no row updates zero rows and raises no error.
      __updateAdapterOfDownload.handle(download);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Download> getDownloadByAlbumId(int albumId) {
    // Rows of the album are sorted by create_date, then audio_position, and the reader keeps only
    // the first; for example rows (create 100, pos 3), (100, 1) and (200, 0) yield the (100, 1)
    // row.
    final String _sql = "SELECT * FROM tb_download WHERE album_id=? ORDER BY create_date,audio_position";
    // The statement is acquired with one argument slot and bound here, outside the Callable, so
    // every rerun of the query uses the same album id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, albumId);
    // The tracker watches the whole tb_download table, so a write for any album reruns this query
    // and emits again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_download"}, new Callable<Download>() {
      @Override
      public Download call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indices are looked up by name, so the table's column order does not matter; a
          // missing column throws rather than giving -1.
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
          final int _cursorIndexOfAudioName = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_name");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "album_name");
          final int _cursorIndexOfAlbumLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "album_large_imageurl");
          final int _cursorIndexOfAlbumSmallImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "album_small_imageurl");
          final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_path");
          final int _cursorIndexOfAudioSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_size");
          final int _cursorIndexOfAudioPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_position");
          final int _cursorIndexOfAudioUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_update_time");
          final int _cursorIndexOfPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "play_duration");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "download_size");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final Download _result;
          // Only the first row is mapped; if the album has no rows, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new Download();
            _result.setAlbumId(_cursor.getInt(_cursorIndexOfAlbumId));
            _result.setAudioId(_cursor.getInt(_cursorIndexOfAudioId));
            _result.setAudioName(_cursor.getString(_cursorIndexOfAudioName));
            _result.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
            _result.setAlbumLargeImageUrl(_cursor.getString(_cursorIndexOfAlbumLargeImageUrl));
            _result.setAlbumSmallImageUrl(_cursor.getString(_cursorIndexOfAlbumSmallImageUrl));
            _result.setDownloadPath(_cursor.getString(_cursorIndexOfDownloadPath));
            _result.setAudioSize(_cursor.getDouble(_cursorIndexOfAudioSize));
            _result.setAudioPosition(_cursor.getInt(_cursorIndexOfAudioPosition));
            _result.setAudioUpdateTime(_cursor.getString(_cursorIndexOfAudioUpdateTime));
            _result.setPlayDuration(_cursor.getString(_cursorIndexOfPlayDuration));
            _result.setDownloadSize(_cursor.getLong(_cursorIndexOfDownloadSize));
            final long _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            _result.setCreateDate(__converters.datestampToCalendar(_tmp));
            final long _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
            _result.setUpdateDate(__converters.datestampToCalendar(_tmp_1));
            _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the Callable is garbage-collected, not after call,
        // because the LiveData may run call many times over the same bound statement.
        _statement.release();
      }
    });
  }
}
