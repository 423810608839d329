package fm.qingting.customize.samsung.base.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import fm.qingting.customize.samsung.base.R;

/**
 * Asks, off Wi-Fi, whether to use mobile data for an action ("收听" or "下载"). Either button closes
 * it and reports TYPE_SUBMIT or TYPE_CANCEL to the listener.
 */
public class MainTipDialog extends Dialog implements View.OnClickListener {

    public static final int TYPE_CANCEL = 0;
    public static final int TYPE_SUBMIT = 1;

    public interface CustomClickListener {
        void onClick(View view, int which);
    }

    private CustomClickListener customClickListener;

    public MainTipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_main_tip);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_main_tip_cancel).setOnClickListener(this);
        findViewById(R.id.tv_main_tip_ok).setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Call after show(), once the content exists. */
    public void setDialogTipText(String typeText) {
        ((TextView) findViewById(R.id.tv_main_tip_text)).setText("当前为非WiFi网络，是否使用移动数据" + typeText + "？");
    }

    public void setCustomClickListener(CustomClickListener listener) {
        customClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (customClickListener != null) {
            customClickListener.onClick(v, v.getId() == R.id.tv_main_tip_ok ? TYPE_SUBMIT : TYPE_CANCEL);
        }
    }
}
