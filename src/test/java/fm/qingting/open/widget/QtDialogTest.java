/*
 * Checks the exit dialog built with QtDialog.Builder. Its views show the builder's title, content
 * and button texts, and tapping OK runs the positive listener, which dismisses the dialog. A
 * property changed on the builder's view model reaches its view once the main looper runs. Each
 * test starts from a freshly shown dialog whose main looper has already been idled.
 */
package fm.qingting.open.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static fm.qingting.customize.samsung.AppTestSupport.touch;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import fm.qingting.customize.samsung.NewProcessRunner;

import fm.qingting.customize.samsung.R;
import kotlin.Unit;

/** The exit dialog: QtDialog's Builder model bound to the qt_dialog layout by QtDialogBindingImpl. */
@RunWith(NewProcessRunner.class)
public class QtDialogTest {
    private final boolean[] okTapped = {false};
    private QtDialog.Builder builder;
    private QtDialog dialog;

    @Before
    public void showExitDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        builder = new QtDialog.Builder(activity).setTitle("Exit").setContent("Quit the app?")
                .negative("Cancel", d -> Unit.INSTANCE)
                .positive("Quit", d -> {
                    okTapped[0] = true;
                    d.dismiss();
                    return Unit.INSTANCE;
                });
        dialog = builder.show();
        // Runs the work posted to the main looper, such as a pending rebind, so the views hold the
        // builder's values before a test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView view(int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void showsTheModuleAndTheOkTapReachesItsListener() {
        assertEquals("Exit", view(R.id.tv_title).getText().toString());
        assertEquals("Quit the app?", view(R.id.tv_content).getText().toString());
        // No sub-content was given, so its view is expected to be hidden.
        assertEquals(View.GONE, view(R.id.tv_sub_content).getVisibility());
        assertEquals("Cancel", view(R.id.btn_cancel).getText().toString());
        touch(view(R.id.btn_ok));
        assertTrue(okTapped[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aChangedPropertyRebindsItsView() {
        builder.getVm().setTitle("Leave");
        // A null cancel listener is expected to hide the cancel button.
        builder.getVm().setOnClickCancel(null);
        // The setters only schedule a rebind on the main looper; without this idle the old title
        // would still show.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Leave", view(R.id.tv_title).getText().toString());
        assertEquals(View.GONE, view(R.id.btn_cancel).getVisibility());
    }
}
