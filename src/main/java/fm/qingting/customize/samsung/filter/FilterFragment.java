/*
 * Shows a channel's books under drop-down filter tabs. On start it fetches the channel's filter
 * definitions. The first filter group becomes the single-choice type list, headed by "全部类型". The
 * orders become the sort list, headed by "推荐". Any other groups become a multi-choice panel. Ids
 * given in the comma-separated attrs argument are pre-checked. The tabs, panels and book list are
 * built after that. Choosing a filter changes typeBy, sortBy or filterBy and calls autoRefresh.
 * Refresh resets page to 1 and load-more increments it; both call requestChannelList, whose
 * results replace or extend the list.
 */
package fm.qingting.customize.samsung.filter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.adapter.ConvertAdapter;
import fm.qingting.customize.samsung.base.model.book.BookBean;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.ui.widget.filter.DropDownMenu;
import fm.qingting.customize.samsung.base.widget.recyclerview.divider.Insets;
import fm.qingting.customize.samsung.base.widget.recyclerview.divider.RecyclerViewItemDivider;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.common.utils.Um.UmEventUtil;
import fm.qingting.customize.samsung.databinding.FragmentAppFilterBinding;
import fm.qingting.customize.samsung.databinding.LayoutAppFilterMultiChoiceBinding;
import fm.qingting.customize.samsung.databinding.LayoutAppFilterSingleListBinding;
import fm.qingting.customize.samsung.filter.adapter.BookListAdapter;
import fm.qingting.customize.samsung.filter.adapter.MultiChoiceAdapter;
import fm.qingting.customize.samsung.filter.model.SingleChoiceData;
import fm.qingting.customize.samsung.filter.model.SingleChoiceFilter;
import fm.qingting.customize.samsung.filter.model.SingleChoiceModel;
import fm.qingting.customize.samsung.home.request.MainRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterFragment extends BaseDataBindingFragment<FragmentAppFilterBinding> implements View.OnClickListener {

    /**
     * attrs holds comma-separated filter ids used to pre-check entries.
     */
    private String channelId, channelName, attrs;
    /**
     * page is 0 until the first refresh sets it to 1; afterwards it is the number of the last page
     * requested.
     */
    private int checkedTabIndex = -1, page;
    /**
     * filterBy holds the checked multi-choice values sent with every list request.
     */
    private List<SingleChoiceModel> typeList = new ArrayList<>(), sortList = new ArrayList<>(), filterBy = new ArrayList<>();
    private List<SingleChoiceFilter> filterList = new ArrayList<>();
    private PopupWindow popupWindow;
    private List<String> tabs = new ArrayList<>();
    /**
     * One panel per tab, in tab order: type, sort, then multi-choice if present; DropDownMenu
     * matches them by index.
     */
    private List<View> popViews = new ArrayList<>();
    private MultiChoiceAdapter multiChoiceAdapter;
    private BookListAdapter bookListAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * An empty sortBy or typeBy means no constraint; the "推荐" and "全部类型" entries carry id "" so
     * choosing them restores that.
     */
    private String sortBy = "", typeBy = "", initTypeName = "全部类型", initFilterName = "筛选";
    private List<String> defaultSelect;
    /**
     * Last confirmed multi-choice selection, keyed by group index in filterList; one value per
     * group, since a later put for the same key replaces the earlier one.
     */
    private Map<Integer, SingleChoiceModel> cacheData = new HashMap<>();
    private View bottomView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            channelId = getArguments().getString("channelId");
            channelName = getArguments().getString("channelName");
            attrs = getArguments().getString("attrs");
            if (!TextUtils.isEmpty(attrs)) {
                // Stays null when attrs is empty, which turns off all pre-checking below.
                defaultSelect = Arrays.asList(attrs.split(","));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_filter;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initLoadView(Bundle savedInstanceState) {
        super.initLoadView(savedInstanceState);
        setTitle(channelName);
        // Nothing else is built until the filter response arrives; the list request starts from
        // there.
        requestChannelFilter();
    }

    private void requestChannelFilter() {
        MainRequest.requestChannelFilter(channelId, getNetWorkTag(), new BaseHttpRequestResult<SingleChoiceData>() {
            @Override
            public void onSuccess(SingleChoiceData result) {
                typeList.clear();
                // The leading "all" entry has an empty id, so choosing it clears typeBy.
                SingleChoiceModel singleChoiceModel = new SingleChoiceModel();
                singleChoiceModel.setItem("全部类型");
                singleChoiceModel.setId("");
                typeList.add(singleChoiceModel);

                sortList.clear();
                SingleChoiceModel singleChoiceModel1 = new SingleChoiceModel();
                singleChoiceModel1.setItem("推荐");
                singleChoiceModel1.setId("");
                sortList.add(singleChoiceModel1);
                if (result != null && result.data != null) {
                    sortList.addAll(result.data.orders);
                    if (result.data.filters != null && result.data.filters.size() > 0) {
                        // The first group is taken out of the response so it appears only as the
                        // type list and not again in filterList.
                        SingleChoiceFilter singleChoiceFilter = result.data.filters.remove(0);
                        typeList.addAll(singleChoiceFilter.values);
                        // Each type whose id is in defaultSelect is checked and becomes typeBy; if
                        // several match, the last one sets typeBy and the tab label.
                        if (defaultSelect != null && defaultSelect.size() > 0) {
                            for (int i = 0; i < typeList.size(); i++) {
                                SingleChoiceModel filterModel = typeList.get(i);
                                if (defaultSelect.contains(filterModel.getId())) {
                                    filterModel.setChecked(true);
                                    typeBy = filterModel.getId();

                                    initTypeName = filterModel.getItem();
                                }
                                if (defaultSelect.size() == 0) {
                                    break;
                                }
                            }
                        }
                    }
                    // In the remaining groups, matched values are checked and added to filterBy,
                    // so the first list request already applies them.
                    if (result.data.filters != null && defaultSelect != null && defaultSelect.size() > 0) {
                        for (int i = 0; i < result.data.filters.size(); i++) {
                            SingleChoiceFilter singleChoiceFilter = result.data.filters.get(i);
                            for (int j = 0; j < singleChoiceFilter.values.size(); j++) {
                                if (defaultSelect.contains(singleChoiceFilter.values.get(j).getId())) {
                                    singleChoiceFilter.values.get(j).setChecked(true);
                                    filterBy.add(singleChoiceFilter.values.get(j));
                                }
                                if (defaultSelect.size() == 0) {
                                    break;
                                }
                            }
                        }
                    }

                    if (filterBy.size() > 0) {
                        // E.g. two pre-checked values give the label "筛选(2)".
                        initFilterName = "筛选(" + filterBy.size() + ")";
                    }

                    if (result.data.filters != null) {
                        filterList.addAll(result.data.filters);
                    }

                }
                // The second argument is the tab index that dealFilter switches on: 0 for type, 1
                // for sort.
                initSingleFilter(typeList, 0);
                initSingleFilter(sortList, 1);
                // The multi-choice panel exists only when groups remain; initFilterTab adds the
                // third tab under the same condition, keeping tabs and popViews the same length.
                if (filterList.size() > 0) {
                    initMultiFilter();
                }
                initFilterTab();
                // Must run after initFilterTab, which sets refreshLayout.
                initRefresh();
            }

            @Override
            public void onFail(String message, SingleChoiceData checkBook) {
                super.onFail(message, checkBook);

            }

            @Override
            public void onFailure(String message, SingleChoiceData checkBook) {
                super.onFailure(message, checkBook);
            }
        });
    }

    private void initFilterTab() {
        tabs.add(initTypeName);
        tabs.add("推荐");
        if (filterList.size() > 0) {
            tabs.add(initFilterName);
        }
        // Footer shown by dealAdapterFootView when there are no more pages.
        bottomView = LayoutInflater.from(getContext()).inflate(R.layout.qt_quick_adapter_loadmore_view, null);
        //默认content部分
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_fliter_content_view, null);
        inflate.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        refreshLayout = inflate.findViewById(R.id.srl_content);
        RecyclerView mRv_content = inflate.findViewById(R.id.rv_filter_content_list);
        mRv_content.setBackgroundColor(getResources().getColor(R.color.white));
        mRv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        bookListAdapter = new BookListAdapter();
        bookListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The book id is passed under the key "channelId" to the detail destination.
                BookDetail bookDetail = (BookDetail) bookListAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("channelId", String.valueOf(bookDetail.id));
                Navigation.findNavController(view).navigate(R.id.action_filter_dest_to_book_detail_fragment, bundle);
                //友盟
                UmEventUtil.onEvent("channelfilter_click", channelId);
            }
        });
        mRv_content.setAdapter(bookListAdapter);
        mDataBinding.dropDownMenu.setDropDownMenu(tabs, popViews, inflate);
        mDataBinding.dropDownMenu.setDropDownClickListener(new DropDownMenu.DropDownClickListener() {
            @Override
            public void onTabClick(boolean isExpand, int clickIndex) {
                if (isExpand) {
                    // Index 2 is the multi-choice tab. Each time it opens, the adapter gets back
                    // cacheData, which only Confirm changes. Choices left unconfirmed from an
                    // earlier opening are therefore not kept.
                    if (clickIndex == 2 && multiChoiceAdapter != null) {
                        multiChoiceAdapter.restore(cacheData);
                        if (multiChoiceAdapter.isReset()) {
                            multiChoiceAdapter.reSetNewData(false);
                        }
                        multiChoiceAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // onFail undoes this increment, so the next load-more asks for the same page
                // again.
                page++;
                requestChannelList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestChannelList();
            }
        });
        // Triggers onRefresh, which makes the first list request with page 1.
        refreshLayout.autoRefresh();
    }

    private void initMultiFilter() {
        LayoutAppFilterMultiChoiceBinding layoutAppFilterSingleListBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_app_filter_multi_choice, null, false);
        layoutAppFilterSingleListBinding.rvFilterMultiList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        Insets insets = new Insets();
        layoutAppFilterSingleListBinding.rvFilterMultiList.addItemDecoration(new RecyclerViewItemDivider(getContext(), DividerItemDecoration.VERTICAL, R.drawable.filter_multi_choice_item_decoration, insets));

        //数据缓存
        for (int i = 0; i < filterList.size(); i++) {
            for (SingleChoiceModel singleChoiceModel : filterList.get(i).values) {
                if (singleChoiceModel.isChecked()) {
                    cacheData.put(i, singleChoiceModel);
                }
            }
        }

        multiChoiceAdapter = new MultiChoiceAdapter(filterList, attrs);
        layoutAppFilterSingleListBinding.rvFilterMultiList.setAdapter(multiChoiceAdapter);
        layoutAppFilterSingleListBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm replaces the cache with the adapter's selection and applies it; Reset
                // below only resets the adapter, so filterBy and the list stay unchanged until
                // Confirm is pressed.
                Map<Integer, SingleChoiceModel> confirmData = multiChoiceAdapter.getConfirmData();
                cacheData.clear();
                cacheData.putAll(confirmData);
                dealMultyFilter(confirmData);
            }
        });
        layoutAppFilterSingleListBinding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiChoiceAdapter.reSetNewData(true);
            }
        });
        popViews.add(layoutAppFilterSingleListBinding.getRoot());
    }

    private void initSingleFilter(List<SingleChoiceModel> list, int position) {
        LayoutAppFilterSingleListBinding layoutAppFilterSingleListBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_app_filter_single_list, null, false);
        layoutAppFilterSingleListBinding.rvFilterSingleList.setLayoutManager(new LinearLayoutManager(getContext()));
        Insets insets = new Insets();
        insets.setLeft(getResources().getDimensionPixelOffset(R.dimen.dp_16));
        layoutAppFilterSingleListBinding.rvFilterSingleList.addItemDecoration(new RecyclerViewItemDivider(getContext(), DividerItemDecoration.VERTICAL, R.drawable.item_divider, insets));
        ConvertAdapter convertAdapter = new ConvertAdapter<SingleChoiceModel>(8, R.layout.layout_app_single_filter_list_item);
        layoutAppFilterSingleListBinding.rvFilterSingleList.setAdapter(convertAdapter);
        convertAdapter.setNewData(list);
        convertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int positionItem) {
                List<SingleChoiceModel> data = adapter.getData();
                // Single choice: only the tapped item stays checked.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setChecked(i == positionItem);
                }
                adapter.setNewData(data);

                // position is the tab index captured when this panel was built.
                dealFilter(data.get(positionItem), position);

                // The tab label shows the chosen item's text, while the request uses its id.
                mDataBinding.dropDownMenu.setTabText(data.get(positionItem).getItem());
                mDataBinding.dropDownMenu.closeMenu();
            }
        });
        popViews.add(layoutAppFilterSingleListBinding.getRoot());
    }

    private void dealMultyFilter(Map<Integer, SingleChoiceModel> confirmData) {
        //tab显示
        if (confirmData.size() == 0) {
            // E.g. one value chosen in each of three groups gives "筛选(3)"; no choice gives "筛选".
            mDataBinding.dropDownMenu.setTabText("筛选");
        } else {
            mDataBinding.dropDownMenu.setTabText("筛选(" + confirmData.size() + ")");
        }

        //请求参数赋值+重新请求
        filterBy.clear();
        // filterBy is rebuilt from the map, so it holds at most one value per group.
        for (SingleChoiceModel value : confirmData.values()) {

            filterBy.add(value);

        }
        refreshLayout.autoRefresh();
        mDataBinding.dropDownMenu.closeMenu();
    }

    private void dealFilter(SingleChoiceModel singleModel, int position) {
        switch (position) {
            //TYPE
            case 0:
                // Requests only when the id changed; tapping the current choice again just closes
                // the menu.
                if (!TextUtils.equals(typeBy, singleModel.getId())) {
                    typeBy = singleModel.getId();
                    refreshLayout.autoRefresh();
                }
                break;
            //SORT
            case 1:
                if (!TextUtils.equals(sortBy, singleModel.getId())) {
                    sortBy = singleModel.getId();
                    refreshLayout.autoRefresh();
                }
                break;
            default:
                break;
        }
    }

    private void requestChannelList() {
        // Every request carries the current page and all three criteria, so a filter change
        // followed by autoRefresh starts again at page 1.
        MainRequest.requestChannelList(page, channelId, sortBy, typeBy, filterBy, getNetWorkTag(), new BaseHttpRequestResult<BookBean>() {
            @Override
            public void onSuccess(BookBean data) {
                // dealFinish runs first; both it and dealSuccess read page to tell a refresh from
                // a load-more.
                dealFinish();
                dealSuccess(data.data);
            }

            @Override
            public void onFail(String message, BookBean checkBook) {
                super.onFail(message, checkBook);
                dealFinish();
                // Page 1 is never decremented, so a failed refresh leaves page at 1.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFailure(String message, BookBean checkBook) {
                super.onFailure(message, checkBook);
            }
        });
    }

    private void dealFinish() {
        // Page 1 came from a refresh, any later page from a load-more, so the matching indicator
        // is stopped.
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private void dealSuccess(List<BookDetail> data) {
        if (page == 1) {
            // Page 1 replaces the list and later pages append to it.
            bookListAdapter.setNewData(data);
        } else {
            bookListAdapter.addData(data);
        }
        // 不足一页（30条）时认为没有更多数据
        if (data.size() != 30) {
            // Any count other than 30, e.g. 12, turns load-more off and shows the footer; exactly
            // 30 keeps load-more on.
            refreshLayout.setEnableLoadMore(false);
            dealAdapterFootView(true);
        } else {
            refreshLayout.setEnableLoadMore(true);
            dealAdapterFootView(false);
        }
    }

    private void dealAdapterFootView(boolean showNoDataFoot) {
        if (bookListAdapter != null) {
            // The footer is added only when none is present and removed only when one is, so
            // repeated calls never stack it.
            int headerLayoutCount = bookListAdapter.getFooterLayoutCount();
            if (showNoDataFoot) {
                if (headerLayoutCount <= 0) {
                    bookListAdapter.addFooterView(bottomView);
                }

            } else {
                if (headerLayoutCount > 0) {
                    bookListAdapter.removeFooterView(bottomView);
                }
            }

        }
    }

    @Override
    public void onResume() {
        // Page start here and page end in onPause use the same page name.
        super.onResume();
        //友盟
        UmEventUtil.onFragmentPageStart("ChannelsByFilterV2");
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟
        UmEventUtil.onFragmentPageEnd("ChannelsByFilterV2");
    }
}
