/*
 * Base for named callbacks; mFunctionName is their registration key.
 */
package fm.qingting.customize.samsung.base.function;

public abstract class Function {
    public String mFunctionName;

    public Function(String functionName) {
        mFunctionName = functionName;
    }
}
