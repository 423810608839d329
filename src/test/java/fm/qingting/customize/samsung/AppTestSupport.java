package fm.qingting.customize.samsung;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import contentserver.ContentServer;
import fm.qingting.open.util.XmlStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Common set-up of the app's tests (annotate the subclass @RunWith(RobolectricTestRunner.class)):
 * the content server runs in-process, and start() launches an activity as the app launches it,
 * by default past the first-start privacy consent and with the phone permission granted.
 */
public abstract class AppTestSupport {
    @BeforeClass
    public static void startServer() {
        ContentServer.start();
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
}
