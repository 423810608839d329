/*
 * Shows a long headline as a sequence of fixed-length chunks in a TextSwitcher, sliding each new
 * chunk in on a timer. The first exact-width onMeasure records the inner width, then
 * setTextSources and dealSources measure the text with a TextPaint at the configured size. Text
 * wider than the view is split into equal-length chunks; otherwise it stays whole. start shows the
 * current chunk, and when there are several, a self-reposting Handler task calls nextView every
 * delayTime, wrapping back to the first chunk. Text given before measurement is kept in mSources
 * and processed on that first measure.
 */
package fm.qingting.customize.samsung.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import fm.qingting.customize.samsung.common.R;

import java.util.ArrayList;
import java.util.List;

public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private List<String> mTextLists;
    private int delayTime;
    private int currentPosition;
    private String mSources;
    private int widthSize;
    private Context mContext;
    private float mTextSize;
    private int mTextColor;
    /**
     * Set in dealSources as a whole multiple of baseLineNum, so it is at least 3 whenever
     * splitTextSources runs.
     */
    private int lineCount;//每行显示的字数
    private int baseLineNum = 3;//每行的最小字数
    private String mShowText;

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextLists = new ArrayList<>();
        delayTime = 2000;
        currentPosition = 0;
        //添加自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoVerticalTextView);
        // Pixel size, 28 px by default; the same value sizes the child TextViews and the measuring
        // paint, so measured widths match what is drawn.
        mTextSize = a.getDimensionPixelOffset(R.styleable.AutoVerticalTextView_textSize, 28);
        Log.d("AutoVerticalTextView", "mTextSize>" + mTextSize);
        mTextColor = a.getColor(R.styleable.AutoVerticalTextView_textColor, 0xff000000);
        a.recycle();
        mContext = context;
        init();

    }


    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Any width mode other than EXACTLY throws. Because widthSize is taken only while it is
        // still zero, later measures with a different width do not re-split the text.
        if (widthMode == MeasureSpec.EXACTLY) {
            if (widthSize == 0) {
                widthSize = MeasureSpec.getSize(widthMeasureSpec);
                widthSize = widthSize - getPaddingLeft() - getPaddingRight();
                Log.d("AutoVerticalTextView", "widthSize>" + widthSize);
                // Replays text that arrived before the view had a width.
                setTextSources(mSources);
            }
        } else {
            throw new IllegalArgumentException("AutoVerticalTextView withmode need EXACTLY model");
        }

    }

    private void init() {
        //初始化出入动画
        setFactory(this);
        Animation in = AnimationUtils.loadAnimation(mContext, R.anim.dialog_anim_bottom2top_in);
        setInAnimation(in);
        Animation out = AnimationUtils.loadAnimation(mContext, R.anim.dialog_anim_top2bottom_out);
        setOutAnimation(out);
    }

    @Override
    public View makeView() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER_VERTICAL;
        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(params);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        textView.setTextColor(mTextColor);
        textView.setSingleLine(true);
        return textView;
    }


    /**
     * 拆分资讯的文字
     */
    private void splitTextSources(String str) {
        if (str == null | str.length() == 0) {
            return;
        }
        mTextLists.clear();
        StringBuilder stringBuilder = null;
        for (int i = 0; i < str.length(); i++) {
            if (i % lineCount == 0) {
                stringBuilder = new StringBuilder();
            }
            if (i % lineCount <= lineCount - 1) {
                stringBuilder.append(str.charAt(i));
            }
            // A piece is closed at the end of a full chunk or at the final character.
            if (i % lineCount == lineCount - 1 || i == str.length() - 1) {
                mTextLists.add(stringBuilder.toString());
            }
        }
        Log.d("AutoVerticalTextView", "splitTextSources>" + mTextLists.size());
    }


    private void nextView() {
        currentPosition++;
        // Wraps to chunk 0 after the last one; the task is posted only when there are at least two
        // chunks.
        currentPosition = currentPosition % mTextLists.size();
        mShowText = mTextLists.get(currentPosition);
        setText(mShowText);
    }


    /**
     * 设置资讯的标题信息
     */
    public void setTextSources(String sources) {
        if (sources == null || sources.length() == 0) {
            return;
        }
        this.mSources = sources;
        if (widthSize == 0) {
            //当前的view可能还未执行onMeasure
            return;
        }
        dealSources();


    }

    /**
     * Rebuilds the chunk list from chunk 0. If the full text is wider than widthSize, it measures
     * the first baseLineNum characters and fits as many such groups as possible into a line.
     * Example: a width of 600 px with three characters measuring 90 px gives 600/90 = 6, so
     * lineCount is 18.
     */
    private void dealSources() {
        mTextLists.clear();
        currentPosition = 0;
        Rect rect = new Rect();
        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        textView.setTextColor(mTextColor);
        TextPaint paint = textView.getPaint();
        paint.getTextBounds(mSources, 0, mSources.length(), rect);
        Log.d("AutoVerticalTextView", "setTextSources 屏幕宽度>" + widthSize + "<字体的总宽度>" + rect.width());
        if (rect.width() > widthSize) {
            if (mSources.length() > baseLineNum) {
                paint.getTextBounds(mSources, 0, baseLineNum, rect);
                // Math.max keeps at least one group, even when three characters alone are wider
                // than the view.
                lineCount = baseLineNum * Math.max(1, widthSize / rect.width());
                Log.d("AutoVerticalTextView", "setTextSources 每行显示字体个数>" + lineCount + "<" + baseLineNum + "的宽度>" + rect.width());
                splitTextSources(mSources);
            } else {
                Log.d("AutoVerticalTextView", "setTextSources 单行显示了>");
                mTextLists.add(mSources);
            }

        } else {
            Log.d("AutoVerticalTextView", "setTextSources 单行显示了>");
            mTextLists.add(mSources);
        }
        start();
    }

    private Handler handler = new Handler();
    /**
     * Re-posts itself after each step, so a single chain advances the text every delayTime ms
     * (2000).
     */
    private Runnable task = new Runnable() {

        public void run() {
            nextView();
            handler.postDelayed(this, delayTime);
        }
    };

    public void start() {
        Log.d("AutoVerticalTextView", "start >");
        // Cancels any running chain first, so repeated start calls do not stack several timers.
        stop();

        if (mTextLists.size() == 0) {
            return;
        }
        // Skips setText when the same chunk is already shown, avoiding another switch animation.
        if (mShowText == null || !TextUtils.equals(mShowText, mTextLists.get(currentPosition))) {
            mShowText = mTextLists.get(currentPosition);
            setText(mShowText);
        }
        // A single chunk stays static, with no timer.
        if (mTextLists.size() > 1) {
            handler.postDelayed(task, delayTime);
        }

    }

    public void stop() {
        Log.d("AutoVerticalTextView", "stop >");

        handler.removeCallbacks(task);
    }

    /**
     * Cancels pending steps and drops the Handler reference.
     */
    public void destroyView() {
        stop();
        handler = null;
    }


}
