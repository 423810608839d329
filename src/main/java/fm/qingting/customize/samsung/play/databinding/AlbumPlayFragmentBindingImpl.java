/*
 * Binds an album playback screen's views to two observable models, a book detail and program data,
 * and keeps them in step through a bit mask of dirty flags. Setters and change callbacks set bits
 * in that mask and ask for a rebind. executeBindings later takes and clears the mask and pushes
 * only the affected values into the views. The constructor maps the inflated view tree into one
 * array of 38 slots, hands most views to the parent type and keeps the rest as private fields.
 * invalidateAll runs once at construction so the first binding pass fills every bound view.
 */
package fm.qingting.customize.samsung.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil;
import fm.qingting.customize.samsung.play.BR;
import fm.qingting.customize.samsung.play.R;

public class AlbumPlayFragmentBindingImpl extends AlbumPlayFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slots 6 to 37 come from ids; slots 0
     * to 5 have no entry here and are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.tv_played_duration, 8);
        sViewsWithIds.put(R.id.tv_total_duration, 9);
        sViewsWithIds.put(R.id.tv_speed_rate, 10);
        sViewsWithIds.put(R.id.iv_play_previous, 11);
        sViewsWithIds.put(R.id.iv_play, 12);
        sViewsWithIds.put(R.id.iv_play_next, 13);
        sViewsWithIds.put(R.id.tv_program_list, 14);
        sViewsWithIds.put(R.id.sb_play_progress, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.toolbar_left_image_btn, 17);
        sViewsWithIds.put(R.id.toolbar_title, 18);
        sViewsWithIds.put(R.id.toolbar_right_image_btn, 19);
        sViewsWithIds.put(R.id.toolbar_right_image_btn2, 20);
        sViewsWithIds.put(R.id.appbar_divider, 21);
        sViewsWithIds.put(R.id.ll_tab, 22);
        sViewsWithIds.put(R.id.fl_tab_1, 23);
        sViewsWithIds.put(R.id.tv_tab_1, 24);
        sViewsWithIds.put(R.id.view_line_1, 25);
        sViewsWithIds.put(R.id.fl_tab_2, 26);
        sViewsWithIds.put(R.id.tv_tab_2, 27);
        sViewsWithIds.put(R.id.view_line_2, 28);
        sViewsWithIds.put(R.id.scroll_view, 29);
        sViewsWithIds.put(R.id.ll_content, 30);
        sViewsWithIds.put(R.id.cv_small_album_image, 31);
        sViewsWithIds.put(R.id.btn_favorites, 32);
        sViewsWithIds.put(R.id.rl_recommend, 33);
        sViewsWithIds.put(R.id.rv_recommend, 34);
        sViewsWithIds.put(R.id.tv_view_more, 35);
        sViewsWithIds.put(R.id.ll_buy, 36);
        sViewsWithIds.put(R.id.btn_buy, 37);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * The root and two views that only this class writes to. The parent type does not expose them,
     * so executeBindings reaches them through these fields.
     */
    private final android.widget.ImageView albumImage;
    private final android.widget.TextView titleText;

    public AlbumPlayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 38 covers slots 0 through 37, and 37 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private AlbumPlayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the registrations at slots 0 and 1 in
        // setBookDetail and setProgramData. Each cast takes a fixed slot, so the id map and this
        // argument list must change together; for example, iv_play is slot 12 in both.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.view.View) bindings[21]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (fm.qingting.customize.samsung.base.widget.recyclerview.ExtRecyclerView) bindings[34]
            , (android.widget.SeekBar) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            );
        // Clearing the tags on the views found by tag removes the marker that was used to locate
        // them while mapping.
        this.ivSmallAlbumImage.setTag(null);
        this.llPlayHeader.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.albumImage = (android.widget.ImageView) bindings[3];
        this.albumImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.tvProgramTitle.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then queues the first
        // full pass; it runs after the field initializer that sets mDirtyFlags to all ones and
        // replaces that value with 0x8.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Bit 0x8 alone matches both masks used in executeBindings
        // (0x9 and 0xa), so every bound view is refreshed on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the 0x8 full-refresh bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not handle, so the caller can tell the value
        // was not taken. An object of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.bookDetail == variableId) {
            setBookDetail((fm.qingting.customize.samsung.base.model.book.BookDetail) variable);
        }
        else if (BR.programData == variableId) {
            setProgramData((fm.qingting.customize.samsung.base.model.program.ProgramData) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((fm.qingting.customize.samsung.play.viewmodel.AlbumPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookDetail(@Nullable fm.qingting.customize.samsung.base.model.book.BookDetail BookDetail) {
        // Slot 0 routes this object's change notices to onFieldChange case 0 and replaces whatever
        // object was registered in that slot before.
        updateRegistration(0, BookDetail);
        this.mBookDetail = BookDetail;
        synchronized(this) {
            // Bit 0x1 marks the book-detail views stale. Because the rebind request only schedules
            // executeBindings, several setter calls made before that pass are merged into one
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bookDetail);
        super.requestRebind();
    }
    public void setProgramData(@Nullable fm.qingting.customize.samsung.base.model.program.ProgramData ProgramData) {
        // Follows the same pattern as setBookDetail but uses slot 1 and bit 0x2; only the 0xa mask
        // in executeBindings reacts to that bit.
        updateRegistration(1, ProgramData);
        this.mProgramData = ProgramData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.programData);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable fm.qingting.customize.samsung.play.viewmodel.AlbumPlayViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 means the book detail and 1
        // means the program data. Any other slot is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeBookDetail((fm.qingting.customize.samsung.base.model.book.BookDetail) object, fieldId);
            case 1 :
                return onChangeProgramData((fm.qingting.customize.samsung.base.model.program.ProgramData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookDetail(fm.qingting.customize.samsung.base.model.book.BookDetail BookDetail, int fieldId) {
        // Only a whole-object change notice (BR._all) marks the book views stale. A notice for a
        // single field id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgramData(fm.qingting.customize.samsung.base.model.program.ProgramData ProgramData, int fieldId) {
        // Program data follows the same rule: only BR._all sets bit 0x2.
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
        // The flags are copied and cleared under the lock. A setter that runs while views are
        // being updated therefore sets fresh bits, and another pass picks them up instead of
        // losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Get the data binding variable data from the member variable holder class.
        fm.qingting.customize.samsung.base.model.book.BookDetail bookDetail = mBookDetail;
        fm.qingting.customize.samsung.base.model.program.ProgramData programData = mProgramData;
        java.lang.String bookDetailTitle = null;
        java.lang.String bookDetailSmallThumbs = null;
        java.lang.String bookDetailSmallThumbsForSamllAlbumImageIvimageview = null;
        java.lang.String programDataTitle = null;
        java.lang.String bookDetailLargeThumbs = null;

        // Mask 0x9 is book-detail bit 0x1 plus full-refresh bit 0x8. For example, after only
        // setProgramData the flags are 0x2: 0x2 & 0x9 is 0, so the book views are skipped, while
        // 0x2 & 0xa is nonzero, so the program title updates.
        if ((dirtyFlags & 0x9L) != 0) {

                // If the book detail is null, the strings stay null, and the views below still
                // receive those nulls instead of keeping their old values.
                if (bookDetail != null) {
                    // read bookDetail?.title
                    bookDetailTitle = bookDetail.getTitle();
                    // read bookDetail?.smallThumbs
                    bookDetailSmallThumbs = bookDetail.getSmallThumbs();
                    // read bookDetail?.smallThumbs
                    bookDetailSmallThumbsForSamllAlbumImageIvimageview = bookDetail.getSmallThumbs();
                    // read bookDetail?.largeThumbs
                    bookDetailLargeThumbs = bookDetail.getLargeThumbs();
                }
        }
        // Mask 0xa is program-data bit 0x2 plus full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                if (programData != null) {
                    // read programData?.title
                    programDataTitle = programData.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The small thumbnail feeds two views: the small album image, and the header layout
            // through blurImageUri. The large thumbnail goes to the main album image.
            BindingConvertUtil.setIVSmallNetUrl(this.ivSmallAlbumImage, bookDetailSmallThumbsForSamllAlbumImageIvimageview);
            fm.qingting.customize.samsung.play.convert.BindingConvertUtils.blurImageUri(this.llPlayHeader, bookDetailSmallThumbs);
            fm.qingting.customize.samsung.play.convert.BindingConvertUtils.setAlbumUrl(this.albumImage, bookDetailLargeThumbs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bookDetailTitle);
        }
        // This write uses the same 0xa mask as the read above, so programDataTitle is written only
        // in a pass that actually read it.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgramTitle, programDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
