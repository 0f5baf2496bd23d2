/*
 * Runs MainActivity under Robolectric with a local Backend and waits for the WebView to be given a
 * URL. It then prints that URL, each debug log line and the view tree under the WebView's parent.
 * Finally it saves a PNG of the decor view and stops the backend.
 */
package com.seldarex.sportswizard;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppGlobals;
import unnamed.Backend;

/**
 * The start command (see README): the app against the stand-in backend under Robolectric. Prints
 * the chosen URL, the debug log and the screen's views, and saves target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        Backend backend = new Backend();
        backend.configure(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.webContainer.webView;
        // This is at most 500 rounds of 10 ms, about five seconds. Idling the main looper each
        // round runs work posted back from background threads.
        for (int i = 0; i < 500 && shadowOf(webView).getLastLoadedUrl() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Chosen URL: " + shadowOf(webView).getLastLoadedUrl());
        AppGlobals.debugLog.lines.forEach(line -> System.out.println("Debug log: " + line));
        View decor = activity.getWindow().getDecorView();
        print((View) webView.getParent(), "");
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
        backend.stop();
    }

    /**
     * Prints depth first, indenting two more spaces per level. Any view that is not VISIBLE is
     * marked hidden and TextView text is quoted, for example   TextView "x" (hidden).
     */
    static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName() + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)")
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
