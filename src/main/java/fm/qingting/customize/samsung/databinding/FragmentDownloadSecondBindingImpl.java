/*
 * Binds a download-list fragment's layout to a book detail object and a download count. The two
 * setters and the observed changes on the book or its thumbs, reported through onFieldChange, each
 * set a bit in a shared dirty-flag word and request a rebind. executeBindings later takes a
 * snapshot of that word, clears it, and pushes titles, counts and a thumbnail URL into the views
 * for the dirty bits only. Views are located once in the constructor through mapBindings. The flag
 * word is guarded by synchronizing on this.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;

public class FragmentDownloadSecondBindingImpl extends FragmentDownloadSecondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no bound expression go in slots 7 to 9 of the bindings array.
        // Slots 0 to 6 hold the views that carry binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_download_more, 7);
        sViewsWithIds.put(R.id.ll_delete_bg, 8);
        sViewsWithIds.put(R.id.recycler_download_program, 9);
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentDownloadSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each indexed view from 0 through 9.
        // mapBindings fills the array before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentDownloadSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding registers. It matches the local ids
        // used with updateRegistration: 0 for the book detail and 1 for its thumbs.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[8]
                , (fm.qingting.customize.samsung.base.ui.widget.LoadingLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing the tags removes the layout's binding markers from these views once they are
        // held in fields.
        this.llLoading.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvListDesc.setTag(null);
        this.tvListTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every view, even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout is 0x1 for the book detail, 0x2 for thumbs, 0x4 for the download count
            // and 0x8 for a full refresh. Setting 0x8 alone is enough, because each mask tested in
            // executeBindings (0xb, 0x9, 0xc) includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 selects the book detail and id 33 selects the download count. Any other id returns
        // false, which tells the caller this binding has no such variable.
        if (6 == variableId) {
            setBookDetail((fm.qingting.customize.samsung.base.model.book.BookDetail) variable);
        } else if (33 == variableId) {
            setDownloadCount((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBookDetail(@Nullable fm.qingting.customize.samsung.base.model.book.BookDetail BookDetail) {
        // Registers the new book under local field id 0 before storing it, so property changes on
        // it reach onFieldChange and set bit 0x1.
        updateRegistration(0, BookDetail);
        this.mBookDetail = BookDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setDownloadCount(@Nullable java.lang.Integer DownloadCount) {
        // The count is a plain Integer that is not observed, so only another call to this setter
        // refreshes the count text.
        this.mDownloadCount = DownloadCount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 for the book and 1 for its
        // thumbs. Returning true tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeBookDetail((fm.qingting.customize.samsung.base.model.book.BookDetail) object, fieldId);
            case 1:
                return onChangeBookDetailThumbs((fm.qingting.customize.samsung.base.model.book.BookThumb) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBookDetail(fm.qingting.customize.samsung.base.model.book.BookDetail BookDetail, int fieldId) {
        // Only field id 0 marks the book dirty. Any other property id on the book returns false
        // and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBookDetailThumbs(fm.qingting.customize.samsung.base.model.book.BookThumb BookDetailThumbs, int fieldId) {
        // Bit 0x2 re-enters the outer 0xb block, which re-reads the thumbs and the thumbnail URL,
        // but it skips the 0x9 text sub-block.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setter that runs during the pass
            // then sets fresh bits that cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fm.qingting.customize.samsung.base.model.book.BookDetail bookDetail = mBookDetail;
        fm.qingting.customize.samsung.base.model.book.BookThumb bookDetailThumbs = null;
        int bookDetailProgramCount = 0;
        java.lang.String bookDetailPlaycountJavaLangObjectNullBookDetailPlaycount = null;
        java.lang.String downloadCountJavaLangStringBoxStringDownloadCount1 = null;
        java.lang.Integer downloadCount = mDownloadCount;
        java.lang.String bookDetailTitleJavaLangObjectNullBookDetailTitle = null;
        java.lang.String bookDetailProgramCountBoxStringBookDetailProgramCount = null;
        java.lang.String bookDetailDescriptionJavaLangObjectNullBookDetailDescription = null;
        java.lang.String bookDetailThumbsSmallThumb = null;

        // 0xb is book (0x1), thumbs (0x2) and full (0x8) combined. Example: if only
        // setDownloadCount ran, the flags are 0x4, and 0x4 & 0xb is 0, so both book blocks are
        // skipped and only the count text at the end changes.
        if ((dirtyFlags & 0xbL) != 0) {


            // The text values depend only on the book, so a thumbs-only change (0x2) skips them. A
            // null book gives null strings and a program count of 0, so that label becomes 0
            // followed by the suffix.
            if ((dirtyFlags & 0x9L) != 0) {

                // read bookDetail != null ? bookDetail.playcount : null
                bookDetailPlaycountJavaLangObjectNullBookDetailPlaycount = ((bookDetail != null) ? (bookDetail.getPlaycount()) : (null));
                // read bookDetail != null ? bookDetail.title : null
                bookDetailTitleJavaLangObjectNullBookDetailTitle = ((bookDetail != null) ? (bookDetail.getTitle()) : (null));
                // read bookDetail != null ? bookDetail.description : null
                bookDetailDescriptionJavaLangObjectNullBookDetailDescription = ((bookDetail != null) ? (bookDetail.getDescription()) : (null));


                // read bookDetail != null ? bookDetail.program_count : 0
                bookDetailProgramCount = ((bookDetail != null) ? (bookDetail.getProgram_count()) : (0));
                // read (bookDetail != null ? bookDetail.program_count : 0) + "期"
                bookDetailProgramCountBoxStringBookDetailProgramCount = (bookDetailProgramCount) + ("期");
            }
            // read bookDetail.thumbs
            if (bookDetail != null) {
                bookDetailThumbs = bookDetail.getThumbs();
            }
            // Local field 1 is registered again each time the book or its thumbs are dirty, so the
            // observed thumbs object follows the current book. With a null book, null is
            // registered.
            updateRegistration(1, bookDetailThumbs);

            // read bookDetail.thumbs.small_thumb
            if (bookDetailThumbs != null) {
                bookDetailThumbsSmallThumb = bookDetailThumbs.small_thumb;
            }
        }


        // 0xc is count (0x4) and full (0x8) combined. Example: a count of 12 gives 12 followed by
        // the suffix. By Java string concatenation, a null count gives the text null followed by
        // the suffix.
        if ((dirtyFlags & 0xCL) != 0) {

            // read (downloadCount) + ("集")
            downloadCountJavaLangStringBoxStringDownloadCount1 = (((downloadCount) + ("集")));
        }


        if ((dirtyFlags & 0xbL) != 0) {

            // The URL goes to a project helper. It is null whenever the book or its thumbs are
            // null.
            fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil.setIVSmallNetUrl(this.mboundView1, bookDetailThumbsSmallThumb);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bookDetailPlaycountJavaLangObjectNullBookDetailPlaycount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bookDetailProgramCountBoxStringBookDetailProgramCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListDesc, bookDetailDescriptionJavaLangObjectNullBookDetailDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTitle, bookDetailTitleJavaLangObjectNullBookDetailTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // This view gets its text directly from TextView.setText rather than through
            // TextViewBindingAdapter.
            this.mboundView6.setText(downloadCountJavaLangStringBoxStringDownloadCount1);
        }
    }
}
