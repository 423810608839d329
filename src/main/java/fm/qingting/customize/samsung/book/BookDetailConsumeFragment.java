/*
 * Shows an album's description: it fetches the detail for the channel id in its arguments and
 * hands the result to the layout's bookDetail variable. The binding outlives view destruction, so
 * a recreated view reuses the inflated tree. It fetches again only if no success has arrived yet.
 * Requests are tagged with the class's simple name, and that tag is what onDestroyView cancels.
 */
package fm.qingting.customize.samsung.book;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.http.HttpRequestPool;
import fm.qingting.customize.samsung.base.model.book.BookDetailBean;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.databinding.FragmentBookConsumeBinding;
import fm.qingting.customize.samsung.home.request.MainRequest;

/**
 * desc   : 专辑详情 简介 tab: the album's description.
 */
public class BookDetailConsumeFragment extends Fragment {

    private String mChannelId;
    private FragmentBookConsumeBinding binding;
    private boolean mDetailLoaded;

    public static BookDetailConsumeFragment newInstance(String cid) {
        BookDetailConsumeFragment fragment = new BookDetailConsumeFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onCreate.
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
        // Only the first onCreateView inflates; later calls reuse the kept binding.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_consume, container, false);
            requestBookDetail();
        } else if (!mDetailLoaded) {
            requestBookDetail();
        }
        // Returning a view that still has a parent would make the fragment manager throw
        // IllegalStateException when it adds the view.
        if (binding.getRoot().getParent() != null) ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot()); // still in the old pager
        return binding.getRoot();
    }

    private void requestBookDetail() {
        MainRequest.requestBookDetail(getClass().getSimpleName(), mChannelId, new BaseHttpRequestResult<BookDetailBean>() {
            @Override
            public void onSuccess(BookDetailBean bean) {
                // The flag is set even when bean or its data is null, so those answers are not
                // refetched when the view is recreated.
                mDetailLoaded = true;
                if (null != bean && null != bean.data) {
                    binding.setBookDetail(bean.data);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This uses the same tag as requestBookDetail, so only this fragment's requests are
        // cancelled.
        HttpRequestPool.getInstance().cancelRequest(getClass().getSimpleName());
    }
}
