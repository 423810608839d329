package fm.qingting.customize.samsung;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import contentserver.ContentServer;

import org.robolectric.Robolectric;

/** The app's nav graph in a plain activity, opened at one screen, with the content server running. */
public final class NavHost {
    public static NavController nav;

    public static Fragment open(int destination) {
        ContentServer.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.xml.fm_samsun_nav);
        graph.setStartDestination(destination);
        nav.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The page of a screen's pager at this position. */
    public static Fragment page(Fragment screen, int position) {
        androidx.viewpager.widget.ViewPager pager = screen.getView().findViewById(R.id.view_pager);
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }
}
