/*
 * Fills the downloaded-album row from an AlbumDownloadHistory: the small image goes into the
 * cover, the album name into the title, and the download count plus "集" into the description.
 * setAlbumDownload, or setVariable with id 36, stores the album and sets bit 0x1, and
 * executeBindings applies it on the next pass. No listener is registered on the album, so a change
 * inside the same object shows only after setAlbumDownload is called again. The delete icon has no
 * expression; it is only exposed to the caller.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;

/**
 * Binds an AlbumDownloadHistory into the album row: cover, name and "N集". Dirty bits: 0x1 is
 * albumDownload, 0x2 a full refresh.
 */
public class QtAdapterDownloadBindingImpl extends QtAdapterDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1-3 are the tagged views with expressions; the delete icon takes slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public QtAdapterDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, cover, title, description and the delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QtAdapterDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never takes effect. The views go in the
        // superclass order: delete (4), description (3), then title (2).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvListDesc.setTag(null);
        this.tvListTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 36 is BR.album_download.
        if (36 == variableId) {
            setAlbumDownload((fm.qingting.customize.samsung.common.db.bean.AlbumDownloadHistory) variable);
            return true;
        }
        return false;
    }

    public void setAlbumDownload(@Nullable fm.qingting.customize.samsung.common.db.bean.AlbumDownloadHistory AlbumDownload) {
        this.mAlbumDownload = AlbumDownload;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step, so a set that happens during the pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fm.qingting.customize.samsung.common.db.bean.AlbumDownloadHistory albumDownload = mAlbumDownload;
        java.lang.String albumDownloadAlbumName = null;
        java.lang.String albumDownloadSmallImageUrl = null;
        java.lang.String albumDownloadDownloadCount = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (albumDownload != null) {
                albumDownloadAlbumName = albumDownload.getAlbumName();
                albumDownloadSmallImageUrl = albumDownload.getSmallImageUrl();
            }
            // read (albumDownload != null ? albumDownload.downloadCount : 0) + "集"
            albumDownloadDownloadCount = ((albumDownload != null) ? (albumDownload.getDownloadCount()) : (0)) + ("集");
            // A null url cancels any Glide request still bound to the cover and blanks it. This
            // keeps a reused row from keeping, or later receiving, the previous album's image.
            if (albumDownloadSmallImageUrl != null) {
                fm.qingting.customize.samsung.base.utils.glide.GlideApp.with(this.mboundView1.getContext()).load(albumDownloadSmallImageUrl).into(this.mboundView1);
            } else {
                fm.qingting.customize.samsung.base.utils.glide.GlideApp.with(this.mboundView1.getContext()).clear(this.mboundView1);
                this.mboundView1.setImageDrawable(null);
            }
            // A download count of 5 gives "5集". With a null album the title is null and the label
            // reads "0集".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListDesc, albumDownloadDownloadCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTitle, albumDownloadAlbumName);
        }
    }
}
