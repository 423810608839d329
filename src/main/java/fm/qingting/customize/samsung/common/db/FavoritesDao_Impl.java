/*
 * Stores and reads favorite albums in the tb_favorites table through Room. Inserts go through an
 * INSERT OR REPLACE adapter, and delete matches rows by album_id alone. deleteAll and
 * deleteAllByUserId reuse shared precompiled statements, each acquired before and released after
 * its transaction. Every write runs in its own transaction, and the three queries return LiveData
 * lists that rerun whenever tb_favorites changes, with dates passing through the Converters
 * instance as longs in both directions.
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

import fm.qingting.customize.samsung.common.db.pojo.Favorites;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritesDao_Impl implements FavoritesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFavorites;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavorites;

  // Shared statements are cached between calls; each use must acquire one and later release it so
  // that the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByUserId;

  private final Converters __converters = new Converters();

  public FavoritesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavorites = new EntityInsertionAdapter<Favorites>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders in this column order, filled by bind in the same order; OR REPLACE
        // turns a key conflict into an overwrite of the stored row.
        return "INSERT OR REPLACE INTO `tb_favorites`(`album_id`,`user_id`,`create_date`,`update_date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorites value) {
        stmt.bindLong(1, value.getAlbumId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        // Both dates are stored only as the long the converter returns for each calendar.
        stmt.bindLong(3, __converters.calendarToDatestamp(value.getCreateDate()));
        stmt.bindLong(4, __converters.calendarToDatestamp(value.getUpdateDate()));
      }
    };
    this.__deletionAdapterOfFavorites = new EntityDeletionOrUpdateAdapter<Favorites>(__db) {
      @Override
      public String createQuery() {
        // Only album_id is bound, so delete removes the rows with that album_id whatever user_id
        // or dates the passed record holds.
        return "DELETE FROM `tb_favorites` WHERE `album_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorites value) {
        stmt.bindLong(1, value.getAlbumId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_favorites";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_favorites WHERE user_id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(Favorites favorites) {
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite rowid of the row just written, which the caller
      // receives only after the transaction is marked successful.
      long _result = __insertionAdapterOfFavorites.insertAndReturnId(favorites);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Favorites> list) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any element throws,
      // setTransactionSuccessful is skipped and none of the list is kept.
      __insertionAdapterOfFavorites.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(Favorites favorites) {
    __db.beginTransaction();
    try {
      // _total is the number of rows removed, 0 when no row had that album_id.
      int _total = 0;
      _total += __deletionAdapterOfFavorites.handle(favorites);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so the cached statement is handed back even when the delete throws.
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

  @Override
  public void deleteAllByUserId(String user_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByUserId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null user_id binds NULL, and since user_id=NULL is never true in SQL, such a call
      // deletes nothing.
      if (user_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, user_id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByUserId.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Favorites>> findAllByUserId(String user_id) {
    // Same NULL rule: a null user_id gives an empty list, not the rows whose user_id is NULL.
    final String _sql = "SELECT * FROM tb_favorites WHERE user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    // Watching tb_favorites means any write to the table, for any user, reruns this query and
    // emits a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_favorites"}, new Callable<List<Favorites>>() {
      @Override
      public List<Favorites> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          // The list is presized to the row count; with no matching rows the LiveData emits an
          // empty list, never null.
          final List<Favorites> _result = new ArrayList<Favorites>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Favorites _item;
            _item = new Favorites();
            _item.setAlbumId(_cursor.getInt(_cursorIndexOfAlbumId));
            _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
            // The stored longs are turned back into calendars by the same converter that wrote
            // them.
            final long _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            _item.setCreateDate(__converters.datestampToCalendar(_tmp));
            final long _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(__converters.datestampToCalendar(_tmp_1));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, because each invalidation reruns call over
        // the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Favorites>> findByAlbumId(String album_id) {
    final String _sql = "SELECT * FROM tb_favorites WHERE album_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with user_id, a null album_id matches no row and yields an empty list.
    if (album_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, album_id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_favorites"}, new Callable<List<Favorites>>() {
      @Override
      public List<Favorites> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final List<Favorites> _result = new ArrayList<Favorites>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Favorites _item;
            _item = new Favorites();
            _item.setAlbumId(_cursor.getInt(_cursorIndexOfAlbumId));
            _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
            final long _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            _item.setCreateDate(__converters.datestampToCalendar(_tmp));
            final long _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(__converters.datestampToCalendar(_tmp_1));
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
  public LiveData<List<Favorites>> findAll() {
    final String _sql = "SELECT * FROM tb_favorites";
    // Zero argument slots, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_favorites"}, new Callable<List<Favorites>>() {
      @Override
      public List<Favorites> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final List<Favorites> _result = new ArrayList<Favorites>(_cursor.getCount());
          // With no ORDER BY, rows arrive in whatever order SQLite returns them.
          while(_cursor.moveToNext()) {
            final Favorites _item;
            _item = new Favorites();
            _item.setAlbumId(_cursor.getInt(_cursorIndexOfAlbumId));
            _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
            final long _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            _item.setCreateDate(__converters.datestampToCalendar(_tmp));
            final long _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(__converters.datestampToCalendar(_tmp_1));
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
}
