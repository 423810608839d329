/*
 * Binds the views of one screen to four inputs: a MineFragment that receives clicks, an observable
 * Mine model that supplies a name and a history count, and two booleans that switch panels and
 * visibilities. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * Changes reported by the Mine model set finer bits through onFieldChange. executeBindings later
 * takes and clears the whole bit set and touches only the views whose inputs are marked. Small
 * listener classes, one per fragment callback, are cached and reused across passes so that clicks
 * are forwarded to whichever fragment is current.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fm.qingting.customize.samsung.R;

/**
 * Holds cached views from the superclass constructor plus one unexposed LinearLayout. Every view
 * update runs through executeBindings, driven by the bit map listed at the end of the class.
 */
public class MineFragmentBindingImpl extends MineFragmentBinding {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no bound expression to their fixed slots, 15 to 20, in the bindings
     * array. Views bound to expressions use slots 0 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once per class load. The slot numbers must match the indices read in the private
        // constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_mine_top, 15);
        sViewsWithIds.put(R.id.ll_mine_center, 16);
        sViewsWithIds.put(R.id.tv_mine_download_count, 17);
        sViewsWithIds.put(R.id.tv_mine_collection_count, 18);
        sViewsWithIds.put(R.id.tv_mine_payed_count, 19);
        sViewsWithIds.put(R.id.ll_loading, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Cached listener stubs, created lazily in executeBindings on first use. Later passes reuse
     * the same object and only swap its fragment via setValue.
     */
    private OnClickListenerImpl mFragmentOnTextEditClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnGoPayedClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnGoSettingClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentOnGoDownloadClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentOnGoCollectionClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mFragmentOnLoginClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mFragmentOnUpdateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mFragmentOnUpLoadPicClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mFragmentErrorReloadListenHistoryAndroidViewViewOnClickListener;

    /**
     * 21 is the size of the bindings array, one slot for each index 0 to 20 cast in the private
     * constructor.
     */
    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views mapBindings found by slot and hands them to the superclass in the order
     * its constructor expects.
     */
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed first is the count of observable fields tracked by this binding. Only slot
        // 0 is used, for the Mine model registered in setMine.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (fm.qingting.customize.samsung.base.ui.widget.LoadingLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags that mapBindings used to find each bound view, so those tags are free
        // for other use once binding has started.
        this.ivMineHeader.setTag(null);
        this.ivMineSetting.setTag(null);
        this.llMineCollection.setTag(null);
        this.llMineDownload.setTag(null);
        this.llMineListerror.setTag(null);
        this.llMineListnull.setTag(null);
        this.llMinePayed.setTag(null);
        // Slot 4 is not passed to the superclass. It is kept here only so its visibility can
        // follow loginType.
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerMinehistory.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvHistoryCount.setTag(null);
        this.tvMineEdit.setTag(null);
        this.tvMineGoLogin.setTag(null);
        this.tvMineLoginOupdateNickName.setTag(null);
        this.tvMineNickName.setTag(null);
        // Sets the root tag before invalidateAll, so the first rebind can run against a fully
        // wired view tree.
        setRootTag(root);
        // Marks the "all" bit so that the first executeBindings pass writes every view.
        invalidateAll();
    }

    /**
     * Sets only the 0x80 "all" bit. Every block in executeBindings includes 0x80 in its mask, so
     * each of them runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a setter or field change and the
     * executeBindings pass that clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id to the matching setter. The ids match the ones each setter
     * passes to notifyPropertyChanged, for example 37 goes to setLoginType.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setFragment((fm.qingting.customize.samsung.mine.MineFragment) variable);
        }
        else if (57 == variableId) {
            setMine((fm.qingting.customize.samsung.mine.model.Mine) variable);
        }
        else if (54 == variableId) {
            setEvent((fm.qingting.customize.samsung.base.utils.event.EventListener) variable);
        }
        else if (21 == variableId) {
            // A null variable would throw on auto-unboxing, because the setter takes a primitive
            // boolean.
            setShowHistoryListNull((Boolean) variable);
        }
        else if (37 == variableId) {
            setLoginType((Boolean) variable);
        }
        else {
            // Unknown ids are ignored, and false tells the caller that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass rebuild the fragment-only listeners (mask 0x82) and the
     * login-dependent ones (mask 0x92).
     */
    @Override
    public void setFragment(@Nullable fm.qingting.customize.samsung.mine.MineFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Registers the model in observable slot 0 before storing it. From then on its property
     * changes reach onFieldChange with localFieldId 0.
     */
    @Override
    public void setMine(@Nullable fm.qingting.customize.samsung.mine.model.Mine Mine) {
        updateRegistration(0, Mine);
        this.mMine = Mine;
        synchronized(this) {
            // Bit 0x1 is part of masks 0xa1 and 0xc1, so both the name and the history count are
            // reread from the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Only stores the listener. It sets no dirty bit, requests no rebind, and executeBindings
     * never reads mEvent.
     */
    @Override
    public void setEvent(@Nullable fm.qingting.customize.samsung.base.utils.event.EventListener Event) {
        this.mEvent = Event;
    }
    /**
     * Bit 0x8 feeds mask 0x88. It toggles the empty-list panel against the history list and the
     * edit text.
     */
    @Override
    public void setShowHistoryListNull(boolean ShowHistoryListNull) {
        this.mShowHistoryListNull = ShowHistoryListNull;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds masks 0x90 (panel, text, visibility) and 0x92 (click targets). For example,
     * setLoginType(true) runs both of those blocks but not the fragment-only block, because 0x10 &
     * 0x82 is 0.
     */
    @Override
    public void setLoginType(boolean LoginType) {
        this.mLoginType = LoginType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. Only slot 0, the Mine model, exists, so every
     * other slot returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMine((fm.qingting.customize.samsung.mine.model.Mine) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into a narrow dirty bit. Returning true asks for a rebind, while
     * false means the property is not bound here.
     */
    private boolean onChangeMine(fm.qingting.customize.samsung.mine.model.Mine Mine, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // mine.name
        else if (fieldId == 3) {
            // Bit 0x20 matches mask 0xa1 but not 0xc1, so the next pass rereads only the name.
            // With 0x20 set, 0x20 & 0xc1 is 0 and the history count is left alone.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // mine.historyCount
        else if (fieldId == 53) {
            // Bit 0x40 matches only mask 0xc1, so just the history count text is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread after a rebind request. It computes new values for the dirty groups,
     * then writes them to the views in a second phase.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass uses one consistent set of inputs.
        fm.qingting.customize.samsung.mine.MineFragment fragment = mFragment;
        fm.qingting.customize.samsung.mine.model.Mine mine = mMine;
        boolean showHistoryListNull = mShowHistoryListNull;
        boolean loginType = mLoginType;
        java.lang.String mineHistoryCount = null;
        java.lang.String mineName = null;
        int listNullVisibility = 0;
        int historyListVisibility = 0;
        java.lang.String loginTypeText = null;
        int nickNameVisibility = 0;
        int loginPanelVisibility = 0;
        android.view.View.OnClickListener fragmentOnTextEditClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnGoPayedClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnGoSettingClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnGoDownloadClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnGoCollectionClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnLoginClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnUpdateClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnUpLoadPicClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentErrorReloadListenHistoryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginTypeFragmentOnGoPayedClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginTypeFragmentOnGoCollectionClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginTypeFragmentOnLoginClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginTypeFragmentOnUpdateClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginTypeFragmentOnUpLoadPicClickAndroidViewViewOnClickListener = null;

        // 0x82 means the fragment changed, or everything did. Listeners that do not depend on
        // loginType are refreshed here.
        if ((dirtyFlags & 0x82L) != 0) {
            // With a null fragment every listener local stays null, and the views below get null
            // click listeners.
            if (fragment != null) {
                    // read fragment::onTextEditClick
                    fragmentOnTextEditClickAndroidViewViewOnClickListener = (((mFragmentOnTextEditClickAndroidViewViewOnClickListener == null) ? (mFragmentOnTextEditClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnTextEditClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onGoSettingClick
                    fragmentOnGoSettingClickAndroidViewViewOnClickListener = (((mFragmentOnGoSettingClickAndroidViewViewOnClickListener == null) ? (mFragmentOnGoSettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnGoSettingClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onGoDownloadClick
                    fragmentOnGoDownloadClickAndroidViewViewOnClickListener = (((mFragmentOnGoDownloadClickAndroidViewViewOnClickListener == null) ? (mFragmentOnGoDownloadClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnGoDownloadClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onLoginClick
                    fragmentOnLoginClickAndroidViewViewOnClickListener = (((mFragmentOnLoginClickAndroidViewViewOnClickListener == null) ? (mFragmentOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentOnLoginClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::errorReloadListenHistory
                    fragmentErrorReloadListenHistoryAndroidViewViewOnClickListener = (((mFragmentErrorReloadListenHistoryAndroidViewViewOnClickListener == null) ? (mFragmentErrorReloadListenHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mFragmentErrorReloadListenHistoryAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        // Any change to the model object, its name or its history count enters this block. Inner
        // masks then pick which property to read.
        if ((dirtyFlags & 0xe1L) != 0) {

                // A null model leaves mineName null, so the nickname text is set from null.
                if ((dirtyFlags & 0xa1L) != 0 && mine != null) {
                    // read mine.name
                    mineName = mine.getName();
                }
                // The history count is read as a field, not through a getter, and is passed
                // straight to setText.
                if ((dirtyFlags & 0xc1L) != 0 && mine != null) {
                    // read mine.historyCount
                    mineHistoryCount = mine.historyCount;
                }
        }
        // Both visibilities come from one boolean, so the empty panel and the list are always
        // opposite. For example, true gives the panel VISIBLE and the list GONE.
        if ((dirtyFlags & 0x88L) != 0) {

                // read showHistoryListNull ? View.VISIBLE : View.GONE
                listNullVisibility = ((showHistoryListNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showHistoryListNull ? View.GONE : View.VISIBLE
                historyListVisibility = ((showHistoryListNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When loginType is true the button text is the first literal, the nickname is shown and
        // the panel in slot 4 is hidden. When false, the opposite holds.
        if ((dirtyFlags & 0x90L) != 0) {

                // read loginType ? "修改昵称" : "登录"
                loginTypeText = ((loginType) ? ("修改昵称") : ("登录"));
                // read loginType ? View.VISIBLE : View.GONE
                nickNameVisibility = ((loginType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read loginType ? View.GONE : View.VISIBLE
                loginPanelVisibility = ((loginType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Recomputed when either the fragment or loginType changes, because the chosen click
        // target depends on both.
        if ((dirtyFlags & 0x92L) != 0) {

            if (fragment != null) {
                // Only the listeners that the chosen branch will use are fetched. The other
                // branch's locals stay null.
                if (loginType) {
                    // read fragment::onGoPayedClick
                    fragmentOnGoPayedClickAndroidViewViewOnClickListener = (((mFragmentOnGoPayedClickAndroidViewViewOnClickListener == null) ? (mFragmentOnGoPayedClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnGoPayedClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onGoCollectionClick
                    fragmentOnGoCollectionClickAndroidViewViewOnClickListener = (((mFragmentOnGoCollectionClickAndroidViewViewOnClickListener == null) ? (mFragmentOnGoCollectionClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOnGoCollectionClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onUpdateClick
                    fragmentOnUpdateClickAndroidViewViewOnClickListener = (((mFragmentOnUpdateClickAndroidViewViewOnClickListener == null) ? (mFragmentOnUpdateClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mFragmentOnUpdateClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onUpLoadPicClick
                    fragmentOnUpLoadPicClickAndroidViewViewOnClickListener = (((mFragmentOnUpLoadPicClickAndroidViewViewOnClickListener == null) ? (mFragmentOnUpLoadPicClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mFragmentOnUpLoadPicClickAndroidViewViewOnClickListener).setValue(fragment));
                } else {
                    // read fragment::onLoginClick
                    fragmentOnLoginClickAndroidViewViewOnClickListener = (((mFragmentOnLoginClickAndroidViewViewOnClickListener == null) ? (mFragmentOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentOnLoginClickAndroidViewViewOnClickListener).setValue(fragment));
                }
            }

                // when logged out, these views all lead to the login page
                // read loginType ? fragment::onGoPayedClick : fragment::onLoginClick
                loginTypeFragmentOnGoPayedClickAndroidViewViewOnClickListener = ((loginType) ? (fragmentOnGoPayedClickAndroidViewViewOnClickListener) : (fragmentOnLoginClickAndroidViewViewOnClickListener));
                // read loginType ? fragment::onGoCollectionClick : fragment::onLoginClick
                loginTypeFragmentOnGoCollectionClickAndroidViewViewOnClickListener = ((loginType) ? (fragmentOnGoCollectionClickAndroidViewViewOnClickListener) : (fragmentOnLoginClickAndroidViewViewOnClickListener));
                // read loginType ? null : fragment::onLoginClick
                loginTypeFragmentOnLoginClickAndroidViewViewOnClickListener = ((loginType) ? (null) : (fragmentOnLoginClickAndroidViewViewOnClickListener));
                // read loginType ? fragment::onUpdateClick : fragment::onLoginClick
                loginTypeFragmentOnUpdateClickAndroidViewViewOnClickListener = ((loginType) ? (fragmentOnUpdateClickAndroidViewViewOnClickListener) : (fragmentOnLoginClickAndroidViewViewOnClickListener));
                // read loginType ? fragment::onUpLoadPicClick : fragment::onLoginClick
                loginTypeFragmentOnUpLoadPicClickAndroidViewViewOnClickListener = ((loginType) ? (fragmentOnUpLoadPicClickAndroidViewViewOnClickListener) : (fragmentOnLoginClickAndroidViewViewOnClickListener));
        }
        // Phase two starts here. Views are written only for the groups marked dirty, so unchanged
        // views keep their current listeners and values.
        if ((dirtyFlags & 0x82L) != 0) {

            this.ivMineSetting.setOnClickListener(fragmentOnGoSettingClickAndroidViewViewOnClickListener);
            this.llMineDownload.setOnClickListener(fragmentOnGoDownloadClickAndroidViewViewOnClickListener);
            this.llMineListerror.setOnClickListener(fragmentErrorReloadListenHistoryAndroidViewViewOnClickListener);
            this.tvMineEdit.setOnClickListener(fragmentOnTextEditClickAndroidViewViewOnClickListener);
            // tvMineGoLogin is updated only on a fragment change. A loginType change alone does
            // not touch it, even though the login listener is recomputed under 0x92.
            this.tvMineGoLogin.setOnClickListener(fragmentOnLoginClickAndroidViewViewOnClickListener);
        }
        // These five views switch targets with loginType. In the false case, every one of them
        // routes to onLoginClick.
        if ((dirtyFlags & 0x92L) != 0) {

            this.ivMineHeader.setOnClickListener(loginTypeFragmentOnUpLoadPicClickAndroidViewViewOnClickListener);
            this.llMineCollection.setOnClickListener(loginTypeFragmentOnGoCollectionClickAndroidViewViewOnClickListener);
            this.llMinePayed.setOnClickListener(loginTypeFragmentOnGoPayedClickAndroidViewViewOnClickListener);
            this.tvMineLoginOupdateNickName.setOnClickListener(loginTypeFragmentOnUpdateClickAndroidViewViewOnClickListener);
            this.tvMineNickName.setOnClickListener(loginTypeFragmentOnLoginClickAndroidViewViewOnClickListener);
        }
        // tvMineEdit follows the list's visibility, so it is hidden whenever the empty panel
        // shows.
        if ((dirtyFlags & 0x88L) != 0) {

            this.llMineListnull.setVisibility(listNullVisibility);
            this.recyclerMinehistory.setVisibility(historyListVisibility);
            this.tvMineEdit.setVisibility(historyListVisibility);
        }
        // The text goes through TextViewBindingAdapter.setText. That adapter skips the write when
        // the text is unchanged, which avoids needless relayouts.
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView4.setVisibility(loginPanelVisibility);
            TextViewBindingAdapter.setText(this.tvMineLoginOupdateNickName, loginTypeText);
            this.tvMineNickName.setVisibility(nickNameVisibility);
        }
        // Refreshed for a new model, a historyCount change, or a full invalidate.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.tvHistoryCount, mineHistoryCount);
        }
        // Also writes tvMineNickName, the same view whose visibility and listener the loginType
        // groups control.
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.tvMineNickName, mineName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to. It is replaced on each rebind through
         * setValue.
         */
        private fm.qingting.customize.samsung.mine.MineFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener instead of one that
         * would fail on click. Otherwise it returns this same cached object.
         */
        public OnClickListenerImpl setValue(fm.qingting.customize.samsung.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and its view to the fragment's edit handler.
            this.value.onTextEditClick(view); 
        }
    }
    /**
     * Forwards to onGoPayedClick. It is used only when loginType is true.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fm.qingting.customize.samsung.mine.MineFragment value;
        public OnClickListenerImpl1 setValue(fm.qingting.customize.samsung.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onGoPayedClick(view); 
        }
    }
    /**
     * Forwards settings clicks and is bound to ivMineSetting.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private fm.qingting.customize.samsung.mine.MineFragment value;
        public OnClickListenerImpl2 setValue(fm.qingting.customize.samsung.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onGoSettingClick(view); 
        }
    }
    /**
     * Forwards download clicks and is bound to llMineDownload.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private fm.qingting.customize.samsung.mine.MineFragment value;
        public OnClickListenerImpl3 setValue(fm.qingting.customize.samsung.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onGoDownloadClick(view); 
        }
    }
    /**
     * Forwards collection clicks and is used only when loginType is true.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private fm.qingting.customize.samsung.mine.MineFragment value;
        public OnClickListenerImpl4 setValue(fm.qingting.customize.samsung.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onGoCollectionClick(view); 
        }
    }
    /**
     * The login forwarder. It is shared by tvMineGoLogin and by every login-dependent view while
     * loginType is false.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private fm.qingting.customize.samsung.mine.MineFragment value;
        public OnClickListenerImpl5 setValue(fm.qingting.customize.samsung.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLoginClick(view); 
        }
    }
    /**
     * Forwards to onUpdateClick for the nickname-or-login text when loginType is true.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private fm.qingting.customize.samsung.mine.MineFragment value;
        public OnClickListenerImpl6 setValue(fm.qingting.customize.samsung.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onUpdateClick(view); 
        }
    }
    /**
     * Forwards header image clicks to onUpLoadPicClick when loginType is true.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private fm.qingting.customize.samsung.mine.MineFragment value;
        public OnClickListenerImpl7 setValue(fm.qingting.customize.samsung.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onUpLoadPicClick(view); 
        }
    }
    /**
     * Forwards clicks on the error panel llMineListerror to errorReloadListenHistory.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private fm.qingting.customize.samsung.mine.MineFragment value;
        public OnClickListenerImpl8 setValue(fm.qingting.customize.samsung.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.errorReloadListenHistory(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mine
        flag 1 (0x2L): fragment
        flag 3 (0x8L): showHistoryListNull
        flag 4 (0x10L): loginType
        flag 5 (0x20L): mine.name
        flag 6 (0x40L): mine.historyCount
        flag 7 (0x80L): all
    flag mapping end*/
}
