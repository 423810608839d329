/*
 * Stores and reads Audio records in the tb_audio SQLite table through Room. Each of the fifteen
 * columns maps to one Audio property, and Converters turns the two Calendar dates into epoch
 * milliseconds and back. Writes run through prebuilt statements held in fields, and each write
 * method opens its own transaction that commits only if the write returns normally. The list
 * queries return LiveData that reruns the SQL whenever tb_audio changes while it is observed.
 * findById runs once on the calling thread. Inserts replace conflicting rows, and updates find
 * their row by audio_id.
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

import fm.qingting.customize.samsung.common.db.pojo.Audio;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AudioDao against the one RoomDatabase passed to the constructor. Every statement here
 * targets only tb_audio, so a schema change to that table means changing the SQL strings, the bind
 * indexes and the cursor column names together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioDao_Impl implements AudioDao {
  // Database that owns the transactions, the invalidation tracker behind the LiveData queries and
  // the pooled statements.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binding; both insert and insertAll write through
  // it.
  private final EntityInsertionAdapter __insertionAdapterOfAudio;

  // Holds the UPDATE statement keyed on audio_id and its binding; only update uses it.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAudio;

  // Reusable compiled DELETE for one user_id; each use must acquire it and release it afterwards,
  // as deleteAllByUserId does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByUserId;

  // One converter instance shared by every bind and every read, turning create_date and
  // update_date between Calendar and milliseconds.
  private final Converters __converters = new Converters();

  public AudioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudio = new EntityInsertionAdapter<Audio>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with an existing row's unique or primary key, SQLite deletes that row and
        // inserts the new one. Inserting an Audio whose key already exists therefore overwrites
        // every column instead of failing.
        return "INSERT OR REPLACE INTO `tb_audio`(`album_id`,`audio_id`,`audio_name`,`album_name`,`description`,`album_large_imageurl`,`album_small_imageurl`,`audio_size`,`audio_position`,`audio_update_time`,`play_progress`,`play_duration`,`create_date`,`update_date`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Audio value) {
        // Placeholders are 1-based and follow the column order in createQuery. Album and audio ids
        // come from primitive getters, so they are bound as integers and are never NULL.
        stmt.bindLong(1, value.getAlbumId());
        stmt.bindLong(2, value.getAudioId());
        // A null string goes through bindNull, so the column stores SQL NULL, and getString later
        // reads it back as null.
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
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getAlbumLargeImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlbumLargeImageUrl());
        }
        if (value.getAlbumSmallImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlbumSmallImageUrl());
        }
        stmt.bindLong(8, value.getAudioSize());
        stmt.bindLong(9, value.getAudioPosition());
        if (value.getAudioUpdateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAudioUpdateTime());
        }
        stmt.bindLong(11, value.getPlayProgress());
        stmt.bindLong(12, value.getPlayDuration());
        // calendarToDatestamp calls a method on the Calendar, so an Audio with a null createDate
        // or updateDate throws NullPointerException here, and the surrounding transaction rolls
        // back.
        stmt.bindLong(13, __converters.calendarToDatestamp(value.getCreateDate()));
        stmt.bindLong(14, __converters.calendarToDatestamp(value.getUpdateDate()));
        if (value.getUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfAudio = new EntityDeletionOrUpdateAdapter<Audio>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo only this statement. The last
        // placeholder is the WHERE key, so if no row has that audio_id, nothing changes and no
        // error is raised.
        return "UPDATE OR ABORT `tb_audio` SET `album_id` = ?,`audio_id` = ?,`audio_name` = ?,`album_name` = ?,`description` = ?,`album_large_imageurl` = ?,`album_small_imageurl` = ?,`audio_size` = ?,`audio_position` = ?,`audio_update_time` = ?,`play_progress` = ?,`play_duration` = ?,`create_date` = ?,`update_date` = ?,`user_id` = ? WHERE `audio_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Audio value) {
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
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getAlbumLargeImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlbumLargeImageUrl());
        }
        if (value.getAlbumSmallImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlbumSmallImageUrl());
        }
        stmt.bindLong(8, value.getAudioSize());
        stmt.bindLong(9, value.getAudioPosition());
        if (value.getAudioUpdateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAudioUpdateTime());
        }
        stmt.bindLong(11, value.getPlayProgress());
        stmt.bindLong(12, value.getPlayDuration());
        stmt.bindLong(13, __converters.calendarToDatestamp(value.getCreateDate()));
        stmt.bindLong(14, __converters.calendarToDatestamp(value.getUpdateDate()));
        if (value.getUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserId());
        }
        // Placeholder 16 repeats the audio id already bound at placeholder 2, so this update never
        // moves a row to a different audio_id. It rewrites the other fourteen columns of the row
        // that already has this id.
        stmt.bindLong(16, value.getAudioId());
      }
    };
    this.__preparedStmtOfDeleteAllByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_audio WHERE user_id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Audio audio) {
    // Begin, mark successful, then end in finally: the transaction commits only when the insert
    // returns. An exception skips setTransactionSuccessful, so endTransaction rolls it back.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned. After a replace, this is the id of the newly inserted
      // row, not the id of the row that was removed.
      long _result = __insertionAdapterOfAudio.insertAndReturnId(audio);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Audio> audioList) {
    __db.beginTransaction();
    try {
      // The whole list is written in a single transaction, so a failure partway through leaves
      // none of it stored. An empty list writes no rows.
      __insertionAdapterOfAudio.insert(audioList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Audio audio) {
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, but the count is dropped here, so a caller cannot
      // tell whether any row had that audio_id.
      __updateAdapterOfAudio.handle(audio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByUserId(final String userId) {
    // The statement is acquired before the try, so the finally block releases only a statement
    // that was actually obtained. Releasing it after endTransaction lets the next call reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByUserId.acquire();
    __db.beginTransaction();
    try {
      // A null userId binds NULL, and user_id=NULL is never true in SQL, so nothing is deleted in
      // that case.
      if (userId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, userId);
      }
      // Runs the delete inside the open transaction; the count of deleted rows it returns is not
      // used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByUserId.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Audio>> findAudioByAlbumId(final int albumId) {
    // Rows sort by audio_position, then by create_date, which is stored in milliseconds and so
    // sorts oldest first. For example, (position, created) pairs (2,300), (1,500), (1,100) come
    // back as (1,100), (1,500), (2,300).
    final String _sql = "SELECT * FROM tb_audio WHERE album_id=? ORDER BY audio_position,create_date";
    // Takes a pooled query with one argument slot. It stays bound for as long as the LiveData
    // lives, because every rerun of the Callable uses this same object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, albumId);
    // While the LiveData has active observers, any write to tb_audio through Room reruns call() on
    // Room's background query executor and publishes the new list. This includes writes to other
    // albums' rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_audio"}, new Callable<List<Audio>>() {
      @Override
      public List<Audio> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name on each run, so the column order of SELECT *
          // does not matter. A missing column makes getColumnIndexOrThrow throw, and that run
          // fails.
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
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          // The list is presized to the row count; an album with no rows yields an empty list,
          // never null.
          final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Audio _item;
            _item = new Audio();
            final int _tmpAlbumId;
            _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
            _item.setAlbumId(_tmpAlbumId);
            final int _tmpAudioId;
            _tmpAudioId = _cursor.getInt(_cursorIndexOfAudioId);
            _item.setAudioId(_tmpAudioId);
            final String _tmpAudioName;
            _tmpAudioName = _cursor.getString(_cursorIndexOfAudioName);
            _item.setAudioName(_tmpAudioName);
            final String _tmpAlbumName;
            _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            _item.setAlbumName(_tmpAlbumName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpAlbumLargeImageUrl;
            _tmpAlbumLargeImageUrl = _cursor.getString(_cursorIndexOfAlbumLargeImageUrl);
            _item.setAlbumLargeImageUrl(_tmpAlbumLargeImageUrl);
            final String _tmpAlbumSmallImageUrl;
            _tmpAlbumSmallImageUrl = _cursor.getString(_cursorIndexOfAlbumSmallImageUrl);
            _item.setAlbumSmallImageUrl(_tmpAlbumSmallImageUrl);
            final long _tmpAudioSize;
            _tmpAudioSize = _cursor.getLong(_cursorIndexOfAudioSize);
            _item.setAudioSize(_tmpAudioSize);
            final int _tmpAudioPosition;
            _tmpAudioPosition = _cursor.getInt(_cursorIndexOfAudioPosition);
            _item.setAudioPosition(_tmpAudioPosition);
            final String _tmpAudioUpdateTime;
            _tmpAudioUpdateTime = _cursor.getString(_cursorIndexOfAudioUpdateTime);
            _item.setAudioUpdateTime(_tmpAudioUpdateTime);
            final long _tmpPlayProgress;
            _tmpPlayProgress = _cursor.getLong(_cursorIndexOfPlayProgress);
            _item.setPlayProgress(_tmpPlayProgress);
            final long _tmpPlayDuration;
            _tmpPlayDuration = _cursor.getLong(_cursorIndexOfPlayDuration);
            _item.setPlayDuration(_tmpPlayDuration);
            final Calendar _tmpCreateDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            // Rebuilds a Calendar in the device's default time zone from the stored milliseconds.
            // The instant survives the round trip, but any time zone set on the saved Calendar
            // does not.
            _tmpCreateDate = __converters.datestampToCalendar(_tmp);
            _item.setCreateDate(_tmpCreateDate);
            final Calendar _tmpUpdateDate;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
            _tmpUpdateDate = __converters.datestampToCalendar(_tmp_1);
            _item.setUpdateDate(_tmpUpdateDate);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even when mapping throws. The query object stays
          // open because later reruns still need it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when this Callable is garbage-collected,
        // because the LiveData may rerun it at any point until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Audio>> findAllByUserId(final String userId) {
    // There is no ORDER BY, so the order of one user's rows is whatever SQLite returns and may
    // differ between runs.
    final String _sql = "SELECT * FROM tb_audio WHERE user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, which matches no row under user_id=?, so the LiveData then emits
    // an empty list rather than the rows whose user_id is null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // This LiveData also reruns on writes that touch only other users' rows, because invalidation
    // is tracked per table, not per row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_audio"}, new Callable<List<Audio>>() {
      @Override
      public List<Audio> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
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
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          // A user with no stored audio gets an empty list rather than null.
          final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Audio _item;
            _item = new Audio();
            final int _tmpAlbumId;
            _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
            _item.setAlbumId(_tmpAlbumId);
            final int _tmpAudioId;
            _tmpAudioId = _cursor.getInt(_cursorIndexOfAudioId);
            _item.setAudioId(_tmpAudioId);
            final String _tmpAudioName;
            _tmpAudioName = _cursor.getString(_cursorIndexOfAudioName);
            _item.setAudioName(_tmpAudioName);
            final String _tmpAlbumName;
            _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            _item.setAlbumName(_tmpAlbumName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpAlbumLargeImageUrl;
            _tmpAlbumLargeImageUrl = _cursor.getString(_cursorIndexOfAlbumLargeImageUrl);
            _item.setAlbumLargeImageUrl(_tmpAlbumLargeImageUrl);
            final String _tmpAlbumSmallImageUrl;
            _tmpAlbumSmallImageUrl = _cursor.getString(_cursorIndexOfAlbumSmallImageUrl);
            _item.setAlbumSmallImageUrl(_tmpAlbumSmallImageUrl);
            final long _tmpAudioSize;
            _tmpAudioSize = _cursor.getLong(_cursorIndexOfAudioSize);
            _item.setAudioSize(_tmpAudioSize);
            final int _tmpAudioPosition;
            _tmpAudioPosition = _cursor.getInt(_cursorIndexOfAudioPosition);
            _item.setAudioPosition(_tmpAudioPosition);
            final String _tmpAudioUpdateTime;
            _tmpAudioUpdateTime = _cursor.getString(_cursorIndexOfAudioUpdateTime);
            _item.setAudioUpdateTime(_tmpAudioUpdateTime);
            final long _tmpPlayProgress;
            _tmpPlayProgress = _cursor.getLong(_cursorIndexOfPlayProgress);
            _item.setPlayProgress(_tmpPlayProgress);
            final long _tmpPlayDuration;
            _tmpPlayDuration = _cursor.getLong(_cursorIndexOfPlayDuration);
            _item.setPlayDuration(_tmpPlayDuration);
            final Calendar _tmpCreateDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            _tmpCreateDate = __converters.datestampToCalendar(_tmp);
            _item.setCreateDate(_tmpCreateDate);
            final Calendar _tmpUpdateDate;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
            _tmpUpdateDate = __converters.datestampToCalendar(_tmp_1);
            _item.setUpdateDate(_tmpUpdateDate);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Audio>> findAll() {
    // Reads the whole table with no filter and no order, so any change anywhere in tb_audio
    // rebuilds and republishes the full list.
    final String _sql = "SELECT * FROM tb_audio";
    // Takes a pooled query with zero argument slots, since nothing is bound before it is reused
    // across reruns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_audio"}, new Callable<List<Audio>>() {
      @Override
      public List<Audio> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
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
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          // Presized to the row count; an empty table yields an empty list.
          final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Audio _item;
            _item = new Audio();
            final int _tmpAlbumId;
            _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
            _item.setAlbumId(_tmpAlbumId);
            final int _tmpAudioId;
            _tmpAudioId = _cursor.getInt(_cursorIndexOfAudioId);
            _item.setAudioId(_tmpAudioId);
            final String _tmpAudioName;
            _tmpAudioName = _cursor.getString(_cursorIndexOfAudioName);
            _item.setAudioName(_tmpAudioName);
            final String _tmpAlbumName;
            _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            _item.setAlbumName(_tmpAlbumName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpAlbumLargeImageUrl;
            _tmpAlbumLargeImageUrl = _cursor.getString(_cursorIndexOfAlbumLargeImageUrl);
            _item.setAlbumLargeImageUrl(_tmpAlbumLargeImageUrl);
            final String _tmpAlbumSmallImageUrl;
            _tmpAlbumSmallImageUrl = _cursor.getString(_cursorIndexOfAlbumSmallImageUrl);
            _item.setAlbumSmallImageUrl(_tmpAlbumSmallImageUrl);
            final long _tmpAudioSize;
            _tmpAudioSize = _cursor.getLong(_cursorIndexOfAudioSize);
            _item.setAudioSize(_tmpAudioSize);
            final int _tmpAudioPosition;
            _tmpAudioPosition = _cursor.getInt(_cursorIndexOfAudioPosition);
            _item.setAudioPosition(_tmpAudioPosition);
            final String _tmpAudioUpdateTime;
            _tmpAudioUpdateTime = _cursor.getString(_cursorIndexOfAudioUpdateTime);
            _item.setAudioUpdateTime(_tmpAudioUpdateTime);
            final long _tmpPlayProgress;
            _tmpPlayProgress = _cursor.getLong(_cursorIndexOfPlayProgress);
            _item.setPlayProgress(_tmpPlayProgress);
            final long _tmpPlayDuration;
            _tmpPlayDuration = _cursor.getLong(_cursorIndexOfPlayDuration);
            _item.setPlayDuration(_tmpPlayDuration);
            final Calendar _tmpCreateDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            _tmpCreateDate = __converters.datestampToCalendar(_tmp);
            _item.setCreateDate(_tmpCreateDate);
            final Calendar _tmpUpdateDate;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
            _tmpUpdateDate = __converters.datestampToCalendar(_tmp_1);
            _item.setUpdateDate(_tmpUpdateDate);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Audio findById(final int audioId) {
    // A one-off lookup by audio id, with the same column mapping as the list queries.
    final String _sql = "SELECT * FROM tb_audio WHERE audio_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, audioId);
    // Unlike the LiveData methods, this query runs immediately on the caller's thread, and the
    // returned object is never refreshed afterwards.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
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
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final Audio _result;
      // Only the first row is mapped, and no row gives null. If several rows share the audio_id,
      // which one comes back depends on SQLite's row order.
      if(_cursor.moveToFirst()) {
        _result = new Audio();
        final int _tmpAlbumId;
        _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
        _result.setAlbumId(_tmpAlbumId);
        final int _tmpAudioId;
        _tmpAudioId = _cursor.getInt(_cursorIndexOfAudioId);
        _result.setAudioId(_tmpAudioId);
        final String _tmpAudioName;
        _tmpAudioName = _cursor.getString(_cursorIndexOfAudioName);
        _result.setAudioName(_tmpAudioName);
        final String _tmpAlbumName;
        _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
        _result.setAlbumName(_tmpAlbumName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpAlbumLargeImageUrl;
        _tmpAlbumLargeImageUrl = _cursor.getString(_cursorIndexOfAlbumLargeImageUrl);
        _result.setAlbumLargeImageUrl(_tmpAlbumLargeImageUrl);
        final String _tmpAlbumSmallImageUrl;
        _tmpAlbumSmallImageUrl = _cursor.getString(_cursorIndexOfAlbumSmallImageUrl);
        _result.setAlbumSmallImageUrl(_tmpAlbumSmallImageUrl);
        final long _tmpAudioSize;
        _tmpAudioSize = _cursor.getLong(_cursorIndexOfAudioSize);
        _result.setAudioSize(_tmpAudioSize);
        final int _tmpAudioPosition;
        _tmpAudioPosition = _cursor.getInt(_cursorIndexOfAudioPosition);
        _result.setAudioPosition(_tmpAudioPosition);
        final String _tmpAudioUpdateTime;
        _tmpAudioUpdateTime = _cursor.getString(_cursorIndexOfAudioUpdateTime);
        _result.setAudioUpdateTime(_tmpAudioUpdateTime);
        final long _tmpPlayProgress;
        _tmpPlayProgress = _cursor.getLong(_cursorIndexOfPlayProgress);
        _result.setPlayProgress(_tmpPlayProgress);
        final long _tmpPlayDuration;
        _tmpPlayDuration = _cursor.getLong(_cursorIndexOfPlayDuration);
        _result.setPlayDuration(_tmpPlayDuration);
        final Calendar _tmpCreateDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
        _tmpCreateDate = __converters.datestampToCalendar(_tmp);
        _result.setCreateDate(_tmpCreateDate);
        final Calendar _tmpUpdateDate;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = __converters.datestampToCalendar(_tmp_1);
        _result.setUpdateDate(_tmpUpdateDate);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released straight away, on success and on exception, because nothing reruns
      // it after this call.
      _statement.release();
    }
  }
}
