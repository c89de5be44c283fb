/*
 * Opens one bundled HTML asset in a WebView, choosing it by the integer "story_key" extra and
 * mapping 29 indices onto three asset groups, with a banner ad in a container above it. onCreate
 * initializes the ad SDK, then creates and loads the banner, and then resolves the index to a
 * path. onDestroy releases the banner. Back starts an interstitial load and immediately opens the
 * mcq screen, finishing this activity.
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

public class mcq2 extends AppCompatActivity {
    private AdView adView;

    /**
     * A new instance replaces this on every back press; the listener callbacks read the field when
     * they run, so they act on its current value.
     */
    private InterstitialAd interstitialAd;

    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcq2);
        AudienceNetworkAds.initialize(this);
        // The SDK is initialized on the line above, before this AdView is created and loaded.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID_MCQ2", AdSize.BANNER_HEIGHT_50);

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
            // With no extra, the index defaults to 0 and partup1.1 opens. Indices 0–8 follow
            // partup1.(index+1), so 8 gives partup1.9.
            webView.loadUrl("file:///android_asset/partup1.1.html");
        } else if (storyIndex == 1) {
            webView.loadUrl("file:///android_asset/partup1.2.html");
        } else if (storyIndex == 2) {
            webView.loadUrl("file:///android_asset/partup1.3.html");
        }else if (storyIndex == 3) {
            webView.loadUrl("file:///android_asset/partup1.4.html");
        } else if (storyIndex == 4) {
            webView.loadUrl("file:///android_asset/partup1.5.html");
        } else if (storyIndex == 5) {
            webView.loadUrl("file:///android_asset/partup1.6.html");
        }else if (storyIndex == 6) {
            webView.loadUrl("file:///android_asset/partup1.7.html");
        } else if (storyIndex == 7) {
            webView.loadUrl("file:///android_asset/partup1.8.html");
        } else if (storyIndex == 8) {
            webView.loadUrl("file:///android_asset/partup1.9.html");
        }else if (storyIndex == 9) {
            // The second group follows partup2.(index-8): 9 gives partup2.1 and 21 gives
            // partup2.13.
            webView.loadUrl("file:///android_asset/partup2.1.html");
        } else if (storyIndex == 10) {
            webView.loadUrl("file:///android_asset/partup2.2.html");
        } else if (storyIndex == 11) {
            webView.loadUrl("file:///android_asset/partup2.3.html");
        }else if (storyIndex == 12) {
            webView.loadUrl("file:///android_asset/partup2.4.html");
        } else if (storyIndex == 13) {
            webView.loadUrl("file:///android_asset/partup2.5.html");
        } else if (storyIndex == 14) {
            webView.loadUrl("file:///android_asset/partup2.6.html");
        } else if (storyIndex == 15) {
            webView.loadUrl("file:///android_asset/partup2.7.html");
        } else if (storyIndex == 16) {
            webView.loadUrl("file:///android_asset/partup2.8.html");
        } else if (storyIndex == 17) {
            webView.loadUrl("file:///android_asset/partup2.9.html");
        } else if (storyIndex == 18) {
            webView.loadUrl("file:///android_asset/partup2.10.html");
        } else if (storyIndex == 19) {
            webView.loadUrl("file:///android_asset/partup2.11.html");
        } else if (storyIndex == 20) {
            webView.loadUrl("file:///android_asset/partup2.12.html");
        } else if (storyIndex == 21) {
            webView.loadUrl("file:///android_asset/partup2.13.html");
        } else if (storyIndex == 22) {
            // The third group follows partup3.(index-21): 22 gives partup3.1 and 28 gives
            // partup3.7.
            webView.loadUrl("file:///android_asset/partup3.1.html");
        } else if (storyIndex == 23) {
            webView.loadUrl("file:///android_asset/partup3.2.html");
        } else if (storyIndex == 24) {
            webView.loadUrl("file:///android_asset/partup3.3.html");
        } else if (storyIndex == 25) {
            webView.loadUrl("file:///android_asset/partup3.4.html");
        } else if (storyIndex == 26) {
            webView.loadUrl("file:///android_asset/partup3.5.html");
        } else if (storyIndex == 27) {
            webView.loadUrl("file:///android_asset/partup3.6.html");
        } else if (storyIndex == 28) {
            // 28 is the last mapped index, and there is no else branch, so any higher or negative
            // value loads no page.
            webView.loadUrl("file:///android_asset/partup3.7.html");
        }
    }
    @Override
    protected void onDestroy() {
        // adView is set only in onCreate, so destroy runs only when it holds a view.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        AudienceNetworkAds.initialize(this);
        // Each back press creates a separate interstitial, and its outcome is reported through the
        // listener below.
        this.interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID_MCQ");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The ad is destroyed after the user closes it or when its load reports an error.
                interstitialAd.destroy();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                interstitialAd.destroy();
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // The ad is displayed as soon as it has loaded; the listener calls show nowhere
                // else.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The load is fired here, and the following navigation runs without waiting for
        // onAdLoaded.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        // A fresh Intent opens mcq, and finish() removes this activity from the back stack.
        Intent intent = new Intent(mcq2.this,mcq.class);
        startActivity(intent);
        finish();
    }
}
