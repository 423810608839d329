/*
 * Callback contract for parsed replies; Http reads the implementing class's type argument by
 * reflection to choose the Gson target type. onFail's result may be null or a model whose success
 * flag is false.
 */
package fm.qingting.customize.samsung.base.http;

import fm.qingting.customize.samsung.base.http.model.AbstractResultModel;

/**
 * 请求结果的回调接口
 *
 * @param <T>
 */

/*
  泛型接口，对应json实体类
 */

public interface HttpRequestResult<T extends AbstractResultModel> {

    void onSuccess(T result);

    void onFail(String msg, T result);

}
