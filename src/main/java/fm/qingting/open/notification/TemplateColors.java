/*
 * Mutable holder for the colors resolved for a notification template: the title and secondary ARGB
 * colors (both 0 until set), an icons-color flag, and a flag for whether modification is needed.
 * Nothing is validated.
 */
package fm.qingting.open.notification;

import androidx.annotation.ColorInt;

class TemplateColors {

    @ColorInt
    private int mTitleColor;
    @ColorInt
    private int mSecondaryColor;
    /**
     * isLight reports true only for 1. Any other value, including the default 0, reads as not
     * light.
     */
    private int mIconsColor = 0; // 1 for light

    private boolean mNeedModify = false;

    @ColorInt
    int getTitleColor() {
        return mTitleColor;
    }

    void setTitleColor(@ColorInt int titleColor) {
        this.mTitleColor = titleColor;
    }

    @ColorInt
    int getSecondaryColor() {
        return mSecondaryColor;
    }

    void setSecondaryColor(@ColorInt int secondaryColor) {
        this.mSecondaryColor = secondaryColor;
    }

    void setIconsColor(int iconsColor) {
        this.mIconsColor = iconsColor;
    }

    boolean needModify() {
        return mNeedModify;
    }

    void setNeedModify(boolean needModify) {
        this.mNeedModify = needModify;
    }

    boolean isLight() {
        return mIconsColor == 1;
    }

}
