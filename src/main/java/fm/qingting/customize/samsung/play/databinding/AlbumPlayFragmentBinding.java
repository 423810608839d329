/*
 * Binding for the album_play_fragment layout. It holds final references to the layout's views, set
 * once by the constructor, plus three bindable variables (book detail, program data and view
 * model) whose setters a subclass implements. Static inflate and bind methods create instances
 * either from the layout resource or from an already-inflated view. They use the default binding
 * component unless one is given.
 */
package fm.qingting.customize.samsung.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.base.widget.recyclerview.ExtRecyclerView;
import fm.qingting.customize.samsung.play.R;
import fm.qingting.customize.samsung.play.viewmodel.AlbumPlayViewModel;

/**
 * Abstract because the setters for the bindable variables are left to a subclass; instances come
 * from the static factories below.
 */
public abstract class AlbumPlayFragmentBinding extends ViewDataBinding {
  /**
   * Each public view field is annotated non-null and cannot change after construction, so callers
   * can use the fields directly once inflated.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View appbarDivider;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnFavorites;

  @NonNull
  public final CardView cvSmallAlbumImage;

  @NonNull
  public final FrameLayout flTab1;

  @NonNull
  public final FrameLayout flTab2;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayNext;

  @NonNull
  public final ImageView ivPlayPrevious;

  @NonNull
  public final ImageView ivSmallAlbumImage;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPlayHeader;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout rlRecommend;

  /**
   * A custom recycler view type from the base widget package, not the standard RecyclerView.
   */
  @NonNull
  public final ExtRecyclerView rvRecommend;

  @NonNull
  public final SeekBar sbPlayProgress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ImageButton toolbarLeftImageBtn;

  @NonNull
  public final ImageButton toolbarRightImageBtn;

  @NonNull
  public final ImageButton toolbarRightImageBtn2;

  /**
   * Typed as ImageView, so it takes an image rather than text.
   */
  @NonNull
  public final ImageView toolbarTitle;

  @NonNull
  public final TextView tvPlayedDuration;

  @NonNull
  public final TextView tvProgramList;

  @NonNull
  public final TextView tvProgramTitle;

  @NonNull
  public final TextView tvSpeedRate;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * No code here assigns the three bindable fields; they are written only by the subclass setters
   * and read by the getters below.
   */
  @Bindable
  protected BookDetail mBookDetail;

  @Bindable
  protected ProgramData mProgramData;

  @Bindable
  protected AlbumPlayViewModel mViewmodel;

  /**
   * Each view argument maps one-to-one to the field of the same name. Adding a view to the layout
   * therefore needs both a new field and a new parameter.
   */
  protected AlbumPlayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, View appbarDivider, Button btnBuy, Button btnFavorites,
      CardView cvSmallAlbumImage, FrameLayout flTab1, FrameLayout flTab2, ImageView ivPlay,
      ImageView ivPlayNext, ImageView ivPlayPrevious, ImageView ivSmallAlbumImage,
      LinearLayout llBuy, LinearLayout llContent, LinearLayout llPlayHeader, LinearLayout llTab,
      LinearLayout rlRecommend, ExtRecyclerView rvRecommend, SeekBar sbPlayProgress,
      NestedScrollView scrollView, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      ImageButton toolbarLeftImageBtn, ImageButton toolbarRightImageBtn,
      ImageButton toolbarRightImageBtn2, ImageView toolbarTitle, TextView tvPlayedDuration,
      TextView tvProgramList, TextView tvProgramTitle, TextView tvSpeedRate, TextView tvTab1,
      TextView tvTab2, TextView tvTotalDuration, TextView tvViewMore, View viewLine1,
      View viewLine2) {
    // The superclass receives the component, the root view and the local field count before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.appbarDivider = appbarDivider;
    this.btnBuy = btnBuy;
    this.btnFavorites = btnFavorites;
    this.cvSmallAlbumImage = cvSmallAlbumImage;
    this.flTab1 = flTab1;
    this.flTab2 = flTab2;
    this.ivPlay = ivPlay;
    this.ivPlayNext = ivPlayNext;
    this.ivPlayPrevious = ivPlayPrevious;
    this.ivSmallAlbumImage = ivSmallAlbumImage;
    this.llBuy = llBuy;
    this.llContent = llContent;
    this.llPlayHeader = llPlayHeader;
    this.llTab = llTab;
    this.rlRecommend = rlRecommend;
    this.rvRecommend = rvRecommend;
    this.sbPlayProgress = sbPlayProgress;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarLeftImageBtn = toolbarLeftImageBtn;
    this.toolbarRightImageBtn = toolbarRightImageBtn;
    this.toolbarRightImageBtn2 = toolbarRightImageBtn2;
    this.toolbarTitle = toolbarTitle;
    this.tvPlayedDuration = tvPlayedDuration;
    this.tvProgramList = tvProgramList;
    this.tvProgramTitle = tvProgramTitle;
    this.tvSpeedRate = tvSpeedRate;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTotalDuration = tvTotalDuration;
    this.tvViewMore = tvViewMore;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Null is accepted, and getBookDetail then returns null.
   */
  public abstract void setBookDetail(@Nullable BookDetail BookDetail);

  @Nullable
  public BookDetail getBookDetail() {
    return mBookDetail;
  }

  public abstract void setProgramData(@Nullable ProgramData ProgramData);

  @Nullable
  public ProgramData getProgramData() {
    return mProgramData;
  }

  public abstract void setViewmodel(@Nullable AlbumPlayViewModel Viewmodel);

  @Nullable
  public AlbumPlayViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static AlbumPlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumPlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates album_play_fragment into root, and attachToRoot decides whether the
    // new view is added to it.
    return ViewDataBinding.<AlbumPlayFragmentBinding>inflateInternal(inflater, R.layout.album_play_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static AlbumPlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumPlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlbumPlayFragmentBinding>inflateInternal(inflater, R.layout.album_play_fragment, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static AlbumPlayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumPlayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding type, so the cast holds only for a view
    // inflated from album_play_fragment.
    return (AlbumPlayFragmentBinding)bind(component, view, R.layout.album_play_fragment);
  }
}
