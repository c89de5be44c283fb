/*
 * main runs the single test method through JUnit so that Robolectric's runner supplies the Android
 * environment, prints each failure's trace to stderr and exits with 0 on success or 1 otherwise.
 * The test matches the screen property against the app's launcher activities, lists the items, and
 * then follows the intent that the tap starts into whichever reader it names.
 */
package com.evsania.solution.book;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;
import android.widget.ListView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command's runner (README.md), not a test: it starts the launcher entry named by
 * -Dscreen in Robolectric, prints its title and items and, given -Ditem=N, taps item N and prints
 * the page that the reader loads and that page's text.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // With no -Dscreen this is null, so the name ends in ".null", nothing matches and the
        // check below throws.
        String screen = System.getProperty("screen");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Class<? extends Activity> entry = null;
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0)) {
            // Compares full class names, so an activity that exists but has no launcher entry is
            // rejected.
            if (info.activityInfo.name.equals(getClass().getPackage().getName() + "." + screen)) {
                entry = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            }
        }
        if (entry == null) {
            throw new IllegalArgumentException("no launcher entry " + screen);
        }
        Activity shown = Robolectric.buildActivity(entry, launch).setup().get();
        System.out.println(shown.getTitle());
        ListView listView = shown.findViewById(R.id.listView);
        for (int i = 0; i < listView.getCount(); i++) {
            System.out.println(i + ": " + listView.getItemAtPosition(i));
        }
        // -Ditem is required: when it is missing, parseInt gets null and throws; a negative value
        // such as -1 stops after the listing.
        int item = Integer.parseInt(System.getProperty("item"));
        if (item < 0) {
            return;
        }
        // Item positions are not checked here; an index one past the end reaches the reader, which
        // then loads nothing (as ReadersTest checks), hence the null check below.
        listView.performItemClick(null, item, item);
        Intent open = shadowOf(shown).getNextStartedActivity();
        // The reader class comes from the started intent, so this works for any list without
        // naming its reader.
        Activity reader = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();
        String url = shadowOf((WebView) reader.findViewById(R.id.webView)).getLastLoadedUrl();
        System.out.println(reader.getLocalClassName() + " loads " + url);
        if (url != null) {
            try (InputStream in = reader.getAssets().open(url.substring("file:///android_asset/".length()))) {
                // Each tag becomes a space so words on either side of a tag stay apart; entities
                // are left as they are.
                System.out.println(new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("<[^>]*>", " ").trim());
            }
        }
    }
}
