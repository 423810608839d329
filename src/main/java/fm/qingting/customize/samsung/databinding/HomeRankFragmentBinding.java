/*
 * Holds the rank layout's MagicIndicator and ViewPager as final fields for the owning screen to
 * wire together. It defines no variables and no inflate or bind helpers.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.home_rank_fragment.
 */
public abstract class HomeRankFragmentBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Receives both views already cast from the subclass's mapped slots, and forwards the local
     * field count unchanged.
     */
    protected HomeRankFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
            , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
