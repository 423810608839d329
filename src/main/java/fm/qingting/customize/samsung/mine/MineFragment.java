/*
 * Runs the personal page, which shows download, favorite and purchase counts, a listen-history
 * list, and the user's avatar and nickname, and switches its content on login state. Database
 * LiveData queries feed the download and favorite counts, and they feed the history list while
 * logged out. While logged in, history, favorites, purchases and user info come from network
 * requests, and server history replaces the local album table. On login, local favorites and
 * history are uploaded first and then pulled back from the server; on logout, the local favorite
 * and album tables are wiped. Two named callbacks are registered with FunctionManager in onCreate
 * and removed in onDestroy, and they carry login changes and refresh requests into the page.
 */
package fm.qingting.customize.samsung.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.function.FunctionManager;
import fm.qingting.customize.samsung.base.function.FunctionWithParamOnly;
import fm.qingting.customize.samsung.base.http.UploadListener;
import fm.qingting.customize.samsung.base.http.model.BaseModel;
import fm.qingting.customize.samsung.base.ui.widget.LoadingLayout;
import fm.qingting.customize.samsung.base.utils.AppLogin;
import fm.qingting.customize.samsung.base.utils.ClickSubscribe;
import fm.qingting.customize.samsung.base.utils.DensityUtils;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.utils.SPUtil;
import fm.qingting.customize.samsung.base.utils.StatusBarUtils;
import fm.qingting.customize.samsung.base.utils.glide.GlideApp;
import fm.qingting.customize.samsung.base.widget.recyclerview.divider.Insets;
import fm.qingting.customize.samsung.base.widget.recyclerview.divider.RecyclerViewItemDivider;
import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.bean.AlbumDownloadHistory;
import fm.qingting.customize.samsung.common.db.pojo.Album;
import fm.qingting.customize.samsung.common.db.pojo.Favorites;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.common.utils.Um.UmEventUtil;
import fm.qingting.customize.samsung.databinding.MineFragmentBinding;
import fm.qingting.customize.samsung.home.request.MainRequest;
import fm.qingting.customize.samsung.mine.adapter.MineListenHistoryAdapter;
import fm.qingting.customize.samsung.mycollection.model.UserCollection;
import fm.qingting.customize.samsung.mycollection.model.UserCollectionBean;
import fm.qingting.customize.samsung.myhistory.model.ListenHistoryBean;
import fm.qingting.customize.samsung.myhistory.model.UserListenHistory;
import fm.qingting.customize.samsung.mypayed.model.UserPayedBean;
import fm.qingting.customize.samsung.takephoto.IUploadEvent;
import fm.qingting.customize.samsung.takephoto.TakephotoUtil;
import fm.qingting.customize.samsung.user.model.Data;
import fm.qingting.customize.samsung.user.model.UploadImageBean;
import fm.qingting.customize.samsung.user.model.UserinfoBean;
import fm.qingting.open.api.UserRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 我的页面
 */
public class MineFragment extends BaseDataBindingFragment<MineFragmentBinding> {
    /**
     * Snapshot of AppLogin.isLogin(), re-read in initData, onLoginRefresh and reSetLoginStatus and
     * pushed into the binding each time, so layout bindings and the request branches agree.
     */
    private boolean isLogin;
    //登录、退出函数接口调用
    private FunctionWithParamOnly<Boolean> loginStatsuFunction = new FunctionWithParamOnly<Boolean>("mineLoginStatusFunc") {
        // The loginStatus argument is not read; reSetLoginStatus asks AppLogin again, so the page
        // follows the actual login state rather than the value sent.
        @Override
        public void function(Boolean loginStatus) {
            reSetLoginStatus(loginStatus);
        }
    };

    //同时去调用更新我的页面信息的操作,发送消息去执行
    private FunctionWithParamOnly<Integer> mineTypeActionFunction = new FunctionWithParamOnly<Integer>("mineTypeRefreshActionFunc") {
        // The Integer is unboxed by the == comparisons, so a null type throws
        // NullPointerException, and any value other than 1, 2 or 3 does nothing.
        @Override
        public void function(Integer type) {
            // 1 reloads the history list, 2 re-requests the purchased count, and 3 re-reads the
            // cached nickname that requestUserinfo stored in SPUtil.
            if (type == 1) {
                refreshHistory();
            } else if (type == 2) {
                requestPaySubscription();
            } else if (type == 3) {
                resetUserNickName();
            }
        }
    };
    /**
     * Set together in takephotoSuccessEvent; resultUri is the local cropped file path that
     * requestUploadImage uploads and Glide previews.
     */
    private String originUri;
    private String resultUri;
    /**
     * Each LiveData is kept so its remove method can detach the observer from the previous query
     * before a new query object is observed.
     */
    private LiveData<List<Album>> listenerLiveData;
    private LiveData<List<Favorites>> favLiveData;
    private LiveData<List<AlbumDownloadHistory>> localDownloadHistoryLiveData;
    /**
     * Created once in initListenerHistoryRecyclerView; updateHistoryUI skips the adapter update
     * while this is still null.
     */
    private MineListenHistoryAdapter listenHistoryAdapter;

    public MineFragment() {
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * Both callbacks registered here stay registered until onDestroy, so they span the whole
     * fragment lifetime rather than one view.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //统计代码
        UmEventUtil.onFragmentPageStart("Mine");
        //登录函数接口
        FunctionManager.getInstance().addFunction(loginStatsuFunction);
        //更新页面数据接口
        FunctionManager.getInstance().addFunction(mineTypeActionFunction);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment;
    }

    /**
     * initView must run before initData, because initData can reach updateHistoryUI, which only
     * fills the list once the adapter exists.
     */
    @Override
    public void initLoadView(@Nullable Bundle savedInstanceState) {
        super.initLoadView(savedInstanceState);
        //修改沉浸式状态栏，与下属view重叠并偏移
        setOnlyToolbarTranslucent();
        //设置状态栏背景
        setStatusBarBackground(R.mipmap.qt_mine_top_bg);

        initView();
        initData();
    }

    private void initView() {
        initListenerHistoryRecyclerView();
        initRefresh();
    }

    /**
     * Load-more is off, so only pull-down applies. The spinner is stopped by updateHistoryUI or by
     * the history request's onFail branch, not by this listener.
     */
    private void initRefresh() {
        mDataBinding.refreshLayout.setEnableLoadMore(false);
        mDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshHistory();
                onLoginRefresh();
            }
        });
    }

    //刷新历史
    void refreshHistory() {
        // While logged in, the local observer is detached before fetching, so the deleteAll and
        // insertAll that requestListenHistory runs on the album table do not redraw the list
        // again. While logged out, the local album table is observed instead, and updateHistoryUI
        // detaches that observer after its first delivery, so each call yields one snapshot.
        if (AppLogin.isLogin()) {
            removeListerHistoryObserver();
            requestListenHistory();
        } else {
            addListenHistoryObserver();
        }
    }

    /**
     * The download and favorite observers are bound to the fragment lifecycle and keep updating
     * their counts. History goes through refreshHistory, and user info and purchases are requested
     * only when logged in.
     */
    public void initData() {
        isLogin = AppLogin.isLogin();
        mDataBinding.setLoginType(isLogin);
        mDataBinding.setFragment(this);
        addDownloadHitoryObserver();
        addFavObserver();
        refreshHistory();

        if (isLogin) {
            requestUserinfo();
            requestPaySubscription();
        }
    }

    /**
     * Same login re-check as the tail of initData, without re-adding the database observers that
     * are already attached.
     */
    private void onLoginRefresh() {
        isLogin = AppLogin.isLogin();
        mDataBinding.setLoginType(isLogin);

        if (isLogin) {
            requestUserinfo();
            requestPaySubscription();
        }
    }

    /**
     * On logout, the avatar goes back to the default image after the local tables are cleared; on
     * login, the server data is loaded and local data is synced upward.
     */
    private void reSetLoginStatus(boolean loginStatus) {
        isLogin = AppLogin.isLogin();
        mDataBinding.setLoginType(isLogin);

        if (isLogin) {
            requestUserinfo();
            requestPaySubscription();
            dealOnLoginIn();
        } else {
            dealOnLoginOut();
            GlideApp.with(this).load(R.mipmap.header_default).circleCrop().into(mDataBinding.ivMineHeader);
        }
    }

    /**
     * Clears the favorite and album tables, then calls refreshHistory, which now sees the
     * logged-out state and observes the local album table. The purchased count is set to "0"
     * directly, because no purchase request is made while logged out.
     */
    private void dealOnLoginOut() {
        AppDatabase appDatabase = AppDatabase.getInstance(App.getApp());
        appDatabase.getFavoritesDao().deleteAll();
        appDatabase.getAlbumDao().deleteAll();
        refreshHistory();
        mDataBinding.tvMinePayedCount.setText("0");
        Logger.d("<dealOnLoginOut>deleteAllFav><deleteAllAlbum>");
    }

    /**
     * Each observeForever here is a one-shot read: the observer removes itself on its first
     * onChanged, so only one snapshot of each table is synced. It is not tied to a lifecycle
     * owner, so it needs no started fragment to deliver.
     */
    private void dealOnLoginIn() {
        //登录，同步本地收藏到服务器
        LiveData<List<Favorites>> fav_onLoginIn = AppDatabase.getInstance(App.getApp()).getFavoritesDao().findAll();
        fav_onLoginIn.observeForever(new Observer<List<Favorites>>() {

            @Override
            public void onChanged(List<Favorites> favorites) {
                fav_onLoginIn.removeObserver(this);
                synyFav(favorites);
            }
        });
        //登录后，同步服务器到本地，先尝试上传本地
        LiveData<List<Album>> album_onLogin = AppDatabase.getInstance(App.getApp()).getAlbumDao().findAll();
        album_onLogin.observeForever(new Observer<List<Album>>() {
            @Override
            public void onChanged(List<Album> albums) {
                album_onLogin.removeObserver(this);
                synyHistory(albums);
            }
        });
    }

    //本地的收听历史同步到网络端，有数据则上传至服务器，无数据获取服务器数据并且添加至本地数据库
    private void synyHistory(List<Album> albums) {
        // An empty or null list means nothing to upload, so the server copy is fetched directly.
        // After a successful upload the fetch runs too, but a failure ends here without fetching.
        if (albums == null || albums.size() == 0) {
            //请求服务器数据
            requestListenHistory();
        } else {
            Logger.d("<synyHistory>" + albums.size());
            UserRepository.INSTANCE.addHistory(getNetWorkTag(), albums, new BaseHttpRequestResult<BaseModel>() {
                @Override
                public void onSuccess(BaseModel baseModel) {
                    //上传过后本地数据将强制覆盖，通过服务器请求到的数据
                    requestListenHistory();
                }

                @Override
                public void onFailure(String msg, BaseModel baseBean) {
                    super.onFailure(msg, baseBean);
                }
            });
        }
    }

    //本地的收藏同步到网络端,有数据则上传至服务器，无数据获取服务器数据并且添加至本地数据库
    private void synyFav(List<Favorites> favorites) {
        // Album ids are sent as strings, e.g. ids 12 and 40 become ["12","40"]. Both onSuccess and
        // onFail then fetch the server list, while onFailure only calls super.
        Logger.d("<synyFav>" + favorites.size());
        if (favorites == null || favorites.size() == 0) {
            //请求服务器数据
            requestFavChannel();
        } else {
            Logger.d("<synyFav>" + favorites.size());
            List<String> list = new ArrayList<>();
            for (Favorites fav : favorites) {
                list.add(String.valueOf(fav.getAlbumId()));
            }
            // The true flag is passed through unchanged to MainRequest.requestSyncLove.
            MainRequest.requestSyncLove(list, true, getNetWorkTag(), new BaseHttpRequestResult<BaseModel>() {
                @Override
                public void onSuccess(BaseModel baseModel) {
                    Logger.d("<synyFav>onSuccess");
                    requestFavChannel();
                }

                @Override
                public void onFail(String msg, BaseModel baseBean) {
                    super.onFail(msg, baseBean);
                    Logger.d("<synyFav>onFail");
                    //上传过后本地数据将强制覆盖，通过服务器请求到的数据
                    requestFavChannel();
                }

                @Override
                public void onFailure(String msg, BaseModel baseBean) {
                    super.onFailure(msg, baseBean);
                }
            });
        }
    }

    /**
     * 登录按钮
     */
    public void onLoginClick(View view) {
        // A new click stream is built per call. throttleFirst(1000 ms) passes the first emission
        // and drops any others in the next second, so taps at 0 ms and 400 ms open login once.
        Observable.create(new ClickSubscribe(view)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<View>() {
            @Override
            public void accept(@NonNull View view) throws Exception {
                goLogin();
            }
        });
    }

    //去登陆
    private void goLogin() {
        // Hands the host activity and a null second argument to AppLogin.isLogin, ignores the
        // returned value, and then logs the analytics event.
        AppLogin.isLogin(getActivity(), null);
        //友盟-我的-头像点击-好
        UmEventUtil.onEvent("mine_login_click", "");
    }

    //更改昵称
    public void onUpdateClick(View v) {
        // Navigates with the clicked view's NavController, so the view must be inside a navigation
        // host.
        Navigation.findNavController(v).navigate(R.id.action_mine_fragment_to_updatename_fragment);
        //友盟-我的-昵称-好
        UmEventUtil.onEvent("mine_nick_change_click", "");
    }

    public void onGoSettingClick(View v) {
        Navigation.findNavController(v).navigate(R.id.action_main_dest_to_setting_fragment);
    }

    public void onGoDownloadClick(View v) {
        Navigation.findNavController(v).navigate(R.id.action_main_dest_to_download_fragment);
        //友盟-我的-下载-点击
        UmEventUtil.onEvent("mine_download_click", "");
    }

    public void onGoCollectionClick(View v) {
        Navigation.findNavController(v).navigate(R.id.action_main_dest_to_my_collection_fragment);
        //友盟-我的-本地收藏-点击
        UmEventUtil.onEvent("mine_fav_click", "");

    }

    public void onGoPayedClick(View v) {
        Navigation.findNavController(v).navigate(R.id.action_main_dest_to_my_payed_fragment);
        //友盟-我的-已购专辑-点击
        UmEventUtil.onEvent("mine_bought_click", "");
    }

    //更多
    public void onTextEditClick(View v) {
        // Logs position 0 for the "more" entry, while list rows log position + 1, so the two kinds
        // of click stay distinct.
        Navigation.findNavController(v).navigate(R.id.action_main_dest_to_my_history_fragment);
        //友盟-我的-收听历史列表项-点击
        int intPosition = 0;
        UmEventUtil.onEvent("mine_history_list_click", String.valueOf(intPosition));
    }


    /**
     * 数据库操作仅作为缓存处理
     **/
    //监听历史Observer
    private Observer<List<Album>> listenerObserver = new Observer<List<Album>>() {
        // Forwards to updateHistoryUI, which removes this observer again, so each
        // addListenHistoryObserver call delivers once.
        @Override
        public void onChanged(List<Album> albums) {
            updateHistoryUI(albums);
        }
    };

    /**
     * Removing first keeps only the newest query observed when this is called again; the observer
     * is bound to the fragment's own lifecycle.
     */
    private void addDownloadHitoryObserver() {
        removeDownloadHitoryObserver();
        //下载本地历史
        localDownloadHistoryLiveData = AppDatabase.getInstance(App.getApp()).getDownloadHistoryDao().findAlbumDownloadHistoryList();
        localDownloadHistoryLiveData.observe(this, downloadHistoryObserver);

    }


    private void removeDownloadHitoryObserver() {
        if (localDownloadHistoryLiveData != null) {
            localDownloadHistoryLiveData.removeObserver(downloadHistoryObserver);
        }
    }

    /**
     * Same remove-then-observe pattern for the favorites table; favObserver stays attached
     * afterwards and tracks every change.
     */
    private void addFavObserver() {
        removeFavObserver();
        //收藏本地数据监听函数
        favLiveData = AppDatabase.getInstance(App.getApp()).getFavoritesDao().findAll();
        favLiveData.observe(this, favObserver);
    }

    private void removeFavObserver() {
        if (favLiveData != null) {
            favLiveData.removeObserver(favObserver);
        }
    }

    /**
     * Re-queries the album table and attaches listenerObserver, which detaches itself in
     * updateHistoryUI after one delivery.
     */
    private void addListenHistoryObserver() {
        removeListerHistoryObserver();
        listenerLiveData = AppDatabase.getInstance(App.getApp()).getAlbumDao().findAll();
        listenerLiveData.observe(this, listenerObserver);
    }

    private void removeListerHistoryObserver() {
        if (listenerLiveData != null) {
            listenerLiveData.removeObserver(listenerObserver);
        }
    }

    /**
     * Shared sink for both the local and the server history paths. It stops the pull-down spinner,
     * detaches the local observer, marks loading done and hides the error panel. albums must be
     * non-null because size() is called on it. With 0 items the count is hidden and the
     * empty-state flag is set; with 3 items the count shows "3".
     */
    private void updateHistoryUI(List<Album> albums) {
        //复位下拉刷新
        mDataBinding.refreshLayout.finishRefresh();
        //再次复位等在第二次进入收听历史，至列表获取到数据列表
        removeListerHistoryObserver();

        Logger.d("<listenerObserver>" + albums.size());

        mDataBinding.llLoading.setStatus(LoadingLayout.STATUS_SUCCESS);
        mDataBinding.llMineListerror.setVisibility(View.GONE);
        if (albums.size() == 0) {
            mDataBinding.tvHistoryCount.setVisibility(View.GONE);
            mDataBinding.setShowHistoryListNull(true);
        } else {
            mDataBinding.tvHistoryCount.setVisibility(View.VISIBLE);
            mDataBinding.tvHistoryCount.setText(String.valueOf(albums.size()));
            mDataBinding.setShowHistoryListNull(false);
        }

        if (listenHistoryAdapter != null) {
            listenHistoryAdapter.setNewData(albums);
        }
    }

    //收藏Observer
    private Observer<List<Favorites>> favObserver = new Observer<List<Favorites>>() {
        // The collection count is the favorites table's row count, so 0 rows shows "0".
        @Override
        public void onChanged(List<Favorites> favorites) {
            Logger.d("<favObserver>" + favorites.size());
            mDataBinding.tvMineCollectionCount.setText(String.valueOf(favorites.size()));
        }
    };
    //下载历史Observer
    private Observer<List<AlbumDownloadHistory>> downloadHistoryObserver = new Observer<List<AlbumDownloadHistory>>() {
        // Shows the number of album download-history rows from the database query.
        @Override
        public void onChanged(List<AlbumDownloadHistory> albums) {
            Logger.d("<downloadHistoryObserver>" + albums.size());
            mDataBinding.tvMineDownloadCount.setText(String.valueOf(albums.size()));
        }
    };

    /**
     * 服务器请求操作
     **/
    //上传头像
    public void onUpLoadPicClick(View iv) {
        // TakephotoUtil handles the permissions, capture and crop. On success, the cropped file is
        // shown at once as the avatar, then uploaded. uploadSuccessEvent is left empty because the
        // upload result is handled in requestUploadImage.
        TakephotoUtil.getInstance(getActivity()).checkPermissions(new IUploadEvent() {
            @Override
            public void takephotoSuccessEvent(String path, String uristr) {
                Log.e("zuo", "裁剪takephotoSuccessEvent:" + path);
                Logger.e("zuo", "uri.getAbsolutePath<> " + new File(path).getAbsolutePath() + " ,大小<> " + new File(path).length());

                originUri = uristr;
                resultUri = path;

                GlideApp.with(MineFragment.this).load(resultUri).placeholder(R.mipmap.header_default).circleCrop().into(mDataBinding.ivMineHeader);
                requestUploadImage();
            }

            @Override
            public void takephotoErrorEvent(String path) {
                Log.e("zuo", "takephotoErrorEvent =" + path);
            }

            @Override
            public void uploadSuccessEvent(String path) {

            }

            @Override
            public void uploadErrorEvent(String path) {
                Log.e("zuo", "uploadErrorEvent =" + path);
            }
        });
    }

    //获取用户信息(可获取到头像)
    private void requestUserinfo() {
        // The nickname is cached in SPUtil under "user_nickname" for resetUserNickName. An empty
        // nickname or avatar leaves the current text or image unchanged.
        MainRequest.requestUserinfo(getNetWorkTag(), new BaseHttpRequestResult<UserinfoBean>() {
            @Override
            public void onSuccess(UserinfoBean userinfoBean) {
                Logger.e("zuo", "userinfo", userinfoBean);
                Data data = userinfoBean.data;
                String avatar = data.avatar;
                String nickname = data.nickname;
                if (!TextUtils.isEmpty(nickname)) {
                    SPUtil.putString("user_nickname", nickname);
                    mDataBinding.tvMineNickName.setText(nickname);
                }
                if (!TextUtils.isEmpty(avatar)) {
                    GlideApp.with(MineFragment.this).load(avatar).placeholder(R.mipmap.header_default).circleCrop().into(mDataBinding.ivMineHeader);
                }

            }

            @Override
            public void onFail(String msg, UserinfoBean baseBean) {
                super.onFail(msg, baseBean);
                Logger.e("zuo", "mineFragment 获取用户信息userinfo onFail", msg);

            }

            @Override
            public void onFailure(String msg, UserinfoBean baseBean) {
                super.onFailure(msg, baseBean);
            }
        });
    }

    //上传图片
    private void requestUploadImage() {
        // Uploads the file at resultUri. On success, the returned data string goes to
        // requestUserinfoModify as the new avatar value; a null response body skips that step, and
        // progress callbacks are ignored.
        Logger.e("zuo", "开始上传 ");

        MainRequest.requestUploadImage(resultUri, new UploadListener<UploadImageBean>() {
            @Override
            public void onSuccess(UploadImageBean uploadImageBean) {
                Logger.e("zuo", "上传成功 ", uploadImageBean);
                if (uploadImageBean != null) {
                    requestUserinfoModify(uploadImageBean.data);
                }
            }

            @Override
            public void onRequestProgress(long current, long total) {
            }

            @Override
            public void onFail(String msg, UploadImageBean baseBean) {
                Logger.e("zuo", "上传失败 ", msg);
            }
        });

    }

    //修改用户头像
    private void requestUserinfoModify(String dataStr) {
        // Sets the "avatar" field to the uploaded value and only logs the result; the header
        // already shows the local image.
        MainRequest.requestUserinfoModify(getNetWorkTag(), "avatar", dataStr,
                new BaseHttpRequestResult<UserinfoBean>() {
                    @Override
                    public void onSuccess(UserinfoBean userinfoBean) {
                        Logger.e("zuo", "修改用户信息", userinfoBean);
                    }

                    @Override
                    public void onFail(String msg, UserinfoBean baseBean) {
                        super.onFail(msg, baseBean);
                        Logger.e("zuo", "修改用户信息 onFail", msg);
                    }
                });
    }

    //获取收藏列表
    private void requestFavChannel() {
        // A null body or null data leaves the local favorites as they are; otherwise every
        // returned entry is written locally.
        MainRequest.requestFavChannel(getNetWorkTag(), "fullsize", new BaseHttpRequestResult<UserCollectionBean>() {
            @Override
            public void onSuccess(UserCollectionBean userCollectionBean) {
                Logger.e("zuo", "收藏 userCollectionBean", userCollectionBean);
                //这里以服务器数据为准
                if (userCollectionBean == null || userCollectionBean.data == null) {
                    return;
                }
                insertLocalFav(userCollectionBean.data);
            }

            @Override
            public void onFail(String msg, UserCollectionBean baseBean) {
                super.onFail(msg, baseBean);
            }

            @Override
            public void onFailure(String msg, UserCollectionBean baseBean) {
                super.onFailure(msg, baseBean);
            }
        });
    }

    //收藏列表记录
    private void insertLocalFav(List<UserCollection> datas) {
        // Each server entry becomes a Favorites row holding only the album id taken from
        // channel_id. Existing rows are not deleted first, unlike the album table in
        // requestListenHistory.
        if (datas == null || datas.size() == 0) {
            return;
        }

        List<Favorites> insertDatas = new ArrayList<>();
        for (UserCollection fav : datas) {
            Favorites favorites = new Favorites();
            favorites.setAlbumId(fav.channel_id);
            insertDatas.add(favorites);
        }
        AppDatabase.getInstance(App.getApp()).getFavoritesDao().insertAll(insertDatas);
        Logger.d("<insertLocalFav><insertDatas>" + insertDatas.size());
    }

    //获取已购列表
    private void requestPaySubscription() {

        // The purchased count comes only from the server, e.g. 5 entries shows "5", and null or
        // empty data shows "0". onFail and onFailure leave the previous text.
        MainRequest.requestPaySubscription(getNetWorkTag(), "fullsize", new BaseHttpRequestResult<UserPayedBean>() {
            @Override
            public void onSuccess(UserPayedBean userPayedBean) {
                Logger.e("zuo", "已购userPayedBean", userPayedBean);
                //这里以服务器数据为准

                if (userPayedBean == null || userPayedBean.data == null || userPayedBean.data.size() <= 0) {
                    mDataBinding.tvMinePayedCount.setText("0");
                } else {
                    mDataBinding.tvMinePayedCount.setText(userPayedBean.data.size() + "");
                }
            }

            @Override
            public void onFail(String msg, UserPayedBean baseBean) {
                super.onFail(msg, baseBean);
            }

            @Override
            public void onFailure(String msg, UserPayedBean baseBean) {
                super.onFailure(msg, baseBean);
            }
        });

    }

    //获取收听历史
    private void requestListenHistory() {
        // The server list is the source of truth. Each entry is mapped to an Album, the list is
        // drawn first, and then the local album table is replaced by deleteAll followed by
        // insertAll. An empty server result shows an empty list but leaves the local table
        // untouched. onFail stops the spinner and shows the error panel, which
        // errorReloadListenHistory retries, while onFailure only logs.
        UserRepository.INSTANCE.listHistory(getNetWorkTag(), "fullsize",
                new BaseHttpRequestResult<ListenHistoryBean>() {
                    @Override
                    public void onSuccess(ListenHistoryBean listenHistoryBean) {
                        mDataBinding.llLoading.setStatus(LoadingLayout.STATUS_SUCCESS);
                        Logger.e("zuo", "收听历史userListenHistory", listenHistoryBean);
                        mDataBinding.llMineListerror.setVisibility(View.GONE);
                        //这里以服务器数据为准
                        if (listenHistoryBean == null || listenHistoryBean.data == null || listenHistoryBean.data.size() == 0) {
                            updateHistoryUI(new ArrayList<Album>());
                            return;
                        }
                        List<UserListenHistory> datas = listenHistoryBean.data;
                        List<Album> insertDatas = new ArrayList<>();
                        for (UserListenHistory fav : datas) {
                            Album favorites = new Album();
                            favorites.setAlbumId(fav.channel_id);
                            favorites.setAudioId(fav.program_id);
                            favorites.setAudioName(fav.program_name);
                            favorites.setAlbumName(fav.title);
                            favorites.setDescription(fav.description);
                            favorites.setAlbumSmallImageUrl(fav.thumb);
                            favorites.setPlayDuration(fav.duration);
                            // The 1000L literal makes the product a long, e.g. a position of 90 is
                            // stored as 90000.
                            favorites.setPlayProgress(fav.position * 1000L);
                            favorites.playTime = fav.play_time;
                            favorites.setType(fav.type);
                            insertDatas.add(favorites);
                        }
                        updateHistoryUI(insertDatas);
                        AppDatabase.getInstance(App.getApp()).getAlbumDao().deleteAll();
                        AppDatabase.getInstance(App.getApp()).getAlbumDao().insertAll(insertDatas);
                    }

                    @Override
                    public void onFailure(String msg, ListenHistoryBean baseBean) {
                        super.onFailure(msg, baseBean);
                        Logger.e("zuo", "收听历史 onFailure");
                    }

                    @Override
                    public void onFail(String msg, ListenHistoryBean baseBean) {
                        super.onFail(msg, baseBean);
                        Logger.e("zuo", "收听历史 onFail");
                        mDataBinding.refreshLayout.finishRefresh();
                        mDataBinding.llMineListerror.setVisibility(View.VISIBLE);

                    }
                });
    }

    //保存列表记录
    private void insertLocalListenerHistory(List<UserListenHistory> datas) {
        // Uses the same field mapping as requestListenHistory but appends without clearing the
        // table, then re-attaches the local observer so the list redraws from the database.
        if (datas == null || datas.size() == 0) {
            return;
        }

        List<Album> insertDatas = new ArrayList<>();
        for (UserListenHistory fav : datas) {
            Album favorites = new Album();
            favorites.setAlbumId(fav.channel_id);
            favorites.setAudioId(fav.program_id);
            favorites.setAudioName(fav.program_name);
            favorites.setAlbumName(fav.title);
            favorites.setDescription(fav.description);
            favorites.setAlbumSmallImageUrl(fav.thumb);
            favorites.setPlayDuration(fav.duration);
            favorites.setPlayProgress(fav.position * 1000L);
            favorites.playTime = fav.play_time;
            favorites.setType(fav.type);
            insertDatas.add(favorites);
        }
        AppDatabase.getInstance(App.getApp()).getAlbumDao().insertAll(insertDatas);
        Logger.d("<insertLocalListenerHistory><insertDatas>" + insertDatas.size());

        //二次添加监听
        addListenHistoryObserver();
    }

    /**
     * Setup runs only while the adapter is null, so a second call adds no second divider or
     * adapter. The divider is indented 88 dp, converted to pixels for the device.
     */
    private void initListenerHistoryRecyclerView() {
        if (listenHistoryAdapter == null) {
            //列表不获取焦点
            mDataBinding.recyclerMinehistory.setFocusable(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            mDataBinding.recyclerMinehistory.setLayoutManager(linearLayoutManager);
            Insets insets = new Insets();
            insets.setLeft(DensityUtils.dip2px(getContext(), 88));
            RecyclerViewItemDivider divider = new RecyclerViewItemDivider(getContext(), 1, R.drawable.item_divider, insets);
            mDataBinding.recyclerMinehistory.addItemDecoration(divider);
            mDataBinding.recyclerMinehistory.setHasFixedSize(true);

            listenHistoryAdapter = new MineListenHistoryAdapter();
            mDataBinding.recyclerMinehistory.setAdapter(listenHistoryAdapter);

            listenHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Rows of type "channel_ondemand" open the on-demand player with channel and
                    // program ids. Any other type, null included since TextUtils.equals accepts
                    // null, opens the broadcast player with only the album id as radioId. The
                    // analytics position is 1-based, so the third row logs "3".
                    Album album = listenHistoryAdapter.getItem(position);
                    //判断 type 使用不同的模板
                    if (TextUtils.equals(album.getType(), "channel_ondemand")) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("channelsId", album.getAlbumId());
                        bundle.putInt("programId", album.getAudioId());
                        Navigation.findNavController(view).navigate(R.id.action_root_dest_to_fm_samsung_play_nav, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("radioId", album.getAlbumId());

                        Navigation.findNavController(view).navigate(R.id.action_root_dest_to_broadcast_play_nav, bundle);
                    }
                    //友盟-我的-收听历史列表项-点击
                    int intPosition = position + 1;
                    UmEventUtil.onEvent("mine_history_list_click", String.valueOf(intPosition));
                }
            });
        }

    }

    /**
     * Throttled like onLoginClick. It always calls the server request, whatever the login state.
     */
    public void errorReloadListenHistory(View v) {
        Observable.create(new ClickSubscribe(v))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(@NonNull View view) throws Exception {
                        requestListenHistory();
                    }
                });
    }

    /**
     * Shows the nickname cached by requestUserinfo, so it reflects the last successful user-info
     * response.
     */
    private void resetUserNickName() {
        String nickname = SPUtil.getString("user_nickname");
        mDataBinding.tvMineNickName.setText(nickname);
    }

    /**
     * Light status-bar icons are set only when the fragment is the visible page; onStop switches
     * them back to dark mode.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getUserVisibleHint()) {
            StatusBarUtils.statusBarDarkMode(getActivity(), false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        StatusBarUtils.statusBarDarkMode(getActivity(), true);
    }

    /**
     * Unregisters both callbacks so FunctionManager no longer holds this fragment once it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //统计代码
        UmEventUtil.onFragmentPageEnd("Mine");
        FunctionManager.getInstance().remove(loginStatsuFunction);
        FunctionManager.getInstance().remove(mineTypeActionFunction);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
