/*
 * Connects the customer service layout to a CustomerServiceFragment, so tapping the text view in
 * slot 1 calls the fragment's onCallClick. setFragment stores the fragment in the inherited
 * mFragment, sets bit 0x1 and schedules a rebind. executeBindings then builds or reuses one
 * OnClickListenerImpl that points at the fragment and attaches it, or attaches null when no
 * fragment is set.
 */
package fm.qingting.customize.samsung.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.mypayed.CustomerServiceFragment;

/**
 * Binds the call button to CustomerServiceFragment.onCallClick. Dirty bit 0x1 is the fragment and
 * 0x2 a full refresh.
 */
public class FragmentCustomerBindingImpl extends FragmentCustomerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id-registered views; the text view reaches slot 1 through its tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  // variables
  private OnClickListenerImpl mFragmentOnCallClickAndroidViewViewOnClickListener;

  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentCustomerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observable fields and no views, since the one view this binding uses, mboundView1,
    // is kept privately here.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 65 is the same id setFragment notifies, so setVariable and a direct setFragment call have
    // the same effect.
    if (65 == variableId) {
        // Unchecked cast: any other object type throws ClassCastException here.
        setFragment((CustomerServiceFragment) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable CustomerServiceFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
        // ORed, so a pending full refresh (0x2) stays set alongside the fragment change.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CustomerServiceFragment fragment = mFragment;
    android.view.View.OnClickListener fragmentOnCallClickAndroidViewViewOnClickListener = null;

    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the listener is
    // recomputed; with no fragment set yet it stays null.
    if ((dirtyFlags & 0x3L) != 0) {
        // The listener object is created on first use and then reused, with setValue replacing
        // only its fragment reference, so later fragment changes allocate nothing new.
        if (fragment != null) {
            // read fragment::onCallClick
            fragmentOnCallClickAndroidViewViewOnClickListener = (((mFragmentOnCallClickAndroidViewViewOnClickListener == null) ? (mFragmentOnCallClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnCallClickAndroidViewViewOnClickListener).setValue(fragment));
        }
    }
    // The same mask as above, so the listener is reset on a fragment change or a full refresh, and
    // a null fragment removes any earlier listener.
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView1.setOnClickListener(fragmentOnCallClickAndroidViewViewOnClickListener);
    }
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    /**
     * Set only through setValue. onClick calls it without a null check, but executeBindings only
     * calls setValue with a non-null fragment.
     */
    private CustomerServiceFragment value;
    public OnClickListenerImpl setValue(CustomerServiceFragment value) {
        this.value = value;
        // Returning null for a null value lets the caller pass the result straight to
        // setOnClickListener.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Passes the clicked view to the fragment's handler unchanged.
        this.value.onCallClick(arg0);
    }
  }
}
