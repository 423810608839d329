/*
 * Checks the FunctionManager singleton's registry: functions are stored per name and shape,
 * invoked by name (with a result type for result-returning ones), replaced by a later one of the
 * same name and shape, and removed by name. A plain Application keeps the app's own setup out of
 * the test.
 */
package fm.qingting.customize.samsung.base.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import fm.qingting.customize.samsung.NewProcessRunner;
import org.robolectric.annotation.Config;

/** The named callbacks through which the HTTP layer reaches sign-in and token refresh. */
@RunWith(NewProcessRunner.class)
@Config(application = Application.class)
public class FunctionManagerTest {

    @Test
    public void namedFunctionsAreInvokedByShapeReplacedByNameAndRemoved() {
        AtomicInteger calls = new AtomicInteger();
        FunctionManager fm = FunctionManager.getInstance();
        fm.addFunction(new FunctionNoParamNoResult("test_login") {
            @Override
            public void function() {
                calls.incrementAndGet();
            }
        });
        // Runs the no-parameter, no-result function registered under this name.
        fm.invokeFunc("test_login");
        assertEquals(1, calls.get());
        // a later function of the same name replaces the first
        fm.addFunction(new FunctionNoParamNoResult("test_login") {
            @Override
            public void function() {
                calls.addAndGet(10);
            }
        });
        fm.invokeFunc("test_login");
        // 11 = 1 + 10. Had the first function still run next to the second, the count would be 12.
        assertEquals(11, calls.get());
        // another shape under the same name is kept apart
        fm.addFunction(new FunctionWithResultOnly<String>("test_login") {
            @Override
            public String function() {
                return "token";
            }
        });
        // Passing a result type selects the result-only function of that name.
        assertEquals("token", fm.invokeFunc("test_login", String.class));
        // A new object with the same name and shape removes the registered one, so removal matches
        // by name and shape, not by instance; the count stays at 11.
        fm.remove(new FunctionNoParamNoResult("test_login") {
            @Override
            public void function() {
            }
        });
        fm.invokeFunc("test_login");
        assertEquals(11, calls.get());
        assertNull(fm.invokeFunc("unknown", String.class));
    }

    @Test(expected = NullPointerException.class)
    public void anEmptyNameIsRefused() {
        // An empty name throws NullPointerException.
        FunctionManager.getInstance().invokeFunc("");
    }
}
