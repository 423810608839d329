/*
 * Keeps one Room database per application context: it is built on first use and rebuilt when a
 * different application context asks for it. The five abstract getters return the DAOs for the
 * five entity tables, and Room supplies their bodies. Queries are allowed on the main thread, and
 * when the schema version changes without a migration the tables are dropped and recreated.
 */
package fm.qingting.customize.samsung.common.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import fm.qingting.customize.samsung.common.db.pojo.Album;
import fm.qingting.customize.samsung.common.db.pojo.Audio;
import fm.qingting.customize.samsung.common.db.pojo.Download;
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory;
import fm.qingting.customize.samsung.common.db.pojo.Favorites;

/**
 * The app's local database (history, downloads, favourites); AppDatabase_Impl is its Room code.
 */
@Database(entities = {Album.class, Audio.class, DownloadHistory.class, Download.class, Favorites.class}, version = 3)
public abstract class AppDatabase extends RoomDatabase {
    // volatile so that the first, unlocked check in getInstance sees a database fully built by
    // another thread.
    private static volatile AppDatabase instance;
    private static Context instanceContext;

    /** One database per application (a new application, as in each test, opens its own). */
    public static AppDatabase getInstance(Context context) {
        // The application context, not the caller's context, is both the cache key and what the
        // database holds, so passing an activity does not tie the database to it.
        Context app = context.getApplicationContext();
        if (instance == null || instanceContext != app) {
            synchronized (AppDatabase.class) {
                // Checked again under the lock so two threads arriving together build only one
                // database.
                if (instance == null || instanceContext != app) {
                    // The old database is closed before it is replaced, so any caller still
                    // holding it holds a closed database.
                    if (instance != null) {
                        instance.close();
                    }
                    instanceContext = app;
                    instance = Room.databaseBuilder(app, AppDatabase.class, "samsung_audio.db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract AlbumDao getAlbumDao();

    public abstract AudioDao getAudioDao();

    public abstract DownloadDao getDownloadDao();

    public abstract DownloadHistoryDao getDownloadHistoryDao();

    public abstract FavoritesDao getFavoritesDao();
}
