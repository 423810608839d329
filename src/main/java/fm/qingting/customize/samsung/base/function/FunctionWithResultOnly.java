/*
 * Callback returning a Result without input; only FunctionManager registers and invokes it.
 */
package fm.qingting.customize.samsung.base.function;

/**
 * 只有输出
 */
public abstract class FunctionWithResultOnly<Result> extends Function {

    public FunctionWithResultOnly(String functionName) {
        super(functionName);
    }

    public abstract Result function();
}
