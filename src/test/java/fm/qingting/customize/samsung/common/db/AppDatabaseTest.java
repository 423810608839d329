/*
 * Checks the app's singleton database through its DAOs: an album inserted with name, progress and
 * play time reads back the same by its album id, and a favourite inserted for user 1001 reaches an
 * observer of that user's LiveData query.
 */
package fm.qingting.customize.samsung.common.db;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;

import contentserver.Wait;
import fm.qingting.customize.samsung.common.db.pojo.Album;
import fm.qingting.customize.samsung.common.db.pojo.Favorites;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import fm.qingting.customize.samsung.NewProcessRunner;

@RunWith(NewProcessRunner.class)
public class AppDatabaseTest {
    @Test
    public void storesAndReadsAnAlbumAndAFavourite() {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        Album album = new Album();
        album.setAlbumId(101);
        album.setAudioId(101002);
        album.setAlbumName("三体广播剧");
        album.setPlayProgress(1500);
        album.playTime = "2024-06-01 20:00:00";
        db.getAlbumDao().insert(album);
        // The album lookup returns its row synchronously, right after the insert.
        Album read = db.getAlbumDao().findByAlbumId(101);
        assertEquals("三体广播剧", read.getAlbumName());
        assertEquals(1500, read.getPlayProgress());
        assertEquals("2024-06-01 20:00:00", read.playTime);

        Favorites fav = new Favorites();
        fav.setAlbumId(386);
        fav.setUserId("1001");
        db.getFavoritesDao().insert(fav);
        LiveData<List<Favorites>> live = db.getFavoritesDao().findAllByUserId("1001");
        AtomicReference<List<Favorites>> favs = new AtomicReference<>();
        // observeForever needs no lifecycle owner; the query delivers its value asynchronously, so
        // the AtomicReference holds it and Wait polls until it is set.
        live.observeForever(favs::set);
        Wait.until(() -> favs.get() != null);
        assertEquals(386, favs.get().get(0).getAlbumId());
    }
}
