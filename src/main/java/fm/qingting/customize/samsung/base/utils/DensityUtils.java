package fm.qingting.customize.samsung.base.utils;

import android.content.Context;

public class DensityUtils {
    /** dp to pixels, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
