/*
 * Binds one purchased-album row by copying a UserPayed's thumb, title and description into an
 * image view and two text views. setUserPayed, or setVariable with id 55, stores the object, marks
 * it dirty and schedules a rebind. invalidateAll marks a full refresh instead. executeBindings
 * later takes and clears the flags under the instance lock, and if either bit is set it writes all
 * three views, using nulls when no UserPayed is held.
 */
package fm.qingting.customize.samsung.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.mypayed.model.UserPayed;

/**
 * Fills a purchased-album row from one UserPayed. Dirty bit 0x1 is the userPayed and 0x2 a full refresh.
 */
public class QtAdapterMypayedBindingImpl extends QtAdapterMypayedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public QtAdapterMypayedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns a 4-slot array: slot 0 is the root LinearLayout, slot 1 the image, and
    // slots 2 and 3 the two text views. Includes and id-only views are not needed, so both tables
    // are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private QtAdapterMypayedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0, so nothing is observed, and only setter calls or invalidateAll
    // lead to a rebind.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // mapBindings finds views through their binding tags; once the views are held in fields, the
    // tags are reset to null.
    this.ivImage.setTag(null);
    this.tvListDesc.setTag(null);
    this.tvListTitle.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag links the root view to this binding, so a later lookup on that view returns this
    // instance.
    setRootTag(root);
    // Starts with a full refresh so the first executeBindings writes the views even before any
    // UserPayed is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is assigned, not ORed: 0x2 alone passes the 0x3 mask in executeBindings, so a
        // pending 0x1 is covered anyway.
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
    // In DataBinderMapperImpl's table, id 55 is named userPayed. Any other id returns false and
    // leaves the binding unchanged.
    if (55 == variableId) {
        setUserPayed((UserPayed) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserPayed(@Nullable UserPayed UserPayed) {
    this.mUserPayed = UserPayed;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it now, so several setter calls
    // before the next frame lead to a single pass.
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every change report is ignored.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and zeroing the flags under the lock means a setter that runs during binding
        // sets new bits for the next pass, and the change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    UserPayed userPayed = mUserPayed;
    java.lang.String tvListTitleText = null;
    java.lang.String ivImageUrl = null;
    java.lang.String tvListDescText = null;

    // After the constructor the flags are 0x2, and after setUserPayed alone they are 0x1; both
    // pass this mask.
    if ((dirtyFlags & 0x3L) != 0) {
        // With no UserPayed the three locals stay null, so a reused row is cleared and does not
        // keep the previous row's values.
        if (userPayed != null) {
            // read userPayed.thumb
            ivImageUrl = userPayed.thumb;
            // read userPayed.title
            tvListTitleText = userPayed.title;
            // read userPayed.description
            tvListDescText = userPayed.description;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil.setIVMediumNetUrl(this.ivImage, ivImageUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTitle, tvListTitleText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListDesc, tvListDescText);
    }
  }
}
