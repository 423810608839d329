/*
 * Shows a confirmation dialog with a title, a message and two buttons. The setters only store
 * their values in fields, and initData copies those fields into the views once, from onCreate.
 * Setters must therefore be called before the dialog is first shown: later calls change the fields
 * but not what is on screen. The dialog itself listens to both buttons and forwards each click to
 * the listener stored with that button's text. It never dismisses itself on a click, so a
 * registered listener has to do that.
 */
package fm.qingting.customize.samsung.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import fm.qingting.customize.samsung.common.R;

public class AlertDialog extends Dialog implements View.OnClickListener {

    private TextView mTvTitle;
    private TextView mTvMessage;
    private Button mBtnCancel;
    private Button mBtnConfirm;

    private CharSequence mTitle;
    private CharSequence mMessage;
    private CharSequence mNegativeButtonText;
    private CharSequence mPositiveButtonText;

    private OnClickListener mNegativeButtonListener;
    private OnClickListener mPositiveButtonListener;

    public AlertDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_alert_dialog);
        // Makes the window span the full width, with its height sized to the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvMessage = (TextView) findViewById(R.id.tv_message);
        mBtnCancel = (Button) findViewById(R.id.btn_cancel);
        mBtnConfirm = (Button) findViewById(R.id.btn_confirm);

        initData();
        initListener();
    }

    private void initListener() {
        mBtnCancel.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
    }

    private void initData() {
        // With a null or empty title, the title view is removed and the message gets the dp_42 top
        // and dp_22 bottom margins. This cast assumes the message sits in a LinearLayout.
        if (TextUtils.isEmpty(mTitle)) {
            mTvTitle.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvMessage.getLayoutParams();
            layoutParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_42);
            layoutParams.bottomMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_22);
            mTvMessage.setLayoutParams(layoutParams);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(mTitle);
        }
        mTvMessage.setText(mMessage);
        // A button whose text is null or empty is hidden, so a dialog with neither button set
        // shows no buttons at all.
        if (TextUtils.isEmpty(mNegativeButtonText)) {
            mBtnCancel.setVisibility(View.GONE);
        } else {
            mBtnCancel.setVisibility(View.VISIBLE);
            mBtnCancel.setText(mNegativeButtonText);
        }
        if (TextUtils.isEmpty(mPositiveButtonText)) {
            mBtnConfirm.setVisibility(View.GONE);
        } else {
            mBtnConfirm.setVisibility(View.VISIBLE);
            mBtnConfirm.setText(mPositiveButtonText);
        }
    }

    public void setTitle(int textId) {
        this.mTitle = getContext().getText(textId);
    }

    public void setTitle(CharSequence title) {
        this.mTitle = title;
    }

    public void setMessage(int textId) {
        this.mMessage = getContext().getText(textId);
    }

    public void setMessage(CharSequence message) {
        this.mMessage = message;
    }

    /**
     * Returns this so the button setters can be chained. A null listener makes that button's
     * clicks do nothing.
     */
    public AlertDialog setNegativeButton(int textId, OnClickListener listener) {
        this.mNegativeButtonText = getContext().getText(textId);
        this.mNegativeButtonListener = listener;
        return this;
    }

    public AlertDialog setNegativeButton(CharSequence text, OnClickListener listener) {
        this.mNegativeButtonText = text;
        this.mNegativeButtonListener = listener;
        return this;
    }

    public AlertDialog setPositiveButton(int textId, OnClickListener listener) {
        this.mPositiveButtonText = getContext().getText(textId);
        this.mPositiveButtonListener = listener;
        return this;
    }

    public AlertDialog setPositiveButton(CharSequence text, OnClickListener listener) {
        this.mPositiveButtonText = text;
        this.mPositiveButtonListener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Cancel reports which as 0 and confirm as 1. A button without a listener ignores the
        // click, and the dialog stays open.
        if (id == R.id.btn_cancel && mNegativeButtonListener != null) {
            mNegativeButtonListener.onClick(this, 0);
        }
        if (id == R.id.btn_confirm && mPositiveButtonListener != null) {
            mPositiveButtonListener.onClick(this, 1);
        }
    }
}
