/*
 * Exposes the two views of a tab strip over a pager, so callers can reach them without
 * findViewById. Both fields are final and are set once by the subclass constructor.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_rank_catagory_list: tabs over a pager of bestseller categories.
 */
public abstract class FragmentRankCatagoryListBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Only a subclass built from the mapped view array calls this constructor, and it passes the
     * indicator and then the pager in that order.
     */
    protected FragmentRankCatagoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
            , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
