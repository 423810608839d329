/*
 * Shows one tab of the user's favourites. Each time the fragment resumes, it asks the server for
 * all favourite channels, keeps only the entries whose type matches the tab's flag, and hands them
 * to a list adapter that is created on the first data. The binding is created once and reused when
 * the view is recreated, so onDestroyView detaches its root and cancels pending requests under the
 * class-name tag, the same tag the request uses. Tapping a row opens a book detail page for flag 0
 * and the broadcast player otherwise.
 */
package fm.qingting.customize.samsung.mycollection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.http.HttpRequestPool;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.databinding.FragmentMycollectionChildBinding;
import fm.qingting.customize.samsung.home.request.MainRequest;
import fm.qingting.customize.samsung.mycollection.adapter.MyCollectionChildDetailAdapter;
import fm.qingting.customize.samsung.mycollection.model.UserCollection;
import fm.qingting.customize.samsung.mycollection.model.UserCollectionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏子项fragment
 */
public class MyCollectionChildFragment extends Fragment {

    private int flag; // 已收藏（图书）、已收藏（电台）
    /**
     * Created lazily by initCollectionRecyclerView on the first successful response; later
     * responses only replace its data.
     */
    private MyCollectionChildDetailAdapter myCollectionChildDetailAdapter;
    /**
     * Reused buffer of filtered favourites, cleared before each refill so repeated resumes add no
     * duplicates.
     */
    private List<UserCollection> allLists = new ArrayList<>();

    /**
     * Kept after onDestroyView, so onCreateView returns the same root and initView runs only once.
     */
    private FragmentMycollectionChildBinding binding;

    /**
     * The flag travels in the arguments bundle so it survives fragment recreation; onCreate reads
     * it back and falls back to 0.
     */
    public static MyCollectionChildFragment newInstance(int flag) {
        MyCollectionChildFragment fragment = new MyCollectionChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag",flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            flag = getArguments().getInt("flag",0); // 取得传递过来的参数
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = FragmentMycollectionChildBinding.inflate(inflater,container,false);
            initView();
        }
        return binding.getRoot();
    }

    private void initView() {

    }

    private void requestFavChannel() {
        MainRequest.requestFavChannel(getClass().getSimpleName(), "fullsize",new BaseHttpRequestResult<UserCollectionBean>(){
            @Override
            public void onSuccess(UserCollectionBean bean) {
                Logger.e("zuo","收藏 userCollectionBean",bean);
                // An empty answer empties the list: the last favourite was removed.
                if (bean != null && bean.data != null) {
                    // Reached only when both the bean and its data are non-null; otherwise
                    // allLists and the adapter keep what the last response put there.
                    List<UserCollection> lists = bean.data;
                    allLists.clear();
                    String filterType ="";
                    // Example: flag 1 keeps only entries whose type equals "channel_live", so an
                    // entry of type "channel_ondemand" is skipped.
                    if (flag == 0) {
                        filterType = "channel_ondemand";
                    } else if (flag == 1) {
                        filterType="channel_live";
                    }
                    for (int i=0;i<lists.size();i++) {
                        if (TextUtils.equals(filterType,lists.get(i).type)) {
                            allLists.add(lists.get(i));
                        }
                    }
                    initCollectionRecyclerView(allLists);
                }
            }

            @Override
            public void onFail(String msg, UserCollectionBean bean) {
                super.onFail(msg, bean);
            }

            @Override
            public void onFailure(String msg, UserCollectionBean baseBean) {
                super.onFailure(msg, baseBean);
            }
        });
    }

    @Override
    public void onResume() {
        // Requesting on every resume fetches the favourites again each time the tab becomes
        // visible, for example after navigating back.
        super.onResume();
        // 请求收藏
        requestFavChannel();
    }

    private void initCollectionRecyclerView(List<UserCollection> lists) {
        if (myCollectionChildDetailAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            binding.recyclerMycollectionChild.setLayoutManager(linearLayoutManager);
            // Tells RecyclerView that changes to its content do not change its own size, so it can
            // skip measuring itself again.
            binding.recyclerMycollectionChild.setHasFixedSize(true);
            myCollectionChildDetailAdapter = new MyCollectionChildDetailAdapter();
            myCollectionChildDetailAdapter.setNewData(lists);
            binding.recyclerMycollectionChild.setAdapter(myCollectionChildDetailAdapter);
            myCollectionChildDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Flag 0 sends the id as a String under "channelId"; any other flag sends it
                    // as an int under "radioId" to the broadcast player.
                    UserCollection item = myCollectionChildDetailAdapter.getItem(position);
                    if (flag == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("channelId","" + item.channel_id);
                        Navigation.findNavController(view).navigate(R.id.action_my_collection_fragment_to_book_detail_fragment,bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("radioId",item.channel_id);
                        Navigation.findNavController(view).navigate(R.id.action_root_dest_to_broadcast_play_nav,bundle);
                    }

                }
            });
        } else {
            myCollectionChildDetailAdapter.setNewData(lists);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests made under the class-name tag before the view goes away.
        HttpRequestPool.getInstance().cancelRequest(getClass().getSimpleName());
        // Because onCreateView returns the same root again, the root must first leave its old
        // parent; adding a view that still has a parent throws IllegalStateException.
        if (binding != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
    }

}
