/*
 * Shows the paged related-recommendation list for one channel id under a fixed title. The factory
 * puts the channel id in the arguments and onCreate reads it back. initLoadView then sets the
 * title, builds the list with its click handler and attaches the refresh/load-more listener, whose
 * automatic first refresh loads page 1. A shared page counter selects the requested page, decides
 * whether the callback ends the refresh or the load-more animation, and decides whether results
 * replace or extend the list. Tapping a row opens the book detail destination with that row's id.
 */
package fm.qingting.customize.samsung.filter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.model.book.BookBean;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.databinding.FragmentRelatedMoreBinding;
import fm.qingting.customize.samsung.filter.adapter.BookListAdapter;
import fm.qingting.customize.samsung.home.request.MainRequest;

import java.util.List;

/**
 * Use the {@link RelatedMoreFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RelatedMoreFragment extends BaseDataBindingFragment<FragmentRelatedMoreBinding> {

    private String channelId;
    /**
     * Holds the page of the latest request and is shared by the listener, the callback, dealFinish
     * and dealSuccess. It starts at 0 and becomes 1 on the first refresh.
     */
    private int page;
    private BookListAdapter recommendBookAdapter;

    public RelatedMoreFragment() {
        // Required empty public constructor
    }

    public static RelatedMoreFragment newInstance(String channelId) {
        RelatedMoreFragment fragment = new RelatedMoreFragment();
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no arguments were set, channelId stays null and is sent that way in every request.
        if (getArguments() != null) {
            channelId = getArguments().getString("channelId");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_related_more;
    }

    @Override
    public void initLoadView(Bundle savedInstanceState) {
        super.initLoadView(savedInstanceState);

        initView();
        initRecyclerView();
        initRefresh();
    }

    private void initView() {
        setTitle("相关推荐");
    }
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mDataBinding.recyclerRelated.setLayoutManager(linearLayoutManager);
        mDataBinding.recyclerRelated.setHasFixedSize(true);
        recommendBookAdapter = new BookListAdapter();
        recommendBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                BookDetail bookDetail = recommendBookAdapter.getItem(position);
                // The numeric row id is converted to a String under the key channelId, so the book
                // detail side receives text here. The radio list, by contrast, passes an int.
                bundle.putString("channelId", String.valueOf(bookDetail.id));
                Navigation.findNavController(view).navigate(R.id.action_more_dest_to_book_detail_fragment, bundle);
            }
        });
        mDataBinding.recyclerRelated.setAdapter(recommendBookAdapter);
    }

    private void initRefresh() {
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                requestRecommendList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestRecommendList();
            }
        });
        // autoRefresh runs onRefresh, which sets page to 1 and issues the first request.
        mDataBinding.refreshLayout.autoRefresh();
    }
    private void requestRecommendList() {
        // Unlike the radio list request, this call takes the network tag first and the channel id
        // second.
        MainRequest.requestChannnelOndemandsRecommends(getNetWorkTag(), channelId, page, new BaseHttpRequestResult<BookBean>() {
            @Override
            public void onSuccess(BookBean bookBean) {
                // The indicator is stopped before the null check, so it ends even when nothing
                // usable arrives.
                dealFinish();
                if (bookBean != null && bookBean.data != null) {
                    dealSuccess(bookBean.data);
                }
            }

            @Override
            public void onFail(String errorDesc, BookBean bookBean) {
                super.onFail(errorDesc, bookBean);
                dealFinish();
                // Undoes the increment from a failed load-more so the same page is asked for
                // again. For example, a failure on page 2 sets page back to 1, and the next pull
                // requests 2. This step comes after dealFinish, so finishLoadMore is still chosen
                // for the failed page.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFailure(String errorDesc, BookBean bookBean) {
                super.onFailure(errorDesc, bookBean);
            }
        });
    }
    private void dealFinish() {
        // Page 1 marks a refresh and higher pages a load-more, which picks which indicator to
        // stop.
        if (page == 1) {
            mDataBinding.refreshLayout.finishRefresh();
        } else {
            mDataBinding.refreshLayout.finishLoadMore();
        }
    }
    private void dealSuccess(List<BookDetail> bookDetailList) {
        // A refresh replaces the list, and later pages are appended to it.
        if (page == 1) {
            recommendBookAdapter.setNewData(bookDetailList);
        } else {
            recommendBookAdapter.addData(bookDetailList);
        }
        // a full page of 10 means more may follow
        if (bookDetailList.size() != 10) {
            mDataBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            mDataBinding.refreshLayout.setEnableLoadMore(true);
        }
    }
}
