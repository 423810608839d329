/*
 * EditText that shows a clear icon at its right edge while it is focused and non-empty, and
 * empties the text when a tap is released on that icon. The icon is the right compound drawable
 * set in layout, or a default resource if none is set. Visibility is toggled by swapping the right
 * compound drawable in and out. Focus and text changes share the hasFocus flag to decide
 * visibility, and focus changes are also forwarded to an optional callback.
 */
package fm.qingting.customize.samsung.base.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import fm.qingting.customize.samsung.base.R;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {


    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;
    /**
     * 控件是否有焦点
     */
    private boolean hasFocus;
    private OnFocusChangeCallback focusChangeCallback;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        //获取EditText的DrawableRight
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.drawable.edit_delete);
        }
        // Bounds must be set here because setCompoundDrawables draws each drawable with the bounds
        // it already has.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                mClearDrawable.getIntrinsicHeight());
        //默认设置隐藏图标
        setClearIconVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        setCursorVisible(true);
        addTextChangedListener(this);
    }


    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置在  EditText的宽度 - 图标到控件右边的间距 - 图标的宽度  和
     * EditText的宽度 - 图标到控件右边的间距之间，并且竖直方向落在图标高度范围内，我们就算点击了图标
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a touch release is checked, and only while the icon is shown, since a null right
        // drawable means it is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // The horizontal hit range runs from the start of the right padding area to the
                // inner padding. For example, width 400, total right padding 60 and plain right
                // padding 20 give x strictly between 340 and 380.
                boolean isInnerWidth = (x > (getWidth() - getTotalPaddingRight())) &&
                        (x < (getWidth() - getPaddingRight()));
                int drawableHeight = (getCompoundDrawables()[2]).getBounds().height();
                // Assumes the icon is centred vertically: height 100 and icon height 40 give
                // vSpace 30, so y must lie between 30 and 70.
                int vSpace = (getHeight() - drawableHeight) / 2;
                boolean isInnerHeight = (y > vSpace) && (y < (vSpace + drawableHeight));
                if (isInnerWidth && isInnerHeight) {
                    this.setText("");
                }
            }
        }
        // The event still reaches the superclass, so normal cursor and focus handling continues
        // after a clear.
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Stored so that onTextChanged toggles the icon only while the field is focused.
        this.hasFocus = hasFocus;
        if (focusChangeCallback != null) {
            focusChangeCallback.onFocusChange(hasFocus);
        }
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    protected void setClearIconVisible(boolean visible) {
        // A disabled field never shows the icon, and the other three compound drawables are kept.
        Drawable right = visible && isEnabled() ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }


    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public void setOnFocusChangeCallback(OnFocusChangeCallback focusChangeCallback) {
        this.focusChangeCallback = focusChangeCallback;
    }

    public interface OnFocusChangeCallback {
        void onFocusChange(boolean hasFocus);
    }
}
