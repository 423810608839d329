// Stand-in for MagicIndicator's IPagerNavigator (MagicIndicator is not served).
package net.lucode.hackware.magicindicator;

/** What MagicIndicator shows: it follows the pager's scroll and selection. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
