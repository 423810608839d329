/*
 * Implements the Room database for five tables (tb_album, tb_audio, tb_download_history,
 * tb_download and tb_favorites) at schema version 3. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops, validates and opens the schema, then hands that delegate to the
 * configured SQLite open-helper factory, and RoomDatabase reaches the file through the resulting
 * helper. On open, the delegate stores the database and starts the invalidation tracker; the
 * tracker's table list decides which tables can be observed. clearAllTables empties every table in
 * one transaction and then compacts the file. Each DAO getter builds its implementation the first
 * time it is called, under the database's own monitor, and returns that same instance afterwards.
 */
package fm.qingting.customize.samsung.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each of these five cached DAO fields stays null until its getter first runs. They are volatile
   * so that a thread reading one outside the synchronized block sees a fully constructed object,
   * which the double-checked getters below depend on.
   */
  private volatile AlbumDao _albumDao;

  private volatile AudioDao _audioDao;

  private volatile DownloadDao _downloadDao;

  private volatile DownloadHistoryDao _downloadHistoryDao;

  private volatile FavoritesDao _favoritesDao;

  /**
   * Builds the open helper RoomDatabase uses for the file. The schema callbacks below are bundled
   * into a RoomOpenHelper, which becomes the callback of a SupportSQLiteOpenHelper that the
   * configuration's factory creates under the configured name.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 passed to the delegate is the schema version. If an existing file has a lower version,
    // RoomOpenHelper runs migrations and then calls validateMigration on the result.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each table's columns and primary key here must match the expected TableInfo built in
        // validateMigration, or a migrated database fails that check. tb_album is keyed by
        // album_id, so it holds at most one row per album, and audio_id, play_progress and
        // play_duration are plain columns of that row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_album` (`play_time` TEXT, `album_id` INTEGER NOT NULL, `audio_id` INTEGER NOT NULL, `audio_name` TEXT, `album_name` TEXT, `description` TEXT, `album_large_imageurl` TEXT, `album_small_imageurl` TEXT, `audio_size` INTEGER NOT NULL, `audio_position` INTEGER NOT NULL, `audio_update_time` TEXT, `play_progress` INTEGER NOT NULL, `play_duration` INTEGER NOT NULL, `create_date` INTEGER, `user_id` TEXT, `type` TEXT, PRIMARY KEY(`album_id`))");
        // tb_audio is keyed by audio_id instead, so any number of rows may share one album_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_audio` (`album_id` INTEGER NOT NULL, `audio_id` INTEGER NOT NULL, `audio_name` TEXT, `album_name` TEXT, `description` TEXT, `album_large_imageurl` TEXT, `album_small_imageurl` TEXT, `audio_size` INTEGER NOT NULL, `audio_position` INTEGER NOT NULL, `audio_update_time` TEXT, `play_progress` INTEGER NOT NULL, `play_duration` INTEGER NOT NULL, `create_date` INTEGER, `update_date` INTEGER, `user_id` TEXT, PRIMARY KEY(`audio_id`))");
        // Both download tables differ in type from tb_audio: audio_size is REAL and play_duration
        // is nullable TEXT. tb_download has the same columns as tb_download_history plus
        // download_size.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_download_history` (`album_id` INTEGER NOT NULL, `audio_id` INTEGER NOT NULL, `audio_name` TEXT, `album_name` TEXT, `album_large_imageurl` TEXT, `album_small_imageurl` TEXT, `download_path` TEXT, `audio_size` REAL NOT NULL, `audio_position` INTEGER NOT NULL, `audio_update_time` TEXT, `play_duration` TEXT, `create_date` INTEGER, `update_date` INTEGER, `user_id` TEXT, PRIMARY KEY(`audio_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_download` (`album_id` INTEGER NOT NULL, `audio_id` INTEGER NOT NULL, `audio_name` TEXT, `album_name` TEXT, `album_large_imageurl` TEXT, `album_small_imageurl` TEXT, `download_path` TEXT, `audio_size` REAL NOT NULL, `audio_position` INTEGER NOT NULL, `audio_update_time` TEXT, `play_duration` TEXT, `download_size` INTEGER NOT NULL, `create_date` INTEGER, `update_date` INTEGER, `user_id` TEXT, PRIMARY KEY(`audio_id`))");
        // tb_favorites keys on album_id alone, so user_id does not separate rows: one album has at
        // most one favourite row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_favorites` (`album_id` INTEGER NOT NULL, `user_id` TEXT, `create_date` INTEGER, `update_date` INTEGER, PRIMARY KEY(`album_id`))");
        // room_master_table holds one row with a fixed id. On open, RoomOpenHelper compares that
        // row's identity_hash with the first hash given to its constructor; the value written here
        // is the same string, so a freshly created file passes the check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f2d3cdcc06f126957c0262cbbe2aa1b8\")");
      }

      // Drops the five data tables but leaves room_master_table in place. RoomOpenHelper calls
      // this when it rebuilds the schema destructively instead of migrating.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tb_album`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_audio`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_download_history`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_download`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_favorites`");
      }

      // RoomOpenHelper calls this after createAllTables on a newly created file, so any builder
      // callbacks already find the tables in place. The null check covers a database built without
      // callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set and the invalidation tracker initialised before the user callbacks
      // run. Without that order, queries issued from an onOpen callback would not work against
      // this connection or be tracked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any FTS sync triggers before migration statements run, so those statements do not
      // fire them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // After migrations, reads each table's actual schema with TableInfo.read and compares it
      // with the expected one, table by table. The first mismatch throws IllegalStateException, so
      // a migration that leaves a column with the wrong type, nullability or key position stops
      // the database from opening.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Sized to tb_album's 16 columns. The map is keyed by column name, and TableInfo equality
        // compares its entries, not the order they were put in.
        final HashMap<String, TableInfo.Column> _columnsTbAlbum = new HashMap<String, TableInfo.Column>(16);
        // TableInfo.Column takes the name, declared type, notNull flag and primary-key position.
        // For example, play_time is nullable TEXT, and position 0 means it is not part of the key.
        _columnsTbAlbum.put("play_time", new TableInfo.Column("play_time", "TEXT", false, 0));
        // album_id is NOT NULL at key position 1, the only key column, matching PRIMARY
        // KEY(`album_id`) in createAllTables.
        _columnsTbAlbum.put("album_id", new TableInfo.Column("album_id", "INTEGER", true, 1));
        _columnsTbAlbum.put("audio_id", new TableInfo.Column("audio_id", "INTEGER", true, 0));
        _columnsTbAlbum.put("audio_name", new TableInfo.Column("audio_name", "TEXT", false, 0));
        _columnsTbAlbum.put("album_name", new TableInfo.Column("album_name", "TEXT", false, 0));
        _columnsTbAlbum.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsTbAlbum.put("album_large_imageurl", new TableInfo.Column("album_large_imageurl", "TEXT", false, 0));
        _columnsTbAlbum.put("album_small_imageurl", new TableInfo.Column("album_small_imageurl", "TEXT", false, 0));
        // audio_size is INTEGER NOT NULL here but REAL in both download tables. The expected type
        // must equal what TableInfo.read finds, so changing it here needs a migration that
        // rebuilds the column.
        _columnsTbAlbum.put("audio_size", new TableInfo.Column("audio_size", "INTEGER", true, 0));
        _columnsTbAlbum.put("audio_position", new TableInfo.Column("audio_position", "INTEGER", true, 0));
        _columnsTbAlbum.put("audio_update_time", new TableInfo.Column("audio_update_time", "TEXT", false, 0));
        _columnsTbAlbum.put("play_progress", new TableInfo.Column("play_progress", "INTEGER", true, 0));
        _columnsTbAlbum.put("play_duration", new TableInfo.Column("play_duration", "INTEGER", true, 0));
        _columnsTbAlbum.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0));
        _columnsTbAlbum.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsTbAlbum.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        // No foreign keys or indices are expected, so a migration that adds either one to tb_album
        // makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbAlbum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbAlbum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbAlbum = new TableInfo("tb_album", _columnsTbAlbum, _foreignKeysTbAlbum, _indicesTbAlbum);
        // Reads the live column, foreign-key and index definitions of tb_album from the open
        // database.
        final TableInfo _existingTbAlbum = TableInfo.read(_db, "tb_album");
        if (!_infoTbAlbum.equals(_existingTbAlbum)) {
          // The message includes both schemas, so the differing column can be found by comparing
          // the Expected and Found sections.
          throw new IllegalStateException("Migration didn't properly handle tb_album(fm.qingting.customize.samsung.common.db.pojo.Album).\n"
                  + " Expected:\n" + _infoTbAlbum + "\n"
                  + " Found:\n" + _existingTbAlbum);
        }
        // tb_audio follows the same pattern with 15 columns. audio_id is at key position 1, and
        // album_id is an ordinary NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsTbAudio = new HashMap<String, TableInfo.Column>(15);
        _columnsTbAudio.put("album_id", new TableInfo.Column("album_id", "INTEGER", true, 0));
        _columnsTbAudio.put("audio_id", new TableInfo.Column("audio_id", "INTEGER", true, 1));
        _columnsTbAudio.put("audio_name", new TableInfo.Column("audio_name", "TEXT", false, 0));
        _columnsTbAudio.put("album_name", new TableInfo.Column("album_name", "TEXT", false, 0));
        _columnsTbAudio.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsTbAudio.put("album_large_imageurl", new TableInfo.Column("album_large_imageurl", "TEXT", false, 0));
        _columnsTbAudio.put("album_small_imageurl", new TableInfo.Column("album_small_imageurl", "TEXT", false, 0));
        _columnsTbAudio.put("audio_size", new TableInfo.Column("audio_size", "INTEGER", true, 0));
        _columnsTbAudio.put("audio_position", new TableInfo.Column("audio_position", "INTEGER", true, 0));
        _columnsTbAudio.put("audio_update_time", new TableInfo.Column("audio_update_time", "TEXT", false, 0));
        _columnsTbAudio.put("play_progress", new TableInfo.Column("play_progress", "INTEGER", true, 0));
        // play_duration is INTEGER NOT NULL here, but nullable TEXT in both download tables.
        _columnsTbAudio.put("play_duration", new TableInfo.Column("play_duration", "INTEGER", true, 0));
        _columnsTbAudio.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0));
        _columnsTbAudio.put("update_date", new TableInfo.Column("update_date", "INTEGER", false, 0));
        _columnsTbAudio.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbAudio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbAudio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbAudio = new TableInfo("tb_audio", _columnsTbAudio, _foreignKeysTbAudio, _indicesTbAudio);
        final TableInfo _existingTbAudio = TableInfo.read(_db, "tb_audio");
        if (!_infoTbAudio.equals(_existingTbAudio)) {
          throw new IllegalStateException("Migration didn't properly handle tb_audio(fm.qingting.customize.samsung.common.db.pojo.Audio).\n"
                  + " Expected:\n" + _infoTbAudio + "\n"
                  + " Found:\n" + _existingTbAudio);
        }
        // 14 columns: compared with tb_audio, tb_download_history has no description or
        // play_progress column and adds download_path.
        final HashMap<String, TableInfo.Column> _columnsTbDownloadHistory = new HashMap<String, TableInfo.Column>(14);
        _columnsTbDownloadHistory.put("album_id", new TableInfo.Column("album_id", "INTEGER", true, 0));
        _columnsTbDownloadHistory.put("audio_id", new TableInfo.Column("audio_id", "INTEGER", true, 1));
        _columnsTbDownloadHistory.put("audio_name", new TableInfo.Column("audio_name", "TEXT", false, 0));
        _columnsTbDownloadHistory.put("album_name", new TableInfo.Column("album_name", "TEXT", false, 0));
        _columnsTbDownloadHistory.put("album_large_imageurl", new TableInfo.Column("album_large_imageurl", "TEXT", false, 0));
        _columnsTbDownloadHistory.put("album_small_imageurl", new TableInfo.Column("album_small_imageurl", "TEXT", false, 0));
        _columnsTbDownloadHistory.put("download_path", new TableInfo.Column("download_path", "TEXT", false, 0));
        // audio_size is REAL NOT NULL in both download tables, against INTEGER in tb_album and
        // tb_audio.
        _columnsTbDownloadHistory.put("audio_size", new TableInfo.Column("audio_size", "REAL", true, 0));
        _columnsTbDownloadHistory.put("audio_position", new TableInfo.Column("audio_position", "INTEGER", true, 0));
        _columnsTbDownloadHistory.put("audio_update_time", new TableInfo.Column("audio_update_time", "TEXT", false, 0));
        _columnsTbDownloadHistory.put("play_duration", new TableInfo.Column("play_duration", "TEXT", false, 0));
        _columnsTbDownloadHistory.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0));
        _columnsTbDownloadHistory.put("update_date", new TableInfo.Column("update_date", "INTEGER", false, 0));
        _columnsTbDownloadHistory.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbDownloadHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbDownloadHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbDownloadHistory = new TableInfo("tb_download_history", _columnsTbDownloadHistory, _foreignKeysTbDownloadHistory, _indicesTbDownloadHistory);
        final TableInfo _existingTbDownloadHistory = TableInfo.read(_db, "tb_download_history");
        if (!_infoTbDownloadHistory.equals(_existingTbDownloadHistory)) {
          throw new IllegalStateException("Migration didn't properly handle tb_download_history(fm.qingting.customize.samsung.common.db.pojo.DownloadHistory).\n"
                  + " Expected:\n" + _infoTbDownloadHistory + "\n"
                  + " Found:\n" + _existingTbDownloadHistory);
        }
        // tb_download has tb_download_history's 14 columns plus download_size, hence 15 entries.
        final HashMap<String, TableInfo.Column> _columnsTbDownload = new HashMap<String, TableInfo.Column>(15);
        _columnsTbDownload.put("album_id", new TableInfo.Column("album_id", "INTEGER", true, 0));
        _columnsTbDownload.put("audio_id", new TableInfo.Column("audio_id", "INTEGER", true, 1));
        _columnsTbDownload.put("audio_name", new TableInfo.Column("audio_name", "TEXT", false, 0));
        _columnsTbDownload.put("album_name", new TableInfo.Column("album_name", "TEXT", false, 0));
        _columnsTbDownload.put("album_large_imageurl", new TableInfo.Column("album_large_imageurl", "TEXT", false, 0));
        _columnsTbDownload.put("album_small_imageurl", new TableInfo.Column("album_small_imageurl", "TEXT", false, 0));
        _columnsTbDownload.put("download_path", new TableInfo.Column("download_path", "TEXT", false, 0));
        _columnsTbDownload.put("audio_size", new TableInfo.Column("audio_size", "REAL", true, 0));
        _columnsTbDownload.put("audio_position", new TableInfo.Column("audio_position", "INTEGER", true, 0));
        _columnsTbDownload.put("audio_update_time", new TableInfo.Column("audio_update_time", "TEXT", false, 0));
        _columnsTbDownload.put("play_duration", new TableInfo.Column("play_duration", "TEXT", false, 0));
        // download_size is the only column tb_download has beyond the history table, and it is
        // INTEGER NOT NULL.
        _columnsTbDownload.put("download_size", new TableInfo.Column("download_size", "INTEGER", true, 0));
        _columnsTbDownload.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0));
        _columnsTbDownload.put("update_date", new TableInfo.Column("update_date", "INTEGER", false, 0));
        _columnsTbDownload.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbDownload = new TableInfo("tb_download", _columnsTbDownload, _foreignKeysTbDownload, _indicesTbDownload);
        final TableInfo _existingTbDownload = TableInfo.read(_db, "tb_download");
        if (!_infoTbDownload.equals(_existingTbDownload)) {
          throw new IllegalStateException("Migration didn't properly handle tb_download(fm.qingting.customize.samsung.common.db.pojo.Download).\n"
                  + " Expected:\n" + _infoTbDownload + "\n"
                  + " Found:\n" + _existingTbDownload);
        }
        // Only four columns, with album_id alone at key position 1, matching the single-column key
        // in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsTbFavorites = new HashMap<String, TableInfo.Column>(4);
        _columnsTbFavorites.put("album_id", new TableInfo.Column("album_id", "INTEGER", true, 1));
        _columnsTbFavorites.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsTbFavorites.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0));
        _columnsTbFavorites.put("update_date", new TableInfo.Column("update_date", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbFavorites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbFavorites = new TableInfo("tb_favorites", _columnsTbFavorites, _foreignKeysTbFavorites, _indicesTbFavorites);
        final TableInfo _existingTbFavorites = TableInfo.read(_db, "tb_favorites");
        if (!_infoTbFavorites.equals(_existingTbFavorites)) {
          throw new IllegalStateException("Migration didn't properly handle tb_favorites(fm.qingting.customize.samsung.common.db.pojo.Favorites).\n"
                  + " Expected:\n" + _infoTbFavorites + "\n"
                  + " Found:\n" + _existingTbFavorites);
        }
      }
    }, "f2d3cdcc06f126957c0262cbbe2aa1b8", "8d6d0f1504401c717d4c8fc945194b50");
    // Combines the context and file name from the Room configuration with the RoomOpenHelper
    // callback. The factory chosen when the database was built turns this into the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables Room can watch for changes. Writes to any of these five mark the table as
   * changed, and observable queries over it rely on that to re-run.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no FTS shadow tables and no database views map onto these tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_album","tb_audio","tb_download_history","tb_download","tb_favorites");
  }

  /**
   * Empties all five tables but keeps their schema. The DELETEs run in one transaction, so either
   * all of them commit or, if one throws before setTransactionSuccessful, endTransaction rolls
   * them all back.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's transaction methods rather than _db's own, so Room's change tracking
      // is brought up to date around the deletes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_album`");
      _db.execSQL("DELETE FROM `tb_audio`");
      _db.execSQL("DELETE FROM `tb_download_history`");
      _db.execSQL("DELETE FROM `tb_download`");
      _db.execSQL("DELETE FROM `tb_favorites`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws, so the transaction is never left open.
      super.endTransaction();
      // Forces a full checkpoint of the write-ahead log into the database file. The cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller holds an outer transaction,
      // compaction is skipped rather than throwing, and the deletes commit with that outer
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The unsynchronized read returns the cached DAO on every call after the first. The second check
   * inside the lock stops two threads that both saw null from creating two instances. The other
   * DAO getters use the same pattern.
   */
  @Override
  public DownloadHistoryDao getDownloadHistoryDao() {
    if (_downloadHistoryDao != null) {
      return _downloadHistoryDao;
    } else {
      // Locks on the database object itself, which the other four getters also lock on.
      synchronized(this) {
        if(_downloadHistoryDao == null) {
          _downloadHistoryDao = new DownloadHistoryDao_Impl(this);
        }
        return _downloadHistoryDao;
      }
    }
  }

  /**
   * Same lazy creation, caching the AlbumDao implementation in _albumDao.
   */
  @Override
  public AlbumDao getAlbumDao() {
    if (_albumDao != null) {
      return _albumDao;
    } else {
      synchronized(this) {
        if(_albumDao == null) {
          _albumDao = new AlbumDao_Impl(this);
        }
        return _albumDao;
      }
    }
  }

  @Override
  public AudioDao getAudioDao() {
    if (_audioDao != null) {
      return _audioDao;
    } else {
      synchronized(this) {
        if(_audioDao == null) {
          _audioDao = new AudioDao_Impl(this);
        }
        return _audioDao;
      }
    }
  }

  @Override
  public DownloadDao getDownloadDao() {
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      synchronized(this) {
        if(_downloadDao == null) {
          _downloadDao = new DownloadDao_Impl(this);
        }
        return _downloadDao;
      }
    }
  }

  /**
   * The FavoritesDao implementation is created once, receiving this database instance like the
   * other four.
   */
  @Override
  public FavoritesDao getFavoritesDao() {
    if (_favoritesDao != null) {
      return _favoritesDao;
    } else {
      synchronized(this) {
        if(_favoritesDao == null) {
          _favoritesDao = new FavoritesDao_Impl(this);
        }
        return _favoritesDao;
      }
    }
  }
}
