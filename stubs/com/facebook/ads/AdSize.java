/* Stand-in for the ad SDK's AdSize, which is not rebuilt here: just what the readers call, serving no ads. */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
