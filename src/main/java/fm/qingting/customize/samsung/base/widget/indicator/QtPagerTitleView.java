/*
 * A color-transition tab title that also switches text size and bold weight on selection and
 * deselection, using two sizes fixed at construction.
 */
package fm.qingting.customize.samsung.base.widget.indicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * tab标题的缩放
 * */
public class QtPagerTitleView extends ColorTransitionPagerTitleView {

    private float selectedSize,deselectedSize;

    public QtPagerTitleView(Context context,float selectedSize,float deselectedSize) {
        super(context);
        this.selectedSize = selectedSize;
        this.deselectedSize = deselectedSize;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // setTextSize(float) takes sp, so a deselectedSize of 14 draws 14 sp text; bold comes from
        // a fake-bold paint flag rather than a bold typeface.
        setTextSize(deselectedSize);
        getPaint().setFakeBoldText(false);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(selectedSize);
        getPaint().setFakeBoldText(true);
    }

}
