/*
 * Connects the settings screen's views to a fragment and a login flag, rebinding only what
 * changed. Each setter stores its value, ORs its bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and tests them against masks: 0x5
 * re-wires the five shared click targets, and 0x7 recomputes the login row. Three listener stubs,
 * one per fragment handler, are created lazily and are pointed at the current fragment on each
 * pass.
 */
package fm.qingting.customize.samsung.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.setting.SettingFragment;

/**
 * Dirty bit 0x1 is the fragment, 0x2 the login state and 0x4 a full refresh. The login row shows
 * "退出登录" and calls onLoginoutClick when signed in, otherwise "登录" and onLoginClick.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the two quality labels are found by id, at slots 7 and 8. Slots 1 to 6 are views the
    // layout tags for binding, which is why the constructor clears their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_setting_quality_play, 7);
    sViewsWithIds.put(R.id.tv_setting_quality_download, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // variables
  private OnClickListenerImpl mFragmentOnViewClickAndroidViewViewOnClickListener;
  /**
   * Each stub field is created on the first pass that needs it and is reused with the current
   * fragment on later passes.
   */
  private OnClickListenerImpl1 mFragmentOnLoginClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mFragmentOnLoginoutClickAndroidViewViewOnClickListener;

  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are nine slots: the root, six tagged views and the two id-mapped labels.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers follow the layout, not the parameter list. rlSettingPlayquality is slot 1,
    // rlSettingDownloadquality 2, the download and play switches 3 and 4, rlSettingAboutmore 5,
    // tvSettingLogin 6, the play quality label 7 and the download quality label 8.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    this.ivSettingSwitchDownload.setTag(null);
    this.ivSettingSwitchPlay.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlSettingAboutmore.setTag(null);
    this.rlSettingDownloadquality.setTag(null);
    this.rlSettingPlayquality.setTag(null);
    this.tvSettingLogin.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone is enough for a full pass, because both masks, 0x5 and 0x7, include it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this layout has no such variable. A wrong
    // type throws a ClassCastException, and a null passed for id 37 fails when it is unboxed to
    // boolean.
    if (65 == variableId) {
        setFragment((SettingFragment) variable);
    }
    else if (37 == variableId) {
        setLoginType((Boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable SettingFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
        // Setting the same fragment again still marks it dirty and rebinds, because no equality
        // check is made.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public void setLoginType(boolean LoginType) {
    this.mLoginType = LoginType;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the flags together under the lock means a setter called during the
        // pass marks a fresh bit and triggers another pass rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SettingFragment fragment = mFragment;
    boolean loginType = mLoginType;
    android.view.View.OnClickListener fragmentOnViewClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener loginTypeFragmentOnLoginoutClickFragmentOnLoginClick = null;
    java.lang.String loginTypeText = null;

    // Worked case: after construction (0x4) and setFragment(f), the flags are 0x5, so both blocks
    // run. A later setLoginType(true) gives 0x2, which skips this block and leaves the five
    // listeners as they were.
    if ((dirtyFlags & 0x5L) != 0) {
        // With a null fragment the listener stays null, so the five views are left without
        // listeners.
        if (fragment != null) {
            // read fragment::onViewClick
            fragmentOnViewClickAndroidViewViewOnClickListener = (((mFragmentOnViewClickAndroidViewViewOnClickListener == null) ? (mFragmentOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnViewClickAndroidViewViewOnClickListener).setValue(fragment));
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // setValue returns null when the fragment is null, so the login row gets no handler until
        // a fragment is set, even though its text is still updated.
        if (loginType) {
            // read fragment::onLoginoutClick
            loginTypeFragmentOnLoginoutClickFragmentOnLoginClick = (((mFragmentOnLoginoutClickAndroidViewViewOnClickListener == null) ? (mFragmentOnLoginoutClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnLoginoutClickAndroidViewViewOnClickListener).setValue(fragment));
        } else {
            // read fragment::onLoginClick
            loginTypeFragmentOnLoginoutClickFragmentOnLoginClick = (((mFragmentOnLoginClickAndroidViewViewOnClickListener == null) ? (mFragmentOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnLoginClickAndroidViewViewOnClickListener).setValue(fragment));
        }
        // read loginType ? "退出登录" : "登录"
        loginTypeText = ((loginType) ? ("退出登录") : ("登录"));
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // All five views share one stub instance, so the fragment's onViewClick receives the
        // clicked view and has to tell the views apart itself.
        this.ivSettingSwitchDownload.setOnClickListener(fragmentOnViewClickAndroidViewViewOnClickListener);
        this.ivSettingSwitchPlay.setOnClickListener(fragmentOnViewClickAndroidViewViewOnClickListener);
        this.rlSettingAboutmore.setOnClickListener(fragmentOnViewClickAndroidViewViewOnClickListener);
        this.rlSettingDownloadquality.setOnClickListener(fragmentOnViewClickAndroidViewViewOnClickListener);
        this.rlSettingPlayquality.setOnClickListener(fragmentOnViewClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The listener and the text are set in the same pass, so the label always matches the
        // handler behind it.
        this.tvSettingLogin.setOnClickListener(loginTypeFragmentOnLoginoutClickFragmentOnLoginClick);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingLogin, loginTypeText);
    }
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private SettingFragment value;
    public OnClickListenerImpl setValue(SettingFragment value) {
        this.value = value;
        // Returning null for a null fragment lets the binding pass null to setOnClickListener
        // instead of a stub that would dereference null on click.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onViewClick(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
    private SettingFragment value;
    public OnClickListenerImpl1 setValue(SettingFragment value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // This handler is reached only when loginType was false at the last bind pass.
        this.value.onLoginClick(arg0);
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
    private SettingFragment value;
    public OnClickListenerImpl2 setValue(SettingFragment value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // This handler is reached only when loginType was true at the last bind pass.
        this.value.onLoginoutClick(arg0);
    }
  }
}
