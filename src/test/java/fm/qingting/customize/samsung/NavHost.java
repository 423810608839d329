package fm.qingting.customize.samsung;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import contentserver.ContentServer;
import contentserver.Wait;

import org.robolectric.Robolectric;

/** The app's nav graph in a plain activity, opened at one screen, with the content server running. */
public final class NavHost {
    public static NavController nav;
    private static NavHostFragment host;

    public static Fragment open(int destination) {
        return open(destination, null, null);
    }

    /** Opens destination, shown by screen instead of its own class when screen is not null. */
    public static Fragment open(int destination, Class<? extends Fragment> screen) {
        return open(destination, screen, null);
    }

    public static Fragment open(int destination, Class<? extends Fragment> screen, android.os.Bundle args) {
        ContentServer.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.xml.fm_samsun_nav);
        graph.setStartDestination(destination);
        if (screen != null) {
            ((FragmentNavigator.Destination) graph.findNode(destination)).setClassName(screen.getName());
        }
        nav.setGraph(graph, args);
        shadowOf(Looper.getMainLooper()).idle();
        return current();
    }

    /** The screen the nav host shows. */
    public static Fragment current() {
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until the list holds count items, then taps the one at position. */
    public static void tap(RecyclerView list, int count, int position) {
        Wait.until(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page of a screen's pager at this position. */
    public static Fragment page(Fragment screen, int position) {
        androidx.viewpager.widget.ViewPager pager = screen.getView().findViewById(R.id.view_pager);
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }
}
