/*
 * A question dialog built in code: a white vertical panel with the tip text above a right-aligned
 * row of two text buttons. Each button's click closes the dialog first and then passes that
 * button's fixed position to the listener, if one is set. setDialogTipText fills in the question
 * with the given action word.
 */
package fm.qingting.customize.samsung.base.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks before using mobile data for downloads or playback (setDialogTipText names which). The
 * buttons report position 0 (取消) or 1 (确定) to the CustomClickListener, then close the dialog.
 */
public class MainTipDialog extends Dialog {
    private final TextView tipText;
    private CustomClickListener listener;

    public MainTipDialog(Context context, int themeResId) {
        super(context, themeResId);
        // 16dp in pixels: with density 2.0 this gives 32px. It is used as the panel padding and as
        // the buttons' left and top padding.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(pad, pad, pad, pad);
        tipText = new TextView(context);
        tipText.setTextColor(0xFF333333);
        root.addView(tipText);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        // The order of addView fixes the layout: 取消 (position 0) sits left of 确定 (position 1).
        buttons.addView(button(context, "取消", 0, pad));
        buttons.addView(button(context, "确定", 1, pad));
        root.addView(buttons);
        setContentView(root);
    }

    private TextView button(Context context, String text, final int position, int pad) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(0xFFFD5353);
        button.setPadding(pad, pad, 0, 0);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is already closed when the listener runs, whichever button was
                // pressed.
                dismiss();
                if (listener != null) {
                    listener.onClick(v, position);
                }
            }
        });
        return button;
    }

    public void setDialogTipText(String type) {
        // The type text is placed inside the fixed question, just before the final question mark.
        tipText.setText("当前为非WiFi网络，是否使用流量" + type + "？");
    }

    public void setCustomClickListener(CustomClickListener listener) {
        this.listener = listener;
    }

    public interface CustomClickListener {
        void onClick(View view, int position);
    }
}
