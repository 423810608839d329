/*
 * Binds a BookDetail to a search result row made of a LinearLayout root, one image and four text
 * views, tracking pending work in a two-bit dirty mask. setBook and whole-object change notices
 * from the book set bit 0x1, and invalidateAll sets 0x2. setBook, invalidateAll and the
 * constructor request a rebind directly. executeBindings takes and clears the mask under the lock,
 * reads title, thumb, duration, description and update time from the book, and pushes them into
 * the views. The constructor maps the views before calling invalidateAll, so the first pass fills
 * all five.
 */
package fm.qingting.customize.samsung.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class QtAdapterSearchProgramBindingImpl extends QtAdapterSearchProgramBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views found only by id, so
     * all six bindings come from tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout, held here only so its tag can be cleared; the base class has no field for
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QtAdapterSearchProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: slot 0 is the root, and slots 1 to 5 are the image and the
        // four text views handed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QtAdapterSearchProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local slots; only the book uses one, registered at
        // slot 0 in setBook.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags drops the markers mapBindings used to find each view once the views
        // are held in fields.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDurition.setTag(null);
        this.tvListDesc.setTag(null);
        this.tvListTitle.setTag(null);
        this.tvUpdateTime.setTag(null);
        setRootTag(root);
        // Gives the first binding pass without waiting for setBook; the initial all-ones mask is
        // replaced by 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask: 0x2 lies inside the 0x3 mask tested in
                // executeBindings, so this bit alone refreshes all five views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested but executeBindings has not yet cleared
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the book's return false and leave mBook unchanged.
        boolean variableSet = true;
        // book
        if (39 == variableId) {
            setBook((fm.qingting.customize.samsung.base.model.book.BookDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBook(@Nullable fm.qingting.customize.samsung.base.model.book.BookDetail Book) {
        // Registering at slot 0 moves the change listener from the previous book to this one, so
        // its notices reach onFieldChange with localFieldId 0.
        updateRegistration(0, Book);
        this.mBook = Book;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBook((fm.qingting.customize.samsung.base.model.book.BookDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBook(fm.qingting.customize.samsung.base.model.book.BookDetail Book, int fieldId) {
        // Only fieldId 0, which marks the book as changed as a whole, sets bit 0x1; notices for
        // any other field id return false and request no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a change arriving later in this method
            // sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookTitle = null;
        java.lang.String bookThumb = null;
        java.lang.String bookFormatDuration = null;
        java.lang.String bookDescription = null;
        java.lang.String bookFormatUpdateTime = null;
        fm.qingting.customize.samsung.base.model.book.BookDetail Book = mBook;

        // Mask 0x3 covers the book bit and the invalidate-all bit; after invalidateAll the mask is
        // 0x2, and 0x2 & 0x3 = 2, so the reads run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null book all five locals stay null, and null is what reaches the image
                // helper and every text setter.
                if (Book != null) {
                    // read Book.title
                    bookTitle = Book.getTitle();
                    // read Book.thumb
                    bookThumb = Book.thumb;
                    // read Book.formatDuration
                    bookFormatDuration = Book.getFormatDuration();
                    // read Book.description
                    bookDescription = Book.getDescription();
                    // read Book.formatUpdateTime
                    bookFormatUpdateTime = Book.getFormatUpdateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil.setIVMediumNetUrl(this.ivImage, bookThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDurition, bookFormatDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListDesc, bookDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTitle, bookTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, bookFormatUpdateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Book
        flag 1 (0x2L): null
    flag mapping end*/
}
