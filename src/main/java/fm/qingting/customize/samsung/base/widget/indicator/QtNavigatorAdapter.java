/*
 * Builds the tab titles and the underline indicator for a CommonNavigator from a ViewPager's
 * adapter. The tab count and each title are read from that adapter at the moment the navigator
 * asks. A tap on a title moves the pager to that title's page. The indicator is a fixed-width line
 * styled from the values passed to the constructor.
 */
package fm.qingting.customize.samsung.base.widget.indicator;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import fm.qingting.customize.samsung.base.utils.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 应用于标注式导航栏的标注工厂，从而实现用ViewPager和fragment加载数据的方式添加指示器标注
 */
public class QtNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Held, not copied; it must have an adapter set before the navigator asks for the count or
     * titles, since both call getAdapter() without a check.
     */
    private ViewPager mViewPager;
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

    /**
     * @param viewPager：与导航栏捆绑的viewpager
     * @param selectedSize               选中标题字号
     * @param deselectedSize             未选中标题字号
     * @param selectColor                选中标题颜色
     * @param deselectColor              未选中标题颜色
     * @param lineHeight                 指示器Line的高度
     * @param lineWidth                  指示器Line的宽度
     * @param lineColor                  指示器Line的颜色
     * @param lineRadius                 指示器Line选中后的圆角
     */
    public QtNavigatorAdapter(ViewPager viewPager, float selectedSize, float deselectedSize, int selectColor, int deselectColor, int lineHeight, int lineWidth, int lineColor, float lineRadius) {
        this.mViewPager = viewPager;
        this.selectedSize = selectedSize;
        this.deselectedSize = deselectedSize;
        this.selectColor = selectColor;
        this.deselectColor = deselectColor;
        this.lineHeight = lineHeight;
        this.lineWidth = lineWidth;
        this.lineColor = lineColor;
        this.lineRadius = lineRadius;
    }

    @Override
    public int getCount() {
        return mViewPager.getAdapter().getCount();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        // A new title view is built for each position; its size and weight switch on selection,
        // and the two colors are handed to the color-transition parent.
        QtPagerTitleView qtpagerTitleView = new QtPagerTitleView(context,selectedSize,deselectedSize);
        qtpagerTitleView.setNormalColor(deselectColor);
        qtpagerTitleView.setSelectedColor(selectColor);
        qtpagerTitleView.setText(mViewPager.getAdapter().getPageTitle(position));
        qtpagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured per view, so each title always jumps to the page it was
                // built for.
                if (mViewPager != null) {
                    //和viewpager绑定滑动事件
                    mViewPager.setCurrentItem(position);
                }
            }
        });

        return qtpagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Height, width and radius are converted with DensityUtils.dip2px against this context; a
        // single color is passed, so the line is one solid color.
        indicator.setLineHeight(DensityUtils.dip2px(context, lineHeight));
        indicator.setLineWidth(DensityUtils.dip2px(context, lineWidth));
        indicator.setColors(lineColor);
        // Exact mode draws the line at lineWidth instead of sizing it to the title.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setRoundRadius(DensityUtils.dip2px(context,lineRadius));
        return indicator;
    }

}
