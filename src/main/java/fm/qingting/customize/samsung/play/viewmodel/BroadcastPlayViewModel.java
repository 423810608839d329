/*
 * View model for the live broadcast play screen; it fetches a channel's details and its weekly
 * schedule. Both request methods issue an asynchronous GET and return a private LiveData at once,
 * and the success callback fills it later. Failure callbacks do nothing, so the previous value
 * stays. The weekly response is cut down to two days, today and tomorrow. They are keyed by the
 * 1-to-7 weekday numbers that getWeekData turns into BroadcastProgramData getters, with 1 as
 * Sunday.
 */
package fm.qingting.customize.samsung.play.viewmodel;

import androidx.lifecycle.MutableLiveData;

import fm.qingting.customize.samsung.base.http.Http;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.book.BookDetailBean;
import fm.qingting.customize.samsung.base.utils.DateUtils;
import fm.qingting.customize.samsung.base.viewmodel.BaseViewModel;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.play.model.BroadcastProgram;
import fm.qingting.customize.samsung.play.model.BroadcastProgramData;
import fm.qingting.customize.samsung.play.model.BroadcastProgramResultModel;

import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class BroadcastPlayViewModel extends BaseViewModel {

    private MutableLiveData<BookDetail> bookDetailLiveData = new MutableLiveData<>();
    private MutableLiveData<TreeMap<Integer, List<BroadcastProgram>>> programLiveData = new MutableLiveData<>();

    public MutableLiveData<BookDetail> requestBroadcastInfo(int channelId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // channelId + "" turns the int into a string for %s, e.g. 386 gives
        // media/v7/channellives/386.
        Http.getInstance().get(getNetWorkTag(), String.format("media/v7/channellives/%s", channelId + ""), hashMap, new BaseHttpRequestResult<BookDetailBean>() {
            @Override
            public void onSuccess(BookDetailBean result) {
                bookDetailLiveData.setValue(result.data);
            }

            @Override
            public void onFailure(String msg, BookDetailBean result) {

            }

        });
        return bookDetailLiveData;
    }

    public MutableLiveData<TreeMap<Integer, List<BroadcastProgram>>> requestProgramList(int channelId)
    {
        HashMap<String, String> hashMap = new HashMap<>();
        Http.getInstance().get(getNetWorkTag(), String.format("media/v7/channellives/%s/programs", channelId + ""), hashMap, new BaseHttpRequestResult<BroadcastProgramResultModel>() {
            @Override
            public void onSuccess(BroadcastProgramResultModel result) {
                // A missing data object publishes nothing, so observers keep any earlier schedule.
                if (result.getData() == null) {
                    return;
                }
                // getWeekData knows only 1 to 7; any other value from DateUtils puts a null list
                // under that key.
                int currentDayOfWeek =  DateUtils.getCurrentDayOfWeek();
                // TreeMap sorts by key, so today comes first except on Saturday, when tomorrow's
                // key 1 sorts ahead of 7.
                TreeMap<Integer, List<BroadcastProgram>> data = new TreeMap<>();
                data.put(currentDayOfWeek,getWeekData(currentDayOfWeek,result.getData()));
                // Saturday (7) wraps to Sunday (1); on Wednesday (4) the map holds keys 4 and 5.
                if(currentDayOfWeek ==7){
                    data.put(1,getWeekData(1,result.getData()));
                }else{
                    data.put(currentDayOfWeek+1,getWeekData(currentDayOfWeek+1,result.getData()));
                }

                programLiveData.setValue(data);
            }

            @Override
            public void onFailure(String msg, BroadcastProgramResultModel result) {

            }
        });
        return programLiveData;
    }

    /**
     * Maps 1 to 7 onto Sunday to Saturday; the list returned can itself be null when that day's
     * key was absent from the response.
     */
    private List<BroadcastProgram>   getWeekData(int currentDayOfWeek,    BroadcastProgramData result){
        switch (currentDayOfWeek){
            case 1:
                return result.getSunday();
            case 2:
                return result.getMonday();
            case 3:
                return result.getTuesday();
            case 4:
                return result.getWednesday();
            case 5:
                return result.getThursday();
            case 6:
                return result.getFriday();
            case 7:
                return result.getSaturday();
            default:
                return null;
        }
    }

}
