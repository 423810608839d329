package fm.qingting.customize.samsung.base.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView placed inside a scrolling parent: it leaves nested scrolling to the parent, so
 * the page scrolls as one.
 */
public class ExtRecyclerView extends RecyclerView {

    public ExtRecyclerView(Context context) {
        this(context, null);
    }

    public ExtRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
