/*
 * A ViewModel base carrying a loading flag for data binding; when cleared, it cancels its network
 * requests by tag.
 */
package fm.qingting.customize.samsung.base.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import fm.qingting.customize.samsung.base.http.HttpRequestPool;

/*
 * 基础数据操作，主要是网络，db等数据处理
 * */
public class BaseViewModel extends ViewModel {

    //用于记录是否需要加载loading
    public ObservableBoolean loadingBool = new ObservableBoolean();

    //获取网络请求唯一标记
    protected String getNetWorkTag() {
        // All instances of one class share this tag; it is protected, so subclasses can override
        // it.
        return this.getClass().getSimpleName();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        //页面销毁，取消该页面所有网络请求
        HttpRequestPool.getInstance().cancelRequest(getNetWorkTag());
    }

}
