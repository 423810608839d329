/*
 * One search-results page for a single search type, loading book details by keyword in pages with
 * pull-to-refresh and load-more. onCreate reads the type and keyword from arguments and registers
 * a "searchCallback" plus type callback with FunctionManager. A new keyword arriving there
 * replaces the stored keyword and triggers a refresh. Each request stops the refresh or load-more
 * indicator, then replaces or appends the list. The binding and navigation state are kept across
 * view destruction so the page can reuse its view when it is rebuilt.
 */
package fm.qingting.customize.samsung.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import fm.qingting.customize.samsung.base.function.FunctionManager;
import fm.qingting.customize.samsung.base.function.FunctionWithParamOnly;
import fm.qingting.customize.samsung.base.http.HttpRequestPool;
import fm.qingting.customize.samsung.base.model.book.BookBean;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.databinding.FragmentSearchResultBinding;
import fm.qingting.customize.samsung.home.request.MainRequest;
import fm.qingting.customize.samsung.search.adapter.SearchResultAdapter;

import java.util.List;

public class SearchResultFragment extends Fragment {

    /**
     * Created once and reused across view recreation; onCreateView inflates only while saveState
     * is null.
     */
    private FragmentSearchResultBinding mBinding;
    private int searchType;
    private String keyword;
    /**
     * Current page number: refresh sets 1 and load-more increments it. dealFinish and dealSuccess
     * use page 1 to tell a refresh from a load-more.
     */
    private int page;
    private FunctionWithParamOnly mSearchCallback;
    private SearchResultAdapter resultAdapter;
    private NavController navController;
    /**
     * Navigation state captured in onDestroyView; non-null means a view was built before and
     * mBinding can be reused.
     */
    private Bundle saveState;
    private String searchTypeString;

    /**
     * @param index 0.all ,1.channel_ondemand ,2.channel_live ,3.program_ondemand
     * @return SearchResultFragment
     */
    public static SearchResultFragment newInstance(int index, String keyword) {
        // The index is stored as "searchType" and also picks the callback name, so index 2 listens
        // on "searchCallback2".
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("searchType", index);
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            searchType = getArguments().getInt("searchType", 0);
            keyword = getArguments().getString("keyword", "");
            // Only types 0 to 3 are mapped to the server type strings listed in newInstance's doc.
            if(searchType==0){
                searchTypeString = "all";
            }else if (searchType==1){
                searchTypeString = "channel_ondemand";
            }else if (searchType==2){
                searchTypeString = "channel_live";
            }else if (searchType==3){
                searchTypeString = "program_ondemand";
            }
        }

        // The name must match what SearchFragment.notifyResult invokes; the callback swaps in the
        // new keyword and triggers autoRefresh, which runs onRefresh and reloads from page 1.
        mSearchCallback = new FunctionWithParamOnly<String>("searchCallback" + searchType) {
            @Override
            public void function(String keywordTemp) {
                keyword = keywordTemp;
                mBinding.refreshLayout.autoRefresh();
            }
        };
        Logger.d("FragmentSearchResultBinding>>onCreate>" + searchType);
        FunctionManager.getInstance().addFunction(mSearchCallback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (saveState == null) {
            mBinding = FragmentSearchResultBinding.inflate(inflater, container, false);
            initView();
            Logger.d("FragmentSearchResultBinding>>onCreateView>" + searchType);
        } else {
            // The existing binding is returned instead of a new one, so the list and its loaded
            // data come back as they were.
            navController.restoreState(saveState);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Looked up here because onDestroyView calls saveState on it, and a later onCreateView
        // restores into it.
        navController = NavHostFragment.findNavController(this);
    }

    private void initView() {
        //1.列表
        initRecyclerView();
        //2.刷新
        initRefresh();
    }

    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFail moves it back if the request
                // fails.
                page++;
                requestSearch();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestSearch();
            }
        });
        // Starts the first load as soon as the view is set up, through onRefresh with page 1.
        mBinding.refreshLayout.autoRefresh();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mBinding.recyclerResult.setLayoutManager(layoutManager);
        mBinding.recyclerResult.setHasFixedSize(true);
        // Starts with no data; the first successful refresh fills it through setNewData.
        resultAdapter = new SearchResultAdapter(null);
        mBinding.recyclerResult.setAdapter(resultAdapter);
    }

    private void requestSearch() {
        // Tagged per search type so onDestroy can cancel exactly this page's pending request.
        MainRequest.requestSearch(keyword, searchTypeString, page, "requestSearch" + searchType, new BaseHttpRequestResult<BookBean>() {
            @Override
            public void onSuccess(BookBean response) {
                // Runs before the null check so the indicator stops even when the response carries
                // no data.
                dealFinish();
                if (response == null || response.data == null) {
                    return;
                }
                dealSuccess(response.data);
            }

            @Override
            public void onFail(String code, BookBean model) {
                super.onFail(code, model);
                dealFinish();
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; e.g. page 3 fails, drops to 2, and the next load-more retries 3. A
                // failed refresh keeps page 1.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFailure(String code, BookBean model) {
                super.onFailure(code, model);
            }
        });
    }

    private void dealFinish() {
        // Page 1 means the request came from a refresh, so the refresh indicator is stopped; any
        // higher page stops load-more.
        if (page == 1) {
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
    }

    private void dealSuccess(List<BookDetail> data) {
        // Page 1 replaces the list, while later pages append to it.
        if (page == 1) {
            resultAdapter.setNewData(data);
        } else {
            resultAdapter.addData(data);
        }

        // A full page of 30 items keeps load-more enabled; any other size turns it off, e.g. 12
        // items means no further pages are requested.
        if (data.size() != 30) {
            mBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            mBinding.refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void onDestroyView() {
        // Saved before the view is torn down so onCreateView can restore it if the view is
        // rebuilt.
        saveState = navController.saveState();
        super.onDestroyView();
        // The reused root must be detached from its old parent, because Android refuses to add a
        // view that already has a parent when onCreateView returns it again.
        if (mBinding.getRoot().getParent() != null) ((ViewGroup) mBinding.getRoot().getParent()).removeView(mBinding.getRoot());
        Logger.d("FragmentSearchResultBinding>>onDestroyView>" + searchType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d("FragmentSearchResultBinding>>onDestroy>" + searchType);
        // Cancels any request still pending under this page's tag. The kept binding takes an
        // answer that arrives while the view is away, so the request is not cancelled earlier.
        HttpRequestPool.getInstance().cancelRequest("requestSearch" + searchType);
    }
}
