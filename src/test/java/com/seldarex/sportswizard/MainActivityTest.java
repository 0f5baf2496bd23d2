/*
 * Robolectric tests of MainActivity: window setup at start, the result-registry key made in the
 * constructor, fullscreen requests driven by orientation, full-screen video with
 * picture-in-picture, PiP page styling, WebView teardown and the callback runnables. Each test
 * gets a fresh Backend, configured on the application before the activity is built. The
 * MainActivity is driven through setup, which runs create, start and resume, and the Backend is
 * stopped after each test.
 */
package com.seldarex.sportswizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ActivityCallbackRunnable;
import unnamed.Backend;
import unnamed.ComposeHostView;
import unnamed.NavigationCallback;
import unnamed.ResultHolder;
import unnamed.ResultRegistry;
import unnamed.ViewState;

/**
 * PipShadow replaces Activity's PiP methods for every activity these tests build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.PipShadow.class)
public class MainActivityTest {
    // Robolectric keeps no PiP state, so the params and entries are recorded here.
    @Implements(Activity.class)
    public static class PipShadow extends ShadowActivity {
        /**
         * These fields are static, so they outlive each test; start resets them first.
         */
        static PictureInPictureParams params;
        static int entered;

        @Implementation
        protected void setPictureInPictureParams(PictureInPictureParams pictureInPictureParams) {
            params = pictureInPictureParams;
        }

        @Implementation
        protected boolean enterPictureInPictureMode(PictureInPictureParams pictureInPictureParams) {
            entered++;
            // Reports success without any mode change; the tests only count the calls.
            return true;
        }
    }

    /**
     * Mask of the two bar types: visibleBars returns 0 when both are hidden and BARS when both are
     * shown.
     */
    static final int BARS = WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars();
    Backend backend;
    ActivityController<MainActivity> controller;
    MainActivity activity;
    WebView webView;

    @Before
    public void start() throws Exception {
        PipShadow.params = null;
        PipShadow.entered = 0;
        backend = new Backend();
        backend.configure(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        webView = activity.webContainer.webView;
    }

    @After
    public void stop() {
        backend.stop();
    }

    int visibleBars() {
        return activity.getWindow().getInsetsController().getRequestedVisibleTypes() & BARS;
    }

    @Test
    public void startGoesImmersiveAndShowsTheWebView() {
        // Start must leave sensor orientation, both bars hidden, the screen kept on and PiP
        // auto-enter off. The WebView must sit directly in the first child of the content root.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, activity.getRequestedOrientation());
        assertEquals(0, visibleBars());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertFalse(PipShadow.params.isAutoEnterEnabled());
        View screen = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(screen instanceof ComposeHostView);
        assertSame(screen, webView.getParent());
    }

    @Test
    public void constructorRegistersTheResultKey() {
        ResultRegistry registry = activity.activityResultRegistry;
        String key = registry.keyToRequestCode.keySet().iterator().next();
        int requestCode = registry.keyToRequestCode.get(key);
        // The registered request code must be at least 0x10000, and the reverse map must lead back
        // to the same key.
        assertTrue(requestCode >= 0x10000);
        assertEquals(key, registry.requestCodeToKey.get(requestCode));
        assertEquals(1, registry.lifecycleBuckets.get(key).observers.size());
        // The key's single lifecycle observer must also be registered with the activity's own
        // lifecycle.
        assertTrue(activity.lifecycleRegistry.observers.containsAll(registry.lifecycleBuckets.get(key).observers));
    }

    @Test
    public void landscapeOutsideFullscreenAsksThePageForFullscreen() {
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.orientation = Configuration.ORIENTATION_PORTRAIT;
        activity.onConfigurationChanged(configuration);
        // Portrait evaluates nothing, which also requires that startup itself evaluated no script.
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
        configuration.orientation = Configuration.ORIENTATION_LANDSCAPE;
        activity.onConfigurationChanged(configuration);
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("requestFullscreen"));
        // A marker script makes the last step checkable: if landscape during fullscreen evaluated
        // anything, the last script would no longer be the marker.
        webView.evaluateJavascript("marker", null);
        activity.fullscreenController.state.fullscreen.updateState(null, Boolean.TRUE);
        activity.onConfigurationChanged(configuration);
        assertEquals("marker", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void fullscreenVideoCoversTheScreenAndAllowsPip() {
        AtomicBoolean hidden = new AtomicBoolean();
        View video = new View(activity);
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        // The lambda is the CustomViewCallback; hiding the video must call it, which sets the
        // flag.
        chrome.onShowCustomView(video, () -> hidden.set(true));
        assertSame(activity.getWindow().getDecorView(), video.getParent());
        assertTrue(PipShadow.params.isAutoEnterEnabled());
        // Leaving while a video is up enters PiP once; after the video is hidden, the same step
        // must leave the count at 1.
        controller.userLeaving();
        assertEquals(1, PipShadow.entered);
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertTrue(hidden.get());
        assertFalse(PipShadow.params.isAutoEnterEnabled());
        controller.userLeaving();
        assertEquals(1, PipShadow.entered);
    }

    @Test
    public void pipModeIsolatesThePlayerAndRestoresImmersiveOnExit() {
        // Bars are shown first so the test can see the exit hide them again. Entering PiP must
        // show them and add a style element, and exiting must remove it.
        activity.getWindow().getInsetsController().show(BARS);
        activity.onPictureInPictureModeChanged(true, activity.getResources().getConfiguration());
        assertEquals(Boolean.TRUE, activity.viewModel.pipModeState.getValue());
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("createElement('style')"));
        assertEquals(BARS, visibleBars());
        activity.onPictureInPictureModeChanged(false, activity.getResources().getConfiguration());
        assertEquals(Boolean.FALSE, activity.viewModel.pipModeState.getValue());
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("style.remove()"));
        assertEquals(0, visibleBars());
    }

    @Test
    public void destroyStopsAndDestroysTheWebView() {
        // Full teardown in order; the WebView must be destroyed by the end.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    @Test
    public void callbackRunnablesApplyStateAndPushNavigation() {
        ViewState state = new ViewState();
        LongSparseArray<Object> responses = new LongSparseArray<>();
        responses.put(7L, "seven");
        // Kind 0 copies the response stored under 7 into the state's entries under the same key.
        new ActivityCallbackRunnable(0, state, responses).run();
        assertEquals("seven", state.entries.get(7L));
        ResultHolder holder = new ResultHolder();
        // Kind 1 must push a NavigationCallback holding the given holder onto the end of the
        // navigator's callbacks.
        new ActivityCallbackRunnable(1, activity, holder).run();
        assertSame(holder, ((NavigationCallback) activity.navigator.callbacks.peekLast()).holder);
    }
}
