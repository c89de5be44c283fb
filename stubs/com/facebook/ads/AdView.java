/* Stand-in for the ad SDK's AdView, which is not rebuilt here: just what the readers call, serving no ads. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A plain grey strip of the banner's height where a banner would be. */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setMinimumHeight(Math.round(size.height * context.getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Does nothing here; the SDK's loadAd requests and shows a banner.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
