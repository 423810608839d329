package fm.qingting.customize.samsung;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runs each test method in a sandbox of its own, so every test starts with the app's classes, their
 * singletons and the in-process content server as a new process has them: the sandbox's class loader
 * is keyed by its configuration, which here names the method.
 */
public class NewProcessRunner extends RobolectricTestRunner {
    public NewProcessRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass("sandbox.of." + method.getDeclaringClass().getName() + "." + method.getName())
                .build();
    }
}
