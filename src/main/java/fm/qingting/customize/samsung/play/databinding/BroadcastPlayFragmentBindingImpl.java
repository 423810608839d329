/*
 * Keeps a broadcast playback screen in step with a book detail and a broadcast program. Setters
 * and change callbacks set dirty bits 0x1 and 0x2 and request a rebind, while invalidateAll sets
 * 0x4 alone. executeBindings reads the title and large thumbnail from the book detail and builds
 * two labelled strings from the program. It writes each group only when that group's bit or the
 * full-refresh bit is set. Five views found by tag stay private here, and the six found by id go
 * to the parent.
 */
package fm.qingting.customize.samsung.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.play.BR;
import fm.qingting.customize.samsung.play.R;

public class BroadcastPlayFragmentBindingImpl extends BroadcastPlayFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 10 hold views found by id. Slots 0 to 4 are the root and four views located
     * through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.iv_play_previous, 7);
        sViewsWithIds.put(R.id.iv_play, 8);
        sViewsWithIds.put(R.id.iv_play_next, 9);
        sViewsWithIds.put(R.id.tv_play_list, 10);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView broadcasterText;
    private final android.widget.ImageView albumImage;
    private final android.widget.TextView timeText;

    public BroadcastPlayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 11 covers indices 0 through 10, and 10 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BroadcastPlayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable slots match the updateRegistration calls at slots 0 and 1. Each cast
        // picks a fixed slot from the id map; for example, iv_play is slot 8.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );

        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.broadcasterText = (android.widget.TextView) bindings[2];
        this.broadcasterText.setTag(null);
        this.albumImage = (android.widget.ImageView) bindings[3];
        this.albumImage.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        // invalidateAll runs after the field initializers, so its 0x4 replaces the initial
        // all-ones flag value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone matches both 0x5 and 0x6 in executeBindings, so the first pass
                // fills every bound view.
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
        // Returns false for any id other than bookDetail and program.
        boolean variableSet = true;
        if (BR.bookDetail == variableId) {
            setBookDetail((fm.qingting.customize.samsung.base.model.book.BookDetail) variable);
        }
        else if (BR.program == variableId) {
            setProgram((fm.qingting.customize.samsung.play.model.BroadcastProgram) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookDetail(@Nullable fm.qingting.customize.samsung.base.model.book.BookDetail BookDetail) {
        // Slot 0 routes the book detail's change notices to onFieldChange case 0.
        updateRegistration(0, BookDetail);
        this.mBookDetail = BookDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bookDetail);
        super.requestRebind();
    }
    public void setProgram(@Nullable fm.qingting.customize.samsung.play.model.BroadcastProgram Program) {
        // Slot 1 pairs with bit 0x2, which executeBindings reads only through mask 0x6.
        updateRegistration(1, Program);
        this.mProgram = Program;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.program);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBookDetail((fm.qingting.customize.samsung.base.model.book.BookDetail) object, fieldId);
            case 1 :
                return onChangeProgram((fm.qingting.customize.samsung.play.model.BroadcastProgram) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookDetail(fm.qingting.customize.samsung.base.model.book.BookDetail BookDetail, int fieldId) {
        // Only a whole-object notice (BR._all) marks views stale. Notices for a single field are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgram(fm.qingting.customize.samsung.play.model.BroadcastProgram Program, int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are snapshotted and cleared under the lock, so bits set during this pass
        // trigger another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Get the data binding variable data from the member variable holder class.
        fm.qingting.customize.samsung.base.model.book.BookDetail bookDetail = mBookDetail;
        fm.qingting.customize.samsung.play.model.BroadcastProgram program = mProgram;
        java.lang.String bookDetailTitle = null;
        java.lang.String programButtontext = null;
        java.lang.String programTimeText = null;
        java.lang.String programStartTime = null;
        java.lang.String programEndTime = null;
        java.lang.String programBroadcasterName = null;
        java.lang.String bookDetailLargeThumbs = null;

        // Mask 0x5 is book bit 0x1 plus full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                if (bookDetail != null) {
                    // read bookDetail?.title
                    bookDetailTitle = bookDetail.getTitle();
                    // read bookDetail?.largeThumbs
                    bookDetailLargeThumbs = bookDetail.getLargeThumbs();
                }
        }
        // Mask 0x6 is program bit 0x2 plus full-refresh bit 0x4. For example, flags of 0x1 from
        // setBookDetail give 0x1 & 0x6 = 0, so the program texts are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // Only the reads sit inside this null check; the two strings are built either way.
                // With start "08:00" and end "09:00", the time text is its fixed prefix plus
                // "08:00-09:00". With a null program, Java string concatenation turns each missing
                // part into the word null.
                if (program != null) {
                    // read program.start_time
                    programStartTime = program.getStart_time();
                    // read program.broadcasterName
                    programBroadcasterName = program.getBroadcasterName();
                    // read program.end_time
                    programEndTime = program.getEnd_time();
                }


                // broadcaster label + program?.broadcasterName
                programButtontext = "\u4e3b\u64ad\uff1a" + programBroadcasterName;


                // broadcast time label + program?.start_time + "-" + program?.end_time
                programTimeText = (("\u64ad\u51fa\u65f6\u95f4\uff1a" + programStartTime) + "-") + programEndTime;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bookDetailTitle);
            fm.qingting.customize.samsung.play.convert.BindingConvertUtils.setAlbumUrl(this.albumImage, bookDetailLargeThumbs);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both program texts are written under the same mask that built them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.broadcasterText, programButtontext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, programTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
