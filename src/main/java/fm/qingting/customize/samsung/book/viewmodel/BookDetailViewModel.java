package fm.qingting.customize.samsung.book.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import fm.qingting.customize.samsung.base.model.book.BookDetailBean;
import fm.qingting.customize.samsung.base.model.programaccess.ProgramAccess;
import fm.qingting.customize.samsung.base.model.programaccess.ProgramAccessData;
import fm.qingting.customize.samsung.base.utils.UiUtils;
import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.common.biz.CommonBiz;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.pojo.Favorites;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.home.request.MainRequest;

import fm.qingting.qtsdk.api.QTUserCenter;

import java.util.List;

/**
 * Data of an album's detail page: the album (media/v7/channelondemands/{id}), the signed-in
 * user's access to it (media/v7/channelondemand_access/{id}) and its favourite state, kept in Room
 * and on the server. Results go to the page's BookDetailListener.
 */
public class BookDetailViewModel extends ViewModel {
    private static final String TAG = "BookDetailViewModel";
    private BookDetailListener listener;

    public void setListener(BookDetailListener listener) {
        this.listener = listener;
    }

    public void requestBookDetail(String channelId) {
        MainRequest.requestBookDetail(TAG, channelId, new BaseHttpRequestResult<BookDetailBean>() {
            @Override
            public void onSuccess(BookDetailBean bean) {
                if (listener != null) {
                    listener.onBookDetail(bean, true);
                }
            }

            @Override
            public void onFailure(String result, BookDetailBean bean) {
                if (listener == null) {
                    return;
                }
                listener.onBookDetail(bean, false);
                // The server refused the album (unknown or not open to this user): leave the page.
                if (bean != null) {
                    UiUtils.showToast(bean.message());
                    listener.onNotAllow(bean.message());
                }
            }
        });
    }

    /** Access of the signed-in user; a failed query counts as no access. */
    public void requestUserBuyProgramsList(String channelId) {
        MainRequest.requestUserBuyProgramsList(channelId, TAG, new BaseHttpRequestResult<ProgramAccessData>() {
            @Override
            public void onSuccess(ProgramAccessData bean) {
                if (listener == null) {
                    return;
                }
                if (bean != null && bean.data != null) {
                    listener.onProgramAccessSuccess(bean.data);
                } else {
                    listener.onProgramAccessFail();
                }
            }

            @Override
            public void onFailure(String result, ProgramAccessData bean) {
                if (listener != null) {
                    listener.onProgramAccessFail();
                }
            }
        });
    }

    /** The favourite rows of this album in Room, or null when it is not a number. */
    public LiveData<List<Favorites>> initLocalLove(String channelId) {
        if (channelId == null || !channelId.matches("\\d+")) {
            return null;
        }
        return AppDatabase.getInstance(App.getApp()).getFavoritesDao().findByAlbumId(channelId);
    }

    /** Stores the favourite on the server, then in Room; the answer comes through onLove. */
    public void requestBookLove(String channelId, final boolean love) {
        observeLove(CommonBiz.toFavorites(TAG, channelId, love), love);
    }

    /** Stores the favourite in Room only. */
    public void changeLocalLove(String channelId, boolean love) {
        Favorites favorites = new Favorites();
        favorites.setAlbumId(Integer.parseInt(channelId));
        favorites.setUserId(QTUserCenter.getQTUserId());
        if (love) {
            AppDatabase.getInstance(App.getApp()).getFavoritesDao().insert(favorites);
        } else {
            AppDatabase.getInstance(App.getApp()).getFavoritesDao().delete(favorites);
        }
        if (listener != null) {
            listener.onLove(love);
        }
    }

    private void observeLove(final MutableLiveData<Boolean> result, final boolean love) {
        result.observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                result.removeObserver(this);
                if (listener != null && Boolean.TRUE.equals(success)) {
                    listener.onLove(love);
                }
            }
        });
    }

    @Override
    protected void onCleared() {
        listener = null;
    }

    public interface BookDetailListener {
        void onLove(boolean isSelect);

        void onBookDetail(BookDetailBean data, boolean isSuccess);

        void onBuyResult(int code, String msg);

        void onNotAllow(String msg);

        void onProgramAccessSuccess(ProgramAccess model);

        void onProgramAccessFail();
    }
}
