/*
 * Requests channel tags and passes the response to the refresh base class, ending the refresh on
 * success and reporting failures through loadFailed.
 */
package fm.qingting.customize.samsung.home.viewmodel;

import fm.qingting.customize.samsung.base.viewmodel.BaseRefreshViewModel;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.home.model.catagory.HomeCatagoryBean;
import fm.qingting.customize.samsung.home.request.MainRequest;

public class HomeCatagoryViewModel extends BaseRefreshViewModel<HomeCatagoryBean> {
    public void requestTagsss() {
        MainRequest.requestChannelTags(getNetWorkTag(), new BaseHttpRequestResult<HomeCatagoryBean>() {
            @Override
            public void onSuccess(HomeCatagoryBean homeCatagoryBean) {
                // The refresh ends before the null check, so a null bean or null data still ends
                // the refresh but leaves the earlier data unchanged.
                refreshCompleted();
                if (homeCatagoryBean != null && homeCatagoryBean.data!=null) {
                    setNewData(homeCatagoryBean);
                }
            }

            @Override
            public void onFail(String msg, HomeCatagoryBean t) {
                super.onFail(msg, t);
                loadFailed(msg);
            }
        });
    }

}
