// Stand-in for Banner 1.4.x (not served by any registry): page animations for Banner.setBannerAnimation.
package com.youth.banner;

import android.support.v4.view.ViewPager;

/**
 * The library's fields here are transformer classes, not objects.
 */
public class Transformer {
    /** The ViewPager's plain slide. */
    public static final ViewPager.PageTransformer Default = (page, position) -> {
    };
}
