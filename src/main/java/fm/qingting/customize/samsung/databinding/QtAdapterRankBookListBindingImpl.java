/*
 * Fills a ranking list row from three inputs: a BookDetail, a zero-based rank position and a radio
 * flag. Each setter records its own bit in mDirtyFlags (book 0x1, radio 0x2, position 0x4) and
 * requests a rebind. The book is also registered as observable slot 0, so its whole-object change
 * notification sets 0x1 again. executeBindings takes and clears the flags under the lock, then
 * recomputes and writes only the view groups whose inputs changed, with 0x8 forcing every group.
 * The position picks between an image view and a numeric label, the radio flag hides one block,
 * and the book supplies the thumbnail and texts.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.base.utils.MathUtil;

public class QtAdapterRankBookListBindingImpl extends QtAdapterRankBookListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public QtAdapterRankBookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 10 views by index. Indices 9, 5 and 4 go to the superclass as
        // tvBookPrice, tvListDesc and tvListTitle, and the others are kept in the private fields
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QtAdapterRankBookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, which setRankBook uses to observe the BookDetail.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBookPrice.setTag(null);
        this.tvListDesc.setTag(null);
        this.tvListTitle.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last makes the first executeBindings write every view, including
        // empty defaults for inputs that are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask executeBindings tests (0xa, 0x9 and 0xc), so a full
                // invalidate reaches all three view groups; for example, 0x8 & 0xa = 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains. executeBindings resets the flags to 0, so this turns
        // false after each pass until a setter, an observed change or invalidateAll marks new
        // work.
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
        // Ids 20, 11 and 42 match the ids each setter passes to notifyPropertyChanged, and unknown
        // ids return false. A value of the wrong type fails the cast with a ClassCastException.
        if (20 == variableId) {
            setIsRadio((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setRankBook((fm.qingting.customize.samsung.base.model.book.BookDetail) variable);
        }
        else if (42 == variableId) {
            setRankPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRadio(@Nullable Boolean isRadio) {
        this.mIsRadio = isRadio;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRankBook(@Nullable fm.qingting.customize.samsung.base.model.book.BookDetail RankBook) {
        // updateRegistration moves slot 0's listener from the previous book to this one, or just
        // drops it for null. After that, only changes to the current book dirty this row.
        updateRegistration(0, RankBook);
        this.mRankBook = RankBook;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setRankPosition(@Nullable Integer RankPosition) {
        this.mRankPosition = RankPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the book, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRankBook((fm.qingting.customize.samsung.base.model.book.BookDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankBook(fm.qingting.customize.samsung.base.model.book.BookDetail RankBook, int fieldId) {
        // Field id 0 is the whole-object change id, so a notifyChange on the book sets 0x1 and
        // returns true, letting ViewDataBinding schedule a rebind. Notifications for a single
        // property arrive with a nonzero id, return false and cause no rebind here.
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
        // The flags are snapshotted and cleared in one locked step, so a setter running during the
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isRadio = mIsRadio;
        java.lang.Integer rankPosition = mRankPosition;
        java.lang.String rankBookProgramCount = null;
        int rankPositionLessThan3VISIBLEGONE = 0;
        int isRadioGONEVISIBLE = 0;
        java.lang.String javaLangStringRankPosition1 = null;
        int rankPositionGreaterThan3VISIBLEGONE = 0;
        int rankPositionSafeUnbox = 0;
        java.lang.String rankBookBookPrice = null;
        fm.qingting.customize.samsung.base.model.book.BookDetail rankBook = mRankBook;
        java.lang.String rankBookTitle = null;
        java.lang.String rankBookSmallThumbs = null;
        java.lang.String rankBookPlaycount = null;
        java.lang.String rankBookDescription = null;

        // The radio group runs when isRadio (0x2) or the full refresh (0x8) is dirty. safeUnbox
        // turns a null Boolean into false, so an unset flag leaves the block VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
                // read ViewDataBinding.safeUnbox(isRadio)
                boolean isRadioSafeUnbox = ViewDataBinding.safeUnbox(isRadio);
            if((dirtyFlags & 0xaL) != 0) {
                if(isRadioSafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read ViewDataBinding.safeUnbox(isRadio) ? View.GONE : View.VISIBLE
                isRadioGONEVISIBLE = ((isRadioSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The book group runs on 0x1 or 0x8. The count label is the program count followed by "期",
        // so a count of 12 gives "12期". With a null book the texts stay null but the count stays
        // 0, so that label reads "0期" instead of going blank.
        if ((dirtyFlags & 0x9L) != 0) {
                int rankBookProgramCountValue = 0;

                if (rankBook != null) {
                    // read rankBook.title
                    rankBookTitle = rankBook.getTitle();
                    // read rankBook.playcount
                    rankBookPlaycount = rankBook.getPlaycount();
                    // read rankBook.bookPrice
                    rankBookBookPrice = rankBook.getBookPrice();
                    // read rankBook.smallThumbs
                    rankBookSmallThumbs = rankBook.getSmallThumbs();
                    // read rankBook.description
                    rankBookDescription = rankBook.getDescription();
                    // read rankBook.program_count
                    rankBookProgramCountValue = rankBook.getProgram_count();
                }


                // read (rankBook.program_count) + ("期")
                rankBookProgramCount = (rankBookProgramCountValue) + ("期");
        }
        // The position group runs on 0x4 or 0x8. safeUnbox maps a null Integer to 0, so an unset
        // position renders like the first rank. The shown number is position + 1: position 0
        // displays "1" and position 4 displays "5".
        if ((dirtyFlags & 0xcL) != 0) {
                // read ViewDataBinding.safeUnbox(rankPosition)
                rankPositionSafeUnbox = ViewDataBinding.safeUnbox(rankPosition);
                // read MathUtil.lessThan(rankPosition, 3)
                boolean rankPositionLessThan3 = MathUtil.lessThan(rankPositionSafeUnbox, 3);
                // read (rankPosition) + (1)
                int rankPositionInt1 = (rankPositionSafeUnbox) + (1);
                // read MathUtil.greaterThan(rankPosition, 3)
                boolean rankPositionGreaterThan3 = MathUtil.greaterThan(rankPositionSafeUnbox, 3);
            if((dirtyFlags & 0xcL) != 0) {
                if(rankPositionLessThan3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(rankPositionGreaterThan3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read MathUtil.lessThan(rankPosition, 3) ? View.VISIBLE : View.GONE
                rankPositionLessThan3VISIBLEGONE = ((rankPositionLessThan3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ("") + ((rankPosition) + (1))
                javaLangStringRankPosition1 = ("") + (rankPositionInt1);
                // read MathUtil.greaterThan(rankPosition, 3) ? View.VISIBLE : View.GONE
                rankPositionGreaterThan3VISIBLEGONE = ((rankPositionGreaterThan3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // lessThan(position, 3) decides whether the image view shows and greaterThan(position,
            // 3) decides whether the number text shows; when neither holds, both views are GONE.
            this.mboundView1.setVisibility(rankPositionLessThan3VISIBLEGONE);
            // setRankSerialNumber receives the unboxed position, 0 for null, whatever visibility
            // was just applied to the same view.
            fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil.setRankSerialNumber(this.mboundView1, rankPositionSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringRankPosition1);
            this.mboundView2.setVisibility(rankPositionGreaterThan3VISIBLEGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All six book-derived views are written together, so any book change refreshes the
            // thumbnail, play count, episode count, price, description and title, even if only one
            // of them differs.
            fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil.setIVSmallNetUrl(this.mboundView3, rankBookSmallThumbs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, rankBookPlaycount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, rankBookProgramCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookPrice, rankBookBookPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListDesc, rankBookDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTitle, rankBookTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Only the LinearLayout at index 7 follows the radio flag: it is GONE when the flag is
            // true, and VISIBLE when it is false or null.
            this.mboundView7.setVisibility(isRadioGONEVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankBook
        flag 1 (0x2L): isRadio
        flag 2 (0x4L): rankPosition
        flag 3 (0x8L): null
        flag 4 (0x10L): MathUtil.lessThan(rankPosition, 3) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): MathUtil.lessThan(rankPosition, 3) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ViewDataBinding.safeUnbox(isRadio) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): ViewDataBinding.safeUnbox(isRadio) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): MathUtil.greaterThan(rankPosition, 3) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): MathUtil.greaterThan(rankPosition, 3) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
