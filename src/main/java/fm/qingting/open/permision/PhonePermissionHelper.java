/*
 * Requests READ_PHONE_STATE and reports the outcome through a Completable. If the permission is
 * already held, request returns a completed Completable. Otherwise it returns a CompletableSubject
 * that starts the system prompt on subscribe. The grant callback and the follow-up dialogs then
 * complete the subject, exit the process, or open the app's settings screen, where
 * completeOnActivityResult exists to complete it afterwards. On completion
 * DeviceInfo.allowGeneratingId runs. The activity and subject fields carry state across these
 * steps, so request must run first; calling it again replaces both.
 */
package fm.qingting.open.permision;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.chad.library.R;

import fm.qingting.common.android.ContextUtil;
import fm.qingting.common.android.permission.PermissionCallback;
import fm.qingting.common.android.permission.PermissionHelper;
import fm.qingting.open.util.DeviceInfo;
import fm.qingting.open.widget.QtDialog;

import io.reactivex.Completable;
import io.reactivex.subjects.CompletableSubject;

import java.util.List;

import kotlin.Unit;

public class PhonePermissionHelper {
    /**
     * Request code that the settings screen's result comes back with.
     */
    public static final int DETAILS_SETTINGS = 9527;
    Activity activity;
    CompletableSubject subject;

    public Completable request(final Activity activity) {
        this.activity = activity;
        boolean hasPhonePermission;
        // When the permission is already held, the stat call and allowGeneratingId run
        // synchronously, before the caller subscribes.
        PhonePermissionStat.init();
        hasPhonePermission = PermissionHelper.hasSelfPermission(activity,  Manifest.permission.READ_PHONE_STATE);
        if (hasPhonePermission) {
            PhonePermissionStat.onHadPermission(activity);
            DeviceInfo.allowGeneratingId();
            return Completable.complete();
        }

        // The prompt is deferred to subscription: nothing is asked until the caller subscribes,
        // and each subscription starts a new prompt that completes the same subject.
        subject = CompletableSubject.create();
        return subject.doOnSubscribe(disposable -> requestPermissions(true))
                .doOnComplete(DeviceInfo::allowGeneratingId);
    }

    /**
     * isFirstTime chooses the third argument to requestPermission: 0 when true, 2 when false. The
     * callback's own isFirstTime parameter shadows this one, so the branches below use the value
     * PermissionHelper reports.
     */
    void requestPermissions(boolean isFirstTime) {
        PermissionHelper.requestPermission(activity, new PermissionCallback() {
            @Override
            public void onPermissionResult(@NonNull List<String> grantedPermissions, @NonNull List<String> deniedPermissions, boolean isFirstTime) {
                if (grantedPermissions.contains(Manifest.permission.READ_PHONE_STATE)) {
                    doAfterPermissionGranted();
                } else {
                    // A first denial shows the cancel-confirmation dialog instead of asking again.
                    if (isFirstTime) {
                        showPermissionCancelledDialog();
                        return;
                    }
                    // On later denials, the prompt is asked again as a first-time request while
                    // shouldShowRequestPermissionRationale is true. When it is false, the denied
                    // dialog is shown instead.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)) {
                        requestPermissions(true);
                    } else {
                        showPermissionDeniedDialog();
                    }
                }

            }

            @Override
            public void onShowRationale(@NonNull List<String> permissions) {
                PhonePermissionStat.onShowRationale();
                // The dialog is given this same callback object, so what happens after the
                // rationale is handled through it.
                String tips = "为了校验IMEI&IMSI码，防止账号被盗，保证您安全地使用" + activity.getString(R.string.app_name) + "\n";
                new PermissionRationaleDialog(activity, fm.qingting.customize.samsung.R.drawable.icon_permission_telephone, "手机/电话权限", tips, this)
                        .show();
            }
        }, (isFirstTime ? 0 : 2), Manifest.permission.READ_PHONE_STATE);
    }

    public void completeOnActivityResult() {
        // The null check covers calls made before request created a subject, including the case
        // where the permission was already held.
        if (null != subject) {
            subject.onComplete();
        }
   }

    /**
     * 提示用户取消了手机/电话存储权限授权
     */
    void showPermissionCancelledDialog() {
        PhonePermissionStat.onShowGoToSettings();
        // The dialog cannot be cancelled or dismissed by an outside touch, so the user has to
        // choose one of the two buttons.
        new QtDialog.Builder(activity)
                .setTitle("提醒")
                .setContent("不开启手机权限我们无法为您提供部分服务，确定不开启吗？")
                .negative("不开启", dialog-> {
                    dialog.dismiss();
                    exitOnNoPermission(false);
                    return Unit.INSTANCE;
                })
                .positive("开启", dialog-> {
                    dialog.dismiss();
                    // Choosing to enable asks again only while the system would still show a
                    // rationale; otherwise the user is sent to settings.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)) {
                        requestPermissions(false);
                    } else {
                        exitOnNoPermission(true);
                    }
                    return Unit.INSTANCE;
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    void doAfterPermissionGranted() {
        // subject is non-null here because prompts start only from request's subscribe hook, after
        // the subject is created.
        subject.onComplete();
        PhonePermissionStat.onPermissionGranted(activity);
    }

    /**
     * 提示用户取消了电话存储权限授权，退出应用
     * @param goToSetting 是否转到设置
     */
    void exitOnNoPermission(boolean goToSetting) {
        if (goToSetting) {
            jumpToPermissionSetting(activity);
        } else {
            // Subscribers are notified before System.exit ends the process, so the stat call below
            // runs only on the settings path.
            subject.onComplete();
            System.exit(0);
        }
        PhonePermissionStat.onExit(activity, goToSetting);
    }

    /**
     * 提示用户进入设置开启权限
     */
    void showPermissionDeniedDialog() {
        PhonePermissionStat.onShowDenied();
        // The negative button goes back to the cancel-confirmation dialog; any other button opens
        // settings.
        new PermissionDeniedDialog(activity, Manifest.permission.READ_PHONE_STATE, (dialog, which) -> {
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                showPermissionCancelledDialog();
            } else {
                exitOnNoPermission(true);
            }
        }).disableDefaultAction().show();
    }

    /**
     * Opens the system app-details screen for this package. The context has to lead to an
     * Activity, because the screen is started with startActivityForResult on it.
     */
    public static void jumpToPermissionSetting(Context context) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        Activity activity = ContextUtil.extractActivity(context);
        activity.startActivityForResult(intent, DETAILS_SETTINGS);
    }
}
