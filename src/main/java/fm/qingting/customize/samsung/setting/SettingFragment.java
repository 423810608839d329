/*
 * Settings screen that shows and edits four stored preferences (play and download on 2g/5g, play
 * and download quality) plus the login state. initLoadView copies each preference from
 * PlaySettingConfig into a field, renders it, and binds the fragment so the layout can reach
 * onViewClick, onLoginClick and onLoginoutClick. Every change updates the field, the view and
 * PlaySettingConfig together, so the three stay in step. Login goes through AppLogin and sets
 * isLogin and the binding's login type. Logout clears the stored token, requests a new one and
 * notifies other listeners through FunctionManager.
 */
package fm.qingting.customize.samsung.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.EnvironConfig;
import fm.qingting.customize.samsung.base.function.FunctionManager;
import fm.qingting.customize.samsung.base.utils.AppLogin;
import fm.qingting.customize.samsung.base.utils.ClickSubscribe;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.utils.UserTokenUtil;
import fm.qingting.customize.samsung.common.utils.PlaySettingConfig;
import fm.qingting.customize.samsung.common.widget.dialog.CustomDialog;
import fm.qingting.customize.samsung.databinding.FragmentSettingBinding;
import fm.qingting.customize.samsung.util.BottomSheetDialogForSettingFragment;
import fm.qingting.qtsdk.QTException;
import fm.qingting.qtsdk.api.QTUserCenter;
import fm.qingting.qtsdk.callbacks.QTAuthCallBack;
import fm.qingting.qtsdk.entity.UserToken;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SettingFragment extends BaseDataBindingFragment<FragmentSettingBinding> {
    /**
     * Mirrors the login state shown by the layout. It is set from AppLogin on load, becomes true
     * after a completed login, and becomes false after a confirmed logout.
     */
    private boolean isLogin  = false;
    // true:在2g/5g下播放开关 false:关闭
    private boolean isUse2g_play = true;
    /**
     * Download counterpart of isUse2g_play. The initial true is always replaced by the stored
     * value in initLoadView.
     */
    private boolean isUse2g_download = true;
    // true:高品质 false:标准
    private boolean isQuality_play = false;
    /**
     * Download counterpart of isQuality_play. It drives the text of tvSettingQualityDownload.
     */
    private boolean isQuality_download = false;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }



    @Override
    public void initLoadView(Bundle savedInstanceState) {
        super.initLoadView(savedInstanceState);
        setTitle("设置");
        // The fields are reloaded from AppLogin and PlaySettingConfig on each load, so the screen
        // reflects the stored values rather than the field defaults.
        isLogin = AppLogin.isLogin();
        mDataBinding.setLoginType(isLogin);
        isQuality_play = PlaySettingConfig.init().isPlayHighQuality();
        isQuality_download = PlaySettingConfig.init().isDownloadHighQuality();
        isUse2g_play = PlaySettingConfig.init().isUse2GPlay();
        isUse2g_download = PlaySettingConfig.init().isUse2GDownload();

        // Quality flags map to label text: true shows 高品质模式 and false shows 标准模式. The dialog
        // callbacks in onViewClick set the same strings.
        if(isQuality_play){
            mDataBinding.tvSettingQualityPlay.setText("高品质模式");
        }else{
            mDataBinding.tvSettingQualityPlay.setText("标准模式");
        }

        if(isQuality_download){
            mDataBinding.tvSettingQualityDownload.setText("高品质模式");
        }else{
            mDataBinding.tvSettingQualityDownload.setText("标准模式");
        }

        // A switch's selected state means on. onViewClick toggles this same state.
        mDataBinding.ivSettingSwitchPlay.setSelected(isUse2g_play);
        mDataBinding.ivSettingSwitchDownload.setSelected(isUse2g_download);
        // Exposes this fragment to the layout's binding variable so its click handlers can be
        // called from the layout.
        mDataBinding.setFragment(this);
    }

    /**
     * Dispatches clicks by view id. A switch flips its field, then mirrors it to the view and to
     * PlaySettingConfig. For example, a false isUse2g_play becomes true, the switch is selected,
     * and setUse2GPlay(true) is stored. The quality rows open a bottom sheet, and only its
     * callbacks change the field, label and config. Ids that are not listed are ignored.
     */
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.iv_setting_switch_download:
                //在2g/5g下下载开关
                isUse2g_download = !isUse2g_download;
                mDataBinding.ivSettingSwitchDownload.setSelected(isUse2g_download);
                PlaySettingConfig.init().setUse2GDownload(isUse2g_download);
                break;
            case R.id.iv_setting_switch_play:
                //2g/5g播放开关
                isUse2g_play = !isUse2g_play;
                mDataBinding.ivSettingSwitchPlay.setSelected(isUse2g_play);
                PlaySettingConfig.init().setUse2GPlay(isUse2g_play);
                break;
            case R.id.rl_setting_playquality:
                //播放音质设置
                Logger.e("zuo","在线播放音质");
                // Passes mode 0 and the current play flag, while the download row passes 1.
                // Nothing changes unless one of the two callbacks runs.
                BottomSheetDialogForSettingFragment.showBottomSheetDialog(getContext(), 0, isQuality_play, new BottomSheetDialogForSettingFragment.OnBottomSheetDialogListener() {
                    @Override
                    public void onNormalClick() {
                        isQuality_play = false;
                        mDataBinding.tvSettingQualityPlay.setText("标准模式");
                        PlaySettingConfig.init().setPlayHighQuality(isQuality_play);
                    }
                    @Override
                    public void onHigherClick() {
                        isQuality_play = true;
                        mDataBinding.tvSettingQualityPlay.setText("高品质模式");
                        PlaySettingConfig.init().setPlayHighQuality(isQuality_play);
                    }
                });
                break;
            case R.id.rl_setting_downloadquality:
                //下载音质设置
                Logger.e("zuo","下载音质设置");
                BottomSheetDialogForSettingFragment.showBottomSheetDialog(getContext(), 1, isQuality_download, new BottomSheetDialogForSettingFragment.OnBottomSheetDialogListener() {
                    @Override
                    public void onNormalClick() {
                        isQuality_download = false;
                        mDataBinding.tvSettingQualityDownload.setText("标准模式");
                        PlaySettingConfig.init().setDownloadHighQuality(isQuality_download);
                    }

                    @Override
                    public void onHigherClick() {
                        isQuality_download = true;
                        mDataBinding.tvSettingQualityDownload.setText("高品质模式");
                        PlaySettingConfig.init().setDownloadHighQuality(isQuality_download);
                    }
                });
                break;
            case R.id.rl_setting_aboutmore:
                //关于更多
                Bundle bundle = new Bundle();
                bundle.putString("url", EnvironConfig.QT_ABOUT_ME_URL);
                bundle.putString("title", "关于" + getString(R.string.app_name));
                Navigation.findNavController(view).navigate(R.id.action_root_dest_to_webview, bundle);
                break;

        }
    }


    // 登录
    public void onLoginClick(View view) {
        // Wraps the click in an Observable that passes only the first emission in each 1000 ms
        // window on to goLogin.
        Observable.create(new ClickSubscribe(view))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View o) throws Exception {

                        goLogin();
                    }
                });

    }


    /**
     * Starts login through AppLogin. Only onComplete changes state, setting isLogin and the
     * binding so the layout switches to its logged-in form. Cancel and exceptions leave the screen
     * unchanged.
     */
    private void goLogin() {

        AppLogin.isLogin(getActivity(), new QTAuthCallBack() {                    //登陆接口
            @Override
            public void onComplete(UserToken userToken) {
                isLogin = true;
                mDataBinding.setLoginType(isLogin);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onException(QTException e) {
            }
        });
    }

    // 退出登录
    public void onLoginoutClick(View view) {
        showDialogForLoginout();
    }

    /**
     * Builds the confirm dialog. The positive button, labelled 取消, only dismisses. The negative
     * button, labelled 确定, performs the logout.
     */
    private void showDialogForLoginout(){
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setTitle("确定退出登录")
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Logout runs in this order: update the UI, close the dialog, blank the
                        // stored access token and user id, clear the SDK user center, request a
                        // new access token, and finally invoke the function registered as
                        // mineLoginStatusFunc with false.
                        isLogin = false;
                        mDataBinding.setLoginType(isLogin);
                        dialog.dismiss();
                        UserTokenUtil.instance().setAccess_token("");
                        UserTokenUtil.instance().setUser_id("");
                        QTUserCenter.clear();
                        UserTokenUtil.instance().requestAccessToken();
                        FunctionManager.getInstance().invokeWithParamFunc("mineLoginStatusFunc",false);
                    }
                });
        builder.create().show();
    }
}
