/*
 * Shows albums recommended for one channel in a vertical list with a fixed footer. The first
 * onCreateView builds the list and sends the request, and later ones only resend it while no
 * response has succeeded. onDestroyView cancels any pending request by the class-name tag, which
 * is why a success flag, not the binding, decides whether to ask again.
 */
package fm.qingting.customize.samsung.book;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.http.HttpRequestPool;
import fm.qingting.customize.samsung.base.model.book.BookBean;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.book.adapter.BookRecommendAdapter;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.databinding.FragmentBookDetailRecommendBinding;
import fm.qingting.customize.samsung.home.request.MainRequest;

/**
 * desc   : 专辑详情Fragment
 */

public class BookDetailRecommendFragment extends Fragment {

    /**
     * Album id passed in through the newInstance arguments and sent with the recommendation
     * request.
     */
    private String mChannelId;
    private FragmentBookDetailRecommendBinding binding;
    private BookRecommendAdapter rankBookListAdapter;
    /**
     * Set only in onSuccess, even when the response carries no data, and never cleared.
     */
    private boolean mRecommendLoaded;

    public static BookDetailRecommendFragment newInstance(String cid) {
        BookDetailRecommendFragment fragment = new BookDetailRecommendFragment();
        Bundle args = new Bundle();
        args.putString("mChannelId", cid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mChannelId = getArguments().getString("mChannelId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding outlives view recreation, so the list setup runs only on the first view
        // creation; the request is sent again until it has succeeded.
        if (binding == null) {
            binding = binding = FragmentBookDetailRecommendBinding.inflate(inflater, container, false);

            Logger.d("BookDetailRecommendFragment<>onCreateView");

            initView();
        } else if (!mRecommendLoaded) {
            requestRecommendBooks();
        }
        // A retained root may still be attached to its old container, and adding a view that
        // already has a parent throws, so it is detached first.
        if (binding.getRoot().getParent() != null) ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot()); // still in the old pager

        return binding.getRoot();
    }

    private void initView() {
        initRankRecyclerView();

        requestRecommendBooks();
    }

    private void initRankRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerBookRecommend.setLayoutManager(manager);
        binding.recyclerBookRecommend.setHasFixedSize(true);
        rankBookListAdapter = new BookRecommendAdapter();
        // The footer is added once at setup and stays, however many recommendations arrive.
        rankBookListAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.qt_quick_adapter_loadmore_view, null));
        binding.recyclerBookRecommend.setAdapter(rankBookListAdapter);
    }

    private void requestRecommendBooks() {
        // Tagged with the class simple name so that onDestroyView can cancel it.
        MainRequest.requestChannnelOndemandsRecommends(getClass().getSimpleName(), mChannelId, new BaseHttpRequestResult<BookBean>() {
                    @Override
                    public void onSuccess(BookBean bean) {
                        // Marked before the null check, so a success without data is not retried.
                        mRecommendLoaded = true;
                        if (null != bean && null != bean.data) {
                            rankBookListAdapter.setNewData(bean.data);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg, BookBean bean) {
                        super.onFail(errorMsg, bean);
                    }

                    @Override
                    public void onFailure(String msg, BookBean bookBean) {
                        super.onFailure(msg, bookBean);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // A request cancelled here before onSuccess leaves mRecommendLoaded false, so the next
        // onCreateView sends it again.
        HttpRequestPool.getInstance().cancelRequest(getClass().getSimpleName());
    }
}
