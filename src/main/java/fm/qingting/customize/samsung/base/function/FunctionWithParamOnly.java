/*
 * Callback taking one Param and returning nothing, run through invokeWithParamFunc.
 */
package fm.qingting.customize.samsung.base.function;

/**
 * 只有输入
 */
public abstract class FunctionWithParamOnly<Param> extends Function {

    public FunctionWithParamOnly(String functionName) {
        super(functionName);
    }

    public abstract void function(Param param);
}
