/*
 * Fills one recent-listening tile from an Album by keeping a dirty mask and writing the cover URL
 * and album name on each binding pass. setAlbum and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the mask under the lock and writes both views when either bit
 * is set. An album of null sends null to both the image helper and the text view.
 */
package fm.qingting.customize.samsung.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.common.db.pojo.Album;

/**
 * Fills a recent-listening tile of the Mine page from one Album. Dirty bit 0x1 is the album and 0x2 a full refresh.
 */
public class QtAdapterMineListenhistoryBindingImpl extends QtAdapterMineListenhistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id table, mapBindings finds the image and title by the tags on those views in the
   * layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public QtAdapterMineListenhistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root layout, the image in slot 1 and the title in slot 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private QtAdapterMineListenhistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the lookup tags once the views are found, so the tags are free for other uses.
    this.ivImage.setTag(null);
    this.tvListTitle.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which writes both views even if no album is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2, discarding the all-ones starting value; the pass treats 0x2 like a changed
        // album.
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
    // 60 is the same id that setAlbum reports through notifyPropertyChanged.
    if (60 == variableId) {
        setAlbum((Album) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAlbum(@Nullable Album Album) {
    this.mAlbum = Album;
    synchronized(this) {
        // Sets the bit under the lock before the rebind request, so the pending pass sees it.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Snapshot and clear together; a setAlbum arriving after this marks the mask again and
        // causes another pass.
        mDirtyFlags = 0;
    }
    Album album = mAlbum;
    java.lang.String tvListTitleText = null;
    java.lang.String ivImageUrl = null;

    // Either bit triggers the reads. For example, a mask of 0x2 right after construction, with a
    // null album, leaves both values null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (album != null) {
            // read album.getAlbumSmallImageUrl()
            ivImageUrl = album.getAlbumSmallImageUrl();
            // read album.getAlbumName()
            tvListTitleText = album.getAlbumName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Receives null when there is no album; how the image view handles that is decided by
        // setIVMediumNetUrl.
        fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil.setIVMediumNetUrl(this.ivImage, ivImageUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTitle, tvListTitleText);
    }
  }
}
