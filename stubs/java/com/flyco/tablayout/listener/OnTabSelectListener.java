// Stand-in for FlycoTabLayout (own code written from the app's callers, not the library)
package com.flyco.tablayout.listener;

/** Told when a tab is tapped: a new tab, or the one already selected. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
