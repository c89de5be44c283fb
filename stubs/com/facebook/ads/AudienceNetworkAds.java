/* Stand-in for the ad SDK's AudienceNetworkAds, which is not rebuilt here: just what the readers call, serving no ads. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here; the SDK initializes itself on this call.
     */
    public static void initialize(Context context) {
    }
}
