/*
 * Shows every category in a three-column grid that fills through pull-to-refresh. initLoadView
 * gets the HomeCatagoryViewModel, registers this fragment as its load listener, builds the grid
 * and then starts an automatic refresh. The refresh asks the view model for tags, and the view
 * model answers through setNewData and then onRefreshCompleted or onLoadFailed. Load-more is
 * turned off, so its callbacks do nothing. Page-view analytics for "AllCategory" start in onCreate
 * and end in onDestroy.
 */
package fm.qingting.customize.samsung.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.utils.DensityUtils;
import fm.qingting.customize.samsung.base.viewmodel.listener.OnRefreshLoadListener;
import fm.qingting.customize.samsung.base.widget.recyclerview.divider.GridSpacingItemDecoration;
import fm.qingting.customize.samsung.common.utils.Um.UmEventUtil;
import fm.qingting.customize.samsung.databinding.HomeCatagoryFragmentBinding;
import fm.qingting.customize.samsung.home.adapter.HomeCatagory3Adapter;
import fm.qingting.customize.samsung.home.model.catagory.HomeCatagoryBean;
import fm.qingting.customize.samsung.home.viewmodel.HomeCatagoryViewModel;

public class HomeCatagoryFragment extends BaseDataBindingFragment< HomeCatagoryFragmentBinding > implements OnRefreshLoadListener< HomeCatagoryBean > {

    private HomeCatagory3Adapter homeCatagoryAdapter;
    private HomeCatagoryViewModel catagoryViewModel;

    public static HomeCatagoryFragment newInstance() {
        return new HomeCatagoryFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_catagory_fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        UmEventUtil.onFragmentPageStart( "AllCategory" );
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState ) {
        super.onViewCreated( view, savedInstanceState );
    }

    @Override
    public void initLoadView( Bundle savedInstanceState ) {
        super.initLoadView( savedInstanceState );

        // The listener must be set and the adapter created before initRefresh runs, because the
        // autoRefresh call there can start a request whose answer calls setNewData on
        // homeCatagoryAdapter.
        catagoryViewModel = ViewModelProviders.of( this ).get( HomeCatagoryViewModel.class );
        catagoryViewModel.setOnRefreshLoadListener( this );

        initView();
        initRecyclerView();
        initRefresh();
    }

    private void initView() {
        setTitle( "全部分类" );
        hideToolBarLeftButton();
    }

    private void initRefresh() {
        mDataBinding.refreshLayout.setEnableLoadMore( false );
        mDataBinding.refreshLayout.setOnRefreshListener( new OnRefreshListener() {
            @Override
            public void onRefresh( RefreshLayout refreshLayout ) {
                // Each pull, and the first automatic refresh, reloads the full category list
                // through the view model.
                catagoryViewModel.requestTagsss();
            }
        } );
        mDataBinding.refreshLayout.autoRefresh(); //auto refresh
    }

    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager( getContext(), 3, RecyclerView.VERTICAL, false );
        // The 8 dp spacing is converted to pixels for this device, and the decoration is given the
        // same column count, 3, as the layout manager.
        mDataBinding.recyclerCatagory.addItemDecoration( new GridSpacingItemDecoration( 3, DensityUtils.dip2px( getContext(), 8 ), true ) );
        mDataBinding.recyclerCatagory.setLayoutManager( layoutManager );
        mDataBinding.recyclerCatagory.setHasFixedSize( true );

        homeCatagoryAdapter = new HomeCatagory3Adapter();
        mDataBinding.recyclerCatagory.setAdapter( homeCatagoryAdapter );
    }


    @Override
    public void onRefreshCompleted() {
        //刷新完成
        mDataBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMoreCompleted() {
        //加载更多完成
    }

    @Override
    public void onLoadFailed( String msg ) {
        // A failed load must also stop the refresh animation, or the refresh header would stay on
        // screen; the message is not shown.
        mDataBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void onLastLoadCompleted() {
        //没有数据

    }

    @Override
    public void addNewData( HomeCatagoryBean data ) {

    }

    @Override
    public void setNewData( HomeCatagoryBean data ) {
        // Replaces the adapter's whole list with the response's data list on each refresh.
        homeCatagoryAdapter.setNewData( data.data );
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
        // Closes the page timing begun in onCreate under the same "AllCategory" name.
        UmEventUtil.onFragmentPageEnd( "AllCategory" );
    }
}
