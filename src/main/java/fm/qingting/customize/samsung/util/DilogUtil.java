/*
 * Starts a download either at once or after a confirmation dialog, depending on whether Wi‑Fi is
 * active and on a stored setting that allows downloading over mobile data.
 */
package fm.qingting.customize.samsung.util;

import android.content.Context;
import android.view.View;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.ui.widget.MainTipDialog;
import fm.qingting.customize.samsung.common.db.pojo.Download;
import fm.qingting.customize.samsung.common.utils.PlaySettingConfig;
import fm.qingting.customize.samsung.download.Downloader;
import fm.qingting.customize.samsung.util.androidutil.NetworkUtils;

public class DilogUtil {
    // 非WiFi且未允许移动网络下载时，先弹窗确认再下载
    public static void showDialogForDownloadTip(Context context,final Download downloadList){
        // The dialog appears only when both conditions hold; once the setting has been stored as
        // true, later calls off Wi‑Fi skip the dialog and download immediately.
        if (!NetworkUtils.getNetworkWifi() && !PlaySettingConfig.init().isUse2GDownload()) {
            MainTipDialog downloadTip = new MainTipDialog(context, R.style.ActionSheetDialogStyle);
            downloadTip.show();
            downloadTip.setDialogTipText("下载");
            downloadTip.setCustomClickListener(new MainTipDialog.CustomClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // Position 1 confirms, so the setting is saved as true and the download is
                    // queued. Any other position saves false and queues nothing, so the prompt
                    // will appear again next time.
                    if (position == 1) {
                        PlaySettingConfig.init().setUse2GDownload(true);
                        Downloader.getInstance().addDownload(downloadList);
                    } else {
                        PlaySettingConfig.init().setUse2GDownload(false);
                    }
                }
            });
        }else{
            Downloader.getInstance().addDownload(downloadList);
        }
    }
}
