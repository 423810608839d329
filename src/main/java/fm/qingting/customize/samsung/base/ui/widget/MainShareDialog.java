/*
 * Bottom-anchored share sheet offering five share targets and a cancel button. onCreate inflates
 * the layout without a title bar and stops outside touches from dismissing it. initView makes this
 * dialog the click listener for all six views, and onClick closes the dialog whichever of them was
 * tapped.
 */
package fm.qingting.customize.samsung.base.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import fm.qingting.customize.samsung.base.R;

public class MainShareDialog extends Dialog implements View.OnClickListener {


    public static final int TYPE_CANCEL = 0;
    public static final int TYPE_SUBMIT = 1;
    private LinearLayout tvDialogShareWechat;
    private LinearLayout tvDialogShareWeFriend;
    private LinearLayout tvDialogShareQQ;
    private LinearLayout tvDialogShareQqSpace;
    private LinearLayout tvDialogShareWeibo;
    private TextView tvDialogShareCancel;
    private Context context;


    public MainShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share);
        // Outside taps are ignored, so the dialog closes only through onClick or the back key.
        setCanceledOnTouchOutside(false);
        initView();
    }


    private void initView() {
        // findViewById finds these views only after setContentView, which is why initView runs at
        // the end of onCreate.
        tvDialogShareWechat = (LinearLayout) findViewById(R.id.rl_share_wechat);
        tvDialogShareWeFriend = (LinearLayout) findViewById(R.id.rl_share_friends);
        tvDialogShareQQ = (LinearLayout) findViewById(R.id.rl_share_qq);
        tvDialogShareQqSpace = (LinearLayout) findViewById(R.id.rl_share_qqspace);
        tvDialogShareWeibo = (LinearLayout) findViewById(R.id.rl_share_weibo);
        tvDialogShareCancel = (TextView) findViewById(R.id.tv_dialogshare_cancel);
        tvDialogShareWechat.setOnClickListener(this);
        tvDialogShareWeFriend.setOnClickListener(this);
        tvDialogShareQQ.setOnClickListener(this);
        tvDialogShareQqSpace.setOnClickListener(this);
        tvDialogShareWeibo.setOnClickListener(this);
        tvDialogShareCancel.setOnClickListener(this);
    }

    @Override
    public void show() {
        // Gravity and size are applied after super.show(), because the first show runs onCreate
        // and attaches the content; the sheet then fills the width and height, anchored to the
        // bottom.
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_share_wechat) {//微信分享
        } else if (id == R.id.rl_share_friends) {//朋友圈分享
        } else if (id == R.id.rl_share_qq) {//QQ分享
        } else if (id == R.id.rl_share_qqspace) {//QQ空间分享
        } else if (id == R.id.rl_share_weibo) {//微博分享
        }
        // Dismissal follows the id checks for any of the six registered views, including cancel.
        dismiss();
    }
}
