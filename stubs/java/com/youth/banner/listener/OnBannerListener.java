// Stand-in for the banner library 1.x (own code written from the app's callers, not the library).
package com.youth.banner.listener;

/** Told which page of the banner was tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
