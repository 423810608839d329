/*
 * Offers two static shortcuts that build, configure and immediately show an AlertDialog. Each
 * wrapper listener ignores the which value that AlertDialog passes. Instead it reports the click
 * to the caller's listener as BTN_LEFT for cancel or BTN_RIGHT for confirm, and then dismisses the
 * dialog.
 */
package fm.qingting.customize.samsung.common.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

public class DialogUtil {
    /**
     * Passed as which to the caller's listener: 1 for the cancel button, 2 for the confirm button.
     */
    public static final int BTN_LEFT = 1;
    public static final int BTN_RIGHT = 2;


    /**
     * @param context
     * @param l
     * @param confirm 确认内容（传空默认为确认）
     * @param cancel  取消内容（传空默认为取消）
     * @param title   标题（传空默认为提示）
     * @param message 消息
     */
    public static void createAlterDialog(Context context, String title, String message, String confirm,
                                         String cancel, final DialogInterface.OnClickListener l) {
        // A null or empty title or button text falls back to a fixed default. This dialog
        // therefore always shows a title and both buttons; a null message just leaves the message
        // blank.
        if (TextUtils.isEmpty(title)) {
            title = "提示";
        }
        if (TextUtils.isEmpty(confirm)) {
            confirm = "确认";
        }
        if (TextUtils.isEmpty(cancel)) {
            cancel = "取消";
        }

        final AlertDialog networkDialog = new AlertDialog(context);
        networkDialog.setTitle(title);// 设置标题
        networkDialog.setMessage(message);// 设置正文
        networkDialog.setNegativeButton(cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(l != null){
                            l.onClick(dialog,BTN_LEFT);
                        }
                        // Dismisses even when no caller listener was given, so either button
                        // closes the dialog.
                        dialog.dismiss();
                    }
                });
        networkDialog.setPositiveButton(confirm, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(l != null){
                    l.onClick(dialog, BTN_RIGHT);
                }
                dialog.dismiss();
            }
        });
        networkDialog.show();
    }

    /**
     * @param context
     * @param title   标题（传空默认为提示）
     * @param message 消息
     * @param confirm 确认内容（传空默认为确认）
     * @param l
     */
    public static void createAlert(Context context, String title, String message, String confirm,
                                   final DialogInterface.OnClickListener l) {

        AlertDialog networkDialog = new AlertDialog(context);
        // Only the title gets a default here. No cancel button is ever set, and an empty confirm
        // text sets no button either, leaving a dialog with no buttons.
        if (TextUtils.isEmpty(title)) {
            title = "提示";
        }
        if (!TextUtils.isEmpty(confirm)) {
            networkDialog.setPositiveButton(confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if(l != null){
                        l.onClick(dialog,BTN_RIGHT);
                    }
                    dialog.dismiss();
                }
            });
        }
        networkDialog.setTitle(title);
        networkDialog.setMessage(message);
        networkDialog.show();
    }
}
