/*
 * Stores Album records in the tb_album table and reads them back, mapping each of the sixteen
 * columns to and from an Album. Writes bind values in a fixed column order, and reads look up each
 * column index by name. The constructor builds one reusable statement per write shape:
 * insert-or-replace, delete by album_id, full-row update, delete all and delete by id. Each write
 * method wraps its statement in a database transaction that commits only if no exception escapes.
 * listAll and findByAlbumId query immediately on the calling thread, while findAll,
 * findAllByUserId and findLastPlay return LiveData that reruns its query whenever tb_album is
 * invalidated.
 */
package fm.qingting.customize.samsung.common.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import fm.qingting.customize.samsung.common.db.pojo.Album;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AlbumDao_Impl implements AlbumDao {
  /**
   * Database that every statement, transaction and LiveData query in this class runs against; it
   * is set once by the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Album rows with INSERT OR REPLACE; insert uses it for one row and insertAll for a
   * list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAlbum;

  /**
   * Shared by writes and reads for create_date: calendarToDatestamp turns the Album's date into
   * the long that is bound, and datestampToCalendar turns the stored long back. A row keeps its
   * date through a save and load only while these two stay inverse.
   */
  private final Converters __converters = new Converters();

  /**
   * Deletes by album_id alone, so every other field of the Album passed in is ignored when
   * choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAlbum;

  /**
   * Rewrites all sixteen columns of the row whose album_id equals the Album's own album_id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAlbum;

  /**
   * Reusable DELETE of every row; deleteAll() borrows it and must hand it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable DELETE with one placeholder for the album id; deleteByAlbumId borrows it and hands it
   * back after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAlbumId;

  /**
   * Only supplies SQL text and binding logic to each adapter; nothing is run here, and the
   * statements are used only when a DAO method calls them.
   */
  public AlbumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlbum = new EntityInsertionAdapter<Album>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if a new row breaks a uniqueness constraint on the table, the
        // conflicting old row is removed and the new one is written instead of the insert failing.
        // The sixteen column names here must stay in the same order as the indices 1 to 16 used in
        // bind below.
        return "INSERT OR REPLACE INTO `tb_album`(`play_time`,`album_id`,`audio_id`,`audio_name`,`album_name`,`description`,`album_large_imageurl`,`album_small_imageurl`,`audio_size`,`audio_position`,`audio_update_time`,`play_progress`,`play_duration`,`create_date`,`user_id`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Album value) {
        // playTime is read as a field directly, while every other value comes through a getter; a
        // null playTime is stored as NULL.
        if (value.playTime == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.playTime);
        }
        // album_id and audio_id go through bindLong with no null branch, like the other numeric
        // getters at indices 9, 10, 12 and 13.
        stmt.bindLong(2, value.getAlbumId());
        stmt.bindLong(3, value.getAudioId());
        if (value.getAudioName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAudioName());
        }
        if (value.getAlbumName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlbumName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getAlbumLargeImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlbumLargeImageUrl());
        }
        if (value.getAlbumSmallImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAlbumSmallImageUrl());
        }
        stmt.bindLong(9, value.getAudioSize());
        stmt.bindLong(10, value.getAudioPosition());
        if (value.getAudioUpdateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAudioUpdateTime());
        }
        stmt.bindLong(12, value.getPlayProgress());
        stmt.bindLong(13, value.getPlayDuration());
        // create_date always receives the converter's long result and has no NULL branch, so what
        // a null Calendar turns into depends entirely on Converters.
        stmt.bindLong(14, __converters.calendarToDatestamp(value.getCreateDate()));
        if (value.getUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserId());
        }
        if (value.getType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getType());
        }
      }
    };
    this.__deletionAdapterOfAlbum = new EntityDeletionOrUpdateAdapter<Album>(__db) {
      @Override
      public String createQuery() {
        // Only placeholder 1 exists, and bind fills it from getAlbumId; if no row has that id,
        // nothing is deleted and no error is raised.
        return "DELETE FROM `tb_album` WHERE `album_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Album value) {
        stmt.bindLong(1, value.getAlbumId());
      }
    };
    this.__updateAdapterOfAlbum = new EntityDeletionOrUpdateAdapter<Album>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an exception, which then
        // leaves the surrounding transaction uncommitted. There are seventeen placeholders:
        // sixteen for SET and the last one for the WHERE key.
        return "UPDATE OR ABORT `tb_album` SET `play_time` = ?,`album_id` = ?,`audio_id` = ?,`audio_name` = ?,`album_name` = ?,`description` = ?,`album_large_imageurl` = ?,`album_small_imageurl` = ?,`audio_size` = ?,`audio_position` = ?,`audio_update_time` = ?,`play_progress` = ?,`play_duration` = ?,`create_date` = ?,`user_id` = ?,`type` = ? WHERE `album_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Album value) {
        // Indices 1 to 16 repeat the insert binding exactly, so any column added to one adapter
        // has to be added to the other at the same position.
        if (value.playTime == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.playTime);
        }
        stmt.bindLong(2, value.getAlbumId());
        stmt.bindLong(3, value.getAudioId());
        if (value.getAudioName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAudioName());
        }
        if (value.getAlbumName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlbumName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getAlbumLargeImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlbumLargeImageUrl());
        }
        if (value.getAlbumSmallImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAlbumSmallImageUrl());
        }
        stmt.bindLong(9, value.getAudioSize());
        stmt.bindLong(10, value.getAudioPosition());
        if (value.getAudioUpdateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAudioUpdateTime());
        }
        stmt.bindLong(12, value.getPlayProgress());
        stmt.bindLong(13, value.getPlayDuration());
        stmt.bindLong(14, __converters.calendarToDatestamp(value.getCreateDate()));
        if (value.getUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserId());
        }
        if (value.getType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getType());
        }
        // The key is bound a second time for the WHERE clause. For example, an Album with id 42
        // binds 42 at both index 2 and index 17, so the row whose album_id is 42 is rewritten and
        // keeps 42 as its id.
        stmt.bindLong(17, value.getAlbumId());
      }
    };
    // The query takes no arguments, so the shared statement can be reused as is on each call
    // without any binding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_album";
        return _query;
      }
    };
    // Its single placeholder is bound fresh on each call by deleteByAlbumId before the statement
    // runs.
    this.__preparedStmtOfDeleteByAlbumId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_album WHERE album_id=?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id that insertAndReturnId reports for the written row. If the insert throws,
   * setTransactionSuccessful is skipped, and endTransaction then rolls the write back before the
   * exception reaches the caller.
   */
  @Override
  public long insert(Album album) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAlbum.insertAndReturnId(album);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All albums go in within one transaction, so either every row is written or, if any insert
   * throws, none is kept. An empty list simply commits a transaction that made no change.
   */
  @Override
  public void insertAll(List<Album> albums) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlbum.insert(albums);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The delete count returned by handle is discarded, so callers cannot tell whether a matching
   * row existed.
   */
  @Override
  public void delete(Album album) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfAlbum.handle(album);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each album by its album_id inside one transaction; if one delete throws, the earlier
   * deletes in the same call are rolled back too.
   */
  @Override
  public void deleteAll(Album... albums) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfAlbum.handleMultiple(albums);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing rule as the varargs form, taking a List instead of an array.
   */
  @Override
  public void deleteAll(List<Album> albums) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfAlbum.handleMultiple(albums);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row matching album.getAlbumId(). A missing row is not an error, and the call then
   * changes nothing and does not insert.
   */
  @Override
  public void update(Album album) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAlbum.handle(album);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is borrowed before the transaction starts and returned in the finally block only
   * after endTransaction. It therefore goes back to the shared slot even when the delete throws.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * The id arrives as a String and is bound as text, unlike findByAlbumId, which binds an int.
   */
  @Override
  public void deleteByAlbumId(String _albumId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAlbumId.acquire();
    __db.beginTransaction();
    try {
      // A null id binds SQL NULL, and album_id=NULL is never true in SQL, so a null argument
      // deletes no rows.
      if (_albumId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, _albumId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByAlbumId.release(_stmt);
    }
  }

  /**
   * Builds the query and binds the user id once, at call time, so the returned LiveData always
   * filters on that same id. A null id binds NULL, and because user_id=NULL matches nothing, its
   * value is an empty list.
   */
  @Override
  public LiveData<List<Album>> findAllByUserId(String _userId) {
    final String _sql = "SELECT * FROM tb_album WHERE user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _userId);
    }
    // Registering tb_album as the observed table makes Room rerun the callable after writes that
    // invalidate that table, and each result is pushed to the LiveData's active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_album"}, new Callable<List<Album>>() {
      @Override
      public List<Album> call() throws Exception {
        // Runs each time the LiveData refreshes and reuses the same bound statement, so the query
        // text and argument never change between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indices are resolved by name once per run rather than once per row, and a
          // missing column throws before any Album is built.
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "play_time");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
          final int _cursorIndexOfAudioName = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_name");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "album_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAlbumLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "album_large_imageurl");
          final int _cursorIndexOfAlbumSmallImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "album_small_imageurl");
          final int _cursorIndexOfAudioSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_size");
          final int _cursorIndexOfAudioPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_position");
          final int _cursorIndexOfAudioUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_update_time");
          final int _cursorIndexOfPlayProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "play_progress");
          final int _cursorIndexOfPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "play_duration");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Sizing the list to the cursor's row count avoids regrowing it while the rows are
          // copied.
          final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Album _item;
            _item = new Album();
            // Every row is copied field by field into a new Album. create_date is the only column
            // that passes through the converter.
            _item.playTime = _cursor.getString(_cursorIndexOfPlayTime);
            _item.setAlbumId(_cursor.getInt(_cursorIndexOfAlbumId));
            _item.setAudioId(_cursor.getInt(_cursorIndexOfAudioId));
            _item.setAudioName(_cursor.getString(_cursorIndexOfAudioName));
            _item.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setAlbumLargeImageUrl(_cursor.getString(_cursorIndexOfAlbumLargeImageUrl));
            _item.setAlbumSmallImageUrl(_cursor.getString(_cursorIndexOfAlbumSmallImageUrl));
            _item.setAudioSize(_cursor.getLong(_cursorIndexOfAudioSize));
            _item.setAudioPosition(_cursor.getInt(_cursorIndexOfAudioPosition));
            _item.setAudioUpdateTime(_cursor.getString(_cursorIndexOfAudioUpdateTime));
            _item.setPlayProgress(_cursor.getLong(_cursorIndexOfPlayProgress));
            _item.setPlayDuration(_cursor.getLong(_cursorIndexOfPlayDuration));
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _item.setCreateDate(__converters.datestampToCalendar(_tmpCreateDate));
            _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
            _item.setType(_cursor.getString(_cursorIndexOfType));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the statement is kept, because later refreshes
          // of the same LiveData query it again.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is garbage-collected, since every
      // rerun of the LiveData depends on it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes every row in descending play_time order. It takes no arguments, so the statement is
   * acquired with zero bind slots, and an empty table yields an empty list.
   */
  @Override
  public LiveData<List<Album>> findAll() {
    final String _sql = "SELECT * FROM tb_album ORDER BY play_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same refresh rule as findAllByUserId: any invalidation of tb_album triggers a full re-read
    // of the ordered table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_album"}, new Callable<List<Album>>() {
      @Override
      public List<Album> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "play_time");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
          final int _cursorIndexOfAudioName = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_name");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "album_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAlbumLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "album_large_imageurl");
          final int _cursorIndexOfAlbumSmallImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "album_small_imageurl");
          final int _cursorIndexOfAudioSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_size");
          final int _cursorIndexOfAudioPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_position");
          final int _cursorIndexOfAudioUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_update_time");
          final int _cursorIndexOfPlayProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "play_progress");
          final int _cursorIndexOfPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "play_duration");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Album _item;
            _item = new Album();
            _item.playTime = _cursor.getString(_cursorIndexOfPlayTime);
            _item.setAlbumId(_cursor.getInt(_cursorIndexOfAlbumId));
            _item.setAudioId(_cursor.getInt(_cursorIndexOfAudioId));
            _item.setAudioName(_cursor.getString(_cursorIndexOfAudioName));
            _item.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setAlbumLargeImageUrl(_cursor.getString(_cursorIndexOfAlbumLargeImageUrl));
            _item.setAlbumSmallImageUrl(_cursor.getString(_cursorIndexOfAlbumSmallImageUrl));
            _item.setAudioSize(_cursor.getLong(_cursorIndexOfAudioSize));
            _item.setAudioPosition(_cursor.getInt(_cursorIndexOfAudioPosition));
            _item.setAudioUpdateTime(_cursor.getString(_cursorIndexOfAudioUpdateTime));
            _item.setPlayProgress(_cursor.getLong(_cursorIndexOfPlayProgress));
            _item.setPlayDuration(_cursor.getLong(_cursorIndexOfPlayDuration));
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _item.setCreateDate(__converters.datestampToCalendar(_tmpCreateDate));
            _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
            _item.setType(_cursor.getString(_cursorIndexOfType));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, and the statement lives on until the finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs one synchronous query on the calling thread with the same ordering as findAll. Room
   * rejects queries on the main thread unless the database was built to allow them.
   */
  @Override
  public List<Album> listAll() {
    final String _sql = "SELECT * FROM tb_album ORDER BY play_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "play_time");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
      final int _cursorIndexOfAudioName = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_name");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "album_name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAlbumLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "album_large_imageurl");
      final int _cursorIndexOfAlbumSmallImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "album_small_imageurl");
      final int _cursorIndexOfAudioSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_size");
      final int _cursorIndexOfAudioPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_position");
      final int _cursorIndexOfAudioUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_update_time");
      final int _cursorIndexOfPlayProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "play_progress");
      final int _cursorIndexOfPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "play_duration");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Rows are added in cursor order, so the returned list keeps the descending play_time order
      // given by the query.
      final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Album _item;
        _item = new Album();
        _item.playTime = _cursor.getString(_cursorIndexOfPlayTime);
        _item.setAlbumId(_cursor.getInt(_cursorIndexOfAlbumId));
        _item.setAudioId(_cursor.getInt(_cursorIndexOfAudioId));
        _item.setAudioName(_cursor.getString(_cursorIndexOfAudioName));
        _item.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setAlbumLargeImageUrl(_cursor.getString(_cursorIndexOfAlbumLargeImageUrl));
        _item.setAlbumSmallImageUrl(_cursor.getString(_cursorIndexOfAlbumSmallImageUrl));
        _item.setAudioSize(_cursor.getLong(_cursorIndexOfAudioSize));
        _item.setAudioPosition(_cursor.getInt(_cursorIndexOfAudioPosition));
        _item.setAudioUpdateTime(_cursor.getString(_cursorIndexOfAudioUpdateTime));
        _item.setPlayProgress(_cursor.getLong(_cursorIndexOfPlayProgress));
        _item.setPlayDuration(_cursor.getLong(_cursorIndexOfPlayDuration));
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _item.setCreateDate(__converters.datestampToCalendar(_tmpCreateDate));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement is used only once, so, unlike the LiveData queries, both the cursor and the
      // statement are released as soon as the read finishes.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by album id. For example, findByAlbumId(42) binds 42, and the result is a
   * filled Album if a row with album_id 42 exists, or null if none does.
   */
  @Override
  public Album findByAlbumId(int _albumId) {
    final String _sql = "SELECT * FROM tb_album WHERE album_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _albumId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "play_time");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
      final int _cursorIndexOfAudioName = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_name");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "album_name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAlbumLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "album_large_imageurl");
      final int _cursorIndexOfAlbumSmallImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "album_small_imageurl");
      final int _cursorIndexOfAudioSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_size");
      final int _cursorIndexOfAudioPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_position");
      final int _cursorIndexOfAudioUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_update_time");
      final int _cursorIndexOfPlayProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "play_progress");
      final int _cursorIndexOfPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "play_duration");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final Album _result;
      // Only the first row is read, so if several rows shared one album_id, any after the first
      // would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new Album();
        _result.playTime = _cursor.getString(_cursorIndexOfPlayTime);
        _result.setAlbumId(_cursor.getInt(_cursorIndexOfAlbumId));
        _result.setAudioId(_cursor.getInt(_cursorIndexOfAudioId));
        _result.setAudioName(_cursor.getString(_cursorIndexOfAudioName));
        _result.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setAlbumLargeImageUrl(_cursor.getString(_cursorIndexOfAlbumLargeImageUrl));
        _result.setAlbumSmallImageUrl(_cursor.getString(_cursorIndexOfAlbumSmallImageUrl));
        _result.setAudioSize(_cursor.getLong(_cursorIndexOfAudioSize));
        _result.setAudioPosition(_cursor.getInt(_cursorIndexOfAudioPosition));
        _result.setAudioUpdateTime(_cursor.getString(_cursorIndexOfAudioUpdateTime));
        _result.setPlayProgress(_cursor.getLong(_cursorIndexOfPlayProgress));
        _result.setPlayDuration(_cursor.getLong(_cursorIndexOfPlayDuration));
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _result.setCreateDate(__converters.datestampToCalendar(_tmpCreateDate));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setType(_cursor.getString(_cursorIndexOfType));
      } else {
        // No matching row gives null rather than an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observes the single row with the greatest create_date. Because create_date is stored as the
   * converter's long, the order follows those numbers.
   */
  @Override
  public LiveData<Album> findLastPlay() {
    // LIMIT 1 keeps one row, and when the table is empty the LiveData carries null.
    final String _sql = "SELECT * FROM tb_album ORDER BY create_date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_album"}, new Callable<Album>() {
      @Override
      public Album call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "play_time");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
          final int _cursorIndexOfAudioName = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_name");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "album_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAlbumLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "album_large_imageurl");
          final int _cursorIndexOfAlbumSmallImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "album_small_imageurl");
          final int _cursorIndexOfAudioSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_size");
          final int _cursorIndexOfAudioPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_position");
          final int _cursorIndexOfAudioUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_update_time");
          final int _cursorIndexOfPlayProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "play_progress");
          final int _cursorIndexOfPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "play_duration");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final Album _result;
          // moveToFirst fails only on an empty result, which is what sends the null value below.
          if(_cursor.moveToFirst()) {
            _result = new Album();
            _result.playTime = _cursor.getString(_cursorIndexOfPlayTime);
            _result.setAlbumId(_cursor.getInt(_cursorIndexOfAlbumId));
            _result.setAudioId(_cursor.getInt(_cursorIndexOfAudioId));
            _result.setAudioName(_cursor.getString(_cursorIndexOfAudioName));
            _result.setAlbumName(_cursor.getString(_cursorIndexOfAlbumName));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _result.setAlbumLargeImageUrl(_cursor.getString(_cursorIndexOfAlbumLargeImageUrl));
            _result.setAlbumSmallImageUrl(_cursor.getString(_cursorIndexOfAlbumSmallImageUrl));
            _result.setAudioSize(_cursor.getLong(_cursorIndexOfAudioSize));
            _result.setAudioPosition(_cursor.getInt(_cursorIndexOfAudioPosition));
            _result.setAudioUpdateTime(_cursor.getString(_cursorIndexOfAudioUpdateTime));
            _result.setPlayProgress(_cursor.getLong(_cursorIndexOfPlayProgress));
            _result.setPlayDuration(_cursor.getLong(_cursorIndexOfPlayDuration));
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _result.setCreateDate(__converters.datestampToCalendar(_tmpCreateDate));
            _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
            _result.setType(_cursor.getString(_cursorIndexOfType));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As with the list queries, the statement stays bound for every refresh and goes back to
        // the pool only when this callable is collected.
        _statement.release();
      }
    });
  }
}
