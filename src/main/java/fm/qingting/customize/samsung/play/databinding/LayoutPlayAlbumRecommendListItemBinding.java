/*
 * Base binding type for a recommended-album row: it holds the image and the two text views and
 * keeps the BookDetail the row shows. The constructor only stores the views the subclass has
 * found. getBookDetail returns whatever setBookDetail last stored, and inflate and bind create the
 * concrete binding for this layout through the framework.
 */
package fm.qingting.customize.samsung.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.play.R;

/** Binding of layout_play_album_recommend_list_item: the views with ids, and the bookDetail. */
public abstract class LayoutPlayAlbumRecommendListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.TextView tvListTitle;
    @NonNull
    public final android.widget.TextView tvListDesc;

    @Bindable
    protected fm.qingting.customize.samsung.base.model.book.BookDetail mBookDetail;

    protected LayoutPlayAlbumRecommendListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivImage
            , android.widget.TextView tvListTitle
            , android.widget.TextView tvListDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvListTitle = tvListTitle;
        this.tvListDesc = tvListDesc;
    }

    /**
     * Returns null until setBookDetail has been called with a non-null value.
     */
    @Nullable
    public fm.qingting.customize.samsung.base.model.book.BookDetail getBookDetail() {
        return mBookDetail;
    }

    public abstract void setBookDetail(@Nullable fm.qingting.customize.samsung.base.model.book.BookDetail bookDetail);

    @NonNull
    public static LayoutPlayAlbumRecommendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot behaves as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<LayoutPlayAlbumRecommendListItemBinding>inflateInternal(inflater, R.layout.layout_play_album_recommend_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPlayAlbumRecommendListItemBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from this layout, which is the layout id the
        // lookup uses.
        return (LayoutPlayAlbumRecommendListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_play_album_recommend_list_item);
    }
}
