/*
 * Lets several callbacks share one name and runs all of them in turn. addFunction appends a
 * FunctionNoParamNoResult or FunctionWithParamOnly to the list kept under its name, and remove
 * takes that instance out again. invokeFunc and invokeWithParamFunc call every listed callback in
 * the order it was added. Shapes that return results are ignored here. Each add and remove logs
 * the new list size.
 */
package fm.qingting.customize.samsung.base.function;

import android.text.TextUtils;

import fm.qingting.customize.samsung.base.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 全局回调执行管理，一个name可以对应多个
 */
public class FunctionMultiManager {

    private static final String TAG = "FunctionMultiManager";

    private static final FunctionMultiManager ourInstance = new FunctionMultiManager();

    /**
     * Maps a name to an ordered list. The list is created on the first add for that name and stays
     * in the map, possibly empty, after its callbacks are removed.
     */
    private HashMap<String, List<FunctionNoParamNoResult>> mFunctionNoParamNoResultMap = new HashMap<>();

    private HashMap<String, List<FunctionWithParamOnly>> mFunctionWithParamOnlyMap = new HashMap<>();


    public static FunctionMultiManager getInstance() {
        return ourInstance;
    }

    private FunctionMultiManager() {

    }

    /**
     * 添加function
     */
    public FunctionMultiManager addFunction(Function function) {
        if (function instanceof FunctionNoParamNoResult) {
            List<FunctionNoParamNoResult> noParamNoResultList = mFunctionNoParamNoResultMap.get(function.mFunctionName);
            // First callback under this name, so create and store the list that later adds append
            // to.
            if (null == noParamNoResultList) {
                noParamNoResultList = new ArrayList<>();
                mFunctionNoParamNoResultMap.put(function.mFunctionName, noParamNoResultList);
            }
            // There is no duplicate check, so adding the same instance twice lists it twice and
            // each invoke calls it twice.
            noParamNoResultList.add((FunctionNoParamNoResult) function);
            // Logs the size after the add, for example 2 for the second callback under a name.
            Logger.d("FunctionMultiManager>FunctionNoParamNoResult<add>" + function.mFunctionName + "<剩余>" + noParamNoResultList.size());
        }

        if (function instanceof FunctionWithParamOnly) {
            List<FunctionWithParamOnly> mFunctionWithParamOnlyList = mFunctionWithParamOnlyMap.get(function.mFunctionName);
            if (null == mFunctionWithParamOnlyList) {
                mFunctionWithParamOnlyList = new ArrayList<>();
                mFunctionWithParamOnlyMap.put(function.mFunctionName, mFunctionWithParamOnlyList);
            }
            mFunctionWithParamOnlyList.add((FunctionWithParamOnly) function);
            Logger.d("FunctionMultiManager>FunctionWithParamOnly<add>" + function.mFunctionName + "<剩余>" + mFunctionWithParamOnlyList.size());
        }

        return this;
    }


    /**
     * 移除指定function
     */
    public void remove(Function function) {
        // Unlike FunctionManager, this removes by instance, so other callbacks under the same name
        // stay.
        if (function instanceof FunctionNoParamNoResult) {
            if (mFunctionNoParamNoResultMap.containsKey(function.mFunctionName)) {
                List<FunctionNoParamNoResult> noParamNoResultList = mFunctionNoParamNoResultMap.get(function.mFunctionName);
                if (null != noParamNoResultList && !noParamNoResultList.isEmpty()) {
                    // List.remove(Object) drops only the first equal element, so an instance added
                    // twice needs two remove calls.
                    noParamNoResultList.remove(function);
                    Logger.d("FunctionMultiManager>FunctionNoParamNoResult<remove>" + function.mFunctionName + "<剩余>" + noParamNoResultList.size());
                }
            }
        }

        if (function instanceof FunctionWithParamOnly) {
            if (mFunctionWithParamOnlyMap.containsKey(function.mFunctionName)) {
                List<FunctionWithParamOnly> mFunctionWithParamOnlyList = mFunctionWithParamOnlyMap.get(function.mFunctionName);
                if (null != mFunctionWithParamOnlyList && !mFunctionWithParamOnlyList.isEmpty()) {
                    mFunctionWithParamOnlyList.remove(function);
                    Logger.d("FunctionMultiManager>FunctionWithParamOnly<remove>" + function.mFunctionName + "<剩余>" + mFunctionWithParamOnlyList.size());
                }
            }
        }
    }

    /**
     * 无参数无结果调用
     */
    public void invokeFunc(String functionName) {
        if (TextUtils.isEmpty(functionName)) {
            throw new NullPointerException("functionName is empty");
        }
        List<FunctionNoParamNoResult> noParamNoResultList = mFunctionNoParamNoResultMap.get(functionName);
        // A name that was never registered, or whose callbacks were all removed, runs nothing.
        if (null != noParamNoResultList && !noParamNoResultList.isEmpty()) {
            // This iterates a copy of the list, so a callback may add or remove a function under the
            // same name during the loop.
            for (FunctionNoParamNoResult functionNoParamNoResult : new ArrayList<>(noParamNoResultList)) {
                // Because the snapshot is taken before the loop, a callback removed by an earlier
                // one still runs this round, and one added during the loop first runs on the next
                // invoke.
                if (null != functionNoParamNoResult) {
                    functionNoParamNoResult.function();
                }
            }

        }
    }


    /**
     * 只有单参数
     */
    public <Param> void invokeWithParamFunc(String functionName, Param param) {
        if (TextUtils.isEmpty(functionName)) {
            throw new NullPointerException("functionName is empty");
        }
        List<FunctionWithParamOnly> mFunctionWithParamOnlyList = mFunctionWithParamOnlyMap.get(functionName);
        if (null != mFunctionWithParamOnlyList && !mFunctionWithParamOnlyList.isEmpty()) {
            // Same snapshot iteration as invokeFunc, with the same effect on adds and removes made
            // during the loop.
            for (FunctionWithParamOnly functionWithParamOnly : new ArrayList<>(mFunctionWithParamOnlyList)) {
                if (null != functionWithParamOnly) {
                    functionWithParamOnly.function(param);
                }
            }
        }
    }
}
