/*
 * Fills a live search row from a BookDetail while watching two objects: the book in slot 1 and the
 * BookThumb returned by book.getThumbs() in slot 0. Bit 0x1 means the thumbs object reported a
 * change, 0x2 the book and 0x4 a full refresh. executeBindings reads and clears the bits, rewrites
 * the three texts for 0x2 or 0x4, and reloads the image for any bit. The thumbs listener is
 * re-attached on each image pass, so it follows whichever thumbs object the current book returns.
 */
package fm.qingting.customize.samsung.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.book.BookThumb;

public class QtAdapterSearchLiveBindingImpl extends QtAdapterSearchLiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public QtAdapterSearchLiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private QtAdapterSearchLiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: 0 for the thumbs object, 1 for the book; bindings[3] is the
    // description view and bindings[2] the title view.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.ivImage.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvListDesc.setTag(null);
    this.tvListTitle.setTag(null);
    this.tvPalyCount.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x4, which both masks in executeBindings include,
    // so the first pass writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Only variable id 39, the id that setBook notifies, is accepted; other ids return false.
      if (39 == variableId) {
        setBook((fm.qingting.customize.samsung.base.model.book.BookDetail) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setBook(@Nullable BookDetail Book) {
    // The book goes in slot 1; slot 0 is filled later, in executeBindings, with the book's thumbs.
    updateRegistration(1, Book);
    this.mBook = Book;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers select which watched object changed: 0 for thumbs, 1 for the book.
    switch (localFieldId) {
      case 0 :
        return onChangeBookThumbs((fm.qingting.customize.samsung.base.model.book.BookThumb) object, fieldId);
      case 1 :
        return onChangeBook((fm.qingting.customize.samsung.base.model.book.BookDetail) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBookThumbs(BookThumb BookThumbs, int fieldId) {
    // A whole-object change on the thumbs sets 0x1, which is in mask 0x7 but not in 0x6. Example:
    // snapshot 0x1 leaves the texts untouched and re-reads only medium_thumb for the image.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBook(BookDetail Book, int fieldId) {
    // A book change sets 0x2, which is in both masks, so the texts and the image are all
    // rewritten; other fieldIds are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
      mDirtyFlags = 0;
    }
    java.lang.String bookGetThumbsMediumThumb = null;
    java.lang.String bookGetTitle = null;
    fm.qingting.customize.samsung.base.model.book.BookDetail book = mBook;
    java.lang.String bookPlaycount = null;
    fm.qingting.customize.samsung.base.model.book.BookThumb bookGetThumbs = null;
    java.lang.String bookDescription = null;

    if ((dirtyFlags & 0x7L) != 0) {



        // The texts depend only on the book bit or the full refresh (0x6), not on thumbs changes.
        if ((dirtyFlags & 0x6L) != 0) {
          if (book != null) {
            // read book.getTitle()
            bookGetTitle = book.getTitle();
            // read book.getPlaycount()
            bookPlaycount = book.getPlaycount();
            // read book.getDescription()
            bookDescription = book.getDescription();
          }
        }
        if ((dirtyFlags & 0x7L) != 0) {
          if (book != null) {
            // read book.getThumbs()
            bookGetThumbs = book.getThumbs();
          }
          // Re-registers slot 0 on every image pass; with a null book or null thumbs this passes
          // null and stops watching the previous thumbs object.
          updateRegistration(0, bookGetThumbs);


          // Null thumbs leave the URL null, so the image view is given null.
          if (bookGetThumbs != null) {
            // read book.getThumbs().medium_thumb
            bookGetThumbsMediumThumb = bookGetThumbs.medium_thumb;
          }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil.setIVMediumNetUrl(this.ivImage, bookGetThumbsMediumThumb);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListDesc, bookDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTitle, bookGetTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPalyCount, bookPlaycount);
    }
  }
}
