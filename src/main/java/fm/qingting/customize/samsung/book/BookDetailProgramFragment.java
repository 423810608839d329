/*
 * Shows one album's programs as a paged, sortable list that also reflects purchases, downloads and
 * playback, and lets the user jump to a page through a bottom-sheet selector. onCreate reads the
 * album id and registers two named callbacks. The first onCreateView builds the view once, and
 * initView wires the list, the sort and refresh listeners and the download data. Its
 * purchased-programs request ends in autoRefresh, whose onRefresh loads the page numbered
 * initStartPage. page, initStartPage, mOrder and programTotal are shared by the refresh listener,
 * the sort toggle, the selector and the request callbacks. onDestroy cancels requests by their
 * shared class-name tag and unregisters the two named callbacks, the download callback and the
 * playback listener.
 */
package fm.qingting.customize.samsung.book;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.function.FunctionManager;
import fm.qingting.customize.samsung.base.function.FunctionMultiManager;
import fm.qingting.customize.samsung.base.function.FunctionNoParamNoResult;
import fm.qingting.customize.samsung.base.function.FunctionWithParamOnly;
import fm.qingting.customize.samsung.base.http.HttpRequestPool;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.book.BookDetailBean;
import fm.qingting.customize.samsung.base.model.program.ProgramBean;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.base.model.program.ProgramStatusData;
import fm.qingting.customize.samsung.base.model.programaccess.ProgramAccessData;
import fm.qingting.customize.samsung.base.utils.AppLogin;
import fm.qingting.customize.samsung.base.utils.DensityUtils;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.utils.MathUtil;
import fm.qingting.customize.samsung.base.utils.UiUtils;
import fm.qingting.customize.samsung.base.widget.recyclerview.divider.GridSpacingItemDecoration;
import fm.qingting.customize.samsung.book.adapter.BookProgramAdapter;
import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.pojo.Audio;
import fm.qingting.customize.samsung.common.db.pojo.Download;
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.common.utils.PlaySettingConfig;
import fm.qingting.customize.samsung.databinding.FragmentBookDetailProgramBinding;
import fm.qingting.customize.samsung.download.DownloadCallback;
import fm.qingting.customize.samsung.download.DownloadModel;
import fm.qingting.customize.samsung.download.DownloadState;
import fm.qingting.customize.samsung.download.Downloader;
import fm.qingting.customize.samsung.home.request.MainRequest;
import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.customize.samsung.play.controller.PlaybackState;
import fm.qingting.customize.samsung.play.controller.listener.PlaybackListener;
import fm.qingting.open.page.ProgramSelectAdapter;
import fm.qingting.player.exception.PlaybackException;
import fm.qingting.qtsdk.QTException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * desc   : 专辑详情Fragment
 */

public class BookDetailProgramFragment extends Fragment {

    /**
     * Album id from the fragment arguments; it is sent as a string in requests and converted with
     * MathUtil.string2Int for database lookups.
     */
    private String mChannelId;
    private FragmentBookDetailProgramBinding binding;
    private BookProgramAdapter mAdapter;
    private BookDetail mBook;
    /**
     * First page number a refresh loads: 1 by default, reset to 1 when the order changes, and set
     * to the chosen position plus one by the page selector.
     */
    private int initStartPage = 1;
    /**
     * Page most recently requested; a refresh sets it to initStartPage, a load-more adds one, and
     * a failed load-more takes that one back.
     */
    private int page = initStartPage;
    /**
     * Order value sent with each program-list request; it is "desc" exactly when ivOrder is
     * selected.
     */
    private String mOrder = "asc";
    /**
     * Total program count from the last successful list response; the selector stays closed while
     * it is zero or less.
     */
    private int programTotal;
    private ProgramSelectAdapter programSelectAdapter;
    private BottomSheetDialog selectProgramDialog;
    private View bottomView;
    private Map<Integer, List<ProgramStatusData>> pagePrograms = new HashMap<>();

    // 根据专辑ID查询的下载历史
    private LiveData<List<DownloadHistory>> downloadHistoryByAlbumId;

    /**
     * 代理函数接口：分集购买后需要刷新列表
     */
    private FunctionWithParamOnly<Integer> bookProgramFuncCallback = new FunctionWithParamOnly<Integer>("bookProgramTypeActionFunc") {
        // Reached through FunctionManager once onCreate has registered it; any type other than 1
        // is ignored.
        @Override
        public void function(Integer type) {
            if (type == 1) {
                // 分集购买成功，自动刷新分集列表
                requestUserBuyProgramList();
            }
        }
    };

    /**
     * 代理函数接口：排序功能切换修改
     */
    private FunctionNoParamNoResult bookProgramSortFuncCallback = new FunctionNoParamNoResult("book_detail_program_sort_change_func") {
        // Runs when the sort setting is changed outside this fragment through
        // FunctionMultiManager. The start page goes back to 1, initData re-reads the stored order
        // into ivOrder and mOrder, and autoRefresh then reloads from page 1 in that order.
        @Override
        public void function() {
            Logger.d("专辑详情页面 接收到了排序功能变化");
            initStartPage = 1;
            if (null != mAdapter) {
                mAdapter.setInitStartPage(initStartPage);
            }

            // 刷新数据列表
            initData();
            if (null != binding) {
                binding.refreshLayout.autoRefresh();
            }
        }
    };

    /**
     * Removes itself on its first delivery, so the adapter gets one snapshot of this album's
     * download history per initLocalDownloadData call rather than later database changes.
     */
    private Observer<List<DownloadHistory>> haveDownloadObserve = new Observer<List<DownloadHistory>>() {
        @Override
        public void onChanged(List<DownloadHistory> audios) {
            // 处理完移除监听
            downloadHistoryByAlbumId.removeObserver(this);
            Logger.d("<haveDownloadObserve>" + audios.size());

            if (null != mAdapter) {
                mAdapter.setHasDownloadData(audios);
            }
        }
    };

    /**
     * The id is stored under the "mChannelId" key, which onCreate reads back; arguments survive
     * fragment re-creation by the framework.
     */
    public static BookDetailProgramFragment newInstance(String cid) {
        BookDetailProgramFragment fragment = new BookDetailProgramFragment();
        Bundle args = new Bundle();
        args.putString("mChannelId", cid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mChannelId = getArguments().getString("mChannelId");
        }

        //注册付费节目监听
        FunctionManager.getInstance().addFunction(bookProgramFuncCallback);

        // Both callbacks stay registered until onDestroy, not just while the view exists.
        FunctionMultiManager.getInstance().addFunction(bookProgramSortFuncCallback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept after the view is destroyed, so a later onCreateView reuses it, and
        // initView, with all its registrations and requests, runs once per fragment instance.
        if (binding == null) {
            binding = binding = FragmentBookDetailProgramBinding.inflate(inflater, container, false);

            Logger.d("BookDetailProgramFragment<>onCreateView");

            initView();
        }
        // A retained root can still be attached to its previous container, and adding a view that
        // already has a parent throws IllegalStateException, so it is detached before being
        // returned.
        if (binding.getRoot().getParent() != null) ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot()); // still in the old pager

        return binding.getRoot();
    }

    private void initView() {
        initListener();
        // Order matters: mAdapter is created here, before initDownloadingData pushes the
        // downloading list and database snapshots to it.
        initRecyclerView();
        initDownloadingData();

        // Sets ivOrder and mOrder from the stored preference before any list request, so the first
        // page is fetched in the saved order.
        initData();

        PlayKT.getInstance().addPlaybackListener(playbackListener);

        // The refresh listener that actually loads program pages is attached here.
        initRefresh();
        // mBook arrives asynchronously; until it does, checkNeedAutoPlayFirstProgram skips
        // auto-play.
        requestBookDetail();
    }

    /**
     * Applies the stored sort preference to the toggle and loads nothing itself. Example:
     * isPlaySortAsc() false makes ivOrder selected, mOrder "desc" and the label "倒序". With no
     * binding nothing changes.
     */
    private void initData() {
        if (null != binding) {
            // 配置排序顺序
            boolean isSortAsc = PlaySettingConfig.init().isPlaySortAsc();
            binding.ivOrder.setSelected(!isSortAsc);
            mOrder = binding.ivOrder.isSelected() ? "desc" : "asc";
            binding.tvOrder.setText(binding.ivOrder.isSelected() ? "倒序" : "正序");
        }
    }

    private void initListener() {
        // 选集
        binding.llChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectProgramDialog();
            }
        });

        // 切换排序
        binding.llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the order makes the old start page meaningless, so the list restarts at
                // page 1.
                initStartPage = 1;

                binding.ivOrder.setSelected(!binding.ivOrder.isSelected());
                mOrder = binding.ivOrder.isSelected() ? "desc" : "asc";
                binding.tvOrder.setText(binding.ivOrder.isSelected() ? "倒序" : "正序");
                // autoRefresh leads to onRefresh, which reads the start page and the order set
                // just above.
                binding.refreshLayout.autoRefresh();
                mAdapter.setInitStartPage(initStartPage);

                // The stored value is the inverse of the selected state, the same mapping initData
                // reads back.
                PlaySettingConfig.init().setPlaySortAsc(!binding.ivOrder.isSelected()); // 保存排序设置

                PlayKT.getInstance().changePlaySort(); //更新播放器规则
            }
        });
    }

    private void initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with initStartPage 3 the refresh loads page 3, and each load-more then
                // asks for 4, 5 and so on.
                page += 1;
                requestProgramList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = initStartPage;
                requestProgramList();
            }
        });
    }

    /**
     * Pushes the in-progress download list to the adapter, then registers downloadCallback for
     * later changes, loads this album's download and play history from the database, and finally
     * requests purchased programs.
     */
    private void initDownloadingData() {
        // 下载中的列表
        List<DownloadModel> list = Downloader.getInstance().getDownloadList();
        if (null != mAdapter) {
            mAdapter.setDownloadingData(list);
        }

        // 注册下载器回调
        Downloader.getInstance().registerCallback(downloadCallback);

        // 获取已下载数据根据专辑Id进行筛选一下
        initLocalDownloadData();
        // 获取播放数据，根据专辑ID进行筛选一下
        initLocalAudioData();

        // This call starts the first list load: the not-logged-in branch and the onSuccess and
        // onFail callbacks each call autoRefresh.
        requestUserBuyProgramList();
    }

    // 获取播放数据，根据专辑ID进行筛选一下
    private void initLocalAudioData() {
        // 表示这个接口返回的是LiveData类型,对表数据监听
        LiveData<List<Audio>> audioByAlbumId = AppDatabase.getInstance(App.getApp()).getAudioDao()
                .findAudioByAlbumId(MathUtil.string2Int(mChannelId));
        // Observed with the fragment as lifecycle owner and removed inside onChanged, so only the
        // query's first result reaches the adapter as play history.
        audioByAlbumId.observe(BookDetailProgramFragment.this, new Observer<List<Audio>>() {
            @Override
            public void onChanged(List<Audio> audios) {
                // 处理完移除监听
                audioByAlbumId.removeObserver(this);
                Logger.d("<audioByAlbumId>" + audios.size());

                if (null != mAdapter) {
                    mAdapter.setHasPlayData(audios);
                }
            }
        });
    }

    // 获取已下载数据根据专辑Id进行筛选一下
    private void initLocalDownloadData() {
        // 根据当前专辑ID，去查询数据库返回对应的数据
        downloadHistoryByAlbumId = AppDatabase.getInstance(App.getApp()).getDownloadHistoryDao()
                .getDownloadHistoryByAlbumId(MathUtil.string2Int(mChannelId));
        // 注册数据变更监听
        downloadHistoryByAlbumId.observe(BookDetailProgramFragment.this, haveDownloadObserve);
    }

    /**
     * 请求专辑详情
     */
    private void requestBookDetail() {
        // All three requests in this class use this tag, the class simple name, which onDestroy
        // passes to cancelRequest. On failure mBook stays null.
        MainRequest.requestBookDetail(getClass().getSimpleName(), mChannelId, new BaseHttpRequestResult<BookDetailBean>() {
            @Override
            public void onSuccess(BookDetailBean bean) {
                if (null != bean && null != bean.data) {
                    mBook = bean.data;

                    if (null != mAdapter) {
                        mAdapter.setBookDetail(mBook);
                    }
                }
            }

            @Override
            public void onFail(String errorMsg, BookDetailBean bean) {
                super.onFail(errorMsg, bean);
            }

            @Override
            public void onFailure(String msg, BookDetailBean bookDetailBean) {
                super.onFailure(msg, bookDetailBean);
            }
        });
    }

    private void initRecyclerView() {
        // Inflated once and kept, so that dealSuccess can add and remove the same view as the
        // footer.
        bottomView = LayoutInflater.from(getContext()).inflate(R.layout.qt_quick_adapter_loadmore_view, null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerBookRecommend.setLayoutManager(manager);
        binding.recyclerBookRecommend.setHasFixedSize(true);
        mAdapter = new BookProgramAdapter();
        binding.recyclerBookRecommend.setAdapter(mAdapter);
    }

    /**
     * 请求用户购买的分集列表
     */
    private void requestUserBuyProgramList() {
        // Without a login there is no purchase list to fetch, so the program list is loaded
        // straight away.
        if (!AppLogin.isLogin()) {
            binding.refreshLayout.autoRefresh();
            return;
        }

        MainRequest.requestUserBuyProgramsList(mChannelId, getClass().getSimpleName(), new BaseHttpRequestResult<ProgramAccessData>() {
            @Override
            public void onSuccess(ProgramAccessData bean) {
                if (null != mAdapter) {
                    // 设置购买分集列表数据
                    mAdapter.setProgramAccessData(bean.data);
                }

                // The list loads only after the purchase data has been handed to the adapter.
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void onFail(String errorMsg, ProgramAccessData bean) {
                super.onFail(errorMsg, bean);
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void onFailure(String msg, ProgramAccessData programAccessData) {
                super.onFailure(msg, programAccessData);
            }
        });
    }

    /**
     * 请求分集节目列表数据
     */
    private void requestProgramList() {
        // Fetches the page held in page, in the order held in mOrder; the response total feeds the
        // header text, the selector and the adapter's count.
        MainRequest.requestChannelProgramList(mChannelId, page, "", mOrder, getClass().getSimpleName(), new BaseHttpRequestResult<ProgramBean>() {
            @Override
            public void onSuccess(ProgramBean bean) {
                // The refresh or load-more indicator stops before the data check, so it also stops
                // when bean or bean.data is null.
                dealFinish();
                if (null != bean && null != bean.data) {
                    programTotal = bean.total;
                    mAdapter.setTotalProgramCount(programTotal);

                    dealSuccess(decorateData(bean.data));
                }
            }

            @Override
            public void onFail(String errorMsg, ProgramBean bean) {
                super.onFail(errorMsg, bean);
                dealFinish();
                // A failed load-more gives back its page number so the next load-more retries it.
                // Example: page 4 fails, page returns to 3, and the next load-more asks for 4
                // again. A failed start page leaves page unchanged.
                if (page != initStartPage) {
                    page -= 1;
                }
            }

            @Override
            public void onFailure(String msg, ProgramBean programBean) {
                super.onFailure(msg, programBean);
            }
        });
    }

    /**
     * Which indicator to stop depends on whether the request was for the start page
     * (pull-to-refresh) or a later page (load-more).
     */
    private void dealFinish() {
        if (page == initStartPage) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    private void dealSuccess(List<ProgramStatusData> list) {
        // The start page replaces the whole list and may start playback; later pages are appended.
        if (page == initStartPage) {
            mAdapter.setSortByAsc(!binding.ivOrder.isSelected());  // 是否正序
            mAdapter.setNewData(list);
            binding.tvProgramTotal.setText("共" + programTotal + "个节目");

            checkNeedAutoPlayFirstProgram();
        } else {
            mAdapter.addData(list);
        }

        // Pages are taken to hold 30 programs, so any other count ends paging. Example: 65
        // programs from page 1 arrive as 30, 30 and 5, and the 5 turns load-more off and shows the
        // footer. With exactly 60, a third request returns 0 items and does the same.
        if (list.size() != 30) {
            // 分页无更多
            binding.refreshLayout.setEnableLoadMore(false);
            adapterAddorRemoveFootView(true);
        } else {
            binding.refreshLayout.setEnableLoadMore(true);
            adapterAddorRemoveFootView(false);
        }
    }

    /**
     * getFooterLayoutCount guards both ways, so bottomView is added at most once and removal is
     * only tried when a footer exists.
     */
    private void adapterAddorRemoveFootView(boolean isAdd) {
        if (null != mAdapter) {
            int count = mAdapter.getFooterLayoutCount();
            if (isAdd) {
                if (count <= 0) {
                    mAdapter.addFooterView(bottomView);
                }
            } else {
                if (count > 0) {
                    mAdapter.removeFooterView(bottomView);
                }
            }
        }
    }

    /**
     * Wraps each ProgramData one-to-one and in order into a ProgramStatusData built with the same
     * constant first argument.
     */
    private List<ProgramStatusData> decorateData(List<ProgramData> originPrograms) {
        List<ProgramStatusData> list = new ArrayList<>();
        for (int i = 0; i < originPrograms.size(); i++) {
            list.add(new ProgramStatusData(11, originPrograms.get(i)));
        }

        return list;
    }

    /**
     * 如果当前没有播放内容则需要根据顺序自动选择第一话进行播放
     */
    private void checkNeedAutoPlayFirstProgram() {
        // Playback starts only when the player is neither playing nor buffering, and it needs both
        // mBook and a non-empty first page. It plays item 0, which is whatever the current order
        // and start page put first, e.g. the first program of page 3 after choosing page 3 in the
        // selector.
        if (PlayKT.getInstance().getPlayState() != PlaybackState.PLAYING && PlayKT.getInstance().getPlayState() != PlaybackState.BUFFERING) {
            if (null != mBook && mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                PlayKT.getInstance().play(mBook, mAdapter.getItem(0).getProgramData());
            }
        }
    }

    /**
     * 显示选集弹窗
     */
    private void showSelectProgramDialog() {
        // Nothing is selectable until a list response has supplied a positive total.
        if (programTotal <= 0) {
            return;
        }
        // The dialog, its grid and programSelectAdapter are built on the first opening and reused;
        // the adapter keeps the programTotal known at that moment.
        if (null == selectProgramDialog) {
            selectProgramDialog = new BottomSheetDialog(getContext());
            selectProgramDialog.setContentView(R.layout.qt_dialog_select_program);
            // Clearing the sheet container's background lets the dialog layout's own background
            // show.
            selectProgramDialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));
            selectProgramDialog.getDelegate().findViewById(R.id.tv_dialog_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectProgramDialog.dismiss();
                }
            });

            RecyclerView recyclerView = selectProgramDialog.getDelegate().findViewById(R.id.recycler_choice_program);
            // Four-column grid with 12 dp spacing converted to pixels.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dip2px(getContext(), 12), true));
            recyclerView.setHasFixedSize(true);
            programSelectAdapter = new ProgramSelectAdapter(getContext(), programTotal);
            programSelectAdapter.setOnItemClick(new Function2<View, Integer, Unit>() {
                @Override
                public Unit invoke(View view, Integer position) {
                    programSelectAdapter.setSelectedIndex(position);
                    selectProgramDialog.dismiss();

                    // Positions are zero-based and pages start at 1, so position 2 makes page 3
                    // the start page; autoRefresh then loads it, and later load-mores continue
                    // from 4.
                    initStartPage = position + 1;
                    binding.refreshLayout.autoRefresh();
                    mAdapter.setInitStartPage(initStartPage);
                    return null;
                }
            });
            recyclerView.setAdapter(programSelectAdapter);
        }

        // Reopening marks the current start page (initStartPage minus one) and rebuilds the page
        // list for the current order, true meaning descending.
        programSelectAdapter.setSelectedIndex(initStartPage - 1);
        programSelectAdapter.makePageList(binding.ivOrder.isSelected());
        selectProgramDialog.show();
    }

    /**
     * Only progress and state changes for this album's downloads reach the adapter, while the
     * whole downloading list is pushed on every size change.
     */
    private DownloadCallback downloadCallback = new DownloadCallback() {
        @Override
        public void onListSizeChange(@NonNull List<DownloadModel> downloadList) {
            super.onListSizeChange(downloadList);

            // 更新下载中的数据
            if (null != mAdapter) {
                mAdapter.setDownloadingData(downloadList);
            }
        }

        @Override
        public void onDownloadStateChange(boolean finish, int state, @NonNull Download download) {
            super.onDownloadStateChange(finish, state, download);

            // 属于当前专辑的节目，更新选集列表中的下载状态
            if (null != download && !TextUtils.isEmpty(mChannelId) && TextUtils.equals(mChannelId, String.valueOf(download.getAlbumId()))) {
                if (null != mAdapter) {
                    mAdapter.setOnDownloadStateChange(finish, state, download);
                }
            }

            // The toast fires for every finished download, whichever album it belongs to. SUCCESS
            // shows success and FAILTURE shows failure.
            if (finish) {
                if (state == DownloadState.SUCCESS) {
                    UiUtils.showToast("节目下载成功");
                } else if (state == DownloadState.FAILTURE) {
                    UiUtils.showToast("节目下载失败");
                }
            }
        }

        @Override
        public void onProgress(int progress, @NonNull Download download) {
            super.onProgress(progress, download);

            // The album match compares mChannelId with the decimal string of
            // download.getAlbumId(): "123" matches album 123, but "0123" would not.
            if (null != download && !TextUtils.isEmpty(mChannelId) && TextUtils.equals(mChannelId, String.valueOf(download.getAlbumId()))) {
                if (null != mAdapter) {
                    mAdapter.setOnProgress(progress, download);
                }
            }
        }
    };

    /**
     * Program changes and progress ticks both push the player's current play model to the adapter;
     * the other callbacks add no handling of their own.
     */
    private PlaybackListener playbackListener = new PlaybackListener() {
        @Override
        public void onPlaybackStateChanged(PlaybackState state) {

        }

        @Override
        public void onProgramChanged(ProgramData programData) {
            // 播放的节目变了，更新一下选集列表的播放状态
            if (null != mAdapter) {
                mAdapter.setPlayProgramChangeStatus(PlayKT.getInstance().getPlayModel());
            }
        }

        @Override
        public void onPlaybackProgressChanged(long currentPosition, long duration, long bufferedPosition) {
            // 更新一下选集列表的播放状态
            if (null != mAdapter) {
                mAdapter.setPlayProgramChangeStatus(PlayKT.getInstance().getPlayModel());
            }
        }

        @Override
        public void onPlayerError(PlaybackException exception) {
            super.onPlayerError(exception);
        }

        @Override
        public void onPrepareUrlFail(QTException e) {

        }
    };

    @Override
    public void onDestroy() {
        // Undoes the registrations made in onCreate and initView and cancels pending requests by
        // the shared tag. It runs when the fragment is destroyed, not when its view is, matching
        // the retained binding.
        super.onDestroy();

        //注销代理函数
        FunctionManager.getInstance().remove(bookProgramFuncCallback);
        FunctionMultiManager.getInstance().remove(bookProgramSortFuncCallback);

        HttpRequestPool.getInstance().cancelRequest(getClass().getSimpleName());

        Downloader.getInstance().unregisterCallback(downloadCallback);

        PlayKT.getInstance().removePlaybackListener(playbackListener);
    }
}
