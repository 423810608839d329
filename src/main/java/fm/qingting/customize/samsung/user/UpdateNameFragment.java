/*
 * Lets the user edit their nickname. The field starts with the nickname stored in SPUtil, and a
 * text watcher shows a length tip once the text reaches 20 characters. The title bar's save action
 * sends the new name through MainRequest. On success the stored nickname is replaced with the
 * server's value, a FunctionManager refresh is invoked and the screen navigates back. On failure a
 * toast shows the most specific message available.
 */
package fm.qingting.customize.samsung.user;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.Navigation;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.function.FunctionManager;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.utils.QTErrorCode;
import fm.qingting.customize.samsung.base.utils.SPUtil;
import fm.qingting.customize.samsung.base.utils.UiUtils;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.databinding.FragmentUpdateNameBinding;
import fm.qingting.customize.samsung.home.request.MainRequest;
import fm.qingting.customize.samsung.user.model.UserinfoBean;

public class UpdateNameFragment extends BaseDataBindingFragment<FragmentUpdateNameBinding> {
    @Override
    public void initLoadView(Bundle savedInstanceState) {
        super.initLoadView(savedInstanceState);
        setTitle("修改昵称");
        setRightText("保存", listener);
        String user_name = SPUtil.getString("user_nickname");
        mDataBinding.setFragment(this);
        mDataBinding.etNickname.setText(user_name);
        mDataBinding.etNickname.setSelection(mDataBinding.etNickname.getText().length());
        UpdateNameFragment.Watcher watcher = new UpdateNameFragment.Watcher(mDataBinding.etNickname, getContext());
        mDataBinding.etNickname.addTextChangedListener(watcher);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_update_name;
    }

    /**
     * Save action for the title bar's right text. An empty nickname sends no request.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String nickname = mDataBinding.etNickname.getText().toString();
            if (TextUtils.isEmpty(nickname)) {
                return;
            }
            requestUserinfoModify(nickname);
        }
    };

    public void onClearClick(View v) {
        mDataBinding.etNickname.setText("");
    }

    private void requestUserinfoModify(String nickname) {

        // "nickname" names the attribute the server should change.
        MainRequest.requestUserinfoModify(getNetWorkTag(), "nickname", nickname, new BaseHttpRequestResult<UserinfoBean>() {

            @Override
            public void onSuccess(UserinfoBean result) {
                Logger.e("zuo", "修改用户信息", result);
                // The stored value is taken from the response rather than the typed text, so later
                // reads see whatever the server accepted.
                SPUtil.putString("user_nickname", result.data.nickname);
                UiUtils.showToast("修改成功");
                hideSoftInput();
                // Calls the FunctionManager entry registered under this key with argument 3 before
                // leaving the screen.
                FunctionManager.getInstance().invokeWithParamFunc("mineTypeRefreshActionFunc", 3);
                Navigation.findNavController(mDataBinding.etNickname).navigateUp();
            }

            @Override
            public void onFail(String msg, UserinfoBean object) {
                super.onFail(msg, object);
                Logger.e("zuo", "修改用户信息 onFail", msg);
                // A message that QTErrorCode maps from the response code takes priority. Without a
                // response object or a mapped text, the raw msg is shown instead.
                if (object != null) {
                    String msgStr = QTErrorCode.getMsgByCode(object.code);
                    if (!TextUtils.isEmpty(msgStr)) {
                        UiUtils.showToast(msgStr);
                        return;
                    }
                }
                UiUtils.showToast(msg);
            }

            @Override
            public void onFailure(String msg, UserinfoBean object) {
                super.onFailure(msg, object);
            }
        });
    }


    /**
     * Sets the tip after every edit from the text length. Lengths 0 to 19 hide tvTextmoreTip and
     * 20 or more show it, so 19 characters hide it and 20 show it. The visibility checks skip
     * setting a state the view already has.
     */
    private class Watcher implements TextWatcher {
        private Context context;
        EditText etName;

        public Watcher(EditText etName, Context context) {
            super();
            this.context = context;
            this.etName = etName;
        }

        /**
         * Length of the text after the latest edit, 0 until the first edit.
         */
        int onTextLength = 0;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            onTextLength = s.length();
            if (onTextLength >= 0 && onTextLength < 20) {
                isShowTip = false;
                if (mDataBinding.tvTextmoreTip.getVisibility() != View.GONE) {
                    mDataBinding.tvTextmoreTip.setVisibility(View.GONE);
                }
            } else {
                isShowTip = true;
                if (mDataBinding.tvTextmoreTip.getVisibility() != View.VISIBLE) {
                    mDataBinding.tvTextmoreTip.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Builds the fragment with an empty argument Bundle.
     */
    public static UpdateNameFragment newInstance() {

        Bundle args = new Bundle();

        UpdateNameFragment fragment = new UpdateNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Written by the watcher and true while the text is 20 or more characters long.
     */
    public boolean isShowTip = false;
}
