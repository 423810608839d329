package fm.qingting.open.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.databinding.QtDialogBindingImpl;

/** The exit dialog's layout bound by QtDialogBindingImpl to a DialogViewModule. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QtDialogTest {
    private final DialogViewModule vm = new DialogViewModule();
    private final boolean[] okTapped = {false};
    private QtDialogBindingImpl binding;

    @Before
    public void showExitDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.qt_dialog, null);
        binding = new QtDialogBindingImpl(null, root);
        vm.setTitle("Exit");
        vm.setContent("Quit the app?");
        vm.setNegativeText("Cancel");
        vm.setPositiveText("Quit");
        vm.setOnClickCancel(v -> { });
        vm.setOnClickOk(v -> okTapped[0] = true);
        binding.setVm(vm);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(root);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheModuleAndTheOkTapReachesItsListener() {
        assertEquals("Exit", binding.tvTitle.getText().toString());
        assertEquals("Quit the app?", binding.tvContent.getText().toString());
        assertEquals(View.GONE, binding.tvSubContent.getVisibility());
        assertEquals("Cancel", binding.btnCancel.getText().toString());
        assertEquals(View.VISIBLE, binding.btnOk.getVisibility());
        binding.btnOk.performClick();
        assertTrue(okTapped[0]);
    }

    @Test
    public void aChangedPropertyRebindsItsView() {
        vm.setTitle("Leave");
        vm.setOnClickCancel(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Leave", binding.tvTitle.getText().toString());
        assertEquals(View.GONE, binding.btnCancel.getVisibility());
    }
}
