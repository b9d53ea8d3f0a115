// Stand-in for MagicIndicator (own code written from the app's callers, not the library)
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** The mark under the selected title; the navigator gives it the titles' bounds. */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Bounds of each title, in the indicator's own coordinates, after every layout. */
    void onTitleBounds(List<Rect> titleBounds);
}
