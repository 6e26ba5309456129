// Stand-in for com.youth.banner.BannerConfig (youth5201314 banner 1.4, not served by any
// registry): banner style and indicator position constants.
package com.youth.banner;

public class BannerConfig {
    /** Banner style: round page dots. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity: centred at the bottom. */
    public static final int CENTER = 6;
}
