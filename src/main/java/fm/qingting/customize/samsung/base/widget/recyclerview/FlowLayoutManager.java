/*
 * Places each adapter item in one pass, in rows, and starts a new row when an item would cross the
 * right padding edge. Auto-measure lets RecyclerView size itself from where the children land. No
 * scroll methods are overridden, so every item is laid out at once and there is no recycling
 * beyond the scrap used between passes.
 */
package fm.qingting.customize.samsung.base.widget.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and starts a new line when the next one does not fit, like tags.
 * The list takes the height of its lines (wrap_content); it does not scroll.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping the attached views first lets each pass rebuild the children from the start,
        // with the recycler handing the same views back where it can.
        detachAndScrapAttachedViews(recycler);
        int start = getPaddingLeft();
        int end = getWidth() - getPaddingRight();
        int left = start;
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // The left > start test stops a wrap when the item is already first in its row, so an
            // item wider than the row sits alone and overflows instead of leaving an empty row
            // above it. Example: width 300, no padding, items 120 wide: the third would start at
            // 240, and 240 + 120 > 300, so it moves to left 0, one line height lower.
            if (left + width > end && left > start) {
                left = start;
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            left += width;
            // The row height is the tallest item placed so far in the row, and it is added to top
            // at the next wrap.
            lineHeight = Math.max(lineHeight, height);
        }
    }
}
