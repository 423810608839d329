/*
 * Gives typed access to two views of activity_main, the LinearLayout llMidCircle and the
 * MiniBarPlayView minibarPlay. The protected constructor takes both from the concrete binding and
 * stores them in final fields, so they stay fixed for the life of the binding.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.activity_main: the nav host, the mini bar and its round play button.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llMidCircle;
    @NonNull
    public final fm.qingting.customize.samsung.play.MiniBarPlayView minibarPlay;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout llMidCircle
            , fm.qingting.customize.samsung.play.MiniBarPlayView minibarPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMidCircle = llMidCircle;
        this.minibarPlay = minibarPlay;
    }
}
