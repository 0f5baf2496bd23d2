/*
 * Robolectric tests of the visible screen against a local Backend: host selection and its debug
 * log, retry after failure, the loading bar, the update offer, analytics posts, edge swipes with
 * their overlay, location prompts and page downloads. The Backend starts before each test, so a
 * test can change it before start builds the activity. The screen is the WebView's parent, and the
 * tests read its children by index: 1 is the loading bar, 2 the failure panel with its retry
 * control first, and 3 the overlay text.
 */
package com.seldarex.sportswizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppGlobals;
import unnamed.Backend;
import unnamed.PopupDialog;
import unnamed.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
    Backend backend;
    MainActivity activity;
    WebView webView;
    ViewGroup screen;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
        backend.configure(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = activity.webContainer.webView;
        screen = (ViewGroup) webView.getParent();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Background work posts back to the main looper, which runs here until the condition holds.
    static void await(BooleanSupplier condition) throws InterruptedException {
        // This is up to 400 rounds of 10 ms, about four seconds; the final assert fails the test
        // if the condition never held.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    void awaitPage() throws InterruptedException {
        // A page counts as loaded once the WebView has been asked to load any URL.
        await(() -> shadowOf(webView).getLastLoadedUrl() != null);
    }

    View child(int index) {
        return screen.getChildAt(index);
    }

    @Test
    public void loadsTheReachableHostAndLogsEachTried() throws Exception {
        start();
        awaitPage();
        assertEquals(backend.base(Backend.LIVE), shadowOf(webView).getLastLoadedUrl());
        List<String> log = AppGlobals.debugLog.lines;
        // Hosts are tried in order and each gets one log line: the blocked host first as
        // unreachable, then the live host as reachable. The live host's base URL is the one
        // loaded.
        assertTrue(log.get(0).contains(Backend.BLOCKED) && log.get(0).endsWith("unreachable"));
        assertTrue(log.get(1).contains(Backend.LIVE) && log.get(1).endsWith(": reachable"));
    }

    @Test
    public void retryAfterFailureLoadsThePage() throws Exception {
        // With the live host down, the failure panel appears and the loading bar is gone. Bringing
        // the host up and clicking retry must then load the page and hide the panel.
        backend.liveUp = false;
        start();
        await(() -> child(2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, child(1).getVisibility());
        backend.liveUp = true;
        ((ViewGroup) child(2)).getChildAt(0).performClick();
        awaitPage();
        assertEquals(View.GONE, child(2).getVisibility());
    }

    @Test
    public void loadingBarShowsUntilThePageFinishes() throws Exception {
        start();
        // The bar must stay up after the load request and go only when onPageFinished is called by
        // hand.
        assertEquals(View.VISIBLE, child(1).getVisibility());
        awaitPage();
        assertEquals(View.VISIBLE, child(1).getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, backend.base(Backend.LIVE));
        assertEquals(View.GONE, child(1).getVisibility());
    }

    ViewGroup dialogButtons() {
        // The dialog's popup view holds the column that UpdateFlow.show built, and the column's
        // last child is the button row.
        ViewGroup column = (ViewGroup) ((PopupDialog) ShadowDialog.getLatestDialog()).popupView.getChildAt(0);
        return (ViewGroup) column.getChildAt(column.getChildCount() - 1);
    }

    void offerUpdate(int versionCode) throws Exception {
        // Config entries are set before start so they exist when the activity starts. With code 2
        // an offer appears; with 1 none does.
        backend.config.put("update_version_code", versionCode);
        backend.config.put("update_version_name", "1.1");
        backend.config.put("update_apk_url", backend.url("/update.apk"));
        backend.config.put("update_release_notes", "Fixes");
        start();
        awaitPage();
    }

    @Test
    public void newerVersionOffersDownloadThenInstall() throws Exception {
        offerUpdate(2);
        PopupDialog offer = (PopupDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // Button 1 opens the APK URL in another app and must leave the offer showing; button 0
        // then starts the download and closes the offer.
        dialogButtons().getChildAt(1).performClick();
        Intent manual = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, manual.getAction());
        assertEquals(backend.url("/update.apk"), manual.getDataString());
        dialogButtons().getChildAt(0).performClick();
        assertFalse(offer.isShowing());
        DownloadManager downloads = activity.getSystemService(DownloadManager.class);
        assertEquals(backend.url("/update.apk"), shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        // Id 0 must match the first enqueued download, and the broadcast reaches the receiver only
        // once the main looper runs.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        shadowOf(Looper.getMainLooper()).idle();
        // Button 0 of the install dialog must start an intent typed as an APK.
        dialogButtons().getChildAt(0).performClick();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void sameVersionOffersNothing() throws Exception {
        offerUpdate(1);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void finishedPageIsCountedUnlessAnalyticsIsOff() throws Exception {
        start();
        awaitPage();
        // The query is dropped from the tracked path, so match?id=1 under the live base becomes
        // /match.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, backend.base(Backend.LIVE) + "match?id=1");
        await(() -> backend.posts.size() == 1);
        // Each post is read as a JSON body on its first line, and it must end with a User-Agent
        // header equal to WebView's default.
        JSONObject payload = new JSONObject(backend.posts.get(0).split("\n")[0]).getJSONObject("payload");
        assertEquals("site-1", payload.getString("website"));
        assertEquals("stats.sportswizard.test", payload.getString("hostname"));
        assertEquals("/match", payload.getString("url"));
        assertTrue(backend.posts.get(0).endsWith("User-Agent: " + android.webkit.WebSettings.getDefaultUserAgent(activity)));
        activity.viewModel.analytics.sendEvent("a b", "T", "tap", new JSONObject().put("k", 1));
        payload = new JSONObject(backend.posts.get(1).split("\n")[0]).getJSONObject("payload");
        // Event names become paths with a leading slash and no escaping, so "a b" gives "/a b".
        assertEquals("/a b", payload.getString("url"));
        assertEquals("tap", payload.getString("name"));
        assertEquals(1, payload.getJSONObject("data").getInt("k"));
        // commit writes the switch at once, so a third page finish must post nothing; the fixed
        // wait that follows is there because the expected outcome is that nothing arrives.
        new RemoteConfig(activity).prefs.edit().putBoolean("analytics_enabled", false).commit();
        shadowOf(webView).getWebViewClient().onPageFinished(webView, backend.base(Backend.LIVE));
        Thread.sleep(300);
        assertEquals(2, backend.posts.size());
    }

    // Robolectric's WebView has no size, so the screen it fills stands in for it.
    boolean touch(int action, float x, float y) {
        // The screen, not the WebView, is passed as the view, so the screen's size sets the swipe
        // scale.
        return shadowOf(webView).getOnTouchListener().onTouch(screen, MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    void swipeUp(float x) {
        touch(MotionEvent.ACTION_DOWN, x, 400);
        // Moves up 0.2 of three quarters of the screen height, which is 0.15 of it, and the
        // listener must consume the move. The asserts expect this to change the value by 20
        // percent.
        assertTrue(touch(MotionEvent.ACTION_MOVE, x, 400 - screen.getHeight() * 0.75f * 0.2f));
    }

    @Test
    public void swipesSetBrightnessAndVolumeAndTheOverlayHides() throws Exception {
        start();
        TextView overlay = (TextView) child(3);
        // A tap at the left edge is not consumed and leaves brightness at -1, the window's
        // no-override value.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 10, 400));
        assertFalse(touch(MotionEvent.ACTION_UP, 10, 400));
        assertEquals(-1.0f, activity.getWindow().getAttributes().screenBrightness, 0.0f);
        swipeUp(10);
        shadowOf(Looper.getMainLooper()).idle();
        // A swipe at the left edge sets brightness to 0.7 and shows BRIGHTNESS 70% on the overlay.
        assertEquals(0.7f, activity.getWindow().getAttributes().screenBrightness, 0.01f);
        assertEquals("BRIGHTNESS 70%", overlay.getText().toString());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        android.media.AudioManager audio = activity.getSystemService(android.media.AudioManager.class);
        int volume = audio.getStreamVolume(3);
        swipeUp(screen.getWidth() - 10);
        assertTrue(touch(MotionEvent.ACTION_UP, screen.getWidth() - 10, 100));
        int max = audio.getStreamMaxVolume(3);
        // A swipe at the right edge raises the volume by a fifth of the maximum, capped at the
        // maximum. With maximum 15 and volume 5 it goes to 8, and the overlay shows VOLUME 53%
        // because 8/15 is 0.533.
        int expected = Math.min(max, volume + (int) (0.2f * max));
        assertEquals(expected, audio.getStreamVolume(3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("VOLUME " + (int) (expected / (float) max * 100) + "%", overlay.getText().toString());
        await(() -> overlay.getVisibility() == View.GONE);
    }

    @Test
    public void locationPromptWaitsForThePermissionResult() throws Exception {
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED. Each round builds a fresh activity
        // and denies coarse location, so only the fine result varies.
        for (int grant : new int[] {0, -1}) {
            start();
            AtomicReference<Boolean> answer = new AtomicReference<>();
            shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://x", (origin, allow, retain) -> answer.set(allow));
            assertNull(answer.get());
            assertEquals(List.of(permissions), List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
            activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, permissions, new int[] {grant, -1});
            // The prompt stays unanswered until the permission result arrives, and the page's
            // answer must then follow the fine location result.
            assertEquals(grant == 0, answer.get());
        }
    }

    @Test
    public void pageDownloadOpensItsUrl() throws Exception {
        start();
        // Only the URL matters; it must come back as the data of an ACTION_VIEW intent.
        shadowOf(webView).getDownloadListener().onDownloadStart("http://files.test/a.pdf", "ua", "", "application/pdf", 1);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://files.test/a.pdf", view.getDataString());
    }
}
