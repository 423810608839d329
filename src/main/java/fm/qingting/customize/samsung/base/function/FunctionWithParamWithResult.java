/*
 * Callback mapping one Param to a Result; only FunctionManager registers and invokes this shape.
 */
package fm.qingting.customize.samsung.base.function;

/**
 * 有输入有输出
 */
public abstract class FunctionWithParamWithResult<Param, Result> extends Function {

    public FunctionWithParamWithResult(String functionName) {
        super(functionName);
    }

    public abstract Result function(Param param);
}
