/*
 * Builds a tab bar above a FrameLayout that stacks the content, a grey mask and a holder of pop-up
 * views, in that order, so each draws over the one before. current holds the open tab's index;
 * switchMenu opens or closes by comparing with it, and closeMenu resets it. setDropDownMenu must
 * run before any tab tap or closeMenu, since the mask and the pop-up holder are made there.
 */
package fm.qingting.customize.samsung.base.ui.widget.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of tabs over a content view. Tapping a tab opens its pop-up view over the content (with a
 * dimming mask); tapping it again, or the mask, closes it. setTabText renames the open tab.
 */
public class DropDownMenu extends LinearLayout {

    public interface DropDownClickListener {
        void onTabClick(boolean isExpand, int clickIndex);
    }

    private final LinearLayout tabBar;
    private final FrameLayout container;
    private View mask;
    private FrameLayout popups;
    /**
     * -1 means no tab is open; setTabText and closeMenu test for it.
     */
    private int current = -1;
    private DropDownClickListener listener;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        // The tab bar is 44dp high; the container below takes the rest.
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) dp(44)));
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Replaces earlier tabs and content. Tab i opens popViews.get(i), so the two lists are matched
     * by index. Each view passed in must have no parent yet, as addView refuses a view that has
     * one.
     */
    public void setDropDownMenu(List<String> tabs, List<View> popViews, View content) {
        tabBar.removeAllViews();
        container.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabs.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(Color.parseColor("#333333"));
            tab.setOnClickListener(v -> switchMenu(index));
            // Width 0 with weight 1 gives every tab an equal share of the row.
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        container.addView(content);
        mask = new View(getContext());
        mask.setBackgroundColor(0x88888888);
        mask.setVisibility(GONE);
        mask.setOnClickListener(v -> closeMenu());
        // The mask fills the container, so a tap anywhere outside the pop-up closes the menu; that
        // close does not call the listener.
        container.addView(mask, new FrameLayout.LayoutParams(-1, -1));
        popups = new FrameLayout(getContext());
        popups.setVisibility(GONE);
        for (View popView : popViews) {
            popView.setVisibility(GONE);
            // Pop-ups match the width and wrap their height, so they hang from the top over the
            // mask.
            popups.addView(popView, new FrameLayout.LayoutParams(-1, -2));
        }
        container.addView(popups, new FrameLayout.LayoutParams(-1, -2));
    }

    public void setDropDownClickListener(DropDownClickListener listener) {
        this.listener = listener;
    }

    private void switchMenu(int index) {
        // Tapping another tab while one is open switches straight to it. With current 1, a tap on
        // tab 2 shows pop-up 2, turns tab 2 red, and the listener hears (true, 2); tapping tab 2
        // again closes the menu and it hears (false, 2).
        boolean expand = index != current;
        if (expand) {
            // The loop runs over the pop-ups and recolours the tab of the same index, so there
            // must be at least as many tabs as pop-ups.
            for (int i = 0; i < popups.getChildCount(); i++) {
                popups.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
                ((TextView) tabBar.getChildAt(i)).setTextColor(Color.parseColor(i == index ? "#FD5353" : "#333333"));
            }
            popups.setVisibility(VISIBLE);
            mask.setVisibility(VISIBLE);
            current = index;
        } else {
            closeMenu();
        }
        if (listener != null) {
            listener.onTabClick(expand, index);
        }
    }

    /** Renames the open tab; does nothing while the menu is closed. */
    public void setTabText(String text) {
        if (current != -1) {
            ((TextView) tabBar.getChildAt(current)).setText(text);
        }
    }

    public void closeMenu() {
        if (current != -1) {
            ((TextView) tabBar.getChildAt(current)).setTextColor(Color.parseColor("#333333"));
        }
        popups.setVisibility(GONE);
        mask.setVisibility(GONE);
        current = -1;
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
