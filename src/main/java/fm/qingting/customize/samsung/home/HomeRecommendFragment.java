/*
 * Shows a pull-to-refresh vertical list of recommendation sections for one category id, plus a
 * sliding view fed with channel-window data that reacts to list scrolling. initLoadView builds an
 * empty adapter, wires the refresh listener and then starts an automatic refresh, so the first
 * load takes the same path as a user pull. Each refresh sends two independent requests: the
 * section response replaces the adapter data, and the window response is handed to AdverUtils for
 * the sliding view. The category id is read from the arguments in onCreate and is then used by the
 * page-tracking names, both requests and the network tag.
 */
package fm.qingting.customize.samsung.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.advertise.AdverUtils;
import fm.qingting.customize.samsung.advertise.model.ChannelWindowsResult;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.common.utils.Um.UmEventUtil;
import fm.qingting.customize.samsung.databinding.HomeRecommendFragmentBinding;
import fm.qingting.customize.samsung.home.adapter.HomeRecommendAdapter;
import fm.qingting.customize.samsung.home.model.home.HomeRecommed;
import fm.qingting.customize.samsung.home.model.home.HomeRecommendBean;
import fm.qingting.customize.samsung.home.request.MainRequest;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendFragment extends BaseDataBindingFragment<HomeRecommendFragmentBinding> {
    /**
     * Category id from the arguments. It stays 0 when no arguments are set, and 0 selects the
     * RecommendTabV2 tracking name.
     */
    private int catagoryId;
    private HomeRecommendAdapter recommendAdapter;

    /**
     * Backing list handed to the adapter when it is created; later results reach the adapter
     * through setNewData instead.
     */
    private List<HomeRecommendBean> mRecommendDatas = new ArrayList<>();

    /**
     * Stores the category id under the same key that onCreate reads back, so the id travels in the
     * fragment arguments rather than through a constructor.
     */
    public static HomeRecommendFragment newInstance(int catagoryId) {
        HomeRecommendFragment fragment = new HomeRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("catagoryId", catagoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            catagoryId = getArguments().getInt("catagoryId");
        }
        // Tracking name rule: id 0 maps to RecommendTabV2 and any other id to NativeCategory_ plus
        // the id, so 12 gives NativeCategory_12. onDestroy ends the page with the same rule.
        if (catagoryId == 0) {
            UmEventUtil.onFragmentPageStart("RecommendTabV2");
        } else {
            UmEventUtil.onFragmentPageStart(String.format("NativeCategory_%s", catagoryId));
        }
    }

    @Override
    public void initLoadView(@Nullable Bundle savedInstanceState) {
        super.initLoadView(savedInstanceState);

        setToolbarTranslucent();

        // Creates the adapter over an empty list first, so each later refresh result only needs
        // setNewData.
        initRecommendRecyclerView(new ArrayList<>());
        initRefresh();

        initSlideView();
    }

    private void initRefresh() {

        // Only pull-down refresh is used; the list is not paged.
        mDataBinding.refreshLayout.setEnableLoadMore(false);
        mDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requectRecommend();

                requestChannelWindows();
            }
        });

        // Fires the refresh listener programmatically, so the initial load reuses both requests of
        // the refresh path.
        mDataBinding.refreshLayout.autoRefresh();
    }

    private void requectRecommend() {
        // The request carries this fragment's network tag, which includes the category id.
        MainRequest.requestHotpage(catagoryId, getNetWorkTag(), new BaseHttpRequestResult<HomeRecommed>() {
            @Override
            public void onSuccess(HomeRecommed recommed) {
                // The adapter already exists after initLoadView, so this call only swaps in the
                // response sections.
                initRecommendRecyclerView(recommed.data);

                mDataBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFail(String errorCode, HomeRecommed recommed) {
                super.onFail(errorCode, recommed);

                // A failed response also ends the refresh indicator, so the layout does not stay
                // in the refreshing state.
                mDataBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(String errorCode, HomeRecommed recommed) {
                super.onFailure(errorCode, recommed);
            }
        });
    }

    private void requestChannelWindows() {
        MainRequest.requestChannelWindows(String.valueOf(catagoryId), getNetWorkTag(), new BaseHttpRequestResult<ChannelWindowsResult>() {
            @Override
            public void onSuccess(ChannelWindowsResult result) {
                // Passes the category id as a string, together with the result, so AdverUtils can
                // fill the sliding view for this category.
                AdverUtils.Companion.getInstance().initAdverData(getActivity(), mDataBinding.ivSlideView, String.valueOf(catagoryId), result);
            }
        });
    }

    private void initSlideView() {
        // Binds the sliding view to this fragment's lifecycle.
        mDataBinding.ivSlideView.registryObserver(getLifecycle());
    }


    /**
     * The first call sets up the layout manager, the adapter over mRecommendDatas, the category id
     * and the footer. Later calls only replace the data.
     */
    private void initRecommendRecyclerView(List<HomeRecommendBean> data) {
        if (recommendAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            mDataBinding.recyclerRecommend.setLayoutManager(layoutManager);
            mDataBinding.recyclerRecommend.setHasFixedSize(false);

            recommendAdapter = new HomeRecommendAdapter(mRecommendDatas);
            recommendAdapter.setCatagoryId(catagoryId);
            recommendAdapter.setNewData(data);
            View footerView = LayoutInflater.from(getContext()).inflate(R.layout.qt_quick_adapter_loadmore_view, null);
            // The footer is added once, because this branch runs only while the adapter is still
            // null.
            recommendAdapter.addFooterView(footerView);
            mDataBinding.recyclerRecommend.setAdapter(recommendAdapter);
        } else {
            recommendAdapter.setNewData(data);
        }

        // This runs on every call, but setOnScrollListener replaces the previous listener, so only
        // one listener stays active.
        mDataBinding.recyclerRecommend.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Reports true to the sliding view only when scrolling has come to rest in the
                // idle state, and false during dragging or settling.
                mDataBinding.ivSlideView.onScrollStateChanged(newState == RecyclerView.SCROLL_STATE_IDLE);
            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (catagoryId == 0) {
            UmEventUtil.onFragmentPageEnd("RecommendTabV2");
        } else {
            UmEventUtil.onFragmentPageEnd(String.format("NativeCategory_%s", catagoryId));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_recommend_fragment;
    }

    @Override
    public String getNetWorkTag() {
        // Appends the category id to the base tag, so each category instance has its own request
        // tag; id 5 gives the base tag followed by 5.
        return super.getNetWorkTag() + catagoryId;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            Logger.d("<setUserVisibleHint> channelId>" + catagoryId + "<isVisibleToUser>" + isVisibleToUser);

            // The hint can arrive before the view is bound, so the method returns early while the
            // binding or the refresh layout is missing.
            if (mDataBinding == null || mDataBinding.refreshLayout == null) {
                return;
            }

            // Reloads only when an adapter exists and holds no data. A null adapter means setup
            // has not run yet, and setup starts its own refresh.
            if (recommendAdapter != null
                    && (recommendAdapter.getData() == null || recommendAdapter.getData().size() == 0)) {
//                    没有数据已request
                Logger.d("<setUserVisibleHint>没有数据，主动刷新一次 channelId>" + catagoryId + "<isVisibleToUser>");
                mDataBinding.refreshLayout.autoRefresh();
            }

        }
    }



}
