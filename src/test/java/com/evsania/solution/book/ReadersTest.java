/*
 * Robolectric tests that drive each of the three lists and its reader, and check which asset page
 * a reader loads for a given story_key. tapLastItem covers the whole round trip from list to
 * reader and back again. loaded builds a reader straight from an intent to probe the boundaries
 * between page groups, a missing extra and an index past the end.
 */
package com.evsania.solution.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.AdView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ReadersTest {
    /**
     * WebView's prefix for files under assets; expected URLs are this plus the page name plus
     * ".html".
     */
    private static final String ASSETS = "file:///android_asset/";

    /** The URL that the reader loads for this "story_key", or for none when index is null. */
    private static String loaded(Class<? extends Activity> reader, Integer index) {
        Intent intent = new Intent();
        if (index != null) {
            intent.putExtra("story_key", index);
        }
        // setup() runs create, start and resume, so the reader has already asked its WebView for a
        // page when get() returns.
        Activity activity = Robolectric.buildActivity(reader, intent).setup().get();
        // Gives null when the WebView was never told to load anything, which the past-the-end
        // checks rely on.
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /**
     * Starts the list, checks its length, taps its last item and follows the intent to the reader:
     * the reader loads that page from the assets, holds a banner, and back starts the list again
     * and shows an interstitial that is destroyed once dismissed, letting go of the reader.
     */
    private static void tapLastItem(Class<? extends Activity> list, int count,
                                    Class<? extends Activity> reader, String page) throws Exception {
        Activity shown = Robolectric.setupActivity(list);
        ListView listView = shown.findViewById(R.id.listView);
        assertEquals(count, listView.getCount());
        // The view is null and the id equals the position; List passes only the position on as
        // story_key. For example, List has 22 items, so this taps position 21 and expects
        // story_key 21.
        listView.performItemClick(null, count - 1, count - 1);
        // Robolectric records the intent without starting anything, so the reader is built by hand
        // below from that same intent.
        Intent open = shadowOf(shown).getNextStartedActivity();
        assertEquals(reader.getName(), open.getComponent().getClassName());
        assertEquals(count - 1, open.getIntExtra("story_key", -1));
        assertTrue(shown.isFinishing());

        Activity opened = Robolectric.buildActivity(reader, open).setup().get();
        assertEquals(ASSETS + page + ".html", shadowOf((WebView) opened.findViewById(R.id.webView)).getLastLoadedUrl());
        // Ties the array's order to the asset files: the last label must appear as the page's h1,
        // e.g. the last mcq label in partup3.7.html.
        try (InputStream in = opened.getAssets().open(page + ".html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + listView.getItemAtPosition(count - 1) + "</h1>"));
        }
        LinearLayout banner = opened.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        opened.onBackPressed();
        // Runs the tasks posted to the main looper, among them the onAdLoaded that the stub
        // InterstitialAd posts from loadAd; until then its listener has not heard it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(list.getName(), shadowOf(opened).getNextStartedActivity().getComponent().getClassName());
        assertTrue(opened.isFinishing());
        // Reads the reader's private interstitialAd field and then the stub's listener field,
        // which only destroy() sets to null; renaming either field breaks this check.
        assertNull(ReflectionHelpers.getField(ReflectionHelpers.getField(opened, "interstitialAd"), "listener"));
    }

    @Test
    public void listOpensList0AndBackReturnsToList() throws Exception {
        // 22 items with 17 part1 pages (indices 0 to 16) leave indices 17 to 21 for part2.1 to
        // part2.5.
        tapLastItem(List.class, 22, List0.class, "part2.5");
    }

    @Test
    public void list2OpensList22AndBackReturnsToList2() throws Exception {
        tapLastItem(List2.class, 21, List22.class, "part4.15");
    }

    @Test
    public void mcqOpensMcq2AndBackReturnsToMcq() throws Exception {
        tapLastItem(mcq.class, 29, mcq2.class, "partup3.7");
    }

    @Test
    public void eachLaterGroupStartsAtItsFirstPage() {
        // Worked boundaries: List0 has 17 part1 pages, List22 has 6 part3 pages then part4, and
        // mcq2 has 9 partup1, 13 partup2 (indices 9 to 21) and then partup3 from index 22.
        assertEquals(ASSETS + "part1.17.html", loaded(List0.class, 16));
        assertEquals(ASSETS + "part2.1.html", loaded(List0.class, 17));
        assertEquals(ASSETS + "part3.6.html", loaded(List22.class, 5));
        assertEquals(ASSETS + "part4.1.html", loaded(List22.class, 6));
        assertEquals(ASSETS + "partup1.9.html", loaded(mcq2.class, 8));
        assertEquals(ASSETS + "partup2.1.html", loaded(mcq2.class, 9));
        assertEquals(ASSETS + "partup2.13.html", loaded(mcq2.class, 21));
        assertEquals(ASSETS + "partup3.1.html", loaded(mcq2.class, 22));
    }

    @Test
    public void noExtraOpensFirstPageAndIndexPastLastLoadsNothing() {
        // Without the extra each reader opens its first page.
        assertEquals(ASSETS + "part1.1.html", loaded(List0.class, null));
        assertEquals(ASSETS + "part3.1.html", loaded(List22.class, null));
        assertEquals(ASSETS + "partup1.1.html", loaded(mcq2.class, null));
        // Each index equals the list's item count, one past its last page.
        assertNull(loaded(List0.class, 22));
        assertNull(loaded(List22.class, 21));
        assertNull(loaded(mcq2.class, 29));
    }
}
