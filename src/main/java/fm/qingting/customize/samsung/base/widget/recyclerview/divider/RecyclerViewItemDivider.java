/*
 * Reserves room for the drawable after each item except the last in getItemOffsets, then draws
 * into that room in onDraw. Both methods skip the same items, so each divider lands in a gap that
 * was reserved for it. A vertical list gets a line under each item, starting insets.getLeft()
 * pixels past the left padding. Any other orientation gets a bar to the right of each item,
 * spanning the padded height.
 */
package fm.qingting.customize.samsung.base.widget.recyclerview.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the drawable between the items of a list (not after the last), inset on the left by
 * insets. orientation: LinearLayoutManager.VERTICAL (lines) or HORIZONTAL (bars).
 */
public class RecyclerViewItemDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final Drawable divider;
    private final Insets insets;

    public RecyclerViewItemDivider(Context context, int orientation, int drawableRes, Insets insets) {
        this.orientation = orientation;
        // A null drawable turns both getItemOffsets and onDraw into no-ops.
        this.divider = ContextCompat.getDrawable(context, drawableRes);
        // A null insets becomes a new Insets, whose left is 0.
        this.insets = insets == null ? new Insets() : insets;
    }

    private boolean vertical() {
        return orientation == LinearLayoutManager.VERTICAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last position comes from the state's item count, so the final item gets no gap and
        // no divider.
        if (divider == null || position < 0 || position == state.getItemCount() - 1) {
            return;
        }
        if (vertical()) {
            outRect.bottom = divider.getIntrinsicHeight();
        } else {
            outRect.right = divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position == state.getItemCount() - 1) {
                continue;
            }
            if (vertical()) {
                // Adding the translation keeps the divider attached to its item while item
                // animations move it.
                int top = child.getBottom() + (int) child.getTranslationY();
                divider.setBounds(parent.getPaddingLeft() + insets.getLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + (int) child.getTranslationX();
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(),
                        parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
