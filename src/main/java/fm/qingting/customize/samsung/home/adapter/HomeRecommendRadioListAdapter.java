/*
 * Shows radio categories in a grid that collapses to ten rows and can be expanded. When setNewData
 * gets more than ten categories, it appends an extra placeholder entry that serves as the
 * expand/collapse toggle. getItemCount caps the visible rows at ten while collapsed. convert
 * rewrites the placeholder's title to "展开" or "收起" and sets the arrow to match the state. A tap on
 * the last visible row flips the state through setExpend, and any other tap opens that category's
 * radio list.
 */
package fm.qingting.customize.samsung.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fm.qingting.customize.samsung.AppNavUtil;
import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;
import fm.qingting.customize.samsung.common.utils.Um.UmEventUtil;
import fm.qingting.customize.samsung.home.model.home.RadioCatagory;

import java.util.List;

public class HomeRecommendRadioListAdapter extends QtQuickAdapter<RadioCatagory, QtBaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * True only when setNewData appended the placeholder, which means the list had more than ten
     * categories.
     */
    private boolean lastIsExpend;
    /**
     * Whether all rows are shown; setExpend flips it, and getItemCount and convert read it.
     */
    private boolean mExpend;

    public HomeRecommendRadioListAdapter() {
        super(R.layout.qt_adapter_home_recommend_radio_list);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(QtBaseViewHolder helper, RadioCatagory item) {
        // Only index 9 and the last index can hold the toggle. While collapsed only indices 0–9
        // are visible, so index 9 shows the placeholder instead of its own category.
        if (lastIsExpend && (helper.getAdapterPosition() == mData.size() - 1 || helper.getAdapterPosition() == 9)) {
            if (mExpend) {
                if (helper.getAdapterPosition() == 9) {
                    //展开状态，第十个正常显示
                    helper.bindData(58, item);
                    helper.setGone(R.id.iv_arrow, false);
                } else {
                    //展开状态，最后显示收起
                    RadioCatagory radioCatagory = getItem(mData.size() - 1);
                    // The placeholder is the entry setNewData appended last. Its title is
                    // rewritten on each bind to match the current state.
                    radioCatagory.title = "收起";
                    helper.bindData(58, radioCatagory);
                    helper.getView(R.id.iv_arrow).setSelected(true);
                    helper.setVisible(R.id.iv_arrow, true);
                }
            } else {
                //收起状态，展开显示在最后
                RadioCatagory radioCatagory = getItem(mData.size() - 1);
                radioCatagory.title = "展开";
                helper.bindData(58, radioCatagory);
                helper.setVisible(R.id.iv_arrow, true);
                helper.getView(R.id.iv_arrow).setSelected(false);
            }
        } else {
            helper.bindData(58, item);
            helper.setGone(R.id.iv_arrow, false);
        }
        // Logs on every bind the title of the item at this position, not the placeholder's
        // rewritten title.
        UmEventUtil.onEvent("radiotab_icon_vs2", item.getTitle());
    }

    @Override
    public int getItemCount() {
        // Caps the list at ten rows while collapsed. A list of exactly ten has no placeholder, so
        // all of it shows in either state.
        if (mData != null && !mExpend && mData.size() >= 10) {
            return 10;
        }
        return super.getItemCount();
    }

    @Override
    public void setNewData(List<RadioCatagory> data) {
        // With 15 categories the list grows to 16 entries. Collapsed shows indices 0–9 with index
        // 9 as the expand row; expanded shows all 16 with the last as the collapse row. The entry
        // is added to the caller's own list, so that list must be mutable and non-null.
        if (data.size() > 10) {
            RadioCatagory expend = new RadioCatagory();
            expend.title = "展开";
            data.add(expend);
            lastIsExpend = true;
        } else {
            lastIsExpend = false;
        }
        super.setNewData(data);
    }

    /**
     * 设置展开or收起状态
     */
    public void setExpend() {
        // A full refresh is needed because both the row count and the toggle row's binding change.
        mExpend = !mExpend;
        notifyDataSetChanged();
    }

    public boolean isNeedExpand() {
        return lastIsExpend;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When a placeholder exists, the last visible row is the toggle: index 9 while collapsed
        // and the final index while expanded. Without a placeholder, that row navigates like any
        // other.
        if (position == getItemCount() - 1) {
            if (isNeedExpand()) {
                setExpend();
            } else {
                toRadioList(view, position);
            }
        } else {
            toRadioList(view, position);
        }
    }

    private void toRadioList(View view, int position) {
        RadioCatagory radioCatagory = getItem(position);
        // Opens the radio list for the category's title and id, using the navigation controller
        // found from the tapped view.
        AppNavUtil.actionToRadioList(AppNavUtil.getNavController(view), radioCatagory.title, String.valueOf(radioCatagory.id));
        UmEventUtil.onEvent("radiotab_icon_click", radioCatagory.getTitle());
    }
}
