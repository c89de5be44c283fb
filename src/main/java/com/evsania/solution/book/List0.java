/*
 * Shows one HTML page from the app's bundled assets in a WebView, chosen by an integer "story_key"
 * extra, with a banner ad in a container above it. onCreate builds and loads the banner, then maps
 * the index onto an asset path. onDestroy releases the banner. Pressing back starts an
 * interstitial ad load and at once opens the List screen, finishing this one so it leaves the back
 * stack.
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

public class List0 extends AppCompatActivity {
    private AdView adView;

    /**
     * This field is replaced on each back press, and the listener callbacks read it when they run,
     * so they act on whichever instance it holds at that moment.
     */
    private InterstitialAd interstitialAd;

    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list0);
        AudienceNetworkAds.initialize(this);
        AudienceNetworkAds.initialize(this);
        // The banner is placed in the banner_container LinearLayout, so activity_list0 must define
        // that id as well as the webView id used further down.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID_LIST0", AdSize.BANNER_HEIGHT_50);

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
            // Index 0 is also the default when the extra is missing, so a launch without it opens
            // part1.1. Indices 0–16 map to part1.(index+1), so 16 gives part1.17.
            webView.loadUrl("file:///android_asset/part1.1.html");
        } else if (storyIndex == 1) {
            webView.loadUrl("file:///android_asset/part1.2.html");
        } else if (storyIndex == 2) {
            webView.loadUrl("file:///android_asset/part1.3.html");
        }else if (storyIndex == 3) {
            webView.loadUrl("file:///android_asset/part1.4.html");
        } else if (storyIndex == 4) {
            webView.loadUrl("file:///android_asset/part1.5.html");
        } else if (storyIndex == 5) {
            webView.loadUrl("file:///android_asset/part1.6.html");
        }else if (storyIndex == 6) {
            webView.loadUrl("file:///android_asset/part1.7.html");
        } else if (storyIndex == 7) {
            webView.loadUrl("file:///android_asset/part1.8.html");
        } else if (storyIndex == 8) {
            webView.loadUrl("file:///android_asset/part1.9.html");
        }else if (storyIndex == 9) {
            webView.loadUrl("file:///android_asset/part1.10.html");
        } else if (storyIndex == 10) {
            webView.loadUrl("file:///android_asset/part1.11.html");
        } else if (storyIndex == 11) {
            webView.loadUrl("file:///android_asset/part1.12.html");
        }else if (storyIndex == 12) {
            webView.loadUrl("file:///android_asset/part1.13.html");
        } else if (storyIndex == 13) {
            webView.loadUrl("file:///android_asset/part1.14.html");
        } else if (storyIndex == 14) {
            webView.loadUrl("file:///android_asset/part1.15.html");
        } else if (storyIndex == 15) {
            webView.loadUrl("file:///android_asset/part1.16.html");
        } else if (storyIndex == 16) {
            webView.loadUrl("file:///android_asset/part1.17.html");
        } else if (storyIndex == 17) {
            // The second group starts here and follows part2.(index-16), so 17 gives part2.1 and
            // 21 gives part2.5.
            webView.loadUrl("file:///android_asset/part2.1.html");
        } else if (storyIndex == 18) {
            webView.loadUrl("file:///android_asset/part2.2.html");
        } else if (storyIndex == 19) {
            webView.loadUrl("file:///android_asset/part2.3.html");
        } else if (storyIndex == 20) {
            webView.loadUrl("file:///android_asset/part2.4.html");
        } else if (storyIndex == 21) {
            // 21 is the last mapped index, and there is no else branch, so a negative index or one
            // above 21 loads nothing and leaves the WebView blank.
            webView.loadUrl("file:///android_asset/part2.5.html");
        }
    }
    @Override
    protected void onDestroy() {
        // adView is assigned only in onCreate; the guard skips destroy when it holds nothing.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        AudienceNetworkAds.initialize(this);
        // A new interstitial is built on every back press, and its load result arrives through the
        // listener below.
        this.interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID_LIST");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Once the ad is closed or its load fails, it is destroyed; these two callbacks
                // are the only places the listener frees it.
                interstitialAd.destroy();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                interstitialAd.destroy();
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // The ad is shown as soon as it finishes loading; no other code here calls show.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The load is only started here, and navigation goes ahead without waiting for onAdLoaded.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        // Back opens List with a new Intent instead of popping the stack, and finish() removes
        // this screen so it is not returned to later.
        Intent intent = new Intent(List0.this, List.class);
        startActivity(intent);
        finish();
    }
}
