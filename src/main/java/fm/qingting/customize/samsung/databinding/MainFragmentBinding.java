/*
 * Gives the main screen typed access to four views as final fields filled once by the subclass:
 * the BottomNavigationView, the llMidCircle LinearLayout, the MiniBarMainPlayView and the
 * NoScrollViewPager. One inflate factory builds the binding from R.layout.main_fragment with the
 * default component.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.main_fragment: the four tab pages, the bottom menu and the mini bar.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    @NonNull
    public final android.widget.LinearLayout llMidCircle;
    @NonNull
    public final fm.qingting.customize.samsung.play.MiniBarMainPlayView minibarPlay;
    @NonNull
    public final fm.qingting.customize.samsung.base.ui.widget.NoScrollViewPager vpContent;

    /**
     * The order is bottomNavigation, llMidCircle, minibarPlay, vpContent, and the subclass pulls
     * these from array slots 2, 4, 3 and 1, so both orders have to agree.
     */
    protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
            , android.widget.LinearLayout llMidCircle
            , fm.qingting.customize.samsung.play.MiniBarMainPlayView minibarPlay
            , fm.qingting.customize.samsung.base.ui.widget.NoScrollViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.llMidCircle = llMidCircle;
        this.minibarPlay = minibarPlay;
        this.vpContent = vpContent;
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // With attachToParent false, root only lends layout parameters, and the caller adds the
        // view itself.
        return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, fm.qingting.customize.samsung.R.layout.main_fragment, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
