/*
 * Shows the user's purchased items in a vertical list, or an empty-state layout when there are
 * none. initLoadView sets up the toolbar, builds the list while it has no data yet, then sends the
 * request. A successful response with data is stored in mDatas, and showViewByDatasHasOrNo
 * switches visibility and refreshes the adapter. The right toolbar text opens the customer-service
 * screen, and tapping an item opens the book detail screen with that item's channel id.
 */
package fm.qingting.customize.samsung.mypayed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.widget.recyclerview.divider.Insets;
import fm.qingting.customize.samsung.base.widget.recyclerview.divider.RecyclerViewItemDivider;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.databinding.FragmentMyPayedBinding;
import fm.qingting.customize.samsung.home.request.MainRequest;
import fm.qingting.customize.samsung.mypayed.adapter.MyPayedAdapter;
import fm.qingting.customize.samsung.mypayed.model.UserPayed;
import fm.qingting.customize.samsung.mypayed.model.UserPayedBean;

import java.util.List;

public class MyPayedFragment extends BaseDataBindingFragment<FragmentMyPayedBinding> {

    /**
     * Latest purchased list from the server; it stays null until a successful response with data
     * arrives.
     */
    private List<UserPayed> mDatas;
    private MyPayedAdapter myPayedAdapter;
    /**
     * Bound to the right toolbar text; it navigates to the customer-service destination.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Navigation.findNavController(v).navigate(R.id.action_my_payed_fragment_to_customer_fragment);
        }
    };

    public static MyPayedFragment newInstance() {
        Bundle args = new Bundle();
        MyPayedFragment fragment = new MyPayedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initLoadView(Bundle savedInstanceState) {
        super.initLoadView(savedInstanceState);
        setTitle("已购");
        setRightText("客服", listener);
        // Runs before the request so the RecyclerView already has its layout manager, divider and
        // adapter; at this point the adapter starts with mDatas still null.
        initRecyclerView();
        requestPaySubscription();
    }

    /**
     * 获取用户已购列表
     */
    private void requestPaySubscription() {
        // Tagged with this fragment's network tag; results come back through the three overridden
        // callbacks below.
        MainRequest.requestPaySubscription(getNetWorkTag(), "fullsize", new BaseHttpRequestResult<UserPayedBean>() {
            @Override
            public void onSuccess(UserPayedBean userPayedBean) {
                Logger.e("zuo", "已购userPayedBean", userPayedBean);
                // A response without data leaves mDatas and both views as they were, so neither
                // the list nor the empty state is switched.
                if (userPayedBean != null && userPayedBean.data != null) {
                    mDatas = userPayedBean.data;
                    showViewByDatasHasOrNo();
                }
            }

            @Override
            public void onFail(String message, UserPayedBean userPayedBean) {
                super.onFail(message, userPayedBean);
                // On this failure the empty state appears, unless an earlier success already
                // filled mDatas, in which case that list stays visible.
                showViewByDatasHasOrNo();
            }

            @Override
            public void onFailure(String message, UserPayedBean userPayedBean) {
                // Only delegates to the base class; the list and empty-state views are not toggled
                // here.
                super.onFailure(message, userPayedBean);
            }
        });
    }

    private void showViewByDatasHasOrNo() {
        // Example: a list of size 0 fails the size check, so the RecyclerView is hidden and
        // llMypayedListnull is shown, the same as for null.
        if (mDatas != null && mDatas.size() > 0) {
            mDataBinding.recyclerMypayed.setVisibility(View.VISIBLE);
            mDataBinding.llMypayedListnull.setVisibility(View.GONE);
            // The adapter already exists by now, so this takes the else branch and only swaps in
            // the new list.
            initRecyclerView();
        } else {
            mDataBinding.recyclerMypayed.setVisibility(View.GONE);
            mDataBinding.llMypayedListnull.setVisibility(View.VISIBLE);
        }
    }

    private void initRecyclerView() {
        // Builds the list only once. The divider decoration is added only in this branch, so
        // repeated calls never stack extra dividers.
        if (myPayedAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            mDataBinding.recyclerMypayed.setLayoutManager(linearLayoutManager);
            mDataBinding.recyclerMypayed.addItemDecoration(new RecyclerViewItemDivider(getContext(), LinearLayoutManager.VERTICAL,
                    R.drawable.item_divider, new Insets()));

            mDataBinding.recyclerMypayed.setHasFixedSize(true);
            myPayedAdapter = new MyPayedAdapter();
            myPayedAdapter.setNewData(mDatas);
            mDataBinding.recyclerMypayed.setAdapter(myPayedAdapter);

            myPayedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // getItem reads the adapter's current data at the tapped position.
                    UserPayed userPayed = myPayedAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    // channel_id is an int, so concatenating it with an empty string turns it into
                    // a string stored under the key "channelId".
                    bundle.putString("channelId", userPayed.channel_id + "");
                    // The bundle goes straight to navigate instead of through
                    // MyPayedFragmentDirections, whose argument bundles are empty.
                    Navigation.findNavController(view).navigate(R.id.action_my_payed_fragment_to_book_detail_fragment, bundle);

                }
            });
        } else {
            myPayedAdapter.setNewData(mDatas);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_payed;
    }

}
