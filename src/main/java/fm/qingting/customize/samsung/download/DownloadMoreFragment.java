/*
 * Lets the user pick programs of one channel to download. It shows a paged program list with a
 * whole-page download action and a bottom-sheet dialog for selecting across pages. Setup runs as a
 * chain: the adapter is created and a Downloader callback registered, the channel's local download
 * history is read once, purchases are fetched when logged in, and only then is the first refresh
 * triggered, which loads page 1. Each fetched page is cached in pagePrograms, which both the list
 * paging and the selection dialog read and fill. Downloads are queued only after the book detail
 * request has filled mBookDetail.
 */
package fm.qingting.customize.samsung.download;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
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
import fm.qingting.customize.samsung.base.utils.StoreMemoryUtil;
import fm.qingting.customize.samsung.base.utils.UiUtils;
import fm.qingting.customize.samsung.base.widget.recyclerview.divider.GridSpacingItemDecoration;
import fm.qingting.customize.samsung.book.adapter.ChoiceProgramAdapter;
import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.pojo.Download;
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.common.widget.dialog.DialogUtil;
import fm.qingting.customize.samsung.databinding.FragmentDownloadMoreBinding;
import fm.qingting.customize.samsung.download.adapter.DownloadMoreAdapter;
import fm.qingting.customize.samsung.home.request.MainRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadMoreFragment extends BaseDataBindingFragment<FragmentDownloadMoreBinding> {
    private DownloadMoreAdapter resultAdapter;
    private String mChannelId;
    private BookDetail mBookDetail;
    /**
     * Current list page, 1-based once loading starts. It stays 0 until the first refresh sets it
     * to 1, and onLoadMore advances it before fetching.
     */
    private int page;
    /**
     * Programs keyed by page number, filled by both the list paging and the dialog's prefetch. A
     * cached page is shown again without a new request.
     */
    private Map<Integer, List<ProgramData>> pagePrograms = new HashMap<>();
    private LiveData<List<DownloadHistory>> downloadHistoryByAlbumId;
    private BottomSheetDialog selectProgramDialog;
    /**
     * Total program count from the latest page response, 0 until the first page loads. When it
     * changes, the selection dialog is discarded.
     */
    private int programTotal;
    private int pageSelectSum;// 选择的集数
    /**
     * Entries reported by the dialog's adapter. They are replaced wholesale on each selection
     * change and cleared when programTotal changes.
     */
    private List<Integer> pageSelects = new ArrayList<>();
    /**
     * Null until the selection dialog is first built.
     */
    private TextView tv_choice_count;
    /**
     * Programs chosen in the dialog after the adapter filters them. Kept in a field so the confirm
     * dialog's listener can read it later.
     */
    private Map<Integer, ProgramData> multiChoiceNeedDownload;

    @Override
    protected int getLayoutId() {
        return fm.qingting.customize.samsung.R.layout.fragment_download_more;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null without arguments; the adapter and every request below use this id.
            mChannelId = getArguments().getString("channelId");
        }
    }

    @Override
    public void initLoadView(@Nullable Bundle state) {
        super.initLoadView(state);
        initView();
        initRecyclerView();
        // initRecyclerView must run first because this call uses resultAdapter. requestBookDetail
        // then runs on its own, apart from the refresh chain this call starts.
        initDownloadingData();
        requestBookDetail();
        dealStoreMemroy();
        initRefresh();
    }

    /**
     * Detaches itself on its first call. The history is therefore applied once, and the purchase
     * request that leads to the first refresh is not re-sent when the table changes later.
     */
    private Observer<List<DownloadHistory>> haveDownloadObserve = new Observer<List<DownloadHistory>>() {
        @Override
        public void onChanged(List<DownloadHistory> downloadHistories) {
            downloadHistoryByAlbumId.removeObserver(haveDownloadObserve);
            resultAdapter.setHasDownloadData(downloadHistories);
            requestUserBuyProgramList();
        }
    };

    private void initLocalDownloadData() {
        downloadHistoryByAlbumId = AppDatabase.getInstance(App.getApp()).getDownloadHistoryDao().getDownloadHistoryByAlbumId(MathUtil.string2Int(mChannelId));
        downloadHistoryByAlbumId.observe(this, haveDownloadObserve);
    }

    private void initDownloadingData() {
        // Seeds the adapter with the downloader's current queue before the history query starts
        // the rest of the load chain.
        List<DownloadModel> downloadingList = Downloader.getInstance().getDownloadList();
        resultAdapter.setDownloadingData(downloadingList);
        initLocalDownloadData();
    }

    private DownloadCallback downloadCallback = new DownloadCallback() {

        @Override
        public void onListSizeChange(List<DownloadModel> downloadList) {
            super.onListSizeChange(downloadList);
            if (resultAdapter != null) resultAdapter.setDownloadingData(downloadList);
        }

        @Override
        public void onDownloadStateChange(boolean isFinish, int type, Download download) {
            super.onDownloadStateChange(isFinish, type, download);
            // Adapter updates apply only to this channel: mChannelId "123" matches a download
            // whose album id is 123. The toasts below are not filtered and fire for any album.
            if (download != null && !TextUtils.isEmpty(mChannelId) && TextUtils.equals(mChannelId, "" + download.getAlbumId())) {
                if (resultAdapter != null) resultAdapter.setOnDownloadStateChange(isFinish, type, download);
            }
            if (isFinish) {
                // Only finished events with type 4 or 3 show a toast; other types stay silent.
                if (type == 4) {
                    UiUtils.showToast("节目下载成功");
                } else if (type == 3) {
                    UiUtils.showToast("节目下载失败");
                }
            }
        }

        @Override
        public void onProgress(int downloadProgress, Download download) {
            super.onProgress(downloadProgress, download);
            if (download != null && !TextUtils.isEmpty(mChannelId) && TextUtils.equals(mChannelId, "" + download.getAlbumId())) {
                if (resultAdapter != null) resultAdapter.setOnProgress(downloadProgress, download);
            }
        }
    };

    private void initView() {
        setTitle("下载更多");
        mDataBinding.tvChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectProgramDialog();
            }
        });

        mDataBinding.tvDownloadCurrentPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (resultAdapter != null) {
                    // The adapter supplies the not-yet-downloaded programs among the rows it
                    // shows, plus their positions, as parallel lists that are passed on together.
                    List<ProgramData> currentAdapterShowDownlist = resultAdapter.getCurrentAdapterShowDownlist();
                    List<Integer> currentAdapterShowDownPositionlist = resultAdapter.getCurrentAdapterShowDownPositionlist();
                    if (currentAdapterShowDownlist.size() == 0) {
                        UiUtils.showToast("本页已全部下载，赶快加载更多页面吧");
                    } else {
                        addDownloadingTask(currentAdapterShowDownlist,currentAdapterShowDownPositionlist);
                    }
                }
            }
        });
    }

    //下载选择节目
    private void addDownloadingTask(List<ProgramData> needdownlist,List<Integer> currentAdapterShowDownPositionlist) {
        // Until requestBookDetail succeeds, mBookDetail is null and the tap does nothing, with no
        // toast.
        if (mBookDetail != null) {
            Downloader.getInstance().addDownload(DownloadUtil.transformData(needdownlist,currentAdapterShowDownPositionlist, mBookDetail));
            UiUtils.showToast("已添加至下载列表");
        }
    }

    private void initRefresh() {
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the cache check, so a page prefetched by the selection
                // dialog is shown without a request. On failure, requestProgramList steps the page
                // back.
                page++;
                List<ProgramData> programDataList1 = pagePrograms.get(page);
                if (programDataList1 == null) {
                    requestProgramList();
                } else {
                    dealFinish();
                    dealSuccess(programDataList1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Once page 1 is cached, a pull-to-refresh redraws it from the cache without
                // refetching, so programTotal keeps its earlier value.
                page = 1;
                List<ProgramData> programDataList1 = pagePrograms.get(page);
                if (programDataList1 == null) {
                    requestProgramList();
                } else {
                    dealFinish();
                    dealSuccess(programDataList1);
                }
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager gm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mDataBinding.recyclerDownloadMore.setLayoutManager(gm);
        mDataBinding.recyclerDownloadMore.setHasFixedSize(true);
        // The adapter receives mChannelId here, so onCreate must already have read the arguments.
        resultAdapter = new DownloadMoreAdapter(mChannelId);
        mDataBinding.recyclerDownloadMore.setAdapter(resultAdapter);
        // Registered here and removed in onDestroy.
        Downloader.getInstance().registerCallback(downloadCallback);
    }

    //选集//////////////////////////////////////////////////////////////////////////////////////////////////
    private void showSelectProgramDialog() {
        // The dialog is built once per programTotal, so its ChoiceProgramAdapter keeps the
        // programTotal known when it was built.
        if (selectProgramDialog == null) {
            selectProgramDialog = new BottomSheetDialog(getContext());
            selectProgramDialog.setContentView(fm.qingting.customize.samsung.R.layout.qt_dialog_select_download_program);
            selectProgramDialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));
            selectProgramDialog.getDelegate().findViewById(fm.qingting.customize.samsung.R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectProgramDialog.dismiss();
                }
            });
            selectProgramDialog.getDelegate().findViewById(fm.qingting.customize.samsung.R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty selection keeps the dialog open and shows a prompt.
                    if (pageSelects.size() == 0) {
                        UiUtils.showToast("请先选择集数");
                    } else {
                        selectProgramDialog.dismiss();
                        // The adapter filters the chosen entries against the cached pages; an
                        // empty result means there is nothing to queue.
                        multiChoiceNeedDownload = resultAdapter.getMultiChoiceNeedDownload(pagePrograms, pageSelects);
                        if (multiChoiceNeedDownload.size() == 0) {
                            UiUtils.showToast("当前选择为已下载完或者未购买");
                        } else {
                            confirmDialgoDownloadProgramPage();
                        }
                    }
                }
            });

            RecyclerView recycler_choice_download_program = (RecyclerView) selectProgramDialog.getDelegate().findViewById(fm.qingting.customize.samsung.R.id.recycler_choice_download_program);
            tv_choice_count = (TextView) selectProgramDialog.getDelegate().findViewById(fm.qingting.customize.samsung.R.id.tv_choice_count);
            // Four columns, with 12dp spacing converted to pixels.
            recycler_choice_download_program.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
            recycler_choice_download_program.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dip2px(getContext(), 12), true));
            recycler_choice_download_program.setHasFixedSize(true);
            ChoiceProgramAdapter choiceProgramAdapter = new ChoiceProgramAdapter(programTotal);
            choiceProgramAdapter.setMultySelect(true);
            choiceProgramAdapter.setOnSelectChange(new ChoiceProgramAdapter.OnSelectChange() {
                @Override
                public void onSelectChange(List<Integer> list, int count) {

                }

                @Override
                public void onSelectChange(List<Integer> select_single_program, int count, boolean isOpen, int page) {
                    //如果展开后当前page数据为空，增加进行请求
                    if (isOpen) {
                        List<ProgramData> programDataList = pagePrograms.get(page + 1);
                        if (programDataList == null) requestSelectProgramList(page + 1);
                    }
                    pageSelectSum = count;
                    if (tv_choice_count != null) {
                        // Shows empty text when nothing is selected, otherwise the count; for
                        // example, 3 selections give "已选择3个文件".
                        if (pageSelectSum == 0) {
                            tv_choice_count.setText("");
                        } else {
                            tv_choice_count.setText("已选择" + pageSelectSum + "个文件");
                        }
                    }
                    pageSelects.clear();
                    pageSelects.addAll(select_single_program);
                }
            });
            recycler_choice_download_program.setAdapter(choiceProgramAdapter);
        }
        selectProgramDialog.show();
    }

    //选集数下载确认
    private void confirmDialgoDownloadProgramPage() {
        // Reads the count from the field set on confirm; for example, 5 filtered programs produce
        // a question about 5.
        DialogUtil.createAlterDialog(getContext(), "", "您确定要下载" + multiChoiceNeedDownload.size() + "个节目吗？", "", "",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only a click value of BTN_RIGHT starts the downloads.
                        if (which == DialogUtil.BTN_RIGHT) {
                            addMultiDownloadingTask(multiChoiceNeedDownload);
                        }
                    }
                }
        );
    }

    private void addMultiDownloadingTask(Map<Integer, ProgramData> multiChoiceNeedDownloadData) {
        if (mBookDetail != null) {
            // Unlike the page action, this overload takes only the map. Nothing is queued while
            // mBookDetail is null.
            Downloader.getInstance().addDownload(DownloadUtil.transformData(multiChoiceNeedDownloadData, mBookDetail));
            UiUtils.showToast("已添加至下载列表:" + multiChoiceNeedDownloadData.size());
        }
    }
    //接口请求/////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void requestBookDetail() {
        // The response fills mBookDetail, without which both download actions do nothing. The
        // failure handlers only defer to the base class, leaving it null.
        MainRequest.requestBookDetail(getNetWorkTag(), mChannelId, new BaseHttpRequestResult<BookDetailBean>() {
            @Override
            public void onSuccess(BookDetailBean bookBean) {
                if (bookBean != null && bookBean.data != null) {
                    mBookDetail = bookBean.data;
                    if (resultAdapter != null) resultAdapter.setBookDetail(bookBean.data);
                }
            }

            @Override
            public void onFail(String t, BookDetailBean bookBean) {
                super.onFail(t, bookBean);
            }

            @Override
            public void onFailure(String error, BookDetailBean bookBean) {
                super.onFailure(error, bookBean);
            }
        });
    }

    private void requestUserBuyProgramList() {
        // Success, onFail and the logged-out branch each end in autoRefresh, which fires onRefresh
        // and loads page 1. Logged-out users skip the purchase fetch.
        if (AppLogin.isLogin()) {
            MainRequest.requestUserBuyProgramsList(mChannelId, getClass().getSimpleName(), new BaseHttpRequestResult<ProgramAccessData>() {
                @Override
                public void onSuccess(ProgramAccessData programAccessData) {
                    // Purchase data is handed to the adapter before the refresh that loads the
                    // first page starts.
                    resultAdapter.setProgramAccessData(programAccessData.data);
                    mDataBinding.refreshLayout.autoRefresh();
                }

                @Override
                public void onFail(String error, ProgramAccessData programAccessData) {
                    super.onFail(error, programAccessData);
                    mDataBinding.refreshLayout.autoRefresh();
                }

                @Override
                public void onFailure(String error, ProgramAccessData programAccessData) {
                    super.onFailure(error, programAccessData);
                }
            });
        } else {
            mDataBinding.refreshLayout.autoRefresh();
        }
    }

    private void requestSelectProgramList(int page) {

        // Only fills the cache for the dialog; the list and refresh state are untouched. A failed
        // page stays absent and is requested again the next time its section is opened.
        MainRequest.requestChannelProgramList(mChannelId, page, getNetWorkTag(), new BaseHttpRequestResult<ProgramBean>() {
            @Override
            public void onSuccess(ProgramBean programBean) {
                if (programBean != null && programBean.data != null) {
                    pagePrograms.put(page, programBean.data);
                    Logger.d("<requestSelectProgramList 第几页>" + page);
                }
            }

            @Override
            public void onFail(String error, ProgramBean programBean) {
                super.onFail(error, programBean);
            }

            @Override
            public void onFailure(String error, ProgramBean programBean) {
                super.onFailure(error, programBean);
            }
        });
    }

    private void requestProgramList() {

        MainRequest.requestChannelProgramList(mChannelId, page, getNetWorkTag(), new BaseHttpRequestResult<ProgramBean>() {
            @Override
            public void onSuccess(ProgramBean programBean) {
                // Stops the refresh or load-more indicator chosen by the current page before the
                // data is checked, so a null response still ends it.
                dealFinish();
                if (programBean != null && programBean.data != null) {
                    // A new total means the dialog's ChoiceProgramAdapter is out of date, so the
                    // dialog and selections are dropped and rebuilt on the next open. For example,
                    // the first load moving the total from 0 to 120 discards a dialog opened
                    // earlier.
                    if (programTotal != programBean.total) {
                        if (selectProgramDialog != null) selectProgramDialog.dismiss();
                        selectProgramDialog = null;
                        pageSelects.clear();
                    }
                    programTotal = programBean.total;
                    dealSuccess(programBean.data);
                }
            }

            @Override
            public void onFail(String error, ProgramBean programBean) {
                super.onFail(error, programBean);
                dealFinish();
                // Steps back so the next load-more asks for the same page again: a failure on page
                // 3 leaves page at 2, and the next load-more requests 3.
                if (page > 1) page--;
            }

            @Override
            public void onFailure(String error, ProgramBean programBean) {
                super.onFailure(error, programBean);
            }
        });
    }

    private void dealFinish() {
        // Page 1 belongs to refresh, later pages to load-more.
        if (page == 1) {
            mDataBinding.refreshLayout.finishRefresh();
        } else {
            mDataBinding.refreshLayout.finishLoadMore();
        }
    }

    private void dealSuccess(List<ProgramData> programDataList) {
        // Caches the page, including pages that were themselves taken from the cache.
        pagePrograms.put(page, programDataList);
        if (page == 1) {
            // Page 1 replaces the list and updates the total label; later pages append.
            resultAdapter.setNewData(decorateData(programDataList));
            mDataBinding.tvProgramCount.setText("共" + programTotal + "集");
        } else {
            resultAdapter.addData(decorateData(programDataList));
        }
        // Any page size other than 30 ends paging: with 75 programs the pages hold 30, 30 and 15,
        // and the third disables load-more. A last page of exactly 30 leaves load-more enabled
        // until a following response comes back short.
        if (programDataList.size() != 30) {
            mDataBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            mDataBinding.refreshLayout.setEnableLoadMore(true);
        }
    }

    private List<ProgramStatusData> decorateData(List<ProgramData> programDataList) {
        List<ProgramStatusData> isBuyList = new ArrayList<>();
        for (int i = 0; i < programDataList.size(); i++) {
            // Wraps each program in order with the fixed first argument 11; an empty page yields
            // an empty list.
            isBuyList.add(new ProgramStatusData(11, programDataList.get(i)));
        }
        return isBuyList;
    }

    private void dealStoreMemroy() {
        mDataBinding.tvStoreMemory.setText("可用存储空间" + StoreMemoryUtil.getCanUseMemroy());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback registered in initRecyclerView. Without it, the Downloader instance
        // would keep calling into this fragment.
        Downloader.getInstance().unregisterCallback(downloadCallback);
    }
}
