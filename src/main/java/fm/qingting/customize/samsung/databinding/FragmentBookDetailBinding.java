/*
 * Declares the views and the bound BookDetail for the fragment_book_detail layout: a toolbar, a
 * cover image over a blurred background, title and author, a price bar, tab indicator and pager,
 * and a poster list, all inside a loading container. The static inflate overloads build a new view
 * tree from R.layout.fragment_book_detail, while bind wraps a tree that is already inflated. Both
 * paths end in ViewDataBinding with a DataBindingComponent, which is
 * DataBindingUtil.getDefaultComponent() unless a caller passes one. A subclass supplies
 * setBookDetail; getBookDetail only reads back the field that setter writes.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.ui.widget.LoadingLayout;
import fm.qingting.customize.samsung.base.ui.widget.NoScrollViewPager;
import fm.qingting.customize.samsung.common.widget.AutoVerticalScrollTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AutoVerticalScrollTextView autoVerticalText;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final LinearLayout llDetailBg;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerPoster;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarLeftImageBtn;

  @NonNull
  public final ImageButton toolbarRightImageBtn;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBugType;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final NoScrollViewPager viewPager;

  @Bindable
  protected BookDetail mBookDetail;

  /**
   * Receives views that the subclass has already located and cast, and stores them as final
   * fields. _localFieldCount tells the base class how many observable slots to track; the subclass
   * in this package passes 2.
   */
  protected FragmentBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AutoVerticalScrollTextView autoVerticalText, ImageView ivBook,
      LinearLayout llDetailBg, LoadingLayout llLoading, MagicIndicator magicIndicator,
      RecyclerView recyclerPoster, RelativeLayout rlPrice, Toolbar toolbar,
      ImageButton toolbarLeftImageBtn, ImageButton toolbarRightImageBtn, TextView tvBookAuthor,
      TextView tvBookName, TextView tvBugType, TextView tvDiscountPrice, TextView tvGoBuy,
      TextView tvOriginalPrice, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.autoVerticalText = autoVerticalText;
    this.ivBook = ivBook;
    this.llDetailBg = llDetailBg;
    this.llLoading = llLoading;
    this.magicIndicator = magicIndicator;
    this.recyclerPoster = recyclerPoster;
    this.rlPrice = rlPrice;
    this.toolbar = toolbar;
    this.toolbarLeftImageBtn = toolbarLeftImageBtn;
    this.toolbarRightImageBtn = toolbarRightImageBtn;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookName = tvBookName;
    this.tvBugType = tvBugType;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvGoBuy = tvGoBuy;
    this.tvOriginalPrice = tvOriginalPrice;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value in mBookDetail and schedule a refresh of the views. Null is
   * accepted: the bound text and image setters then receive null values.
   */
  public abstract void setBookDetail(@Nullable BookDetail BookDetail);

  @Nullable
  public BookDetail getBookDetail() {
    return mBookDetail;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller choose the component. The layout id fixes which XML is inflated, so the cast to
   * this type holds.
   */
  @NonNull
  @Deprecated
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookDetailBinding>inflateInternal(inflater, R.layout.fragment_book_detail, root, attachToRoot, component);
  }

  /**
   * Passes null and false, so the tree is inflated without a parent and without parent-derived
   * layout parameters.
   */
  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookDetailBinding>inflateInternal(inflater, R.layout.fragment_book_detail, null, false, component);
  }

  /**
   * Intended for a view that is already inflated from fragment_book_detail, since the cast below
   * assumes that layout's binding type.
   */
  public static FragmentBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookDetailBinding)bind(component, view, R.layout.fragment_book_detail);
  }
}
