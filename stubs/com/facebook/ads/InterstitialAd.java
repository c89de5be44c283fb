/* Stand-in for the ad SDK's InterstitialAd, which is not rebuilt here: just what the readers call, serving no ads. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Every load succeeds: the listener hears onAdLoaded on the main thread, after loadAd returns.
 * show() draws nothing, so the ad is displayed and dismissed at once; destroy() drops the listener.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        // Always succeeds without any request; the SDK can report onError instead.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
    }

    /**
     * Calls both callbacks at once, unlike the SDK, which first shows a full-screen ad.
     */
    public void show() {
        InterstitialAdListener shown = listener;
        shown.onInterstitialDisplayed(this);
        shown.onInterstitialDismissed(this);
    }

    public void destroy() {
        listener = null;
    }

    public static class LoadConfig {
        final InterstitialAdListener listener;

        LoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static class LoadConfigBuilder {
        private InterstitialAdListener listener;

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
