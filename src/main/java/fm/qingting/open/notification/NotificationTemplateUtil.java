/*
 * Reads the default text colors of the platform's own notification template layouts.
 * getTemplateTextColors inflates the framework layouts notification_template_part_line1 and
 * notification_template_part_line2 into a throwaway FrameLayout and takes the default color of
 * their title and text2 TextViews. Each lookup falls back to COLOR_UNDEF when the layout or view
 * is missing or when inflation throws. lookUpTextColor instead searches an already built view tree
 * for the TextView that shows a given text.
 */
package fm.qingting.open.notification;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import fm.qingting.common.exception.ErrorUtil;

class NotificationTemplateUtil {

    /**
     * Sentinel meaning "no color found". It is used instead of 0 because 0 is a valid ARGB value
     * (fully transparent black). A real color equal to this value would be read as not found.
     */
    static final int COLOR_UNDEF = 0x12345678;

    private static int getTemplatePartLine1Color(Context context) {
        int notificationTextColor = COLOR_UNDEF;
        try {
            final String notificationTempPartLayoutName = "notification_template_part_line1";
            final Resources resources = context.getResources();
            // getIdentifier returns 0 when the android package has no layout with that name, and
            // the check below relies on that.
            final int layoutId = resources.getIdentifier(notificationTempPartLayoutName, "layout", "android");
            if (layoutId != 0) {
                // inflate with a parent attaches the layout to the parent and returns the parent,
                // so findViewById below searches the whole inflated tree.
                ViewGroup parent = new FrameLayout(context);
                LayoutInflater inflater = LayoutInflater.from(context);
                View partView = inflater.inflate(layoutId, parent);
                if (partView != null) {
                    View itemView = partView.findViewById(android.R.id.title);
                    if (itemView != null && (itemView instanceof TextView)) {
                        TextView titleTextView = (TextView) itemView;
                        ColorStateList textColors = titleTextView.getTextColors();
                        // getDefaultColor returns the color for the default state, not the color
                        // of any pressed or selected variant.
                        notificationTextColor = textColors.getDefaultColor();
                    }
                }
            }
        } catch (Exception e) {
            ErrorUtil.throwInDebugMode(e);
        }
        return notificationTextColor;
    }

    private static int getTemplatePartLine2Color(Context context) {
        int notificationSubTextColor = COLOR_UNDEF;
        try {
            final String notificationTempPartLayoutName = "notification_template_part_line2";
            final Resources resources = context.getResources();
            final int layoutId = resources.getIdentifier(notificationTempPartLayoutName, "layout", "android");
            if (layoutId != 0) {
                ViewGroup parent = new FrameLayout(context);
                LayoutInflater inflater = LayoutInflater.from(context);
                View partView = inflater.inflate(layoutId, parent);
                if (partView != null) {
                    View itemView = partView.findViewById(android.R.id.text2);
                    if (itemView != null && (itemView instanceof TextView)) {
                        TextView subTextView = (TextView) itemView;
                        ColorStateList textColors = subTextView.getTextColors();
                        notificationSubTextColor = textColors.getDefaultColor();
                    }
                }
            }
        } catch (Exception e) {
            ErrorUtil.throwInDebugMode(e);
        }
        return notificationSubTextColor;
    }

    /**
     * Index 0 holds the line-1 title color and index 1 the line-2 text color. Either one can be
     * COLOR_UNDEF independently, so callers have to check each.
     */
    static int[] getTemplateTextColors(Context context) {
        int[] templateSoundColors = new int[2];
        templateSoundColors[0] = getTemplatePartLine1Color(context);
        templateSoundColors[1] = getTemplatePartLine2Color(context);
        return templateSoundColors;
    }

    @SuppressWarnings("SameParameterValue")
    private static int lookUpTextColor(View root, String viewText) {
        int color = COLOR_UNDEF;
        if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) root;
            int childCount = viewGroup.getChildCount();
            View childView;
            for (int i = 0; i < childCount; ++i) {
                childView = viewGroup.getChildAt(i);
                color = lookUpTextColor(childView, viewText);
                if (color != COLOR_UNDEF) {
                    break;
                }
            }
        } else if (root instanceof TextView) {
            TextView textView = (TextView) root;
            CharSequence text = textView.getText();
            if (TextUtils.equals(viewText, text)) {
                ColorStateList textColors = textView.getTextColors();
                color = textColors.getDefaultColor();
            }
        }

        return color;
    }
}
