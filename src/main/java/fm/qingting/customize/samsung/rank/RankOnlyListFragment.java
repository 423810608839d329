/*
 * Shows one ranking as a refreshable vertical list and sends item taps to a detail or playback
 * screen. onCreate turns the incoming rank label into a request key and a title, and also into a
 * category id for the bestseller ranking. Those fields then decide the toolbar, the adapter mode,
 * the request parameters and where taps navigate. initLoadView builds the view, the list and the
 * refresh layout in that order, and the refresh layout's auto refresh triggers the first
 * requestRank.
 */
package fm.qingting.customize.samsung.rank;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.model.book.BookBean;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.common.utils.Um.UmEventUtil;
import fm.qingting.customize.samsung.databinding.FragmentRankOnlyListBinding;
import fm.qingting.customize.samsung.home.request.MainRequest;
import fm.qingting.customize.samsung.rank.adapter.RankBookListAdapter;

import java.util.ArrayList;
import java.util.List;

public class RankOnlyListFragment extends BaseDataBindingFragment<FragmentRankOnlyListBinding> {

    /**
     * Argument key for the rank label. RankingChildFragment puts the tapped entry's label under
     * this same "rankType" key.
     */
    private static final String ARG_PARAM_RANK_TYPE = "rankType";
    /**
     * Argument key for the integer that picks the bestseller category. It is read only when the
     * label is the bestseller ranking.
     */
    private static final String ARG_PARAM_TYPE = "type";
    /**
     * Holds the raw label from the arguments until onCreate replaces it with "growth", "new",
     * "hot", "hotsale" or "channellive".
     */
    private String rankType;
    private RankBookListAdapter rankBookListAdapter;
    private String title;
    private List<BookDetail> mResultDatas = new ArrayList<>();
    /**
     * Set only for the bestseller ranking. It stays null for the other rankings and is passed to
     * the request unchanged.
     */
    private String mCategoryId;

    public static RankOnlyListFragment newInstance(String param1, int param2) {
        RankOnlyListFragment fragment = new RankOnlyListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_RANK_TYPE, param1);
        args.putInt(ARG_PARAM_TYPE, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            rankType = getArguments().getString(ARG_PARAM_RANK_TYPE);
            // Labels are matched by substring in this order, and the first match wins. A label
            // that matches none keeps its raw text as rankType and leaves title null.
            if(!TextUtils.isEmpty(rankType)){
              if(rankType.contains("飙升榜")){
                  rankType = "growth";
                  title = "专辑飙升榜";
                  UmEventUtil.onEvent("chartchannel_chart_click", "专辑飙升榜");
              }else if(rankType.contains("新品榜")){
                  rankType = "new";
                  title = "专辑新品榜";
                  UmEventUtil.onEvent("chartchannel_chart_click", "专辑新品榜");
              }else if(rankType.contains("热播榜")){
                  rankType = "hot";
                  title = "专辑热播榜";
                  UmEventUtil.onEvent("chartchannel_chart_click", "专辑热播榜");
              }else if(rankType.contains("畅销榜")){
                  rankType = "hotsale";
                  title = "专辑畅销榜";
                  UmEventUtil.onEvent("chartchannel_chart_click", "专辑畅销榜");
                  // A missing type reads as 0. The value 0 selects category "3617", 1 selects
                  // "521", and any other value leaves mCategoryId null.
                  int type = getArguments().getInt(ARG_PARAM_TYPE, 0);
                  if (type == 0) {
                      mCategoryId = "3617";
                  } else if (type == 1) {
                      mCategoryId = "521";
                  }
                  // This page start is paired with the page end in onDestroy; both are keyed on
                  // the "hotsale" rank.
                  UmEventUtil.onFragmentPageStart("ChartSelling");
              }else if (rankType.contains("电台榜")) {
                  rankType = "channellive";
                  title = "广播电台榜";
                  UmEventUtil.onEvent("chartradio_chart_click", "广播电台榜");
              }
          }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initLoadView(Bundle savedInstanceState) {
        super.initLoadView(savedInstanceState);
        initView();
        initRankRecyclerView();
        initRefresh();
    }

    private void initView() {
        // The bestseller list gets a translucent toolbar and no title. Every other ranking shows
        // the title chosen in onCreate.
        if (TextUtils.equals("hotsale", rankType)) {
            setToolbarTranslucent();
        } else {
            setTitle(title);
        }
    }

    private void initRankRecyclerView() {
        // The null check stops a repeated initLoadView from building a second adapter and click
        // listener.
        if (rankBookListAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            mDataBinding.recyclerRankList.setLayoutManager(linearLayoutManager);
            mDataBinding.recyclerRankList.setHasFixedSize(true);
            if (TextUtils.equals(rankType, "channellive")) {
                rankBookListAdapter = new RankBookListAdapter(true);
            } else {
                rankBookListAdapter = new RankBookListAdapter(false);
            }
            mDataBinding.recyclerRankList.setAdapter(rankBookListAdapter);

            rankBookListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Radio items open playback with the item id as an int "radioId". All other
                    // items open book detail with the id as a String "channelId".
                    if (TextUtils.equals(rankType, "channellive")) {
                        BookDetail dataBean = (BookDetail) rankBookListAdapter.getItem(position);
                        Bundle bundle = new Bundle();
                        bundle.putInt("radioId", dataBean.id);
                        Navigation.findNavController(view).navigate(R.id.action_root_dest_to_broadcast_play_nav, bundle);
                    } else {
                        BookDetail dataBean = (BookDetail) rankBookListAdapter.getItem(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("channelId", "" + dataBean.id);


                        if (TextUtils.equals("hotsale", rankType)){

                            // The event label is the category prefix plus the 1-based row. For
                            // example, row 0 in category "3617" gives "1_1", and row 4 in any
                            // other category gives "2_5".
                            UmEventUtil.onEvent("chartselling_click",
                                    TextUtils.equals("3617",mCategoryId)?"1_"+(position+1):"2_"+(position+1));

                            // Bestseller taps use the category-list action id, the one
                            // RankCatagoryListFragmentDirections exposes. The other rankings use
                            // this fragment's own action id.
                            Navigation.findNavController(view).navigate(R.id.action_catogry_list_fragment_to_book_detail_fragment, bundle);
                        }else {
                            Navigation.findNavController(view).navigate(R.id.action_rank_only_list_fragment_to_book_detail_fragment, bundle);
                        }
                    }
                }
            });
        }
    }

    private void setNewDatas(List<BookDetail> resultDatas) {
        // Replaces the adapter's whole list with the response instead of appending to it.
        rankBookListAdapter.setNewData(resultDatas);
    }


    private void initRefresh() {
        // Load-more is turned off, so the list is only filled by a full refresh.
        mDataBinding.refreshLayout.setEnableLoadMore(false);
        mDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestRank();
            }
        });
        // Starts the refresh and fires the listener, so the first request goes out without any
        // user action.
        mDataBinding.refreshLayout.autoRefresh();
    }

    private void requestRank() {
        MainRequest.requestRanking(rankType,mCategoryId,getNetWorkTag(), new BaseHttpRequestResult<BookBean>() {

            @Override
            public void onSuccess(BookBean bookBean) {
                // A null body or null data keeps the current rows, but the refresh indicator is
                // still stopped on the next line.
                if (bookBean != null && bookBean.data != null) {
                    setNewDatas(bookBean.data);
                }
                mDataBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFail(String msg, BookBean bookBean) {
                super.onFail(msg, bookBean);
                mDataBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(String errorMessage, BookBean bookBean) {
                super.onFailure(errorMessage, bookBean);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Compares against the key, not the label, because onCreate has already rewritten
        // rankType.
        if(TextUtils.equals(rankType,"hotsale")){
            UmEventUtil.onFragmentPageEnd("ChartSelling");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_only_list;
    }


}
