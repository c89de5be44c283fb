/*
 * Loads one bundled HTML asset into a WebView, selected by the integer "story_key" extra, and
 * shows a banner ad in a container above it. onCreate sets up and loads the banner before it
 * resolves the index to a path, and onDestroy releases the banner. On back, an interstitial load
 * is started, and the List2 screen is opened straight away while this activity finishes.
 */
package com.evsania.solution.book;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class List22 extends AppCompatActivity {
    private AdView adView;

    /**
     * Set anew on each back press; the listener reads this field when its callbacks fire instead
     * of holding its own reference.
     */
    private InterstitialAd interstitialAd;

    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list22);
        AudienceNetworkAds.initialize(this);
        AudienceNetworkAds.initialize(this);
        // The banner is added to the banner_container of activity_list22, which must also contain
        // the webView id looked up below.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID_LIST22", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to the activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // Find the WebView
        webView = findViewById(R.id.webView);

        // Retrieve the story index from the Intent extras
        int storyIndex = getIntent().getIntExtra("story_key", 0);

        // Load the corresponding HTML file based on the story index
        if (storyIndex == 0) {
            // A missing extra yields 0 and opens part3.1. Indices 0–5 follow part3.(index+1), so 5
            // gives part3.6.
            webView.loadUrl("file:///android_asset/part3.1.html");
        } else if (storyIndex == 1) {
            webView.loadUrl("file:///android_asset/part3.2.html");
        } else if (storyIndex == 2) {
            webView.loadUrl("file:///android_asset/part3.3.html");
        }else if (storyIndex == 3) {
            webView.loadUrl("file:///android_asset/part3.4.html");
        } else if (storyIndex == 4) {
            webView.loadUrl("file:///android_asset/part3.5.html");
        } else if (storyIndex == 5) {
            webView.loadUrl("file:///android_asset/part3.6.html");
        }else if (storyIndex == 6) {
            // From 6 the mapping switches to part4.(index-5): 6 gives part4.1 and 20 gives
            // part4.15.
            webView.loadUrl("file:///android_asset/part4.1.html");
        } else if (storyIndex == 7) {
            webView.loadUrl("file:///android_asset/part4.2.html");
        } else if (storyIndex == 8) {
            webView.loadUrl("file:///android_asset/part4.3.html");
        }else if (storyIndex == 9) {
            webView.loadUrl("file:///android_asset/part4.4.html");
        } else if (storyIndex == 10) {
            webView.loadUrl("file:///android_asset/part4.5.html");
        } else if (storyIndex == 11) {
            webView.loadUrl("file:///android_asset/part4.6.html");
        }else if (storyIndex == 12) {
            webView.loadUrl("file:///android_asset/part4.7.html");
        } else if (storyIndex == 13) {
            webView.loadUrl("file:///android_asset/part4.8.html");
        } else if (storyIndex == 14) {
            webView.loadUrl("file:///android_asset/part4.9.html");
        } else if (storyIndex == 15) {
            webView.loadUrl("file:///android_asset/part4.10.html");
        } else if (storyIndex == 16) {
            webView.loadUrl("file:///android_asset/part4.11.html");
        } else if (storyIndex == 17) {
            webView.loadUrl("file:///android_asset/part4.12.html");
        } else if (storyIndex == 18) {
            webView.loadUrl("file:///android_asset/part4.13.html");
        } else if (storyIndex == 19) {
            webView.loadUrl("file:///android_asset/part4.14.html");
        } else if (storyIndex == 20) {
            // 20 is the highest mapped index; with no else, any value above it or below 0 leaves
            // the WebView empty.
            webView.loadUrl("file:///android_asset/part4.15.html");
        }
    }
    @Override
    protected void onDestroy() {
        // Only onCreate assigns adView, so the check avoids calling destroy when it is unset.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        AudienceNetworkAds.initialize(this);
        // Each back press builds a fresh interstitial whose load result is delivered to the
        // listener defined below.
        this.interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID_LIST");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The ad is released either after the user dismisses it or after a load error.
                interstitialAd.destroy();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                interstitialAd.destroy();
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Shown right after loading completes; this is the only call to show in the
                // listener.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // This call only starts the load; the code below runs at once and does not wait for a
        // callback.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        // Navigation uses a new Intent to List2, and finish() then drops this activity so back
        // will not return to it.
        Intent intent = new Intent(List22.this, List2.class);
        startActivity(intent);
        finish();
    }
}
