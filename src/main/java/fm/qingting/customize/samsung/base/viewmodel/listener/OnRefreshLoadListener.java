/*
 * Callbacks a paging screen implements to receive load outcomes and new or appended data from
 * BaseRefreshViewModel.
 */
package fm.qingting.customize.samsung.base.viewmodel.listener;

import fm.qingting.customize.samsung.base.http.model.BaseModel;

public interface OnRefreshLoadListener<T extends BaseModel> {

    void onRefreshCompleted();

    void onLoadMoreCompleted();

    void onLastLoadCompleted();

    void onLoadFailed(String errMsg);

    void setNewData(T bean);

    void addNewData(T bean);

}
