/*
 * The list-driven counterpart of QtNavigatorAdapter: the tab count and titles come from a list of
 * strings rather than a ViewPager. A tap is reported to an OnItemSelect callback instead of
 * changing a page. Titles and the line indicator are styled from the constructor values with the
 * same code as the pager version, so both navigators look alike for the same arguments.
 */
package fm.qingting.customize.samsung.base.widget.indicator;

import android.content.Context;
import android.view.View;

import fm.qingting.customize.samsung.base.utils.DensityUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 应用于标注式导航栏的标注工厂，从而实现用List加载数据的方式添加指示器标注
 */
public class QtNavigatorListAdapter extends CommonNavigatorAdapter {
    /**
     * Stored by reference, so getCount and getTitleView read whatever the list holds at the moment
     * the navigator asks.
     */
    private List<String> mData;
    /**
     * 标题默认字体
     */
    private float selectedSize, deselectedSize;
    private int selectColor, deselectColor;

    /**
     * 指示器默认参数
     */
    private int lineHeight, lineWidth, lineColor;
    private float lineRadius;

    private OnItemSelect mOnItemSelect;

    /**
     * Receives the tapped position, counted from 0 in list order.
     */
    public interface OnItemSelect {
        void onItemSelected(int position);
    }

    /**
     * @param dataList:     data数据
     * @param selectedSize          选中标题字号
     * @param deselectedSize        未选中标题字号
     * @param selectColor           选中标题颜色
     * @param deselectColor         未选中标题颜色
     * @param lineHeight            指示器Line的高度
     * @param lineWidth             指示器Line的宽度
     * @param lineColor             指示器Line的颜色
     * @param lineRadius            指示器Line选中后的圆角
     * @param onItemSelect          点击回调事件
     */
    public QtNavigatorListAdapter(List<String> dataList, float selectedSize, float deselectedSize, int selectColor, int deselectColor, int lineHeight, int lineWidth, int lineColor, float lineRadius, OnItemSelect onItemSelect) {
        this.mData = dataList;
        this.selectedSize = selectedSize;
        this.deselectedSize = deselectedSize;
        this.selectColor = selectColor;
        this.deselectColor = deselectColor;
        this.lineHeight = lineHeight;
        this.lineWidth = lineWidth;
        this.lineColor = lineColor;
        this.lineRadius = lineRadius;
        this.mOnItemSelect = onItemSelect;
    }


    @Override
    public int getCount() {
        // A null list counts as zero tabs, the same as an empty one.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        // Sizes and colors go to QtPagerTitleView, which switches size and bold weight when the
        // navigator selects or deselects this tab.
        QtPagerTitleView qtpagerTitleView = new QtPagerTitleView(context,selectedSize,deselectedSize);
        qtpagerTitleView.setNormalColor(deselectColor);
        qtpagerTitleView.setSelectedColor(selectColor);
        qtpagerTitleView.setText(mData.get(position));
        qtpagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the tap; nothing here changes the selected tab or moves the line.
                if (mOnItemSelect != null) {
                    mOnItemSelect.onItemSelected(position);
                }
            }
        });

        return qtpagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Same indicator setup as the pager adapter: sizes go through DensityUtils.dip2px, and
        // exact mode keeps the line at lineWidth.
        indicator.setLineHeight(DensityUtils.dip2px(context, lineHeight));
        indicator.setLineWidth(DensityUtils.dip2px(context, lineWidth));
        indicator.setColors(lineColor);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setRoundRadius(DensityUtils.dip2px(context,lineRadius));
        return indicator;
    }
}
