/*
 * Callback with no input and no output, run by name through either manager.
 */
package fm.qingting.customize.samsung.base.function;

/**
 * 无输入无输出
 */
public abstract class FunctionNoParamNoResult extends Function {

    public FunctionNoParamNoResult(String functionName) {
        super(functionName);
    }

    public abstract void function();
}
