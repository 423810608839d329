/*
 * Runs AppNavUtil's link actions against the app's real navigation graph under Robolectric. A
 * recording navigator takes the place of the fragment navigator, so NavController changes
 * destination without creating any fragment. The navigator keeps the last Bundle, so each step can
 * check both the new destination and the arguments that came with it.
 */
package fm.qingting.customize.samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Url-scheme links open their page from whatever screen is shown, with the Bundle it reads. */
@RunWith(NewProcessRunner.class)
@Config(application = Application.class)
public class AppNavUtilTest {

    /**
     * Registering under the "fragment" name makes NavController send the graph's fragment
     * destinations to this class.
     */
    @Navigator.Name("fragment")
    static class RecordingNavigator extends Navigator<NavDestination> {
        Bundle args;

        @NonNull
        @Override
        public NavDestination createDestination() {
            return new NavDestination(this);
        }

        @Nullable
        @Override
        public NavDestination navigate(@NonNull NavDestination destination, @Nullable Bundle args,
                                       @Nullable NavOptions navOptions, @Nullable Extras extras) {
            // Only the latest arguments are kept, so each assert reads the Bundle of the most
            // recent navigation.
            this.args = args;
            return destination;
        }

        @Override
        public boolean popBackStack() {
            // Returning true lets NavController pop its back stack with no fragment transaction
            // behind it.
            return true;
        }
    }

    @Test
    public void linksOpenFromThePlayerAsFromTheMainScreen() {
        NavController nav = new NavController(RuntimeEnvironment.getApplication());
        RecordingNavigator navigator = new RecordingNavigator();
        nav.getNavigatorProvider().addNavigator(navigator);
        nav.setGraph(R.xml.fm_samsun_nav);
        // Before any link is followed, the graph starts on the main screen.
        assertEquals(R.id.main_dest, nav.getCurrentDestination().getId());

        // Channel 12 and program 34 are passed; the test checks only the program id.
        AppNavUtil.actionToAlbumPlay(nav, 12, 34);
        assertEquals(R.id.album_play_dest, nav.getCurrentDestination().getId());
        assertEquals(34, navigator.args.getInt("programId"));

        // The filter screen gets the name and id as strings; the "attr1" argument is not checked.
        AppNavUtil.actionToChannelList(nav, "小说", "3", "attr1");
        assertEquals(R.id.filter_dest, nav.getCurrentDestination().getId());
        assertEquals("小说", navigator.args.getString("channelName"));
        assertEquals("3", navigator.args.getString("channelId"));
        assertNotNull(nav.getCurrentDestination().getLabel()); // MainActivity logs it on every change
    }
}
