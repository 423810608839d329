/*
 * Splits a program count into ranges of 30, shows each range as a "first-last" label, and tracks
 * which range rows are selected in single or multiple mode. In multiple mode it also keeps a
 * running count of programs in the selected ranges. Each tap rebinds the tapped row and calls both
 * listener methods with the adapter's own selection list.
 */
package fm.qingting.customize.samsung.book.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChoiceProgramAdapter extends QtQuickAdapter<String, QtBaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    private boolean multySelect;
    private List<String> datas = new ArrayList<>();
    private List<Integer> selectDatas = new ArrayList<>();
    /**
     * Size of each range; the last range may be shorter.
     */
    private int guize = 30;
    private int theCount;
    /**
     * Number of programs in the selected ranges; only multiple-select taps change it.
     */
    private int selectSumCount;
    /**
     * Size of the last range, which is added or subtracted when the last row is tapped.
     */
    private int lastSum;

    /**
     * For example, 65 programs give count 3 and the labels "1-30", "31-60" and "61-65", with
     * lastSum 65-60=5. 60 programs give "1-30" and "31-60" with lastSum 30, and 0 programs give no
     * rows.
     */
    public ChoiceProgramAdapter(int totalCount) {
        super(R.layout.qt_adapter_choice_program);
        int count = totalCount / guize;
        if (totalCount % guize > 0) {
            count = count + 1;
        }
        for (int i = 0; i < count; i++) {
            if (theCount >= totalCount) {
                break;
            }
            theCount = (i + 1) * guize;
            if (theCount < totalCount) {
                datas.add((1 + guize * i) + "-" + theCount);
            } else {
                datas.add((1 + guize * i) + "-" + (totalCount));
                lastSum = totalCount - (i * guize);
            }

        }
        setNewData(datas);
        setOnItemClickListener(this);
    }

    OnSelectChange mOnSelectChange;
    /**
     * Whether the last multiple-select tap added a range; single-select taps leave it unchanged.
     */
    private boolean isAdd;

    @Override
    protected void convert(QtBaseViewHolder helper, String item) {
        helper.bindData(5, item);
        // Selection is kept by adapter position, not by label.
        if (selectDatas.contains(helper.getAdapterPosition())) {
            helper.getView(R.id.tv_program).setSelected(true);
        } else {
            helper.getView(R.id.tv_program).setSelected(false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        boolean contains = selectDatas.contains(position);
        if (multySelect) {
            if (!contains) {
                int index = position;
                // The last row adds lastSum instead of 30 because its range may be shorter.
                if (index == getData().size() - 1) {
                    selectDatas.add(index);
                    selectSumCount += lastSum;
                } else {
                    selectDatas.add(index);
                    selectSumCount += guize;
                }
                isAdd = true;
            } else {
                int index = selectDatas.indexOf(position);
                selectDatas.remove(index);
                if (position == getData().size() - 1) {
                    selectSumCount -= lastSum;
                } else {
                    selectSumCount -= guize;
                }
                isAdd = false;
            }
        } else {
            // Single mode toggles the tapped row and does not change selectSumCount.
            if (contains) {
                int index = selectDatas.indexOf(position);
                selectDatas.remove(index);
            } else {
                // Selecting a new row clears the earlier one and rebinds it so it loses its
                // highlight.
                if (selectDatas.size() > 0) {
                    Integer integer = selectDatas.get(0);
                    selectDatas.clear();
                    notifyItemChanged(integer);
                }
                selectDatas.add(position);
            }
        }
        notifyItemChanged(position);

        if (mOnSelectChange != null) {
            mOnSelectChange.onSelectChange(selectDatas, selectSumCount);
            mOnSelectChange.onSelectChange(selectDatas, selectSumCount, isAdd, position);
        }
    }

    public void setMultySelect(Boolean multySelect) {
        this.multySelect = multySelect;
    }

    public void setOnSelectChange(OnSelectChange onSelectChange) {
        mOnSelectChange = onSelectChange;
    }

    public interface OnSelectChange {
        void onSelectChange(List<Integer> selectDatas, int selectSum);

        void onSelectChange(List<Integer> selectDatas, int selectSum, boolean isAdd, int position);
    }
}
