/*
 * Runs the favorite and purchase flows for channels and programs, reporting each outcome through a
 * fresh MutableLiveData that the caller observes. Favoriting needs a login, and the user is
 * prompted to log in if needed. The change is then synced to the server and mirrored in the local
 * favorites table. Buying first decides what to pay for: the given program, the whole item, or the
 * first paid program the user hasn't bought, found by paging through the channel's program list.
 * It then starts the SDK payment and maps the SDK's string result to a BuyState code. init must
 * run before any local favorites write, because the database is opened from the stored context.
 */
package fm.qingting.customize.samsung.common.biz;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import fm.qingting.customize.samsung.base.function.FunctionManager;
import fm.qingting.customize.samsung.base.http.Http;
import fm.qingting.customize.samsung.base.http.model.BaseModel;
import fm.qingting.customize.samsung.base.model.book.PurchaseItem;
import fm.qingting.customize.samsung.base.model.program.ProgramBean;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.base.model.programaccess.ProgramAccessData;
import fm.qingting.customize.samsung.base.utils.AppLogin;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.pojo.Favorites;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.qtsdk.QTException;
import fm.qingting.qtsdk.QTSDK;
import fm.qingting.qtsdk.api.QTUserCenter;
import fm.qingting.qtsdk.callbacks.QTAuthCallBack;
import fm.qingting.qtsdk.callbacks.QTCallback;
import fm.qingting.qtsdk.entity.UserToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonBiz {
    /**
     * Set by init and read by changeLocalLove; if init was never called, the local write throws
     * NullPointerException.
     */
    private static Context context;

    public static void init(Context context) {
        CommonBiz.context = context;
    }

    public static MutableLiveData<Boolean> toFavorites(String netTag, String channelId, boolean love) {

        // This is returned before any request finishes and gets its value later. It gets no value
        // at all if the login prompt is cancelled or fails, since onCancel and onException set
        // nothing.
        MutableLiveData<Boolean> favorites = new MutableLiveData<>();

        if (AppLogin.isLogin()) {
            requestBookLove(favorites, netTag, channelId, love);
        } else {
            AppLogin.isLogin(App.getApp().getCurrentActivity(), new QTAuthCallBack() {
                @Override
                public void onComplete(UserToken qtUserInfo) {
                    requestBookLove(favorites, netTag, channelId, love);

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onException(QTException e) {

                }
            });
        }


        return favorites;
    }

    private static MutableLiveData<Boolean> requestBookLoveOnLoacl(MutableLiveData<Boolean> favorites, String channelId, boolean love) {
        return changeLocalLove(favorites, channelId, love);
    }

    private static MutableLiveData<Boolean> requestBookLove(MutableLiveData<Boolean> favorites, String netTag, String channelId, boolean love) {

        // When love is true, channelId goes under add_list; otherwise it goes under del_list. Each
        // call sends only one of the two keys.
        Map<String, String> params = new HashMap<>();
        if (love) {
            params.put("add_list", channelId);
        } else {
            params.put("del_list", channelId);
        }

        Http.getInstance().post(netTag, "user/v7/fav_channel/sync", params, new BaseHttpRequestResult<BaseModel>() {
            @Override
            public void onSuccess(BaseModel bookList) {
                // changeLocalLove posts the database result first, and then true overwrites it.
                // Observers that see only the latest value therefore get true, even if the local
                // insert or delete affected no row.
                changeLocalLove(favorites, channelId, love);
                favorites.setValue(true);
            }

            @Override
            public void onFailure(String message, BaseModel bookList) {
                super.onFailure(message, bookList);
                // A server failure leaves the local table untouched.
                favorites.setValue(false);
            }
        });
        return favorites;
    }

    private static MutableLiveData<Boolean> changeLocalLove(MutableLiveData<Boolean> favorites, String channelId, boolean love) {
        Favorites localFavorites = new Favorites();
        // channelId must be a decimal integer; otherwise Integer.valueOf throws
        // NumberFormatException, for example on an empty string.
        localFavorites.setAlbumId(Integer.valueOf(channelId));
        localFavorites.setUserId(QTUserCenter.getQTUserId());
        if (love) {
            // Insert returns the new row ID, so a positive value means a row was written.
            long result = AppDatabase.getInstance(context.getApplicationContext()).getFavoritesDao().insert(localFavorites);
            favorites.setValue(result > 0);
            Logger.d("changeLocalLove<>insert>" + result);
        } else {

            // Delete returns the number of rows removed; 0 rows gives false below.
            int delete = AppDatabase.getInstance(context.getApplicationContext()).getFavoritesDao().delete(localFavorites);

            Logger.d("changeLocalLove<>delete>" + delete);
            favorites.setValue(delete > 0);
        }
        return favorites;
    }



    public static MutableLiveData<Integer> toBuy(PurchaseItem purchase_item, String programId, String channelId, String netTag) {
        MutableLiveData<Integer> buyLiveData = new MutableLiveData<>();

        // When not logged in, this returns at once with BUY_NO_LOGIN. Unlike toFavorites, it shows
        // no login prompt.
        if (!AppLogin.isLogin()) {
            buyLiveData.setValue(BuyState.BUY_NO_LOGIN);
            return buyLiveData;
        }

        checkBuyType(purchase_item, programId, channelId, buyLiveData, netTag);
        return buyLiveData;
    }


    private static void checkBuyType(PurchaseItem purchase_item, String programId, String channelId, MutableLiveData<Integer> buyLiveData, String netTag) {

        // There are three cases. A per-program item with no programId searches for a program to
        // buy. A per-program item with a programId buys that program directly. Any other item is
        // bought whole with an empty programId.
        if (purchase_item.isBuyByPrograms()) {

            if (TextUtils.isEmpty(programId)) {
                requestUserBuyProgramList(purchase_item, channelId, buyLiveData, netTag);
            } else {
                buy(purchase_item.getItem_id(), programId, buyLiveData);

            }


        } else {
            buy(purchase_item.getItem_id(), "", buyLiveData);


        }

    }

    private static void requestUserBuyProgramList(PurchaseItem purchase_item, String channelId, MutableLiveData<Integer> buyLiveData, String netTag) {
        HashMap<String, String> params = new HashMap<>();
        // Fetches the IDs of programs the user can already access in this channel. An invalid
        // payload is treated as owning nothing and passed on as a null list.
        Http.getInstance().get(netTag, String.format("media/v7/channelondemand_access/%s", channelId), params, new BaseHttpRequestResult<ProgramAccessData>() {

            @Override
            public void onSuccess(ProgramAccessData ev) {
                if (!ev.data.isValid()) {
                    requestProgramList(purchase_item, channelId, 1, null, buyLiveData, netTag);
                } else {
                    requestProgramList(purchase_item, channelId, 1, ev.data.getProgram_ids(), buyLiveData, netTag);
                }
            }

            @Override
            public void onFail(String message, ProgramAccessData data) {
                super.onFail(message, data);
                // onFail reports BUY_NETWORK_ERROR, while onFailure below only calls super and
                // sets no value.
                buyLiveData.setValue(BuyState.BUY_NETWORK_ERROR);
            }

            @Override
            public void onFailure(String message, ProgramAccessData data) {
                super.onFailure(message, data);


            }
        });
    }

    private static void requestProgramList(PurchaseItem purchase_item, String channelId, int page,
                                           List<String> hasBuyProgram_ids, MutableLiveData<Integer> buyLiveData,
                                           String netTag) {
        Map<String, String> params = new HashMap<>();
        // Pages start at 1, and ascending order makes the search pick the earliest paid program.
        params.put("page", String.valueOf(page));
        params.put("order", "asc");
        String url = String.format("media/v7/channelondemands/%s/programs", channelId);
        Http.getInstance().get(netTag, url, params, new BaseHttpRequestResult<ProgramBean>() {

            @Override
            public void onSuccess(ProgramBean ev) {
                // buy the first paid program not yet bought; otherwise continue with the next page
                if (ev != null && ev.data != null && ev.data.size() > 0) {
                    // Example: page 1 holds a free program, then paid program 7 already bought,
                    // then paid program 9 not bought. Program 7 is skipped, 9 is bought and the
                    // loop breaks. If every entry is free or already bought, reaching the last
                    // index requests page 2. A break on the last entry skips that check.
                    for (int i = 0; i < ev.data.size(); i++) {
                        ProgramData mProgramData = ev.data.get(i);
                        if (!mProgramData.isIs_free()) {
                            if (hasBuyProgram_ids == null || hasBuyProgram_ids.size() == 0) {
                                buy(purchase_item.getItem_id(), String.valueOf(mProgramData.getId()), buyLiveData);
                                break;
                            } else {
                                // The owned IDs are strings, so the program's numeric ID is
                                // converted with String.valueOf before the lookup.
                                if (!hasBuyProgram_ids.contains(String.valueOf(mProgramData.getId()))) {
                                    buy(purchase_item.getItem_id(), String.valueOf(mProgramData.getId()), buyLiveData);
                                    break;
                                }
                            }
                        }

                        if (i == ev.data.size() - 1) {
                            requestProgramList(purchase_item, channelId, page + 1, hasBuyProgram_ids, buyLiveData, netTag);
                        }
                    }
                } else {
                    // Reached when a page is empty or missing, including the page after the last
                    // one. Running out of programs therefore ends with BUY_NOT_FIND_PROGRAM.
                    buyLiveData.setValue(BuyState.BUY_NOT_FIND_PROGRAM);
                }


            }

            @Override
            public void onFail(String message, ProgramBean ev) {
                super.onFail(message, ev);
                buyLiveData.setValue(BuyState.BUY_NETWORK_ERROR);
            }

            @Override
            public void onFailure(String message, ProgramBean ev) {
                super.onFailure(message, ev);


            }
        });
    }

    private static void buy(String itemId, String programId, MutableLiveData<Integer> buyLiveData) {

        Logger.d("<buy>" + itemId + "," + programId);

        // Only the string s decides the outcome reported to buyLiveData.
        QTSDK.startQTPay(itemId, programId, new QTCallback<String>() {
            @Override
            public void done(String s, QTException e) {
                // A null s or an unlisted code stays at -1, which ends as BUY_NO_RESULT.
                int result = -1;
                if (s != null) {
                    switch (s) {
                        case "0":
                            result = BuyState.BUY_SUCCESS;
                            break;
                        case "1":
                            result = BuyState.BUY_FAILED;
                            break;
                        case "2":
                            result = BuyState.BUY_CANCLE;
                            break;
                        case "3":
                            result = BuyState.BUY_UNKONW;
                            break;
                        case "4":
                            result = BuyState.BUY_HAV_BUYED;
                            break;
                        default:
                            result = -1;
                            break;
                    }
                }
                // Only success triggers the refresh hook, called with 2. The other known codes
                // keep the value they already hold.
                if (result == BuyState.BUY_SUCCESS) {
                    FunctionManager.getInstance().invokeWithParamFunc("mineTypeRefreshActionFunc", 2);
                } else if (result == BuyState.BUY_FAILED) {
                    result = BuyState.BUY_FAILED;
                } else if (result == BuyState.BUY_CANCLE) {
                    result = BuyState.BUY_CANCLE;
                } else if (result == BuyState.BUY_UNKONW) {
                    result = BuyState.BUY_UNKONW;
                } else if (result == BuyState.BUY_HAV_BUYED) {
                    result = BuyState.BUY_HAV_BUYED;
                } else {
                    result = BuyState.BUY_NO_RESULT;
                }

                // Every path reaches this line, so each payment callback posts exactly one value.
                buyLiveData.setValue(result);
            }
        });
    }

    /**
     * Codes 0 to 4 mirror the SDK's string results, and 5, 6 and 11 come from this class's own
     * checks. -1 means there was no usable result.
     */
    public interface BuyState {

        int BUY_SUCCESS = 0;
        int BUY_FAILED = 1;
        int BUY_CANCLE = 2;
        int BUY_UNKONW = 3;
        int BUY_HAV_BUYED = 4;
        int BUY_NOT_FIND_PROGRAM = 5;
        int BUY_NETWORK_ERROR = 6;
        int BUY_NO_RESULT = -1;
        int BUY_NO_LOGIN = 11;
    }
}
