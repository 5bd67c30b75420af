/*
 * Stand-in for youth5201314's Banner 1.4 (not served): the click listener of com.youth.banner.Banner.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
