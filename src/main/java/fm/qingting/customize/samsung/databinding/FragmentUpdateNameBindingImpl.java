/*
 * Connects the clear icon of the update-name layout to the fragment's onClearClick through a
 * single reusable listener object. setFragment records the fragment and raises one dirty bit, and
 * invalidateAll raises the full-refresh bit. Both then request a rebind. executeBindings later
 * takes and clears the bits under the object's lock and sets or removes the icon's listener.
 * Construction maps the views into slots and ends with invalidateAll, so at least one pass runs
 * even if no fragment is ever set.
 */
package fm.qingting.customize.samsung.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.user.UpdateNameFragment;

/**
 * Binds the clear button to UpdateNameFragment.onClearClick. Dirty bit 0x1 is the fragment and
 * 0x2 a full refresh.
 */
public class FragmentUpdateNameBindingImpl extends FragmentUpdateNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids land in fixed slots 2 and 3. Slot 0 is the root and slot 1, which has no entry here, is
    // the clear icon, giving four slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_nickname, 2);
    sViewsWithIds.put(R.id.tv_textmore_tip, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // variables
  private OnClickListenerImpl mFragmentOnClearClickAndroidViewViewOnClickListener;

  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentUpdateNameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentUpdateNameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // has no cases.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.ivClear.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This guarantees a first pass. If setFragment has not been called by then, the pass leaves
    // the icon with a null listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is assigned rather than ORed in. Bit 0x2 alone makes the next pass redo every
        // binding, so dropping a pending 0x1 loses nothing.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until the next executeBindings, and again after each
        // setFragment or invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 65 is the same id that setFragment passes to notifyPropertyChanged. Any other id returns
    // false and changes nothing. A value that is not an UpdateNameFragment throws
    // ClassCastException.
    if (65 == variableId) {
        setFragment((UpdateNameFragment) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable UpdateNameFragment Fragment) {
    // The field is stored before the bit is raised, so the rebind requested below reads the new
    // fragment.
    this.mFragment = Fragment;
    synchronized(this) {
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
        // Copying and zeroing happen in one locked step. A setter call that arrives during the
        // pass raises a fresh bit and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    UpdateNameFragment fragment = mFragment;
    android.view.View.OnClickListener fragmentOnClearClickAndroidViewViewOnClickListener = null;

    // For example, after construction the flags are 0x2, after setFragment they are 0x1, and if
    // both happen before a pass they are 0x3. Each of these passes the 0x3 mask.
    if ((dirtyFlags & 0x3L) != 0) {
        // The listener object is created on first need and then reused. setValue points it at the
        // current fragment, and with a null fragment the local listener stays null.
        if (fragment != null) {
            // read fragment::onClearClick
            fragmentOnClearClickAndroidViewViewOnClickListener = (((mFragmentOnClearClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClearClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClearClickAndroidViewViewOnClickListener).setValue(fragment));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Runs on every dirty pass, so setting the fragment to null removes a listener set
        // earlier.
        this.ivClear.setOnClickListener(fragmentOnClearClickAndroidViewViewOnClickListener);
    }
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    /**
     * Target of onClick. It is overwritten each time a pass sees a non-null fragment.
     */
    private UpdateNameFragment value;
    public OnClickListenerImpl setValue(UpdateNameFragment value) {
        this.value = value;
        // Returning null for a null fragment lets the result go straight to setOnClickListener as
        // "no listener".
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // The icon only holds this listener after setValue received a non-null fragment. A later
        // null fragment removes the listener instead of resetting this field.
        this.value.onClearClick(arg0);
    }
  }
}
