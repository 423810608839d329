// Stand-in for MagicIndicator's IPagerIndicator (MagicIndicator is not served).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The titles' bounds, in the indicator's coordinates, each time they are laid out. */
    void onPositionDataProvide(List<Rect> dataList);
}
