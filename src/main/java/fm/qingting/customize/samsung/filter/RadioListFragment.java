/*
 * Shows a paged vertical list of items for one radio entry. The factory stores the name and id as
 * arguments, onCreate reads them back, and initLoadView sets the title, builds the list and
 * attaches a refresh/load-more listener that triggers the first load. A refresh resets a shared
 * page counter to 1, and a load-more increments it before each request. The request callback then
 * uses that same counter to decide whether to end the refresh or the load-more animation, and
 * whether to replace or append the adapter data. Tapping a row navigates to the broadcast play
 * graph with that row's id.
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
import fm.qingting.customize.samsung.databinding.FragmentRadioListBinding;
import fm.qingting.customize.samsung.filter.adapter.RadioListAdapter;
import fm.qingting.customize.samsung.home.request.MainRequest;

import java.util.List;

public class RadioListFragment extends BaseDataBindingFragment<FragmentRadioListBinding> {
    private String radioName;
    private String radioId;

    /**
     * Holds the page of the latest request and is read by the listener, the callback, dealFinish
     * and dealSuccess. It is 0 until the first refresh sets it to 1.
     */
    private int page;
    private RadioListAdapter rankBookListAdapter;

    public static RadioListFragment newInstance(String radioName, String radioId) {
        RadioListFragment fragment = new RadioListFragment();
        Bundle args = new Bundle();
        args.putString("radioName", radioName);
        args.putString("radioId", radioId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the name and id stay null, and those nulls are passed on to setTitle
        // and to the request.
        if (getArguments() != null) {
            radioName = getArguments().getString("radioName");
            radioId = getArguments().getString("radioId");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_radio_list;
    }

    @Override
    public void initLoadView(Bundle savedInstanceState) {
        super.initLoadView(savedInstanceState);

        initView();
    }

    private void initView() {
        setTitle(radioName);

        initRankRecyclerView();
        initRefresh();
    }
    private void initRankRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mDataBinding.recyclerRadio.setLayoutManager(linearLayoutManager);
        mDataBinding.recyclerRadio.setHasFixedSize(true);
        rankBookListAdapter = new RadioListAdapter();
        rankBookListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                BookDetail bookDetail = rankBookListAdapter.getItem(position);
                // The id is stored as an int under the key radioId, so the receiving side has to
                // read it with the int getter.
                bundle.putInt("radioId", bookDetail.getId());
                Navigation.findNavController(view).navigate(R.id.action_root_dest_to_broadcast_play_nav, bundle);
            }
        });
        mDataBinding.recyclerRadio.setAdapter(rankBookListAdapter);
    }
    private void initRefresh() {
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                requestRadioList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestRadioList();
            }
        });
        // autoRefresh starts the first refresh, which runs onRefresh and so requests page 1.
        mDataBinding.refreshLayout.autoRefresh();
    }
    private void requestRadioList() {
        MainRequest.requestRadioList(radioId, page, getNetWorkTag(), new BaseHttpRequestResult<BookBean>() {
            @Override
            public void onSuccess(BookBean bookBean) {
                // The animation is stopped before the null check, so the indicator ends even when
                // the body carries no data.
                dealFinish();
                if (bookBean != null && bookBean.data != null) {
                    dealSuccess(bookBean.data);
                }
            }

            @Override
            public void onFail(String errorDesc, BookBean bookBean) {
                super.onFail(errorDesc, bookBean);
                dealFinish();
                // Rolls back the increment made by a failed load-more so the next pull asks for
                // the same page again. For example, a failure on page 3 returns page to 2 and the
                // retry requests 3; page 1 is left unchanged. This runs after dealFinish, which
                // still needs the failed page to choose finishLoadMore.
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
        // Page 1 means the call came from a refresh and any higher page from a load-more, so the
        // matching indicator is stopped.
        if (page == 1) {
            mDataBinding.refreshLayout.finishRefresh();
        } else {
            mDataBinding.refreshLayout.finishLoadMore();
        }
    }
    private void dealSuccess(List<BookDetail> bookDetailList) {
        // Page 1 replaces the whole list and later pages append, so a refresh discards everything
        // loaded before.
        if (page == 1) {
            rankBookListAdapter.setNewData(bookDetailList);
        } else {
            rankBookListAdapter.addData(bookDetailList);
        }
        // a full page of 30 means more may follow
        if (bookDetailList.size() != 30) {
            mDataBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            mDataBinding.refreshLayout.setEnableLoadMore(true);
        }
    }
}
