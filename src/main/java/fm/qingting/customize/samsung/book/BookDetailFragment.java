/*
 * Shows one book channel's detail screen for the channel id passed in its arguments, and reacts to
 * results the view model pushes back through the listener methods it implements. Building the view
 * wires the toolbar, tabbed pager, podcaster strip and local favorites observer, then requests the
 * detail. A successful detail fills the binding and the price bar, and for paid books it asks for
 * the user's purchased programs, which decide whether the bar stays visible. Buying starts from
 * the buy button or from the "programBuyClick" function, which is registered in onCreate and
 * removed in onDestroy; logged-out users are sent to login first. The binding outlives each view,
 * so onDestroyView detaches its root for reuse.
 */
package fm.qingting.customize.samsung.book;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.hmt.analytics.HMTAgent;

import fm.qingting.customize.samsung.base.function.FunctionManager;
import fm.qingting.customize.samsung.base.function.FunctionWithParamOnly;
import fm.qingting.customize.samsung.base.http.HttpRequestPool;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.book.BookDetailBean;
import fm.qingting.customize.samsung.base.model.book.PurchaseItem;
import fm.qingting.customize.samsung.base.model.programaccess.ProgramAccess;
import fm.qingting.customize.samsung.base.ui.widget.LoadingLayout;
import fm.qingting.customize.samsung.base.utils.AppLogin;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.utils.UiUtils;
import fm.qingting.customize.samsung.base.widget.indicator.QtNavigatorAdapter;
import fm.qingting.customize.samsung.book.adapter.BookDetailPageAdapter;
import fm.qingting.customize.samsung.book.adapter.BookPodcasterAdapter;
import fm.qingting.customize.samsung.book.viewmodel.BookDetailViewModel;
import fm.qingting.customize.samsung.common.biz.CommonBiz;
import fm.qingting.customize.samsung.common.db.pojo.Favorites;
import fm.qingting.customize.samsung.common.utils.Um.UmEventUtil;
import fm.qingting.customize.samsung.databinding.FragmentBookDetailBinding;
import fm.qingting.qtsdk.QTException;
import fm.qingting.qtsdk.callbacks.QTAuthCallBack;
import fm.qingting.qtsdk.entity.UserToken;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * A simple {@link Fragment} subclass.
 */
public class BookDetailFragment extends Fragment implements BookDetailViewModel.BookDetailListener {
    /**
     * Created once and reused by later onCreateView calls, so initView and its requests run only
     * the first time a view is built.
     */
    private FragmentBookDetailBinding binding;
    private String channelId;
    private BookDetailViewModel bookDetailViewModel;
    private BookPodcasterAdapter podcasterAdapter;

    /**
     * Detail from the last successful response; null until then, in which case toPay does nothing
     * and onProgramAccessSuccess cannot treat the book as fully bought.
     */
    private BookDetail mBookDetail1;
    /**
     * Records whether the collapsed title is showing, so start and stop run only when that state
     * changes and not on every offset event.
     */
    private boolean setToolbarTitle;
    /**
     * Set to 2 before each buy-triggered login; toLogin re-observes local favorites only when it
     * is 1.
     */
    private int loginType;

    public BookDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the id under "channelId", the key onCreate reads back.
     */
    public static BookDetailFragment newInstance(String channelId) {
        BookDetailFragment fragment = new BookDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            channelId = getArguments().getString("channelId");
        }
        // While registered, invoking the function named "programBuyClick" runs this fragment's buy
        // flow.
        FunctionManager.getInstance().addFunction(itemClickBuyFuncCallback);
        Logger.d("BookDetailFragment<>onCreate>>" + channelId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (binding == null) {
            // Inflation and setup happen only when no binding exists yet, so returning to this
            // fragment reuses the old views without reloading the detail.
            binding = FragmentBookDetailBinding.inflate(inflater, container, false);
            initView();
        }
        return binding.getRoot();
    }

    private void initView() {
        // The ViewModel is scoped to this fragment; the listener must be set before the requests
        // below so their results reach the onX callbacks.
        bookDetailViewModel = ViewModelProviders.of(this).get(BookDetailViewModel.class);
        bookDetailViewModel.setListener(this);
        initListener();
        inAppBar();
        initViewPager();
        initTab();
        initPosterRecycler();
        initLocalLove();
        requestBookDetail();
    }

    private void initLocalLove() {
        // A null result leaves the favorite button unselected. Any non-empty list selects it: one
        // matching row selects the button, and an empty list clears it.
        LiveData<List<Favorites>> favoritesLiveData = bookDetailViewModel.initLocalLove(channelId);
        if (favoritesLiveData != null) {
            favoritesLiveData.observe(this, new Observer<List<Favorites>>() {
                @Override
                public void onChanged(List<Favorites> favoritesList) {
                    Logger.d(" LiveData<List<Favorites>>" + favoritesList.size() + "<channelId>" + channelId);
                    if (favoritesList.size() > 0) {
                        onLove(true);
                    } else {
                        onLove(false);
                    }
                }
            });
        }
    }

    private void initListener() {
        binding.toolbarLeftImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavHostFragment.findNavController(BookDetailFragment.this).navigateUp();
            }
        });

        binding.tvGoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users buy straight away with an empty type. After a login the purchase
                // is not retried, because toLogin only refreshes access.
                if (AppLogin.isLogin()) {
                    toPay("");
                } else {
                    loginType = 2;
                    toLogin();
                }
            }
        });

        binding.toolbarRightImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the opposite of the button's current selection. The observer removes
                // itself on the first value, so each tap gives one toast.
                final MutableLiveData<Boolean> booleanMutableLiveData = CommonBiz.toFavorites(getTag(), channelId, !binding.toolbarRightImageBtn.isSelected());
                booleanMutableLiveData.observe(BookDetailFragment.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean success) {
                        booleanMutableLiveData.removeObserver(this);
                        // The wording assumes the button still shows its pre-tap state when the
                        // result arrives.
                        if (binding.toolbarRightImageBtn.isSelected()) {//未点击之前是选中
                            UiUtils.showToast(success ? "专辑已取消收藏" : "专辑取消收藏失败");
                        } else {
                            UiUtils.showToast(success ? "专辑已添加收藏" : "专辑添加收藏失败");
                        }

                    }
                });
            }
        });
    }

    private void toLogin() {
        // Only onComplete acts; a failed or cancelled login leaves the screen unchanged.
        AppLogin.isLogin(getActivity(), new QTAuthCallBack() {
            @Override
            public void onComplete(UserToken result) {
                if (loginType == 1) {
                    initLocalLove();
                }
                // Once logged in, purchase access is reloaded and "bookProgramTypeActionFunc" is
                // invoked with 1, as after a successful purchase.
                requestBookPermission();
                FunctionManager.getInstance().invokeWithParamFunc("bookProgramTypeActionFunc", 1);
            }

            @Override
            public void onException(QTException e) {

            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * The string parameter is passed on to toPay as the purchase type.
     */
    private FunctionWithParamOnly<String> itemClickBuyFuncCallback = new FunctionWithParamOnly<String>("programBuyClick") {
        @Override
        public void function(final String s) {
            if (AppLogin.isLogin()) {
                toPay(s);
            } else {
                loginType = 2;
                toLogin();
            }
        }
    };


    private void toPay(String type) {
        // Needs a loaded detail with at least one purchase item, and only the first item is ever
        // bought.
        if (mBookDetail1 != null && mBookDetail1.purchase_items != null && mBookDetail1.purchase_items.size() > 0) {
            // The class's simple name passed here is the same string onDestroy hands to
            // HttpRequestPool.cancelRequest.
            LiveData<Integer> integerLiveData = CommonBiz.toBuy(mBookDetail1.purchase_items.get(0), type, channelId, getClass().getSimpleName());
            integerLiveData.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    Logger.d("<toPay><onChanged>" + integer);
                    // Codes 0 (bought) and 4 (already bought) both mean the user now owns the
                    // book, so access is reloaded. Every code still reaches onBuyResult for its
                    // toast.
                    if (integer == 0 || integer == 4) {
                        requestBookPermission();//更新订阅权限
                        FunctionManager.getInstance().invokeWithParamFunc("bookProgramTypeActionFunc", 1);
                    }
                    onBuyResult(integer, "");
                }
            });
        }
    }

    private void requestBookPermission() {//订阅权限
        // When logged out, no request is made and the failure path shows the price bar at once.
        if (AppLogin.isLogin()) {
            bookDetailViewModel.requestUserBuyProgramsList(channelId);
        } else {
            onProgramAccessFail();
        }
    }

    private void inAppBar() {
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The ratio runs from 0 when expanded to 1 when fully collapsed. For example,
                // offset -150 with a scroll range of 300 gives 0.5, leaving the background at half
                // opacity.
                float alpha = Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange();
                binding.llDetailBg.setAlpha(1 - alpha);

                // The scrolling title appears only at full collapse and hides as soon as the bar
                // opens even slightly.
                if (alpha == 1) {
                    if (!setToolbarTitle) {
                        setToolbarTitle = true;
                        binding.autoVerticalText.setVisibility(View.VISIBLE);
                        binding.autoVerticalText.start();
                    }
                } else {
                    if (setToolbarTitle) {
                        setToolbarTitle = false;
                        binding.autoVerticalText.setVisibility(View.INVISIBLE);
                        binding.autoVerticalText.stop();
                    }
                }
            }
        });
    }

    private void initViewPager() {
        BookDetailPageAdapter viewPageAdapter = new BookDetailPageAdapter(getChildFragmentManager(), channelId);
        binding.viewPager.setAdapter(viewPageAdapter);
        // Keeps up to four pages on each side of the current one alive. The pager starts on page
        // 1, which initTab mirrors in the indicator.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setNoScroll(true);
        binding.viewPager.setCurrentItem(1);
    }

    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new QtNavigatorAdapter(binding.viewPager, 16, 14,
                Color.parseColor("#FD5353"), Color.parseColor("#999999"), 3, 16, Color.parseColor("#FD5353"), 2.0f));
        binding.magicIndicator.setNavigator(commonNavigator);
        // The pager's item was set before ViewPagerHelper.bind attached its page listener, so the
        // indicator must be told about page 1 by hand.
        binding.magicIndicator.onPageSelected(1);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    private void initPosterRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.recyclerPoster.setLayoutManager(linearLayoutManager);
        binding.recyclerPoster.setHasFixedSize(true);
        podcasterAdapter = new BookPodcasterAdapter();
        binding.recyclerPoster.setAdapter(podcasterAdapter);
    }

    //获取电台详情
    private void requestBookDetail() {
        bookDetailViewModel.requestBookDetail(channelId);
    }

    //订阅接口
    private void requestBookLove() {
        bookDetailViewModel.requestBookLove(channelId, !binding.toolbarRightImageBtn.isSelected());
    }

    //本地订阅接口
    private void requestBookLoveOnLoacl() {
        bookDetailViewModel.changeLocalLove(channelId, !binding.toolbarRightImageBtn.isSelected());
    }

    /**
     * Free books hide the price bar. A paid book with items shows its first item's type, discount
     * price and struck-through original price, then asks for purchase access to settle the bar's
     * visibility. A paid book with no items also hides the bar.
     */
    private void dealPrices(BookDetail bookDetail) {
        if (bookDetail.is_free) {//免费
            binding.rlPrice.setVisibility(View.GONE);
        } else {
            if (bookDetail.purchase_items != null && bookDetail.purchase_items.size() > 0) {
                PurchaseItem purchaseItem = bookDetail.purchase_items.get(0);
                binding.tvBugType.setText(purchaseItem.getItemBuyType());
                binding.tvDiscountPrice.setText(purchaseItem.getDiscountPrice());
                binding.tvOriginalPrice.setText(purchaseItem.getPrice());
                //添加删除线
                binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                requestBookPermission();
            } else {
                binding.rlPrice.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Because the binding survives, its root has to be detached from the old container;
            // otherwise onCreateView would return a view that already has a parent, and adding it
            // would throw IllegalStateException.
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) parent.removeView(binding.getRoot());
        }
    }

    @Override
    public void onLove(boolean isSelect) {
        binding.toolbarRightImageBtn.setSelected(isSelect);
    }

    @Override
    public void onBookDetail(BookDetailBean data, boolean isSuccess) {
        // The loading state ends on failure as well, so a failed request leaves the page shown
        // without data.
        binding.llLoading.setStatus(LoadingLayout.STATUS_SUCCESS);
        if (!isSuccess) {
            return;
        }

        if (data != null && data.data != null) {
            // Cached for toPay and for the full-purchase check in onProgramAccessSuccess.
            mBookDetail1 = data.data;
            binding.setBookDetail(data.data);
            binding.autoVerticalText.setTextSources(data.data.getTitle());
            dealPrices(data.data);
            podcasterAdapter.setNewData(data.data.podcasters);
        }
    }

    @Override
    public void onBuyResult(int code, String msg) {
        // Codes other than 0, 4, 2, 1 and -1 show no toast.
        if (code == 0) {
            UiUtils.showToast("购买成功");
        } else if (code == 4) {//已经购买过
            UiUtils.showToast("已购买过");
        } else if (code == 2) {
            UiUtils.showToast("取消购买");
        } else if (code == 1) {
            UiUtils.showToast("购买失败");
        } else if (code == -1) {
            UiUtils.showToast("购买异常");
        }
    }

    @Override
    public void onNotAllow(String msg) {
        // Leaves the screen whatever the message says.
        Navigation.findNavController(getView()).navigateUp();
    }

    @Override
    public void onProgramAccessSuccess(ProgramAccess model) {
        // A valid access whose program id count equals the book's program count means the whole
        // book is bought, so the bar is hidden. For example, 20 of 20 hides it and 5 of 20 shows
        // it. A valid access with no ids also hides it, and an access that is not valid shows it.
        if (model.isValid()) {//已订阅专辑的情况
            if (model.getProgram_ids() != null && model.getProgram_ids().size() != 0) {
                if (mBookDetail1 != null && mBookDetail1.getProgram_count() == model.getProgram_ids().size()) {//订阅的专辑数量等于专辑总节目量，那就是全款购买了
                    binding.rlPrice.setVisibility(View.GONE);
                } else {
                    binding.rlPrice.setVisibility(View.VISIBLE);
                }
            } else {
                binding.rlPrice.setVisibility(View.GONE);
            }
        } else {//普通用户
            binding.rlPrice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProgramAccessFail() {
        // Any failed access check, including being logged out, shows the price bar.
        binding.rlPrice.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroy() {
        // The scrolling title's destroyView runs before super.onDestroy.
        if (binding != null && binding.autoVerticalText != null) {
            binding.autoVerticalText.destroyView();
        }
        super.onDestroy();
        // Stops "programBuyClick" from reaching this fragment and cancels requests filed under its
        // simple class name, the tag toPay passes.
        FunctionManager.getInstance().remove(itemClickBuyFuncCallback);
        HttpRequestPool.getInstance().cancelRequest(this.getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking under "Channel" starts here and ends in onPause, so each visible stretch
        // is one page session.
        UmEventUtil.onFragmentPageStart("Channel");
        HMTAgent.onFragmentTrigger(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        UmEventUtil.onFragmentPageEnd("Channel");
    }
}
