/*
 * Base binding for the downloaded-album row. It exposes the delete icon and the two texts as
 * fields and holds the album variable, which the subclass writes into the views. The static
 * inflate and bind methods create or attach the binding for layout qt_adapter_download. Each
 * overload ends in inflateInternal or the ViewDataBinding bind lookup, using the default
 * DataBindingComponent unless one is given.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for qt_adapter_download: one downloaded album (variable album_download).
 */
public abstract class QtAdapterDownloadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.TextView tvListDesc;
    @NonNull
    public final android.widget.TextView tvListTitle;

    /**
     * The current album, which stays null until setAlbumDownload is called and is read back by
     * getAlbumDownload.
     */
    @Nullable
    protected fm.qingting.customize.samsung.common.db.bean.AlbumDownloadHistory mAlbumDownload;

    /**
     * The subclass passes the views in already cast. _localFieldCount sets how many observable
     * slots the base class keeps.
     */
    protected QtAdapterDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivDelete
            , android.widget.TextView tvListDesc
            , android.widget.TextView tvListTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.tvListDesc = tvListDesc;
        this.tvListTitle = tvListTitle;
    }

    public abstract void setAlbumDownload(@Nullable fm.qingting.customize.samsung.common.db.bean.AlbumDownloadHistory albumDownload);

    @Nullable
    public fm.qingting.customize.samsung.common.db.bean.AlbumDownloadHistory getAlbumDownload() {
        return mAlbumDownload;
    }

    @NonNull
    public static QtAdapterDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to root; when false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QtAdapterDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<QtAdapterDownloadBinding>inflateInternal(inflater, fm.qingting.customize.samsung.R.layout.qt_adapter_download, root, attachToParent, component);
    }

    /**
     * Inflates with no parent and no attach, so the caller adds the root to a parent itself.
     */
    @NonNull
    public static QtAdapterDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QtAdapterDownloadBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from qt_adapter_download, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QtAdapterDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        return (QtAdapterDownloadBinding) bind(component, view, fm.qingting.customize.samsung.R.layout.qt_adapter_download);
    }
}
