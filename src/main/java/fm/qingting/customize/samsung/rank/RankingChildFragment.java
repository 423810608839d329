/*
 * Shows one group of the ranking overview as a refreshable list of ranking entries: albums for
 * flag 0, radio for flag 1. The auto refresh started in initLoadView calls requestRandingList.
 * That method picks the response group whose name matches the flag and passes its items to
 * initRankRecyclerView, which builds the adapter on the first call and only swaps the data after
 * that. Tapping an entry opens either the bestseller category pager or a single ranking list. Page
 * start and page end events keyed on the flag are recorded in onCreate and onDestroy.
 */
package fm.qingting.customize.samsung.rank;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.common.utils.Um.UmEventUtil;
import fm.qingting.customize.samsung.databinding.FragmentRankingChildBinding;
import fm.qingting.customize.samsung.home.request.MainRequest;
import fm.qingting.customize.samsung.rank.adapter.HomeRankTopAdapter;
import fm.qingting.customize.samsung.rank.model.RankTop;
import fm.qingting.customize.samsung.rank.model.RankTopBean;

import java.util.List;

//蜻蜓排行榜 -- 专辑榜，电台榜
public class RankingChildFragment extends BaseDataBindingFragment<FragmentRankingChildBinding> {
    private static final String ARG_PARAM = "flag";
    private int flag;//0：专辑榜，1：电台榜
    private HomeRankTopAdapter homeRankTopAdapter;

    public static RankingChildFragment newInstance(int flag) {
        RankingChildFragment fragment = new RankingChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PARAM, flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults to 0, the album group, when the argument is missing.
            flag = getArguments().getInt(ARG_PARAM, 0);
            if(flag == 0){
                UmEventUtil.onFragmentPageStart("ChartChannel");
            }else if(flag == 1){
                UmEventUtil.onFragmentPageStart("ChartRadio");
            }
        }
    }

    @Override
    public void initLoadView(Bundle savedInstanceState) {
        // Only the toolbar and the refresh layout are set up here. The list itself is built later,
        // when the first response arrives.
        setToolbarTranslucent();
        initRefresh();
    }


    private void initRankRecyclerView(List<RankTop> items) {
        // The first call sets up the layout manager, the adapter, the footer and the click
        // listener. Later refreshes only replace the items.
        if (homeRankTopAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            mDataBinding.recyclerRankChild.setLayoutManager(linearLayoutManager);
            homeRankTopAdapter = new HomeRankTopAdapter();
            if(flag == 0){
                //专辑榜，有“更多”尾布局
               homeRankTopAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.qt_quick_adapter_loadmore_view,null));
            }
            // The data is loaded before the adapter is attached, so the list appears already
            // filled.
            homeRankTopAdapter.setNewData(items);
            mDataBinding.recyclerRankChild.setAdapter(homeRankTopAdapter);

            homeRankTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    RankTop rankTopItem = (RankTop) homeRankTopAdapter.getItem(position);
                    // The entry's imgUrl field holds its label. A label containing the bestseller
                    // text opens the category pager with no arguments. Any other label goes to
                    // RankOnlyListFragment under "rankType", where it is matched by substring.
                    if (!TextUtils.isEmpty(rankTopItem.imgUrl) && rankTopItem.imgUrl.contains("畅销榜")) {
                        Navigation.findNavController(view).navigate(R.id.action_main_dest_to_rank_catogry_list_fragment);
                    }else{
                        Bundle bundle = new Bundle();
                        bundle.putString("rankType", rankTopItem.imgUrl);
                        Navigation.findNavController(view).navigate(R.id.action_main_dest_to_rank_only_list_fragment, bundle);
                    }
                }
            });
        } else {
            homeRankTopAdapter.setNewData(items);
        }
    }


    private void initRefresh() {
        mDataBinding.refreshLayout.setEnableLoadMore(false);
        mDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestRandingList();
            }
        });
        mDataBinding.refreshLayout.autoRefresh();
    }

    private void requestRandingList() {
        MainRequest.requestRandingList(getNetWorkTag(), new BaseHttpRequestResult<RankTopBean>() {
            @Override
            public void onSuccess(RankTopBean rankTopBean) {
                 if(rankTopBean != null && rankTopBean.data != null){
                     String name = "";
                     if(flag == 0){
                         name = "专辑榜";
                     }else if(flag == 1){
                         name = "电台榜";
                     }
                     // Only the first group whose name equals the flag's name is used. If none
                     // matches, the list keeps whatever it showed before.
                     for(int i=0;i<rankTopBean.data.size();i++){
                         if(TextUtils.equals(name,rankTopBean.data.get(i).getName())){
                             initRankRecyclerView(rankTopBean.data.get(i).getItems());
                             break;
                         }
                     }
                 }

                // Runs whether or not a matching group was found, so the refresh indicator always
                // stops after a successful response.
                mDataBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFail(String msg, RankTopBean rankTopBean) {
                super.onFail(msg, rankTopBean);
                mDataBinding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the flag checks in onCreate, so each flag's page start gets a matching page end.
        if(flag == 0){
            UmEventUtil.onFragmentPageEnd("ChartChannel");
        }else if(flag == 1){
            UmEventUtil.onFragmentPageEnd("ChartRadio");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking_child;
    }


}
