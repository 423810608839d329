/*
 * Implements the podcaster row: it writes a Podcasters object's avatar URL into an image view and
 * its nickname into a text view, and observes that object. setPodcaster and onChangePodcaster set
 * bit 0x1 under the lock, while invalidateAll sets 0x2. executeBindings swaps the bits out and,
 * for either bit, rewrites both views.
 */
package fm.qingting.customize.samsung.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.base.model.book.Podcasters;

public class QtAdapterBookdetailPodcasterBindingImpl extends QtAdapterBookdetailPodcasterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  private long mDirtyFlags = -1L;

  public QtAdapterBookdetailPodcasterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots hold the root layout, the image and the text view, at indices 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private QtAdapterBookdetailPodcasterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, slot 0, which setPodcaster registers and onFieldChange handles.
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than ORing works here because the 0x3 mask in executeBindings accepts
        // either bit.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 45 is accepted; other ids return false and leave the binding as it is.
    if (45 == variableId) {
      setPodcaster((fm.qingting.customize.samsung.base.model.book.Podcasters) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPodcaster(@Nullable Podcasters Podcaster) {
    // Registering before storing means field changes on the new object reach onChangePodcaster;
    // notifyPropertyChanged below reuses id 45.
    updateRegistration(0, Podcaster);
    this.mPodcaster = Podcaster;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePodcaster((fm.qingting.customize.samsung.base.model.book.Podcasters) object, fieldId);
    }
    return false;
  }
  private boolean onChangePodcaster(fm.qingting.customize.samsung.base.model.book.Podcasters Podcaster, int fieldId) {
    // Field id 0 alone marks the row dirty; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing inside the lock lets changes made during this pass set new bits for a
      // later pass.
      mDirtyFlags = 0;
    }
    java.lang.String podcasterAvatar = null;
    java.lang.String podcasterNickname = null;
    fm.qingting.customize.samsung.base.model.book.Podcasters podcaster = mPodcaster;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null podcaster leaves both values null, and those nulls are still passed to
                // the image and text setters below.
                if (podcaster != null) {
                    // read podcaster.avatar
                    podcasterAvatar = podcaster.avatar;
                    // read podcaster.nickname
                    podcasterNickname = podcaster.nickname;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both views are always written together, so an avatar change also resets the nickname
        // text.
        fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil.setIVCircleNetUrl(this.mboundView1, podcasterAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, podcasterNickname);
    }
  }
  /* flag mapping
      flag 0 (0x1L): podcaster
      flag 1 (0x2L): null
    flag mapping end*/
}
