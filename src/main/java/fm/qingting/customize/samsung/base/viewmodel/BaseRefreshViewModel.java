/*
 * A ViewModel base that reports paging progress and results to a single OnRefreshLoadListener set
 * from outside. Subclasses call the protected helpers after each refresh or load-more request.
 * Each helper forwards to the listener and does nothing while none is set, so events raised before
 * setOnRefreshLoadListener are lost rather than queued.
 */
package fm.qingting.customize.samsung.base.viewmodel;

import fm.qingting.customize.samsung.base.http.model.BaseModel;
import fm.qingting.customize.samsung.base.viewmodel.listener.OnRefreshLoadListener;

//包含刷新和加载更多操作的viewmodel
public class BaseRefreshViewModel<T extends BaseModel> extends BaseViewModel {

    /**
     * Only one listener is held; a later setter call replaces it, and passing null stops delivery.
     */
    protected OnRefreshLoadListener<T> mOnRefreshLoadListener;

    public void setOnRefreshLoadListener(OnRefreshLoadListener<T> mOnRefreshLoadListener) {
        this.mOnRefreshLoadListener = mOnRefreshLoadListener;
    }

    protected void refreshCompleted() {
        if (mOnRefreshLoadListener != null) {
            mOnRefreshLoadListener.onRefreshCompleted();
        }
    }

    protected void loadMoreCompleted() {
        if (mOnRefreshLoadListener != null) {
            mOnRefreshLoadListener.onLoadMoreCompleted();
        }
    }

    protected void lastLoadCompleted() {
        if (mOnRefreshLoadListener != null) {
            mOnRefreshLoadListener.onLastLoadCompleted();
        }
    }

    protected void loadFailed(String msg) {
        if (mOnRefreshLoadListener != null) {
            mOnRefreshLoadListener.onLoadFailed(msg);
        }
    }

    protected void setNewData(T bean) {
        if (mOnRefreshLoadListener != null) {
            mOnRefreshLoadListener.setNewData(bean);
        }
    }

    protected void addNewData(T bean) {
        if (mOnRefreshLoadListener != null) {
            mOnRefreshLoadListener.addNewData(bean);
        }
    }

}
