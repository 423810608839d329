/*
 * Keeps the description text in step with the bound BookDetail. setBookDetail stores the value,
 * sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets 0x2. executeBindings takes
 * and clears the flags under the lock, and when either bit is set it reads the description from
 * the stored BookDetail and writes it to the text view.
 */
package fm.qingting.customize.samsung.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows bookDetail.description in tvDescription. Slot 0 is the root, slot 1 the text (binding_1).
 */
public class FragmentBookConsumeBindingImpl extends FragmentBookConsumeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because the text view is found by its tag rather than by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentBookConsumeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentBookConsumeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the marker tag on the text view, as is done for the root.
    this.tvDescription.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. It is separate from 0x1, but both pass the 0x3 test in
        // executeBindings, so either one rewrites the text.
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
    // 6 is the id of bookDetail.
    if (6 == variableId) {
      // Unchecked cast: an object of another type throws ClassCastException here.
      setBookDetail((fm.qingting.customize.samsung.base.model.book.BookDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBookDetail(@Nullable fm.qingting.customize.samsung.base.model.book.BookDetail BookDetail) {
    this.mBookDetail = BookDetail;
    synchronized(this) {
      // The OR keeps a pending 0x2 from invalidateAll, so a refresh is not lost when a variable
      // change follows it before the rebind.
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified at once, while the text itself only changes when the scheduled rebind
    // runs.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String bookDetailDescription = null;
    fm.qingting.customize.samsung.base.model.book.BookDetail bookDetail = mBookDetail;
    // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so the text
    // is written. Once the flags are cleared to 0 nothing runs until a setter or invalidateAll
    // sets a bit again.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null bookDetail the description stays null, so the text view is cleared rather
        // than left holding old text.
        if (bookDetail != null) {
            // read bookDetail.description
            bookDetailDescription = bookDetail.getDescription();
        }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, bookDetailDescription);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): bookDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
