/*
 * Shows a bottom-sheet dialog listing one album's programs, with controls for play mode, sort
 * order and opening the album detail page. onCreate reads the album id and list source from the
 * arguments. onCreateView then wires the listeners, builds the adapter, registers a download
 * callback, loads the album's local database rows and requests the user's purchases. That purchase
 * step ends in autoRefresh, which reaches onRefresh and requestProgramList. The list comes from
 * local download history when playsrc is "2", or else from paged network requests. page, mOrder,
 * mBook and programTotal are shared between these paths, and onDestroy cancels requests and
 * unregisters every callback added here.
 */
package fm.qingting.customize.samsung.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.function.FunctionManager;
import fm.qingting.customize.samsung.base.function.FunctionMultiManager;
import fm.qingting.customize.samsung.base.http.HttpRequestPool;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.book.BookDetailBean;
import fm.qingting.customize.samsung.base.model.book.BookThumb;
import fm.qingting.customize.samsung.base.model.program.ProgramBean;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.base.model.program.ProgramStatusData;
import fm.qingting.customize.samsung.base.model.programaccess.ProgramAccessData;
import fm.qingting.customize.samsung.base.utils.AppLogin;
import fm.qingting.customize.samsung.base.utils.MathUtil;
import fm.qingting.customize.samsung.base.utils.UiUtils;
import fm.qingting.customize.samsung.book.adapter.BottomDialogPlayProgramAdapter;
import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.pojo.Audio;
import fm.qingting.customize.samsung.common.db.pojo.Download;
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.common.utils.PlaySettingConfig;
import fm.qingting.customize.samsung.databinding.DialogFragmentBookDetailProgramBinding;
import fm.qingting.customize.samsung.download.DownloadCallback;
import fm.qingting.customize.samsung.download.DownloadModel;
import fm.qingting.customize.samsung.download.Downloader;
import fm.qingting.customize.samsung.home.request.MainRequest;
import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.customize.samsung.play.controller.PlaybackState;
import fm.qingting.customize.samsung.play.controller.listener.PlaybackListener;
import fm.qingting.player.exception.PlaybackException;
import fm.qingting.qtsdk.QTException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Create instances through newInstance so that onCreate finds the album id and list source in the
 * arguments.
 */
public class BottomProgramPlayListDialog extends DialogFragment {

    private DialogFragmentBookDetailProgramBinding mDataBinding;
    private View bottomView;
    /**
     * The album id is kept as a String, compared as text with download album ids, and parsed to
     * int for database queries.
     */
    private String mChannelId;//播单id

    /**
     * Current page number: onRefresh sets it to initStartPage, onLoadMore increments it, and a
     * failed network load decrements it again. dealFinish and dealSuccess compare it with
     * initStartPage to tell a refresh from a load-more.
     */
    private int page;
    private int initStartPage = 1;//初始页码

    /**
     * Sent to the network request and derived from ivOrder: selected means "desc", not selected
     * means "asc".
     */
    private String mOrder = "asc";//排序
    /**
     * This default holds only when no arguments are set, because onCreate overwrites it from the
     * arguments.
     */
    private String playsrc = "1";//播放列表：2-下载列表，其他-联网列表

    private BottomDialogPlayProgramAdapter mAdapter;

    /**
     * Kept in a field so haveDownloadObserve can remove itself from this LiveData after its first
     * emission.
     */
    private LiveData<List<DownloadHistory>> downloadHistoryByAlbumId;//专辑内章节下载的数据

    /**
     * Held so onDestroy can dispose the local database query if it is still running.
     */
    private Disposable localProgramDisposable;

    //当前总节目数量
    private int programTotal;

    //当前专辑基本信息
    private BookDetail mBook;
    //当前专辑内容获取的分页对应的节目集合
    private Map<Integer, List<ProgramStatusData>> pagePrograms;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // page starts at initStartPage (1) so that the first result counts as a refresh in
        // dealFinish and dealSuccess.
        page = initStartPage;

        pagePrograms = new HashMap<>();

        // setStyle must run before the dialog is created, which is why it is called in onCreate
        // and not onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.ActionSheetDialogStyle);

        // Without arguments, mChannelId stays null and playsrc keeps its default of "1".
        if (null != getArguments()) {
            mChannelId = getArguments().getString("mChannelId");
            playsrc = getArguments().getString("playsrc");
        }
    }

    /**
     * Stores both values under the same keys that onCreate reads back.
     */
    public static BottomProgramPlayListDialog newInstance(String mChannelId, String playsrc) {
        Bundle args = new Bundle();
        BottomProgramPlayListDialog fragment = new BottomProgramPlayListDialog();
        args.putString("mChannelId", mChannelId);
        args.putString("playsrc", playsrc);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment adds the returned root view to the dialog
        // itself.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_book_detail_program, container, false);

        initView();

        return mDataBinding.getRoot();
    }

    /**
     * initRecyclerView creates mAdapter before initDownloadingData and requestBookDetail push data
     * into it. The adapter null checks in those callbacks would otherwise drop the data. The first
     * program load is not started here directly but through autoRefresh at the end of
     * requestUserBuyProgramList.
     */
    private void initView() {
        initListener();
        initData();
        initRecyclerView();
        initDownloadingData();
        initRefresh();
        requestBookDetail();
        dealPlayMode();

        // Registered for the dialog's lifetime and removed in onDestroy.
        PlayKT.getInstance().addPlaybackListener(playbackListener);
    }

    private void initData() {
        // For example, a stored ascending setting leaves ivOrder unselected, which gives mOrder
        // "asc" and the label 正序. The selection state of ivOrder is what later code reads as the
        // sort order.
        boolean playSortAsc = PlaySettingConfig.init().isPlaySortAsc();
        mDataBinding.ivOrder.setSelected(!playSortAsc);
        mOrder = mDataBinding.ivOrder.isSelected() ? "desc" : "asc";
        mDataBinding.tvOrder.setText(mDataBinding.ivOrder.isSelected() ? "倒序" : "正序");
    }

    private void dealPlayMode() {
        // The labels follow the player's global mode, so this method is called again after each
        // toggle.
        if (PlayKT.getInstance().isSinglerPlay()) {
            mDataBinding.ivPlayMode.setImageResource(R.mipmap.ic_singler_play);
            mDataBinding.tvPlayMode.setText("单曲循环");
        } else {
            mDataBinding.ivPlayMode.setImageResource(R.mipmap.ic_list_play);
            mDataBinding.tvPlayMode.setText("列表播放");
        }
    }

    private void initListener() {
        mDataBinding.llShowDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the registered function opens the album detail
                // page.
                dismiss();
                //显示专辑详情页
                FunctionManager.getInstance().invokeFunc("playToAlbumDetailFunc");
            }
        });

        mDataBinding.llListPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the player's global single-loop flag and then redraws the mode icon and
                // text from the new value.
                PlayKT.getInstance().setSinglerPlay(!PlayKT.getInstance().isSinglerPlay());

                dealPlayMode();
            }
        });

        mDataBinding.llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling selection flips the order; for instance, from "asc" the list becomes
                // "desc" with the label 倒序.
                mDataBinding.ivOrder.setSelected(!mDataBinding.ivOrder.isSelected());
                //当前排序：升序/降序
                mOrder = mDataBinding.ivOrder.isSelected() ? "desc" : "asc";

                mDataBinding.tvOrder.setText(mDataBinding.ivOrder.isSelected() ? "倒序" : "正序");

                // The refresh reloads from page 1 using the mOrder just set.
                mDataBinding.refreshLayout.autoRefresh();

                // The stored setting is the inverse of selection, so the next dialog opens with
                // the same order.
                PlaySettingConfig.init().setPlaySortAsc(!mDataBinding.ivOrder.isSelected());

                //切换全局播放列表排序
                PlayKT.getInstance().changePlaySort();

                //派发顺序切换函数
                FunctionMultiManager.getInstance().invokeFunc("book_detail_program_sort_change_func");
            }
        });
    }

    private void initRefresh() {
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request; if the request fails, the onFail handler of
                // requestNetProgramList lowers it again.
                page++;
                requestProgramList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to the first page makes dealSuccess replace the adapter data instead
                // of appending to it.
                page = initStartPage;
                requestProgramList();
            }
        });
    }

    /**
     * 下载回调
     */
    private DownloadCallback downloadCallback = new DownloadCallback() {
        @Override
        public void onListSizeChange(List<DownloadModel> newDataList) {
            super.onListSizeChange(newDataList);
            //已有下载item有新增或减少
            if (null != mAdapter)
                mAdapter.setDownloadingData(newDataList);
        }

        @Override
        public void onDownloadStateChange(boolean isComplete, int position, Download download) {
            super.onDownloadStateChange(isComplete, position, download);

            //新节目开始下载或下载完成状态变更
            if ((null != download) && !TextUtils.isEmpty(mChannelId)) {
                //是当前页面的节目
                if (TextUtils.equals(mChannelId, String.valueOf(download.getAlbumId()))) {
                    if (null != mAdapter)
                        mAdapter.setOnDownloadStateChange(isComplete, position, download);
                }
            }
            if (isComplete) {
                if (position == 4) {
                    UiUtils.showToast("节目下载成功");
                } else if (position == 3) {
                    UiUtils.showToast("节目下载失败");
                }
            }
        }

        @Override
        public void onProgress(int progress, Download download) {
            super.onProgress(progress, download);

            //下载中进度接口
            if ((null != download) && !TextUtils.isEmpty(mChannelId)) {
                if (TextUtils.equals(mChannelId, String.valueOf(download.getAlbumId()))) {
                    if (null != mAdapter)
                        mAdapter.setOnProgress(progress, download);
                }
            }
        }
    };

    /**
     * Order matters: the current download snapshot comes first and the callback then keeps the
     * adapter up to date. The database reads follow, and the purchase request last, which starts
     * the first program load.
     */
    private void initDownloadingData() {
        //已有下载列表
        List<DownloadModel> downloadList = Downloader.getInstance().getDownloadList();
        if (null != mAdapter)
            mAdapter.setDownloadingData(downloadList);

        //注册回调
        Downloader.getInstance().registerCallback(downloadCallback);

        initLocalDownloadData();
        initLocalAudioData();

        requestUserBuyProgramList();
    }

    private void initLocalAudioData() {
        // The observer removes itself on its first emission, so the adapter gets one snapshot of
        // played audio and later database changes are not applied.
        LiveData<List<Audio>> audioByAlbumId = AppDatabase.getInstance(App.getApp()).getAudioDao().findAudioByAlbumId(MathUtil.string2Int(mChannelId));
        audioByAlbumId.observe(this, new Observer<List<Audio>>() {
            @Override
            public void onChanged(List<Audio> audioList) {
                audioByAlbumId.removeObserver(this);

                if (null != mAdapter)
                    mAdapter.setHasPlayData(audioList);
            }
        });
    }

    /**
     * 监听某一个专辑下的已下载完成的数据
     */
    private Observer<List<DownloadHistory>> haveDownloadObserve = new Observer<List<DownloadHistory>>() {
        @Override
        public void onChanged(List<DownloadHistory> downloadHistoryList) {
            downloadHistoryByAlbumId.removeObserver(this);
            //直接获取所有已下载列表数据
            if (null != mAdapter)
                mAdapter.setHasDownloadData(downloadHistoryList);
        }
    };

    private void initLocalDownloadData() {
        // This field must be assigned before observe is called, because haveDownloadObserve
        // removes itself from it.
        downloadHistoryByAlbumId = AppDatabase.getInstance(App.getApp()).getDownloadHistoryDao().getDownloadHistoryByAlbumId(MathUtil.string2Int(mChannelId));
        downloadHistoryByAlbumId.observe(this, haveDownloadObserve);
    }

    private void requestBookDetail() {
        // The simple class name is the request tag that onDestroy passes to HttpRequestPool to
        // cancel pending calls.
        MainRequest.requestBookDetail(this.getClass().getSimpleName(), mChannelId, new BaseHttpRequestResult<BookDetailBean>() {
            @Override
            public void onSuccess(BookDetailBean bean) {
                if ((null != bean) && (null != bean.data)) {
                    // Network detail replaces mBook. The local list path builds mBook only while
                    // it is null, so once a detail has arrived it is kept.
                    mBook = bean.data;
                    if (null != mAdapter) {
                        //每次刷新专辑详情信息
                        mAdapter.setBookDetail(mBook);
                    }
                }
            }

            @Override
            public void onFail(String traceId, BookDetailBean bean) {
                super.onFail(traceId, bean);
            }

            @Override
            public void onFailure(String traceId, BookDetailBean bean) {
                super.onFailure(traceId, bean);
            }
        });
    }

    private void initRecyclerView() {
        // The footer view is inflated without a parent and is attached only by
        // adapterAddorRemoveFootView once no more pages are expected.
        bottomView = LayoutInflater.from(getContext()).inflate(R.layout.qt_quick_adapter_loadmore_view, null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mDataBinding.recyclerBookRecommend.setLayoutManager(layoutManager);
        mDataBinding.recyclerBookRecommend.setHasFixedSize(true);

        //节目集合Adapter
        mAdapter = new BottomDialogPlayProgramAdapter();

        mDataBinding.recyclerBookRecommend.setAdapter(mAdapter);
    }

    /**
     * 获取当前用户对该节目购买信息
     */
    private void requestUserBuyProgramList() {
        // Without login there is no purchase data to fetch, so the program list is loaded at once.
        if (!AppLogin.isLogin()) {
            //滑动刷新
            mDataBinding.refreshLayout.autoRefresh();
            return;
        }

        MainRequest.requestUserBuyProgramsList(mChannelId, this.getClass().getSimpleName(), new BaseHttpRequestResult<ProgramAccessData>() {
            @Override
            public void onSuccess(ProgramAccessData data) {
                if (null != mAdapter)
                    mAdapter.setProgramAccessData(data.data);

                //滑动刷新
                mDataBinding.refreshLayout.autoRefresh();
            }

            @Override
            public void onFail(String traceId, ProgramAccessData bean) {
                super.onFail(traceId, bean);
                //滑动刷新
                mDataBinding.refreshLayout.autoRefresh();
            }

            @Override
            public void onFailure(String traceId, ProgramAccessData bean) {
                super.onFailure(traceId, bean);
            }
        });
    }

    /**
     * 加载节目列表：下载列表从本地读取，否则联网请求
     */
    private void requestProgramList() {
        //本地数据或者联网
        if ("2".equals(playsrc)) {
            //选中为倒序，否则正序
            localProgramDisposable = (mDataBinding.ivOrder.isSelected()
                    ? AppDatabase
                    .getInstance(getContext().getApplicationContext())
                    .getDownloadHistoryDao()
                    .findListOrderByPositionDESC(Integer.parseInt(mChannelId))
                    : AppDatabase
                    .getInstance(getContext().getApplicationContext())
                    .getDownloadHistoryDao()
                    .findListOrderByPositionASC(Integer.parseInt(mChannelId)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<List<DownloadHistory>>() {
                                @Override
                                public void accept(List<DownloadHistory> downloadHistoryList) throws Exception {
                                    // page is at initStartPage on a refresh, so this finishes the
                                    // refresh animation.
                                    dealFinish();


                                    // Local download history arrives as a single list. Paging
                                    // stays off, also after dealSuccess.
                                    mDataBinding.refreshLayout.setEnableLoadMore(false);

                                    // With local data, the total is the number of downloaded
                                    // entries, not a server count.
                                    programTotal = downloadHistoryList.size();
                                    mAdapter.setTotalProgramCount(programTotal);
                                    List<ProgramData> programList = new ArrayList<>();

                                    for (DownloadHistory downloadHistory : downloadHistoryList) {
                                        ProgramData programData = new ProgramData();
                                        programData.id = downloadHistory.getAudioId();
                                        programData.title = downloadHistory.getAudioName();
                                        // Duration is stored as text in the history row and parsed
                                        // to int here.
                                        programData.duration = Integer.parseInt(downloadHistory.getPlayDuration());
                                        // Every local entry is marked free.
                                        programData.is_free = true;
                                        programList.add(programData);

                                        //只赋值一次
                                        if (null == mBook) {
                                            mBook = new BookDetail();

                                            mBook.id = downloadHistory.getAlbumId();

                                            mBook.title = downloadHistory.getAlbumName();

                                            BookThumb bookThumb = new BookThumb();
                                            bookThumb.large_thumb = downloadHistory.getAlbumLargeImageUrl();
                                            bookThumb.small_thumb = downloadHistory.getAlbumSmallImageUrl();

                                            mBook.thumbs = bookThumb;
                                            mAdapter.setBookDetail(mBook);
                                        }
                                    }

                                    // The downloaded rows pass through the same wrapping and
                                    // paging logic as network pages.
                                    dealSuccess(decorateData(programList));
                                    mDataBinding.refreshLayout.setEnableLoadMore(false);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    //本地读取失败直接尝试请求网络
                                    requestNetProgramList();
                                }
                            }

                    );

            return;
        }

        requestNetProgramList();
    }

    private void requestNetProgramList() {
        // The request carries the current page and mOrder, and is tagged with the class name so
        // onDestroy can cancel it.
        MainRequest.requestChannelProgramList(mChannelId, page, "", mOrder, this.getClass().getSimpleName(), new BaseHttpRequestResult<ProgramBean>() {
            @Override
            public void onSuccess(ProgramBean bean) {
                dealFinish();
                if ((null != bean) && (null != bean.data)) {
                    // The adapter takes the total from the server, independent of how many rows
                    // are loaded.
                    programTotal = bean.total;
                    mAdapter.setTotalProgramCount(programTotal);

                    List<ProgramStatusData> decorateData = decorateData(bean.data);
                    dealSuccess(decorateData);
                }
            }

            @Override
            public void onFail(String traceId, ProgramBean bean) {
                super.onFail(traceId, bean);
                dealFinish();
                // Rollback example: if the request for page 3 fails, page returns to 2 and the
                // next load-more asks for page 3 again. A failed first page stays at 1.
                if (page != initStartPage) page--;
            }

            @Override
            public void onFailure(String traceId, ProgramBean bean) {
                super.onFailure(traceId, bean);
            }
        });
    }

    private void dealFinish() {
        // This chooses which indicator to stop by whether the current request was the first page.
        if (page == initStartPage) {
            mDataBinding.refreshLayout.finishRefresh();
        } else {
            mDataBinding.refreshLayout.finishLoadMore();
        }
    }

    private void dealSuccess(List<ProgramStatusData> bean) {
        // A first page replaces the list and sets the adapter's sort direction, while later pages
        // are appended.
        if (page == initStartPage) {
            //设置排序
            mAdapter.setSortByAsc(!mDataBinding.ivOrder.isSelected());
            mAdapter.setNewData(bean);
        } else {
            mAdapter.addData(bean);
        }

        //满页时允许继续加载
        if (bean.size() == 30) {
            mDataBinding.refreshLayout.setEnableLoadMore(true);
            adapterAddorRemoveFootView(false);
        } else {
            mDataBinding.refreshLayout.setEnableLoadMore(false);
            adapterAddorRemoveFootView(true);
        }
    }

    /**
     * Checking the footer count first makes repeated calls harmless, so the footer is never added
     * twice or removed when it is absent.
     */
    private void adapterAddorRemoveFootView(boolean isAdd) {
        if (null == mAdapter)
            return;

        int footerLayoutCount = mAdapter.getFooterLayoutCount();
        if (isAdd) {
            if (footerLayoutCount <= 0)
                mAdapter.addFooterView(bottomView);
        } else {
            if (footerLayoutCount > 0)
                mAdapter.removeFooterView(bottomView);
        }
    }

    /**
     * Wraps each program in ProgramStatusData with the same constant, keeping the input order.
     */
    private List<ProgramStatusData> decorateData(List<ProgramData> programs) {
        List<ProgramStatusData> programStatuses = new ArrayList<>();
        for (int i = 0; i < programs.size(); i++) {
            programStatuses.add(new ProgramStatusData(11, programs.get(i)));
        }
        return programStatuses;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set in onStart because the dialog window exists by then. The
        // dialog is pinned to the bottom, at full width and a fixed 400dp-resource height.
        Window window = getDialog().getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = getContext().getResources().getDimensionPixelSize(R.dimen.dp_400);
        window.setAttributes(params);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    private PlaybackListener playbackListener = new PlaybackListener() {

        @Override
        public void onPlaybackStateChanged(PlaybackState state) {

        }

        // Each progress tick refreshes the adapter's playing-state marks from the player's current
        // model.
        @Override
        public void onPlaybackProgressChanged(long playProgress, long majorDuration, long cacheProgress) {
            if (null != mAdapter)
                mAdapter.setPlayProgramChangeStatus(PlayKT.getInstance().getPlayModel());
        }

        @Override
        public void onPrepareUrlFail(QTException qtException) {

        }

        @Override
        public void onPlayerError(PlaybackException playbackException) {
            super.onPlayerError(playbackException);
        }

        @Override
        public void onProgramChanged(ProgramData program) {
            if (null != mAdapter)
                mAdapter.setPlayProgramChangeStatus(PlayKT.getInstance().getPlayModel());
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消请求
        HttpRequestPool.getInstance().cancelRequest(this.getClass().getSimpleName());
        if (null != localProgramDisposable) localProgramDisposable.dispose();

        Downloader.getInstance().unregisterCallback(downloadCallback);
        PlayKT.getInstance().removePlaybackListener(playbackListener);
    }
}
