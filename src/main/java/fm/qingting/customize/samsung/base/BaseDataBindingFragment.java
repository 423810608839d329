package fm.qingting.customize.samsung.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import fm.qingting.customize.samsung.base.http.Http;
import fm.qingting.customize.samsung.base.utils.DensityUtils;

/**
 * A screen made of a status-bar strip, a toolbar (back button, title, right-hand action) and the
 * data-bound layout of getLayoutId() in mDataBinding. The toolbar shows unless the screen hides
 * it: setToolbarTranslucent() drops strip and toolbar (pages inside another screen),
 * setOnlyToolbarTranslucent() keeps the strip (screens with their own header).
 */
public abstract class BaseDataBindingFragment<T extends ViewDataBinding> extends Fragment {
    protected T mDataBinding;

    private View statusBar;
    private View toolbar;
    private ImageView leftButton;
    private TextView titleView;
    private TextView rightText;
    private ImageView rightImage;
    private TextView rightDownload;
    private TextView errorView;

    protected abstract int getLayoutId();

    /** Called from onViewCreated once the binding exists. */
    public void initLoadView(@Nullable Bundle savedInstanceState) {
    }

    /** Tag of this screen's HTTP requests; they are cancelled when the screen is destroyed. */
    public String getNetWorkTag() {
        return getClass().getName();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        statusBar = new View(context);
        root.addView(statusBar, new LinearLayout.LayoutParams(-1, statusBarHeight(context)));

        FrameLayout bar = new FrameLayout(context);
        toolbar = bar;
        leftButton = new ImageView(context);
        leftButton.setImageResource(R.mipmap.ic_back);
        leftButton.setScaleType(ImageView.ScaleType.CENTER);
        leftButton.setOnClickListener(v -> Navigation.findNavController(v).navigateUp());
        int barHeight = DensityUtils.dip2px(context, 48);
        bar.addView(leftButton, new FrameLayout.LayoutParams(barHeight, -1, Gravity.START));
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine();
        bar.addView(titleView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        int pad = DensityUtils.dip2px(context, 16);
        rightText = rightView(new TextView(context), bar, pad);
        rightImage = rightView(new ImageView(context), bar, pad);
        rightImage.setId(R.id.toolbar_right_image_btn);
        rightDownload = rightView(new TextView(context), bar, pad);
        root.addView(bar, new LinearLayout.LayoutParams(-1, barHeight));

        FrameLayout content = new FrameLayout(context);
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), content, false);
        content.addView(mDataBinding.getRoot());
        errorView = new TextView(context);
        errorView.setText("网络连接失败，请检查网络");
        errorView.setGravity(Gravity.CENTER);
        errorView.setBackgroundColor(Color.WHITE);
        errorView.setVisibility(View.GONE);
        errorView.setOnClickListener(v -> dealErrorNetReload());
        content.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
        root.addView(content, new LinearLayout.LayoutParams(-1, 0, 1f));
        return root;
    }

    private <V extends View> V rightView(V view, FrameLayout bar, int pad) {
        view.setPadding(pad, 0, pad, 0);
        view.setVisibility(View.GONE);
        if (view instanceof TextView) {
            ((TextView) view).setGravity(Gravity.CENTER);
            ((TextView) view).setTextColor(Color.parseColor("#333333"));
        }
        bar.addView(view, new FrameLayout.LayoutParams(-2, -1, Gravity.END));
        return view;
    }

    private static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLoadView(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        Http.getInstance().cancelByTag(getNetWorkTag());
        super.onDestroy();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** resId -1 keeps the back icon; the listener replaces the default navigateUp. */
    public void setToolbarLeftImageBtn2(int resId, View.OnClickListener listener) {
        if (resId != -1) {
            leftButton.setImageResource(resId);
        }
        leftButton.setOnClickListener(listener);
    }

    public void hideToolBarLeftButton() {
        leftButton.setVisibility(View.GONE);
    }

    public void setRightText(String text, View.OnClickListener listener) {
        rightText.setText(text);
        rightText.setOnClickListener(listener);
        rightText.setVisibility(View.VISIBLE);
    }

    public void setToolbarRightImageBtn(int resId, View.OnClickListener listener) {
        rightImage.setImageResource(resId);
        rightImage.setOnClickListener(listener);
        rightImage.setVisibility(View.VISIBLE);
    }

    /** The "downloading (count)" entry; show false hides it. */
    public void setToolbarRightDownload(boolean show, int count, View.OnClickListener listener) {
        rightDownload.setText("下载中(" + count + ")");
        rightDownload.setOnClickListener(listener);
        rightDownload.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setToolbarTranslucent() {
        statusBar.setVisibility(View.GONE);
        toolbar.setVisibility(View.GONE);
    }

    public void setOnlyToolbarTranslucent() {
        toolbar.setVisibility(View.GONE);
    }

    public void setStatusBarBackground(int resId) {
        statusBar.setBackgroundResource(resId);
    }

    /** true covers the content with the network error notice. */
    public void setError(boolean error) {
        errorView.setVisibility(error ? View.VISIBLE : View.GONE);
    }

    /** A tap on the network error notice hides it; screens override this to load again. */
    public void dealErrorNetReload() {
        setError(false);
    }

    public void hideSoftInput() {
        View view = getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
