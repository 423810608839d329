/*
 * Keeps a table of downloaded audio items (tb_download_history) and reads it back through Room,
 * where each row pairs an album_id and audio_id with display text, a local download_path, a size,
 * a position inside the album, two timestamps stored as longs and a user_id. The constructor
 * prepares three reusable write statements over one RoomDatabase, and every write method runs
 * inside a transaction that commits only after setTransactionSuccessful is reached. Reads come in
 * three forms: LiveData lists that re-run whenever the table changes, RxJava Singles that query
 * when subscribed, and one blocking lookup. Each row read is mapped into a DownloadHistory by
 * column name, with the date columns turned back into Calendar by the same Converters instance
 * used on insert. The grouped query instead builds one AlbumDownloadHistory summary per album.
 */
package fm.qingting.customize.samsung.common.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import fm.qingting.customize.samsung.common.db.bean.AlbumDownloadHistory;
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements DownloadHistoryDao against one RoomDatabase; all state is final and set in the
 * constructor, so one instance can serve many calls, with each query method acquiring its own
 * statement and cursor per call or per run.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadHistoryDao_Impl implements DownloadHistoryDao {
  // The database all statements compile against and all transactions open on; its invalidation
  // tracker is also what makes the LiveData queries refresh after any write to
  // tb_download_history.
  private final RoomDatabase __db;

  // Owns the fourteen-column INSERT OR REPLACE statement; used by both insert and insertAll, so
  // any change to the column list must be matched in its bind method.
  private final EntityInsertionAdapter __insertionAdapterOfDownloadHistory;

  // Owns the delete statement keyed on audio_id; deleteDownloadHistoryList feeds it one
  // DownloadHistory at a time.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDownloadHistory;

  // Reusable one-parameter delete that removes every row of an album in a single statement rather
  // than one row at a time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadHistoryByAlbumId;

  // Both directions of the Calendar-to-long mapping go through this one instance, so a stored
  // create_date or update_date is only meaningful if calendarToDatestamp and datestampToCalendar
  // stay inverse to each other.
  private final Converters __converters = new Converters();

  // Only describes the three write statements here; the adapters compile their SQL when first
  // acquired and reuse it later while it is not in use, so building this object does not touch the
  // database file.
  public DownloadHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadHistory = new EntityInsertionAdapter<DownloadHistory>(__db) {
      public String createQuery() {
        // On a clash with a unique or primary-key constraint SQLite deletes the old row and
        // inserts the new one, so saving the same item again overwrites it instead of failing. The
        // fourteen placeholders are filled by index in the order of the column list, which bind
        // below must follow exactly.
        return "INSERT OR REPLACE INTO `tb_download_history`(`album_id`,`audio_id`,`audio_name`,`album_name`,`album_large_imageurl`,`album_small_imageurl`,`download_path`,`audio_size`,`audio_position`,`audio_update_time`,`play_duration`,`create_date`,`update_date`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 14 from one DownloadHistory; album_id and audio_id are always
      // bound as numbers, while each String field is checked for null first.
      public void bind(SupportSQLiteStatement stmt, DownloadHistory value) {
        stmt.bindLong(1, value.getAlbumId());
        stmt.bindLong(2, value.getAudioId());
        // Nullable text needs an explicit bindNull because bindString does not take null; the same
        // pattern repeats for every String column down to user_id.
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
        // The size is written as a double and read back with getDouble, so fractional sizes
        // survive the round trip.
        stmt.bindDouble(8, value.getAudioSize());
        // audio_position is what the ordered album queries sort on, so the value set here decides
        // where the item appears in those lists.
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
        // The create date is stored as the long returned by the converter; this long is also what
        // the ORDER BY create_date in getDownloadHistoryByAlbumId compares.
        final long _tmp;
        _tmp = __converters.calendarToDatestamp(value.getCreateDate());
        stmt.bindLong(12, _tmp);
        final long _tmp_1;
        // Same conversion for the update date, bound to placeholder 13 just before user_id at 14.
        _tmp_1 = __converters.calendarToDatestamp(value.getUpdateDate());
        stmt.bindLong(13, _tmp_1);
        if (value.getUserId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserId());
        }
      }
    };
    // Matches rows on audio_id only, so the other fields of the passed object, album_id included,
    // play no part in which rows are removed.
    this.__deletionAdapterOfDownloadHistory = new EntityDeletionOrUpdateAdapter<DownloadHistory>(__db) {
      public String createQuery() {
        return "DELETE FROM `tb_download_history` WHERE `audio_id` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, DownloadHistory value) {
        // Only one placeholder exists, so only the audio id of each item is read.
        stmt.bindLong(1, value.getAudioId());
      }
    };
    // Compiled once and handed out by acquire; callers must pair each acquire with release, as
    // deleteDownloadHistoryByAlbumId does in its finally block.
    this.__preparedStmtOfDeleteDownloadHistoryByAlbumId = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM tb_download_history WHERE album_id=?";
        return _query;
      }
    };
  }

  // Wraps the single insert in a transaction so the write and the table-change notice for LiveData
  // observers happen as one unit.
  @Override
  public void insert(final DownloadHistory downloadHistory) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadHistory.insert(downloadHistory);
      // Marking success after the insert means a thrown insert skips this line, and endTransaction
      // in the finally block then rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction: if any row fails, none of the list is kept; an empty
  // list commits a transaction that changes nothing.
  @Override
  public void insertAll(final List<DownloadHistory> downloadHistories) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadHistory.insert(downloadHistories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple binds and runs the audio_id delete once per element inside one transaction, so
  // either all listed items are removed or none are; items with no matching row are skipped
  // without error.
  @Override
  public void deleteDownloadHistoryList(final List<DownloadHistory> downloadHistoryList) {
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handleMultiple is not used.
      __deletionAdapterOfDownloadHistory.handleMultiple(downloadHistoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes all downloads of one album in a single DELETE; an album id with no rows simply affects
  // nothing.
  @Override
  public void deleteDownloadHistoryByAlbumId(final int albumId) {
    // The statement is taken before the transaction opens so the finally block always has one to
    // give back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadHistoryByAlbumId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Index 1 is the only placeholder, the album_id in the WHERE clause.
      _stmt.bindLong(_argIndex, albumId);
      // The number of rows deleted is returned by executeUpdateDelete but discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the shared statement is freed
      // for reuse even when the delete throws.
      __preparedStmtOfDeleteDownloadHistoryByAlbumId.release(_stmt);
    }
  }

  // Observable list for one album, sorted first by audio_position and then by create_date; for
  // positions 2, 1, 1 with the two 1s created at 500 and 300, the order is the 300 row, the 500
  // row, then the position-2 row.
  @Override
  public LiveData<List<DownloadHistory>> getDownloadHistoryByAlbumId(final int albumId) {
    final String _sql = "SELECT * FROM tb_download_history WHERE album_id=? ORDER BY audio_position,create_date";
    // The pooled query is sized for one argument; it is bound once here, so every later re-run of
    // the LiveData uses this same album id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, albumId);
    // Room runs the callable while the LiveData is observed and runs it again whenever
    // tb_download_history is invalidated by a write, delivering a fresh list each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_download_history"}, new Callable<List<DownloadHistory>>() {
      @Override
      public List<DownloadHistory> call() throws Exception {
        // Opens a new cursor on each run, so each delivered list is a separate snapshot built from
        // the current rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name; if a named column is missing from the result,
          // getColumnIndexOrThrow throws and the list is not built.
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
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          // The list is presized to the row count so appending in the loop does not need to grow
          // it.
          final List<DownloadHistory> _result = new ArrayList<DownloadHistory>(_cursor.getCount());
          // Each row becomes a new DownloadHistory whose setters are called in the same order as
          // the table columns.
          while(_cursor.moveToNext()) {
            final DownloadHistory _item;
            _item = new DownloadHistory();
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
            final String _tmpAlbumLargeImageUrl;
            _tmpAlbumLargeImageUrl = _cursor.getString(_cursorIndexOfAlbumLargeImageUrl);
            _item.setAlbumLargeImageUrl(_tmpAlbumLargeImageUrl);
            final String _tmpAlbumSmallImageUrl;
            _tmpAlbumSmallImageUrl = _cursor.getString(_cursorIndexOfAlbumSmallImageUrl);
            _item.setAlbumSmallImageUrl(_tmpAlbumSmallImageUrl);
            final String _tmpDownloadPath;
            _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
            _item.setDownloadPath(_tmpDownloadPath);
            final double _tmpAudioSize;
            _tmpAudioSize = _cursor.getDouble(_cursorIndexOfAudioSize);
            _item.setAudioSize(_tmpAudioSize);
            final int _tmpAudioPosition;
            _tmpAudioPosition = _cursor.getInt(_cursorIndexOfAudioPosition);
            _item.setAudioPosition(_tmpAudioPosition);
            final String _tmpAudioUpdateTime;
            _tmpAudioUpdateTime = _cursor.getString(_cursorIndexOfAudioUpdateTime);
            _item.setAudioUpdateTime(_tmpAudioUpdateTime);
            final String _tmpPlayDuration;
            _tmpPlayDuration = _cursor.getString(_cursorIndexOfPlayDuration);
            _item.setPlayDuration(_tmpPlayDuration);
            final Calendar _tmpCreateDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            // The stored long is turned back into a Calendar by the converter that produced it on
            // insert.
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
          // When no row matches the album the loop never runs and an empty list, not null, is
          // returned.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or conversion throws.
          _cursor.close();
        }
      }

      // The statement has to outlive single runs because the LiveData may re-run it many times, so
      // it is returned to Room's pool only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of every row whose user_id equals the given value, in no specified order.
  @Override
  public LiveData<List<DownloadHistory>> findAllByUserId(final String userId) {
    final String _sql = "SELECT * FROM tb_download_history WHERE user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds SQL NULL, and user_id=NULL is never true in SQL, so the list for a null
    // id is always empty rather than holding rows with no user.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Tracks the same table as the other LiveData queries, so any write anywhere in
    // tb_download_history triggers a re-run, even one for another user.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_download_history"}, new Callable<List<DownloadHistory>>() {
      @Override
      public List<DownloadHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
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
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          // Presized from the row count; a user with no rows yields an empty list.
          final List<DownloadHistory> _result = new ArrayList<DownloadHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadHistory _item;
            _item = new DownloadHistory();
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
            final String _tmpAlbumLargeImageUrl;
            _tmpAlbumLargeImageUrl = _cursor.getString(_cursorIndexOfAlbumLargeImageUrl);
            _item.setAlbumLargeImageUrl(_tmpAlbumLargeImageUrl);
            final String _tmpAlbumSmallImageUrl;
            _tmpAlbumSmallImageUrl = _cursor.getString(_cursorIndexOfAlbumSmallImageUrl);
            _item.setAlbumSmallImageUrl(_tmpAlbumSmallImageUrl);
            final String _tmpDownloadPath;
            _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
            _item.setDownloadPath(_tmpDownloadPath);
            final double _tmpAudioSize;
            _tmpAudioSize = _cursor.getDouble(_cursorIndexOfAudioSize);
            _item.setAudioSize(_tmpAudioSize);
            final int _tmpAudioPosition;
            _tmpAudioPosition = _cursor.getInt(_cursorIndexOfAudioPosition);
            _item.setAudioPosition(_tmpAudioPosition);
            final String _tmpAudioUpdateTime;
            _tmpAudioUpdateTime = _cursor.getString(_cursorIndexOfAudioUpdateTime);
            _item.setAudioUpdateTime(_tmpAudioUpdateTime);
            final String _tmpPlayDuration;
            _tmpPlayDuration = _cursor.getString(_cursorIndexOfPlayDuration);
            _item.setPlayDuration(_tmpPlayDuration);
            final Calendar _tmpCreateDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            // Create date is rebuilt from its stored long just as in the album query.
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
          // The cursor is closed here on every run, while the bound statement stays alive for the
          // next refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of every stored row with no filter or ordering, refreshed on each change to
  // the table.
  @Override
  public LiveData<List<DownloadHistory>> findAll() {
    final String _sql = "SELECT * FROM tb_download_history";
    // Zero arguments are reserved because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_download_history"}, new Callable<List<DownloadHistory>>() {
      @Override
      public List<DownloadHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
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
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          // With an empty table this is an empty list and the loop below is skipped.
          final List<DownloadHistory> _result = new ArrayList<DownloadHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadHistory _item;
            _item = new DownloadHistory();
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
            final String _tmpAlbumLargeImageUrl;
            _tmpAlbumLargeImageUrl = _cursor.getString(_cursorIndexOfAlbumLargeImageUrl);
            _item.setAlbumLargeImageUrl(_tmpAlbumLargeImageUrl);
            final String _tmpAlbumSmallImageUrl;
            _tmpAlbumSmallImageUrl = _cursor.getString(_cursorIndexOfAlbumSmallImageUrl);
            _item.setAlbumSmallImageUrl(_tmpAlbumSmallImageUrl);
            final String _tmpDownloadPath;
            _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
            _item.setDownloadPath(_tmpDownloadPath);
            final double _tmpAudioSize;
            _tmpAudioSize = _cursor.getDouble(_cursorIndexOfAudioSize);
            _item.setAudioSize(_tmpAudioSize);
            final int _tmpAudioPosition;
            _tmpAudioPosition = _cursor.getInt(_cursorIndexOfAudioPosition);
            _item.setAudioPosition(_tmpAudioPosition);
            final String _tmpAudioUpdateTime;
            _tmpAudioUpdateTime = _cursor.getString(_cursorIndexOfAudioUpdateTime);
            _item.setAudioUpdateTime(_tmpAudioUpdateTime);
            final String _tmpPlayDuration;
            _tmpPlayDuration = _cursor.getString(_cursorIndexOfPlayDuration);
            _item.setPlayDuration(_tmpPlayDuration);
            final Calendar _tmpCreateDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            _tmpCreateDate = __converters.datestampToCalendar(_tmp);
            _item.setCreateDate(_tmpCreateDate);
            final Calendar _tmpUpdateDate;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
            // The update date is converted the same way as the create date, using the second
            // stored long.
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
        // Released to the pool only when the callable is collected, matching the other LiveData
        // queries.
        _statement.release();
      }
    });
  }

  // Returns one summary per album_id: how many rows it has, the summed audio_size, and a name and
  // small image taken from its rows; for three rows of album 7 the summary holds downloadCount 3
  // and albumId 7.
  @Override
  public LiveData<List<AlbumDownloadHistory>> findAlbumDownloadHistoryList() {
    // album_name and album_small_imageurl are not aggregated, so for each group SQLite takes them
    // from one of the group's rows; when the rows of an album disagree, which value appears is not
    // fixed.
    final String _sql = "SELECT COUNT(1) AS downloadCount,album_id AS albumId,sum(audio_size) AS totalSize,album_name AS albumName,album_small_imageurl AS smallImageUrl FROM tb_download_history GROUP BY album_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_download_history"}, new Callable<List<AlbumDownloadHistory>>() {
      @Override
      public List<AlbumDownloadHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The aliases in the SELECT are what these lookups search for, so renaming an alias in
          // the SQL without changing the name here makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCount");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          final int _cursorIndexOfSmallImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImageUrl");
          final List<AlbumDownloadHistory> _result = new ArrayList<AlbumDownloadHistory>(_cursor.getCount());
          // Each grouped row, one per album, becomes one AlbumDownloadHistory; an empty table
          // gives an empty list.
          while(_cursor.moveToNext()) {
            final AlbumDownloadHistory _item;
            _item = new AlbumDownloadHistory();
            final int _tmpDownloadCount;
            _tmpDownloadCount = _cursor.getInt(_cursorIndexOfDownloadCount);
            // COUNT(1) counts every row of the group, so this is never below 1 for a returned
            // album.
            _item.setDownloadCount(_tmpDownloadCount);
            final int _tmpAlbumId;
            _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
            _item.setAlbumId(_tmpAlbumId);
            final int _tmpTotalSize;
            _tmpTotalSize = _cursor.getInt(_cursorIndexOfTotalSize);
            _item.setTotalSize(_tmpTotalSize);
            final String _tmpAlbumName;
            _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            _item.setAlbumName(_tmpAlbumName);
            final String _tmpSmallImageUrl;
            _tmpSmallImageUrl = _cursor.getString(_cursorIndexOfSmallImageUrl);
            _item.setSmallImageUrl(_tmpSmallImageUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the callable is collected, since the LiveData may run this grouped query
        // again after each write.
        _statement.release();
      }
    });
  }

  // Blocking lookup by the pair of ids that runs on the calling thread; it returns the first
  // matching row, or null when none matches.
  @Override
  public DownloadHistory findDownloadByAudioId(final int audioId, final int albumId) {
    final String _sql = "SELECT * FROM tb_download_history WHERE audio_id=? AND album_id=?";
    // Two arguments are reserved: index 1 takes audio_id and index 2 takes album_id, in the order
    // they appear in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, audioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, albumId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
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
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final DownloadHistory _result;
      // Only the first row is read; if more than one row matched, the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new DownloadHistory();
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
        final String _tmpAlbumLargeImageUrl;
        _tmpAlbumLargeImageUrl = _cursor.getString(_cursorIndexOfAlbumLargeImageUrl);
        _result.setAlbumLargeImageUrl(_tmpAlbumLargeImageUrl);
        final String _tmpAlbumSmallImageUrl;
        _tmpAlbumSmallImageUrl = _cursor.getString(_cursorIndexOfAlbumSmallImageUrl);
        _result.setAlbumSmallImageUrl(_tmpAlbumSmallImageUrl);
        final String _tmpDownloadPath;
        _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
        _result.setDownloadPath(_tmpDownloadPath);
        final double _tmpAudioSize;
        _tmpAudioSize = _cursor.getDouble(_cursorIndexOfAudioSize);
        _result.setAudioSize(_tmpAudioSize);
        final int _tmpAudioPosition;
        _tmpAudioPosition = _cursor.getInt(_cursorIndexOfAudioPosition);
        _result.setAudioPosition(_tmpAudioPosition);
        final String _tmpAudioUpdateTime;
        _tmpAudioUpdateTime = _cursor.getString(_cursorIndexOfAudioUpdateTime);
        _result.setAudioUpdateTime(_tmpAudioUpdateTime);
        final String _tmpPlayDuration;
        _tmpPlayDuration = _cursor.getString(_cursorIndexOfPlayDuration);
        _result.setPlayDuration(_tmpPlayDuration);
        final Calendar _tmpCreateDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
        // Create date rebuilt from its long, as in the list queries.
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
        // No matching row gives null rather than an exception; callers must check for it, unlike
        // findDownload which fails instead.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away because nothing outlives this call, unlike the LiveData and Single
      // queries which keep their statement alive.
      _statement.release();
    }
  }

  // Same lookup as findDownloadByAudioId but deferred: nothing is queried until subscription, and
  // a miss ends the Single with an error instead of a null value.
  @Override
  public Single<DownloadHistory> findDownload(final int audioId, final int albumId) {
    final String _sql = "SELECT * FROM tb_download_history WHERE audio_id=? AND album_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, audioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, albumId);
    // fromCallable runs the query on each subscription, so subscribing twice queries twice with
    // the same bound ids.
    return Single.fromCallable(new Callable<DownloadHistory>() {
      @Override
      public DownloadHistory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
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
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final DownloadHistory _result;
          // As in the blocking version, only the first matching row is mapped.
          if(_cursor.moveToFirst()) {
            _result = new DownloadHistory();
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
            final String _tmpAlbumLargeImageUrl;
            _tmpAlbumLargeImageUrl = _cursor.getString(_cursorIndexOfAlbumLargeImageUrl);
            _result.setAlbumLargeImageUrl(_tmpAlbumLargeImageUrl);
            final String _tmpAlbumSmallImageUrl;
            _tmpAlbumSmallImageUrl = _cursor.getString(_cursorIndexOfAlbumSmallImageUrl);
            _result.setAlbumSmallImageUrl(_tmpAlbumSmallImageUrl);
            final String _tmpDownloadPath;
            _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
            _result.setDownloadPath(_tmpDownloadPath);
            final double _tmpAudioSize;
            _tmpAudioSize = _cursor.getDouble(_cursorIndexOfAudioSize);
            _result.setAudioSize(_tmpAudioSize);
            final int _tmpAudioPosition;
            _tmpAudioPosition = _cursor.getInt(_cursorIndexOfAudioPosition);
            _result.setAudioPosition(_tmpAudioPosition);
            final String _tmpAudioUpdateTime;
            _tmpAudioUpdateTime = _cursor.getString(_cursorIndexOfAudioUpdateTime);
            _result.setAudioUpdateTime(_tmpAudioUpdateTime);
            final String _tmpPlayDuration;
            _tmpPlayDuration = _cursor.getString(_cursorIndexOfPlayDuration);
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
          // A Single cannot emit null, so the empty case must become an error here.
          if(_result != null) {
            return _result;
          } else {
            // The error message carries the SQL text from the statement, so a failed lookup shows
            // which query came back empty.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
        } finally {
          // The cursor is closed before the result or the error leaves call.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement stays bound for later subscriptions until the callable is collected.
        _statement.release();
      }
    });
  }

  // One-shot list of an album's rows sorted by audio_position ascending; positions 3, 1, 2 come
  // back as 1, 2, 3, and ties have no fixed order.
  @Override
  public Single<List<DownloadHistory>> findListOrderByPositionASC(final int albumId) {
    final String _sql = "SELECT * FROM tb_download_history WHERE album_id=? ORDER BY audio_position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The album id is bound now, when the Single is created, not when it is subscribed.
    _statement.bindLong(_argIndex, albumId);
    return Single.fromCallable(new Callable<List<DownloadHistory>>() {
      @Override
      public List<DownloadHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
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
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          // An album with no rows gives an empty list, which the Single emits as a normal success.
          final List<DownloadHistory> _result = new ArrayList<DownloadHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadHistory _item;
            _item = new DownloadHistory();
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
            final String _tmpAlbumLargeImageUrl;
            _tmpAlbumLargeImageUrl = _cursor.getString(_cursorIndexOfAlbumLargeImageUrl);
            _item.setAlbumLargeImageUrl(_tmpAlbumLargeImageUrl);
            final String _tmpAlbumSmallImageUrl;
            _tmpAlbumSmallImageUrl = _cursor.getString(_cursorIndexOfAlbumSmallImageUrl);
            _item.setAlbumSmallImageUrl(_tmpAlbumSmallImageUrl);
            final String _tmpDownloadPath;
            _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
            _item.setDownloadPath(_tmpDownloadPath);
            final double _tmpAudioSize;
            _tmpAudioSize = _cursor.getDouble(_cursorIndexOfAudioSize);
            _item.setAudioSize(_tmpAudioSize);
            final int _tmpAudioPosition;
            _tmpAudioPosition = _cursor.getInt(_cursorIndexOfAudioPosition);
            _item.setAudioPosition(_tmpAudioPosition);
            final String _tmpAudioUpdateTime;
            _tmpAudioUpdateTime = _cursor.getString(_cursorIndexOfAudioUpdateTime);
            _item.setAudioUpdateTime(_tmpAudioUpdateTime);
            final String _tmpPlayDuration;
            _tmpPlayDuration = _cursor.getString(_cursorIndexOfPlayDuration);
            _item.setPlayDuration(_tmpPlayDuration);
            final Calendar _tmpCreateDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            // The create date comes back through the same converter used when the row was written.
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
        // Released when the callable is collected, so re-subscribing still finds the statement
        // bound.
        _statement.release();
      }
    });
  }

  // Same as the ascending query with the order reversed; positions 3, 1, 2 come back as 3, 2, 1.
  @Override
  public Single<List<DownloadHistory>> findListOrderByPositionDESC(final int albumId) {
    final String _sql = "SELECT * FROM tb_download_history WHERE album_id=? ORDER BY audio_position DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once up front, so every subscription lists the same album.
    _statement.bindLong(_argIndex, albumId);
    return Single.fromCallable(new Callable<List<DownloadHistory>>() {
      @Override
      public List<DownloadHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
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
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          // Presized from the row count; an unknown album yields an empty list, not an error.
          final List<DownloadHistory> _result = new ArrayList<DownloadHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadHistory _item;
            _item = new DownloadHistory();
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
            final String _tmpAlbumLargeImageUrl;
            _tmpAlbumLargeImageUrl = _cursor.getString(_cursorIndexOfAlbumLargeImageUrl);
            _item.setAlbumLargeImageUrl(_tmpAlbumLargeImageUrl);
            final String _tmpAlbumSmallImageUrl;
            _tmpAlbumSmallImageUrl = _cursor.getString(_cursorIndexOfAlbumSmallImageUrl);
            _item.setAlbumSmallImageUrl(_tmpAlbumSmallImageUrl);
            final String _tmpDownloadPath;
            _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
            _item.setDownloadPath(_tmpDownloadPath);
            final double _tmpAudioSize;
            _tmpAudioSize = _cursor.getDouble(_cursorIndexOfAudioSize);
            _item.setAudioSize(_tmpAudioSize);
            final int _tmpAudioPosition;
            _tmpAudioPosition = _cursor.getInt(_cursorIndexOfAudioPosition);
            _item.setAudioPosition(_tmpAudioPosition);
            final String _tmpAudioUpdateTime;
            _tmpAudioUpdateTime = _cursor.getString(_cursorIndexOfAudioUpdateTime);
            _item.setAudioUpdateTime(_tmpAudioUpdateTime);
            final String _tmpPlayDuration;
            _tmpPlayDuration = _cursor.getString(_cursorIndexOfPlayDuration);
            _item.setPlayDuration(_tmpPlayDuration);
            final Calendar _tmpCreateDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            _tmpCreateDate = __converters.datestampToCalendar(_tmp);
            _item.setCreateDate(_tmpCreateDate);
            final Calendar _tmpUpdateDate;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
            // Update date rebuilt from its stored long before the item is added.
            _tmpUpdateDate = __converters.datestampToCalendar(_tmp_1);
            _item.setUpdateDate(_tmpUpdateDate);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed mapping does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the two-argument-free, one-parameter statement to Room's pool once this Single's
        // callable is garbage collected.
        _statement.release();
      }
    });
  }
}
