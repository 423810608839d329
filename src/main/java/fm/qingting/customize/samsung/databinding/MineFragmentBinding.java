/*
 * Holds the personal-page views and the five bindable inputs that feed them. Twenty views arrive
 * positionally through the constructor and are kept in final fields for direct use. The fragment,
 * the Mine model, the event listener and the two booleans live in protected fields behind abstract
 * setters that a subclass implements.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.mine_fragment: the user header, the download/collection/payed counters and
 * the listening history, driven by a MineFragment, a Mine model and two flags.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivMineHeader;
    @NonNull
    public final android.widget.ImageView ivMineSetting;
    @NonNull
    public final fm.qingting.customize.samsung.base.ui.widget.LoadingLayout llLoading;
    @NonNull
    public final android.widget.LinearLayout llMineCenter;
    @NonNull
    public final android.widget.LinearLayout llMineCollection;
    @NonNull
    public final android.widget.LinearLayout llMineDownload;
    @NonNull
    public final android.widget.LinearLayout llMineListerror;
    @NonNull
    public final android.widget.LinearLayout llMineListnull;
    @NonNull
    public final android.widget.LinearLayout llMinePayed;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMinehistory;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout rlMineTop;
    @NonNull
    public final android.widget.TextView tvHistoryCount;
    @NonNull
    public final android.widget.TextView tvMineCollectionCount;
    @NonNull
    public final android.widget.TextView tvMineDownloadCount;
    @NonNull
    public final android.widget.TextView tvMineEdit;
    @NonNull
    public final android.widget.TextView tvMineGoLogin;
    @NonNull
    public final android.widget.TextView tvMineLoginOupdateNickName;
    @NonNull
    public final android.widget.TextView tvMineNickName;
    @NonNull
    public final android.widget.TextView tvMinePayedCount;

    /**
     * Protected, so the implementing subclass can read it while binding; it is null until a
     * fragment is set.
     */
    @Bindable
    protected fm.qingting.customize.samsung.mine.MineFragment mFragment;
    @Bindable
    protected fm.qingting.customize.samsung.mine.model.Mine mMine;
    /**
     * Null until setEvent is called; the setter accepts null, so clearing it is allowed.
     */
    @Bindable
    protected fm.qingting.customize.samsung.base.utils.event.EventListener mEvent;
    /**
     * A primitive, so it stays false until setShowHistoryListNull is called, and setting false
     * looks the same as never setting it.
     */
    @Bindable
    protected boolean mShowHistoryListNull;
    /**
     * Also a primitive that defaults to false, with the same rule as mShowHistoryListNull.
     */
    @Bindable
    protected boolean mLoginType;

    /**
     * Twenty views come in one positional list, and many share a type: eight TextViews, six
     * LinearLayouts and two ImageViews. Same-typed arguments can be swapped without a compile
     * error, so this parameter order, the assignments below and the subclass's casts must stay in
     * agreement.
     */
    protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivMineHeader
            , android.widget.ImageView ivMineSetting
            , fm.qingting.customize.samsung.base.ui.widget.LoadingLayout llLoading
            , android.widget.LinearLayout llMineCenter
            , android.widget.LinearLayout llMineCollection
            , android.widget.LinearLayout llMineDownload
            , android.widget.LinearLayout llMineListerror
            , android.widget.LinearLayout llMineListnull
            , android.widget.LinearLayout llMinePayed
            , androidx.recyclerview.widget.RecyclerView recyclerMinehistory
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , android.widget.RelativeLayout rlMineTop
            , android.widget.TextView tvHistoryCount
            , android.widget.TextView tvMineCollectionCount
            , android.widget.TextView tvMineDownloadCount
            , android.widget.TextView tvMineEdit
            , android.widget.TextView tvMineGoLogin
            , android.widget.TextView tvMineLoginOupdateNickName
            , android.widget.TextView tvMineNickName
            , android.widget.TextView tvMinePayedCount) {
        // The base constructor runs first, and the views are then plain assignments with no null
        // checks. The @NonNull promise therefore rests on the subclass passing real views.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMineHeader = ivMineHeader;
        this.ivMineSetting = ivMineSetting;
        this.llLoading = llLoading;
        this.llMineCenter = llMineCenter;
        this.llMineCollection = llMineCollection;
        this.llMineDownload = llMineDownload;
        this.llMineListerror = llMineListerror;
        this.llMineListnull = llMineListnull;
        this.llMinePayed = llMinePayed;
        this.recyclerMinehistory = recyclerMinehistory;
        this.refreshLayout = refreshLayout;
        this.rlMineTop = rlMineTop;
        this.tvHistoryCount = tvHistoryCount;
        this.tvMineCollectionCount = tvMineCollectionCount;
        this.tvMineDownloadCount = tvMineDownloadCount;
        this.tvMineEdit = tvMineEdit;
        this.tvMineGoLogin = tvMineGoLogin;
        this.tvMineLoginOupdateNickName = tvMineLoginOupdateNickName;
        this.tvMineNickName = tvMineNickName;
        this.tvMinePayedCount = tvMinePayedCount;
    }

    /**
     * Outside this package, these abstract setters are the only way to change the protected
     * bindable fields.
     */
    public abstract void setFragment(@Nullable fm.qingting.customize.samsung.mine.MineFragment fragment);

    public abstract void setMine(@Nullable fm.qingting.customize.samsung.mine.model.Mine mine);

    public abstract void setEvent(@Nullable fm.qingting.customize.samsung.base.utils.event.EventListener event);

    /**
     * Takes a primitive, so unlike the object setters it cannot clear the value to null, only set
     * it to false.
     */
    public abstract void setShowHistoryListNull(boolean showHistoryListNull);

    /**
     * Same rule: only true or false can be passed, and false matches the field's starting value.
     */
    public abstract void setLoginType(boolean loginType);
}
