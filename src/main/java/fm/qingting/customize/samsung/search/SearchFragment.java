/*
 * Search screen that reads a keyword from an edit box, keeps a comma-joined history in SPUtil
 * under "search_record", and shows results in a tabbed pager. Typing updates mKeyword and the
 * loading layout's status; pressing the search row or the IME search key hides the keyboard, shows
 * results and stores the keyword in the history. The first search builds the pager and tabs around
 * mKeyword. Later searches broadcast the keyword through FunctionManager to the callbacks
 * "searchCallback0" to "searchCallback3", which result pages register. History chips call the same
 * result path without being saved again.
 */
package fm.qingting.customize.samsung.search;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.function.FunctionManager;
import fm.qingting.customize.samsung.base.ui.widget.LoadingLayout;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.utils.SPUtil;
import fm.qingting.customize.samsung.base.utils.UtilsKt;
import fm.qingting.customize.samsung.base.widget.indicator.QtNavigatorAdapter;
import fm.qingting.customize.samsung.base.widget.recyclerview.FlowLayoutManager;
import fm.qingting.customize.samsung.common.utils.Um.UmEventUtil;
import fm.qingting.customize.samsung.databinding.FragmentSearchBinding;
import fm.qingting.customize.samsung.search.adapter.SearchKeysAdapter;
import fm.qingting.customize.samsung.search.adapter.SearchPageAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SearchFragment extends BaseDataBindingFragment<FragmentSearchBinding> {


    /**
     * The persisted history string: keywords joined by ASCII commas, newest first; empty when no
     * history.
     */
    private String lastRecord;
    /**
     * Trimmed current keyword; afterTextChanged compares against it to skip unchanged edits.
     */
    private String mKeyword;
    private Map<Integer, SearchResultFragment> mFragment = new HashMap<>();
    private SearchPageAdapter searchPageAdapter;
    private TextView tv_clear_record;
    private TextView tv_recod_title;

    private RecyclerView recycler_local_keys;

    private SearchKeysAdapter searchKeysAdapter;

    /**
     * The parsed history list; the same instance is handed to the keys adapter, so initLoadRecode
     * rebuilds it in place rather than replacing it.
     */
    private List<String> records = new ArrayList<>();

    private TextView tv_search_key;
    private LinearLayout ll_go_search;

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    /**
     * Order matters: views must be looked up before initView, because the listeners and the
     * history list use those fields.
     */
    @Override
    public void initLoadView(Bundle savedInstanceState) {
        super.initLoadView(savedInstanceState);
        Logger.d("FragmentSearchBinding>initLoadView");
        setOnlyToolbarTranslucent();
        findViewId();
        initView();
    }

    /**
     * 映射ID
     */
    private void findViewId() {
        recycler_local_keys =
                mDataBinding.getRoot().findViewById(R.id.recycler_local_keys);
        tv_recod_title = mDataBinding.getRoot().findViewById(R.id.tv_recod_title);
        tv_clear_record = mDataBinding.getRoot().findViewById(R.id.tv_clear_record);
        tv_search_key = mDataBinding.getRoot().findViewById(R.id.tv_search_key);
        ll_go_search = mDataBinding.getRoot().findViewById(R.id.ll_go_search);
    }

    private void initView() {
        // Read before initLoadRecode, which parses this string into records.
        lastRecord = SPUtil.getString("search_record");
        initListener();
        //加载历史搜索记录
        initLoadRecode();
        //搜索事件监听
        initSearchClick();
        //编辑框事件监听
        initEditlisten();

        // A tap on the edit box requests focus, including touch-mode focus, before the keyboard is
        // shown so input goes to this field.
        mDataBinding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.requestFocus();
                v.requestFocusFromTouch();
                UtilsKt.showInput(v);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted to the view's queue so the keyboard request runs after the view is attached and
        // can take focus, not during onStart itself.
        mDataBinding.etSearch.post(new Runnable() {
            @Override
            public void run() {
                UtilsKt.showInput(mDataBinding.etSearch);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onStart so the keyboard does not stay up after the screen stops.
        UtilsKt.closeInput(mDataBinding.etSearch);
    }

    private void initListener() {
        mDataBinding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
                Navigation.findNavController(v).navigateUp();
            }
        });

        tv_clear_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing writes an empty string to storage; initLoadRecode then finds no entries
                // and hides the title and clear button.
                lastRecord = "";
                SPUtil.putString("search_record", lastRecord);
                initLoadRecode();
            }
        });
    }

    private void initSearchClick() {

        ll_go_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
                notifyResult();
                storeNewRecord();
            }
        });

    }

    /**
     * On the first search the pager does not exist yet and is built with mKeyword as its starting
     * keyword. After that, each result page receives the new keyword through the callback name
     * matching its search type, from 0 to 3.
     */
    private void notifyResult() {

        mDataBinding.llLoading.setStatus(LoadingLayout.STATUS_SUCCESS);
        if (searchPageAdapter == null) {
            initViewAndTabs();
        } else {
            FunctionManager.getInstance().invokeWithParamFunc("searchCallback0", mKeyword);
            FunctionManager.getInstance().invokeWithParamFunc("searchCallback1", mKeyword);
            FunctionManager.getInstance().invokeWithParamFunc("searchCallback2", mKeyword);
            FunctionManager.getInstance().invokeWithParamFunc("searchCallback3", mKeyword);
        }
    }

    private void search() {
    }

    /**
     * records is newest first; remove() drops the first equal entry, so a repeated keyword moves to
     * the front instead of being listed twice. Example: "b,a" plus a gives "a,b".
     */
    private void storeNewRecord() {

        //存储搜索关键字
        String record = mKeyword.replace(",", "，");
        records.remove(record);
        records.add(0, record);
        lastRecord = TextUtils.join(",", records);
        // The string is split on commas on reload, so a comma in the keyword is stored as a
        // full-width comma and the keyword stays one entry.
        SPUtil.putString("search_record", lastRecord);
        initLoadRecode();
    }

    private void initEditlisten() {
        // 搜索
        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME search key only starts a search while the loading layout is in status 3,
                // which afterTextChanged sets for a non-empty keyword; otherwise it returns false
                // so the key is not consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && mDataBinding.llLoading.getState() == 3) {
                    ll_go_search.performClick();
                    return true;
                }
                return false;
            }
        });
        mDataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                // When the text trims to the current keyword, for example after adding a trailing
                // space, nothing is reset; only the clear icon is shown again.
                if (TextUtils.equals(keyword, mKeyword)) {
                    mDataBinding.ivClearInput.setVisibility(View.VISIBLE);
                    return;
                }
                mKeyword = keyword;
                // An empty keyword sets status 1 and hides the clear icon; a non-empty one sets
                // status 3 and shows the keyword in curly quotes, e.g. abc becomes “abc”.
                if (TextUtils.isEmpty(mKeyword)) {
                    mDataBinding.llLoading.setStatus(1);
                    mDataBinding.ivClearInput.setVisibility(View.GONE);
                } else {
                    mDataBinding.llLoading.setStatus(3);
                    mDataBinding.ivClearInput.setVisibility(View.VISIBLE);
                    tv_search_key.setText("“" + keyword + "”");
                }

            }
        });

        mDataBinding.ivClearInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text triggers afterTextChanged, which stores the empty keyword and
                // switches the status to 1.
                mDataBinding.etSearch.setText("");
                mDataBinding.ivClearInput.setVisibility(View.GONE);
            }
        });
    }


    private void initLoadRecode() {

        // Rebuilt from lastRecord on every call, so the list always matches the stored string.
        records.clear();
        // Skipped for an empty string, so no blank chip is added. Arrays.asList gives a fixed-size
        // view, so its items are copied into the mutable records list that storeNewRecord later
        // edits.
        if (!TextUtils.isEmpty(lastRecord)) {
            List<String> array = Arrays.asList(lastRecord.split(","));
            records.addAll(array);
        }
        if (records.isEmpty()) {
            tv_clear_record.setVisibility(View.GONE);
            tv_recod_title.setVisibility(View.GONE);
        } else {
            tv_clear_record.setVisibility(View.VISIBLE);
            tv_recod_title.setVisibility(View.VISIBLE);
        }

        Logger.d("initLoadRecode<>");
        //刷新历史搜索记录列表
        initLocalKeysAdapter();
    }

    private void initLocalKeysAdapter() {

        if (searchKeysAdapter == null) {
            recycler_local_keys.setLayoutManager(new FlowLayoutManager());
            recycler_local_keys.setHasFixedSize(false);
            searchKeysAdapter = new SearchKeysAdapter();
            // The adapter is given the records list itself, so the click handler's
            // records.get(position) reads the same entries that are on screen.
            searchKeysAdapter.setNewData(records);
            recycler_local_keys.setAdapter(searchKeysAdapter);
            searchKeysAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    hideSoftInput();
                    // mKeyword is set before setText so afterTextChanged sees an equal keyword and
                    // returns early, leaving the status for notifyResult to set. A chip search
                    // does not call storeNewRecord, so the history order is unchanged.
                    mKeyword = records.get(position);
                    mDataBinding.etSearch.setText(mKeyword);
                    Logger.d("initLoadRecode<notifyResult>" + mKeyword);
                    notifyResult();
                }
            });
        } else {
            // Later reloads pass the refreshed list to the existing adapter instead of recreating
            // the layout manager and listener.
            searchKeysAdapter.setNewData(records);
        }

    }

    private void initViewAndTabs() {
        // Guarded so the pager and tabs are built only once; notifyResult also checks this before
        // calling.
        if (searchPageAdapter == null) {
            initViewPager();
            initTabs();
            //关键字光标移到最后
            mDataBinding.etSearch.setSelection(mDataBinding.etSearch.getText().length());
        }
    }

    private void initTabs() {
        //初始化tabs

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tabs across the navigator width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        QtNavigatorAdapter navigatorAdapter = new QtNavigatorAdapter(
                mDataBinding.viewPager,
                16f, 16f,
                Color.parseColor("#FD5353"),
                Color.parseColor("#999999"),
                3,
                16,
                Color.parseColor("#FD5353"),
                2f);
        commonNavigator.setAdapter(navigatorAdapter);
        mDataBinding.magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selected tab and the pager's current page in sync both ways.
        ViewPagerHelper.bind(mDataBinding.magicIndicator, mDataBinding.viewPager);
    }

    private void initViewPager() {
        searchPageAdapter = new SearchPageAdapter(getChildFragmentManager());
        searchPageAdapter.setNewKeyword(mKeyword);
        mDataBinding.viewPager.setAdapter(searchPageAdapter);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // recreate result pages.
        mDataBinding.viewPager.setOffscreenPageLimit(4);
        mDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reports tabs numbered from 1, so the first tab (position 0) is sent as "1".
                UmEventUtil.onEvent("searchresult_category_click",
                        String.valueOf(position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts page tracking for "Search"; onPause ends it, so the two calls stay paired.
        UmEventUtil.onFragmentPageStart("Search");
    }

    @Override
    public void onPause() {
        super.onPause();
        UmEventUtil.onFragmentPageEnd("Search");
    }
}
