/*
 * Keeps one process-wide table of named callbacks and runs them by name. A caller subclasses one
 * of the four Function shapes and registers it with addFunction. Other code later runs it through
 * the invoke method for that shape, passing only the name, so the two sides never reference each
 * other. A name holds at most one callback per shape, and invoking a name that is not registered
 * does nothing or returns null.
 */
package fm.qingting.customize.samsung.base.function;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 全局回调执行管理
 */
public class FunctionManager {

    /**
     * Created eagerly; with the private constructor, every caller shares this one table.
     */
    private static final FunctionManager ourInstance = new FunctionManager();

    private HashMap<String, FunctionNoParamNoResult> mFunctionNoParamNoResultMap = new HashMap<>();

    private HashMap<String, FunctionWithParamOnly> mFunctionWithParamOnlyMap = new HashMap<>();

    private HashMap<String, FunctionWithResultOnly> mFunctionWithResultOnlyMap = new HashMap<>();

    private HashMap<String, FunctionWithParamWithResult> mFunctionWithParamWithResultMap = new HashMap<>();

    public static FunctionManager getInstance() {
        return ourInstance;
    }

    private FunctionManager() {

    }

    /**
     * 添加function
     */
    public FunctionManager addFunction(Function function) {
        // A Function that extends none of the four shapes matches no branch and is not registered.
        // put replaces any earlier callback with the same shape and name.
        if (function instanceof FunctionNoParamNoResult) {
            mFunctionNoParamNoResultMap.put(function.mFunctionName, (FunctionNoParamNoResult) function);
        }

        if (function instanceof FunctionWithParamOnly) {
            mFunctionWithParamOnlyMap.put(function.mFunctionName, (FunctionWithParamOnly) function);
        }

        if (function instanceof FunctionWithResultOnly) {
            mFunctionWithResultOnlyMap.put(function.mFunctionName, (FunctionWithResultOnly) function);
        }

        if (function instanceof FunctionWithParamWithResult) {
            mFunctionWithParamWithResultMap.put(function.mFunctionName, (FunctionWithParamWithResult) function);
        }

        // Returns this so registrations can be chained.
        return this;
    }

    /**
     * 移除指定function
     */
    public void remove(Function function) {
        // Removal goes by name, so it drops whatever callback of this shape is under that name,
        // even a different instance from the argument.
        if (function instanceof FunctionNoParamNoResult) {
            if (mFunctionNoParamNoResultMap.containsKey(function.mFunctionName)) {
                mFunctionNoParamNoResultMap.remove(function.mFunctionName);
            }
        }

        if (function instanceof FunctionWithParamOnly) {
            if (mFunctionWithParamOnlyMap.containsKey(function.mFunctionName)) {
                mFunctionWithParamOnlyMap.remove(function.mFunctionName);
            }
        }

        if (function instanceof FunctionWithResultOnly) {
            if (mFunctionWithResultOnlyMap.containsKey(function.mFunctionName)) {
                mFunctionWithResultOnlyMap.remove(function.mFunctionName);
            }
        }

        if (function instanceof FunctionWithParamWithResult) {
            if (mFunctionWithParamWithResultMap.containsKey(function.mFunctionName)) {
                mFunctionWithParamWithResultMap.remove(function.mFunctionName);
            }
        }
    }


    /**
     * 无参数无结果调用
     */
    public void invokeFunc(String functionName) {
        // TextUtils.isEmpty is true for both null and "", so either one throws here before any
        // lookup.
        if (TextUtils.isEmpty(functionName)) {
            throw new NullPointerException("functionName is empty");
        }
        FunctionNoParamNoResult functionNoParamNoResult = mFunctionNoParamNoResultMap.get(functionName);
        if (null != functionNoParamNoResult) {
            functionNoParamNoResult.function();
        }
    }


    /**
     * 只有单参数
     */
    public <Param> void invokeWithParamFunc(String functionName, Param param) {
        if (TextUtils.isEmpty(functionName)) {
            throw new NullPointerException("functionName is empty");
        }
        // Only the param-only map is consulted, so a FunctionWithParamWithResult under the same
        // name is not run by this method.
        FunctionWithParamOnly functionWithParam = mFunctionWithParamOnlyMap.get(functionName);
        if (null != functionWithParam) {
            // The raw map type lets any param through; a wrong type can fail with
            // ClassCastException inside the subclass's function.
            functionWithParam.function(param);
        }
    }

    /**
     * 只有单结果
     */
    public <Result> Result invokeFunc(String functionName, Class<Result> result) {
        if (TextUtils.isEmpty(functionName)) {
            throw new NullPointerException("functionName is empty");
        }
        FunctionWithResultOnly functionWithResultOnly = mFunctionWithResultOnlyMap.get(functionName);
        if (null != functionWithResultOnly) {
            if(null != result){
                // Class.cast throws ClassCastException here if the callback returns another type;
                // a null return passes through as null.
                return result.cast(functionWithResultOnly.function());
            }else{
                // With no class given, the cast is unchecked, so a wrong type only fails later
                // where the caller uses the value.
                return  (Result) functionWithResultOnly.function();
            }
        }
        // Reached only when no callback is registered, but a callback that returns null yields the
        // same value.
        return null;
    }


    /**
     * 有参数结果
     */
    public <Param, Result> Result invokeFunc(String functionName, Param param, Class<Result> result) {
        if (TextUtils.isEmpty(functionName)) {
            throw new NullPointerException("functionName is empty");
        }
        FunctionWithParamWithResult functionWithParamWithResult = mFunctionWithParamWithResultMap.get(functionName);
        if (null != functionWithParamWithResult) {
            if(null != result){
                return result.cast(functionWithParamWithResult.function(param));
            }else{
                return (Result) functionWithParamWithResult.function(param);
            }
        }
        return null;
    }


}
