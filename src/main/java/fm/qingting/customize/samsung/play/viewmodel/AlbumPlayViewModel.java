/*
 * View model for the on-demand album play screen; it fetches album details, the album's program
 * list and related recommendations over HTTP. Each request method starts an asynchronous GET
 * tagged with getNetWorkTag() and at once returns a LiveData field that the callback fills later.
 * Callers must therefore observe the returned object rather than read its value right away.
 * Repeated calls reuse the same LiveData, so observers see the newest response. A failure only
 * shows its message as a toast and leaves the last value in place.
 */
package fm.qingting.customize.samsung.play.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import fm.qingting.customize.samsung.base.http.Http;
import fm.qingting.customize.samsung.base.http.HttpRequestResult;
import fm.qingting.customize.samsung.base.model.book.BookBean;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.book.BookDetailBean;
import fm.qingting.customize.samsung.base.model.program.ProgramBean;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.utils.UiUtils;
import fm.qingting.customize.samsung.base.viewmodel.BaseViewModel;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.common.utils.PlaySettingConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumPlayViewModel extends BaseViewModel {
    private String mOrder = "asc";
    private int page;

    /**
     * Shared by every requestAlbumInfo call; each success overwrites it.
     */
    public MutableLiveData<BookDetail> bookDetail = new MutableLiveData<>();

    public MutableLiveData<List<BookDetail>> recommendDatas = new MutableLiveData<>();

    public MutableLiveData<ProgramBean> programDatas = new MutableLiveData<>();

    /**
     * Builds the path from id, e.g. 42 gives media/v7/channelondemands/42, with no query
     * parameters; on success only the result's data is published.
     */
    public LiveData<BookDetail> requestAlbumInfo(int id) {
        HashMap<String, String> hashMap = new HashMap<>();
        Http.getInstance().get(getNetWorkTag(), String.format("media/v7/channelondemands/%s", id), hashMap, new HttpRequestResult<BookDetailBean>() {
            @Override
            public void onSuccess(BookDetailBean result) {
                // setValue must run on the main thread, so this callback has to be delivered
                // there.
                bookDetail.setValue(result.data);
            }

            @Override
            public void onFail(String msg, BookDetailBean result) {
                UiUtils.showToast(msg);
            }
        });
        return bookDetail;
    }

    /**
     * Unlike requestAlbumInfo, this publishes the whole ProgramBean rather than a data field.
     */
    public LiveData<ProgramBean> requestChannelProgramList(int id,String latestProgramId) {

        Map<String, String> map = new HashMap<>();
        // An empty or null latestProgramId leaves program_id out of the query entirely.
        if (!TextUtils.isEmpty(latestProgramId)) {
            map.put("program_id", latestProgramId);
        }
        String order;
        // The sort setting is read on every call, so a changed preference takes effect on the next
        // request, e.g. ascending sends order=asc.
        if (PlaySettingConfig.init().isPlaySortAsc()) {
            order = "asc";
        } else {
            order = "desc";
        }
        Logger.d("<requestChannelProgramList> sort>" + order);
        map.put("order", order);
        Http.getInstance().get(getNetWorkTag(), String.format("media/v7/channelondemands/%s/programs", id), map, new BaseHttpRequestResult<ProgramBean>() {
            @Override
            public void onSuccess(ProgramBean result) {
                programDatas.setValue(result);
            }

            @Override
            public void onFailure(String msg, ProgramBean result) {
                UiUtils.showToast(msg);
            }
        });
        return programDatas;
    }

    /**
     * channelId is inserted into the path as given; on success the result's data list replaces the
     * previous recommendations.
     */
    public LiveData<List<BookDetail>> requestChannnelOndemandsRecommends(String channelId) {
        HashMap<String, String> hashMap = new HashMap<>();
        Http.getInstance().get(getNetWorkTag(), String.format("media/v7/channelondemands/%s/recommends", channelId), hashMap, new BaseHttpRequestResult<BookBean>() {
            @Override
            public void onSuccess(BookBean result) {
                recommendDatas.setValue(result.data);
            }

            @Override
            public void onFailure(String msg, BookBean result) {
                UiUtils.showToast(msg);
            }
        });
        return recommendDatas;
    }
}
