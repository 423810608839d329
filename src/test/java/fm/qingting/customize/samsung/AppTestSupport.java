package fm.qingting.customize.samsung;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import contentserver.ContentServer;
import contentserver.Wait;
import fm.qingting.open.util.XmlStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Common set-up of the app's tests (annotate the subclass @RunWith(NewProcessRunner.class)):
 * each test has a sandbox and an in-process content server of its own, and start() launches an activity as the app launches it,
 * by default past the first-start privacy consent and with the phone permission granted.
 */
public abstract class AppTestSupport {
    @BeforeClass
    public static void startServer() {
        ContentServer.start();
    }

    @AfterClass
    public static void stopServer() {
        ContentServer.stop();
    }

    /** Clears the cached preference store, which would outlive one test's Application. */
    public static void resetPrefs() throws Exception {
        java.lang.reflect.Field f = XmlStore.class.getDeclaredField("sPrefs");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** The user has agreed to the privacy terms and granted the phone permission before. */
    public static void agreedBefore() throws Exception {
        resetPrefs();
        Application app = RuntimeEnvironment.getApplication();
        XmlStore.open(app).set("key_show_privacy", false);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** Starts the activity (created, started, resumed, visible) and runs the main looper. */
    public static <A extends Activity> A start(Class<A> cls) throws Exception {
        agreedBefore();
        A activity = Robolectric.buildActivity(cls).setup().get();
        idle();
        return activity;
    }

    /** Lets time pass on the main looper, as a user does before the next tap. */
    public static void pause(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Lets ms pass as pause() does and answers true, so a Wait condition can let time pass between its looks. */
    public static boolean later(long ms) {
        pause(ms);
        return true;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view whose text is exactly text, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the shown views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
        }
        return out;
    }

    /** The screen the activity's nav host shows. */
    public static Fragment screen(FragmentActivity activity) {
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fm_nav_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The page at position of the pager with this id under root. */
    public static Fragment page(View root, int pagerId, int position) {
        idle();
        ViewPager pager = root.findViewById(pagerId);
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    /** Taps the shown control, or list row, that holds the text. */
    public static void tap(View root, String text) {
        View[] v = new View[1];
        shown(text, () -> {
            idle();
            return (v[0] = findText(root, text)) != null && v[0].isShown();
        });
        press(v[0]);
    }

    /** Waits, as a user does, until a screen still loading shows what is looked for. */
    private static void shown(Object what, java.util.function.BooleanSupplier done) {
        try {
            Wait.until(done);
        } catch (AssertionError e) {
            throw new AssertionError("not shown: " + what);
        }
    }

    /**
     * Touches the centre of the view's rectangle on screen, down then up, through its window's root
     * view, as a finger does: whatever the window shows at that point gets the touch.
     */
    public static void touch(View v) {
        idle();
        shown(v, v::isShown);
        press(v);
    }

    /** Touches the view as touch() does, as it stands now. */
    private static void press(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        View window = v.getRootView();
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        window.dispatchTouchEvent(down);
        MotionEvent up = MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        idle();
    }

    /** Touches the view with this id under root. */
    public static void touch(View root, int id) {
        View v = root.findViewById(id);
        org.junit.Assert.assertNotNull(root.getResources().getResourceName(id), v);
        touch(v);
    }

    /** Taps as tap() does, after a look (refreshes settle). */
    public static void tapText(View root, String text) {
        pause(1000);
        tap(root, text);
    }

    /** The row at position, once the list has scrolled it into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Touches the row at position, looked up as the list stands when the finger comes down: a change
     * of the list's data may put a new view in a row's place.
     */
    public static void touchRow(RecyclerView list, int position) {
        touchRow(list, position, View.NO_ID);
    }

    /** Touches the view with this id in the row at position, looked up as touchRow(list, position) does. */
    public static void touchRow(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        View[] v = new View[1];
        shown("row " + position, () -> {
            idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            v[0] = holder == null ? null : id == View.NO_ID ? holder.itemView : holder.itemView.findViewById(id);
            return v[0] != null && v[0].isShown();
        });
        press(v[0]);
    }

    /**
     * Lets frames pass until the pager that holds the page rests on it: a pager slides as the screen
     * is drawn each frame, and nothing draws here, so each frame moves its scroll on.
     */
    public static void slideTo(View page) {
        ViewPager pager = (ViewPager) page.getParent();
        Wait.until(() -> {
            pager.computeScroll();
            pause(16);
            return pager.getScrollX() == page.getLeft();
        });
    }

    /** Scrolls the list to its end and drags it further up, as a user asks for the next page; waits for it. */
    public static void pullUp(RecyclerView list) {
        int before = list.getAdapter().getItemCount();
        list.scrollToPosition(before - 1);
        pause(1000);
        View refresh = (View) list.getParent();
        int y = refresh.getHeight() / 2;
        int[][] moves = {{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, y - 300}, {MotionEvent.ACTION_MOVE, y - 600}, {MotionEvent.ACTION_UP, y - 600}};
        for (int[] m : moves) refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, m[0], 10, m[1], 0));
        Wait.until(() -> list.getAdapter().getItemCount() != before);
        pause(1000); // the footer shows "loaded", then rests
    }
}
