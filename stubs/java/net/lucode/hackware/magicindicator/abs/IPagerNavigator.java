// Stand-in for MagicIndicator (own code written from the app's callers, not the library)
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator drives: attach/detach and the pager's page events. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
