/*
 * Deprecated fragment that shows a vertical list of recommendation rows. newInstance stores the
 * category id in the arguments; once the view exists, the toolbar is made translucent and the list
 * is wired to a HomeRecommendAdapter over the mRecommendDatas list.
 */
package fm.qingting.customize.samsung.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.databinding.HomeRecommendCommonFragmentBinding;
import fm.qingting.customize.samsung.home.adapter.HomeRecommendAdapter;
import fm.qingting.customize.samsung.home.model.home.HomeRecommendBean;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class HomeRecommendCommonFragment extends BaseDataBindingFragment< HomeRecommendCommonFragmentBinding > {

    private List< HomeRecommendBean > mRecommendDatas = new ArrayList<>();

    public static HomeRecommendCommonFragment newInstance( int categoryId ) {
        HomeRecommendCommonFragment fragment = new HomeRecommendCommonFragment();
        Bundle bundle = new Bundle();
        // The key is spelled "catagoryId", so any reader of these arguments must use that exact
        // key.
        bundle.putInt( "catagoryId", categoryId );
        fragment.setArguments( bundle );
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_recommend_common_fragment;
    }


    @Override
    public void onViewCreated( View view, Bundle savedInstanceState ) {
        super.onViewCreated( view, savedInstanceState );
        setToolbarTranslucent();

        initRecommendRecyclerView();
    }


    private void initRecommendRecyclerView() {
        LinearLayoutManager recomendLayoutManager = new LinearLayoutManager( getContext(), RecyclerView.VERTICAL, false );
        mDataBinding.recyclerRecommend.setLayoutManager( recomendLayoutManager );
        // The size is not fixed, so the RecyclerView measures itself again when its contents
        // change.
        mDataBinding.recyclerRecommend.setHasFixedSize( false );
        HomeRecommendAdapter recommendAdapter = new HomeRecommendAdapter( mRecommendDatas );
        mDataBinding.recyclerRecommend.setAdapter( recommendAdapter );
    }

}
