/*
 * Stand-in for youth5201314's Banner 1.4 (not served): Transformer, the page animations given to
 * Banner.setBannerAnimation. Default is the plain ViewPager slide.
 */
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {
    /**
     * Only Default is offered here, while the library's Transformer also lists many other page
     * animations.
     */
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setTranslationX(0);
            page.setAlpha(1);
        }
    }
}
