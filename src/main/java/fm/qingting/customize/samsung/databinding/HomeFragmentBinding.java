/*
 * Holds the home screen's four views and the boolean that drives the back button's visibility. The
 * views arrive through the constructor already cast from the subclass's mapped slots.
 * setBackHomeShow is left to the subclass, which stores mBackHomeShow, marks it dirty and requests
 * a rebind.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.home_fragment: the search bar, the back-to-first-page button that
 * back_home_show reveals, the tab indicator and the pages.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llSearchBg;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final android.widget.RelativeLayout rlBackHome;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Defaults to false. Until the setter runs, the first binding pass therefore hides the back
     * button.
     */
    @Bindable
    protected boolean mBackHomeShow;

    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout llSearchBg
            , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
            , android.widget.RelativeLayout rlBackHome
            , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSearchBg = llSearchBg;
        this.magicIndicator = magicIndicator;
        this.rlBackHome = rlBackHome;
        this.viewPager = viewPager;
    }

    /**
     * Takes a primitive, so null cannot reach the field through this call.
     */
    public abstract void setBackHomeShow(boolean backHomeShow);
}
