/*
 * Declares the settings screen's views as final fields, plus two bindable values: a fragment that
 * receives clicks and a login flag, whose setters the subclass implements. Static inflate and bind
 * overloads create or attach the binding through the data binding library. Each shorter overload
 * passes DataBindingUtil's default component to the longer one. Callers need to set the fragment
 * after creating the binding, since the click listeners stay null until it is set.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.setting.SettingFragment;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSettingSwitchDownload;

  @NonNull
  public final ImageView ivSettingSwitchPlay;

  @NonNull
  public final RelativeLayout rlSettingAboutmore;

  @NonNull
  public final RelativeLayout rlSettingDownloadquality;

  @NonNull
  public final RelativeLayout rlSettingPlayquality;

  @NonNull
  public final TextView tvSettingLogin;

  @NonNull
  public final TextView tvSettingQualityDownload;

  @NonNull
  public final TextView tvSettingQualityPlay;

  /**
   * Only the subclass's setFragment writes this field; while it is null, the bound views get no
   * click listeners.
   */
  @Bindable
  protected SettingFragment mFragment;

  /**
   * Chooses the login row's text and handler, and stays false until setLoginType is called.
   */
  @Bindable
  protected boolean mLoginType;

  /**
   * The six clickable views and the two quality labels are passed in this fixed order, and the
   * subclass pulls them from slots that are not in sequence.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSettingSwitchDownload, ImageView ivSettingSwitchPlay,
      RelativeLayout rlSettingAboutmore, RelativeLayout rlSettingDownloadquality,
      RelativeLayout rlSettingPlayquality, TextView tvSettingLogin,
      TextView tvSettingQualityDownload, TextView tvSettingQualityPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettingSwitchDownload = ivSettingSwitchDownload;
    this.ivSettingSwitchPlay = ivSettingSwitchPlay;
    this.rlSettingAboutmore = rlSettingAboutmore;
    this.rlSettingDownloadquality = rlSettingDownloadquality;
    this.rlSettingPlayquality = rlSettingPlayquality;
    this.tvSettingLogin = tvSettingLogin;
    this.tvSettingQualityDownload = tvSettingQualityDownload;
    this.tvSettingQualityPlay = tvSettingQualityPlay;
  }

  public abstract void setFragment(@Nullable SettingFragment fragment);

  @Nullable
  public SettingFragment getFragment() {
    return mFragment;
  }

  /**
   * The subclass implements this by marking bit 0x2 dirty, so only the login row is rebound.
   */
  public abstract void setLoginType(boolean loginType);

  public boolean getLoginType() {
    return mLoginType;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_setting, using the default
   * component.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a FragmentSettingBinding for this layout id.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
