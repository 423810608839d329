/*
 * Fills a recommended-album row from one BookDetail: setIVSmallNetUrl loads its small thumbs into
 * the image, and the title and description go into the two text views. setBookDetail registers the
 * object in observed slot 0, so both the setter and any later property change on that object set
 * bit 0x1, while invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock
 * and rewrites all three views if either bit is set.
 */
package fm.qingting.customize.samsung.play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import fm.qingting.customize.samsung.play.R;

public class LayoutPlayAlbumRecommendListItemBindingImpl extends LayoutPlayAlbumRecommendListItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_list_title, 2);
        sViewsWithIds.put(R.id.tv_list_desc, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set until the invalidateAll call in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutPlayAlbumRecommendListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, then the image, title and description at 1, 2 and 3, found
        // through the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutPlayAlbumRecommendListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field reserves observation slot 0 for the BookDetail.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed: 0x2 alone already passes the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value that is not a BookDetail fails the cast with a ClassCastException; null is
        // accepted.
        if (6 == variableId) {
            setBookDetail((fm.qingting.customize.samsung.base.model.book.BookDetail) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBookDetail(@Nullable fm.qingting.customize.samsung.base.model.book.BookDetail bookDetail) {
        // Registering first moves the listener to the new object before the field and the flags
        // change; null only removes the old listener.
        updateRegistration(0, bookDetail);
        this.mBookDetail = bookDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of the observed bookDetail rebinds the row.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fm.qingting.customize.samsung.base.model.book.BookDetail bookDetail = mBookDetail;
        // Example: setBookDetail(null) leaves 0x1, which passes the mask, so all three setters
        // receive null and a reused row loses its old title and image URL.
        if ((dirtyFlags & 0x3L) != 0) {
            fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil.setIVSmallNetUrl(this.ivImage, bookDetail == null ? null : bookDetail.getSmallThumbs());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTitle, bookDetail == null ? null : bookDetail.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListDesc, bookDetail == null ? null : bookDetail.getDescription());
        }
    }
}
