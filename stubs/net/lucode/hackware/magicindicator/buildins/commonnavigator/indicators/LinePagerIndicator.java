// Stand-in for MagicIndicator's LinePagerIndicator (MagicIndicator is not served).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

/**
 * A line at the bottom under the current title, sliding between titles as the pager scrolls.
 * MODE_MATCH_EDGE spans the title; MODE_EXACTLY is lineWidth wide, centred under it.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private List<Rect> mPositions;
    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    /**
     * Only the first colour is used, and an empty array throws; MagicIndicator's version keeps all
     * the colours and fades the line between them as the pager moves between positions.
     */
    public void setColors(Integer... colors) {
        mPaint.setColor(colors[0]);
    }

    private float left(Rect r) {
        return mMode == MODE_EXACTLY ? r.exactCenterX() - mLineWidth / 2 : r.left;
    }

    private float right(Rect r) {
        return mMode == MODE_EXACTLY ? r.exactCenterX() + mLineWidth / 2 : r.right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositions == null || mPositions.isEmpty()) return;
        Rect current = mPositions.get(Math.min(mPosition, mPositions.size() - 1));
        Rect next = mPositions.get(Math.min(mPosition + 1, mPositions.size() - 1));
        // Both edges move linearly with the offset here, whereas MagicIndicator passes the start
        // and end edges through separate interpolators.
        float l = left(current) + (left(next) - left(current)) * mOffset;
        float r = right(current) + (right(next) - right(current)) * mOffset;
        mLineRect.set(l, getHeight() - mLineHeight, r, getHeight());
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<Rect> dataList) {
        mPositions = dataList;
        invalidate();
    }
}
