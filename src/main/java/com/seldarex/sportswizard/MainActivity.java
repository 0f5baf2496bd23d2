/*
 * Hosts a Compose screen that shows web video in a WebView, keeps the system bars hidden and the
 * screen on, and moves into 16:9 picture-in-picture when a fullscreen video is playing and the
 * user leaves. onCreate creates the shared remote config, probe source and debug log in
 * AppGlobals, but only if they are missing. It then builds the view model and helpers, launches a
 * coroutine on the lifecycle scope and installs the Compose content. The helper fields and
 * fullscreenController are assigned only in onCreate, and later callbacks pass through
 * AppGlobals.fail if they are still null. Configuration and picture-in-picture changes inject
 * JavaScript into webContainer's WebView to make a player fullscreen, or to add and later remove a
 * style that isolates it.
 */
package com.seldarex.sportswizard;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActivityCoroutine;
import unnamed.ActivityHelper;
import unnamed.ActivityLifecycle;
import unnamed.AppGlobals;
import unnamed.BaseActivity;
import unnamed.CdnHostViewModel;
import unnamed.ComposableBlock;
import unnamed.ComposeContent;
import unnamed.ComposeHostView;
import unnamed.ContentLayout;
import unnamed.CoroutineBuilders;
import unnamed.CoroutineContexts;
import unnamed.Dispatchers;
import unnamed.DohClient;
import unnamed.FullscreenController;
import unnamed.GeneratedSequence;
import unnamed.GeneratorStep;
import unnamed.KeyboardController;
import unnamed.LifecycleBucket;
import unnamed.LifecycleOwnerTree;
import unnamed.LifecycleScope;
import unnamed.LifecycleState;
import unnamed.ObservableState;
import unnamed.OnceIterable;
import unnamed.PipApi31;
import unnamed.PolicyKind;
import unnamed.ProbeSource;
import unnamed.RemoteConfig;
import unnamed.RequestCodeGenerator;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLifecycleObserver;
import unnamed.ResultRegistry;
import unnamed.SavedStateOwnerTree;
import unnamed.ScopeContext;
import unnamed.ScopeJob;
import unnamed.ScopeReferenceHolder;
import unnamed.ScopeRegistration;
import unnamed.ViewModelStoreOwnerTree;
import unnamed.WebContainer;
import unnamed.WindowInsetsHelper;
import unnamed.WindowInsetsHelperApi35;

public final class MainActivity extends BaseActivity {
    public static final int STABILITY = 0;
    public ActivityHelper systemUiManager;
    public ActivityHelper screenOrientationManager;
    public ActivityHelper layoutManager;
    public WebContainer webContainer;
    public CdnHostViewModel viewModel;
    public FullscreenController fullscreenController;
    public final ProbeSource activityResultLauncher;

    /**
     * Registration happens in the constructor because the check below rejects any lifecycle state
     * at or past STARTED in LifecycleState's order.
     */
    public MainActivity() {
        // Registers an activity result launcher with the activity's result registry.
        ResultContract contract = new ResultContract(4);
        ResultCallback callback = new ResultCallback(this);
        ResultRegistry registry = this.activityResultRegistry;
        Map requestCodeToKey = registry.requestCodeToKey;
        LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
        // Each increment of the shared counter gives a fresh key suffix, so a counter value of 0
        // yields "activity_rq#0".
        String key = "activity_rq#" + nextRequestCode.getAndIncrement();
        LinkedHashMap lifecycleBuckets = registry.lifecycleBuckets;
        ActivityLifecycle lifecycle = this.lifecycleRegistry;
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }
        // A request code is assigned only to a new key, so a key that is already registered keeps
        // its code.
        if (keyToRequestCode.get(key) == null) {
            // Picks the first generated request code that is not in use yet.
            RequestCodeGenerator generator = new RequestCodeGenerator(0);
            // The loop takes numbers from this sequence until it finds one that requestCodeToKey
            // does not yet use. It throws only if the sequence runs out first.
            GeneratedSequence sequence = new GeneratedSequence(generator, new GeneratorStep(11, generator), 1);
            Iterator iterator = new OnceIterable(sequence).iterator();
            Number number;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                }
                number = (Number) iterator.next();
            } while (requestCodeToKey.containsKey(number.intValue()));
            int requestCode = number.intValue();
            // Both maps are written together so a code can be looked up by its key and a key by
            // its code.
            requestCodeToKey.put(requestCode, key);
            keyToRequestCode.put(key, requestCode);
        }
        // The key's existing bucket is reused if there is one; otherwise a new bucket is bound to
        // this activity's lifecycle and stored under the key below.
        LifecycleBucket bucket = (LifecycleBucket) lifecycleBuckets.get(key);
        if (bucket == null) {
            bucket = new LifecycleBucket(lifecycle);
        }
        ResultLifecycleObserver observer = new ResultLifecycleObserver(registry, key, callback, contract);
        // The observer is attached to the lifecycle and also kept in the bucket's list, so the
        // bucket tracks every observer it added.
        bucket.lifecycle.addObserver(observer);
        bucket.observers.add(observer);
        lifecycleBuckets.put(key, bucket);
        // The launcher keeps the registry, key and contract, and later launches use them to find
        // this registration.
        activityResultLauncher = new ProbeSource(registry, key, contract, 1);
    }

    /**
     * Sets the picture-in-picture parameters the system uses later. On API 31 and above it
     * switches auto-enter to match autoEnter. When autoEnter is true it also passes the video
     * view's on-screen bounds as the source hint. Any exception is swallowed, which leaves the
     * previous parameters in place.
     */
    public final void updatePictureInPictureParams(boolean autoEnter) {
        try {
            // 16:9 is the fixed aspect ratio on both picture-in-picture paths.
            Rational rational = new Rational(16, 9);
            PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder().setAspectRatio(rational);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PipApi31.setAutoEnter(builder, autoEnter);
            }
            if (autoEnter) {
                FullscreenController fullscreenController = this.fullscreenController;
                if (fullscreenController == null) {
                    AppGlobals.fail("fullscreenController");
                    throw null;
                }
                View targetView = fullscreenController.videoView;
                if (targetView != null) {
                    Rect rect = new Rect();
                    // getGlobalVisibleRect fills rect with the view's visible bounds in screen
                    // coordinates; when nothing is visible the rect stays empty and no hint is
                    // set.
                    targetView.getGlobalVisibleRect(rect);
                    if (!rect.isEmpty()) {
                        builder.setSourceRectHint(rect);
                    }
                }
            }
            setPictureInPictureParams(builder.build());
        } catch (Exception unused) {
        }
    }

    /**
     * Acts only while the fullscreen state is true. It builds the same 16:9 parameters, always
     * turns on auto-enter on API 31 and above, always tries the source hint, and swallows any
     * failure.
     */
    public final void enterPictureInPicture() {
        FullscreenController fullscreenController = this.fullscreenController;
        if (fullscreenController == null) {
            AppGlobals.fail("fullscreenController");
            throw null;
        }
        if (((Boolean) fullscreenController.state.fullscreen.getValue()).booleanValue()) {
            try {
                Rational rational = new Rational(16, 9);
                PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder().setAspectRatio(rational);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PipApi31.enableAutoEnter(builder);
                }
                View targetView = fullscreenController.videoView;
                if (targetView != null) {
                    Rect rect = new Rect();
                    targetView.getGlobalVisibleRect(rect);
                    if (!rect.isEmpty()) {
                        builder.setSourceRectHint(rect);
                    }
                }
                // Enters picture-in-picture at once with these parameters.
                enterPictureInPictureMode(builder.build());
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Locks orientation to the sensor, hides the status and navigation bars, and keeps the screen
     * on. It reads screenOrientationManager and systemUiManager, so both must be assigned before
     * the first call.
     */
    public final void hideSystemUi() {
        ActivityHelper screenOrientationManager = this.screenOrientationManager;
        if (screenOrientationManager == null) {
            AppGlobals.fail("screenOrientationManager");
            throw null;
        }
        screenOrientationManager.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        ActivityHelper systemUiManager = this.systemUiManager;
        if (systemUiManager == null) {
            AppGlobals.fail("systemUIManager");
            throw null;
        }
        Activity activity = systemUiManager.activity;
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        KeyboardController keyboardController = new KeyboardController(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        WindowInsetsHelper insetsHelper;
        // API 35 and above uses the API 35 helper, API 30 to 34 uses variant 1, and older versions
        // use variant 0, which the switch below handles with legacy UI flags.
        if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            insetsHelper = new WindowInsetsHelperApi35(window, keyboardController, 1);
        } else if (sdkInt >= Build.VERSION_CODES.R) {
            insetsHelper = new WindowInsetsHelper(window, keyboardController, 1);
        } else {
            insetsHelper = new WindowInsetsHelper(window, keyboardController, 0);
        }
        int variant = insetsHelper.variant;
        Object controller = insetsHelper.controller;
        // Hides the status and navigation bars, using legacy UI flags before API 30.
        switch (variant) {
            case 0:
                // Walks single-bit inset types 1 to 512; mask 3 keeps only type 1, which adds
                // SYSTEM_UI_FLAG_FULLSCREEN, and type 2, which adds SYSTEM_UI_FLAG_HIDE_NAVIGATION.
                for (int type = 1; type <= 512; type <<= 1) {
                    if ((3 & type) != 0) {
                        if (type != 1) {
                            if (type != 2) {
                                if (type == 8) {
                                    ((KeyboardController) controller).imeController.hide();
                                }
                            } else {
                                insetsHelper.addSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                            }
                        } else {
                            insetsHelper.addSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
                        }
                    }
                }
                break;
            default:
                ((WindowInsetsController) controller).hide(3);
                break;
        }
        insetsHelper.applyBarsBehavior();
        // Keeps the display awake for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override // android.app.Activity
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The bars are hidden again on every configuration change, so the screen returns to
        // immersive mode after a rotation.
        hideSystemUi();
        boolean landscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        FullscreenController fullscreenController = this.fullscreenController;
        if (fullscreenController == null) {
            AppGlobals.fail("fullscreenController");
            throw null;
        }
        boolean fullscreen = ((Boolean) fullscreenController.state.fullscreen.getValue()).booleanValue();
        // The script runs only when the device turns to landscape while the page is not already
        // fullscreen.
        if (landscape && !fullscreen) {
            WebContainer webContainer = this.webContainer;
            if (webContainer != null) {
                WebView webView = webContainer.webView;
                if (webView != null) {
                    // The script requests fullscreen for the first playing video, meaning one that
                    // is not paused and has currentTime above 0, or else for the first video. If
                    // there is no video, it tries the first element matching the player selectors.
                    // Fullscreen rejections are ignored, and the null callback drops the result.
                    webView.evaluateJavascript("(function() {\n    const allVideos = Array.from(document.querySelectorAll('video'));\n    const playing = allVideos.find(v => !v.paused && v.currentTime > 0) || allVideos[0];\n    if (playing) {\n        if (typeof playing.requestFullscreen === 'function') {\n            playing.requestFullscreen().catch(function() {});\n            return;\n        } else if (typeof playing.webkitRequestFullscreen === 'function') {\n            try { playing.webkitRequestFullscreen(); return; } catch (_) {}\n        }\n    }\n\n    const playerSelectors = [\n        'iframe[src*=\"player\"]', 'iframe[src*=\"stream\"]', 'iframe[src*=\"embed\"]', 'iframe[src*=\"video\"]',\n        'iframe', '.player', '#player', '.video-js', '.jwplayer', '.clappr', '#dplayer', '.dplayer'\n    ];\n    for (let i = 0; i < playerSelectors.length; i++) {\n        const el = document.querySelector(playerSelectors[i]);\n        if (el) {\n            if (typeof el.requestFullscreen === 'function') {\n                el.requestFullscreen().catch(function() {});\n                return;\n            } else if (typeof el.webkitRequestFullscreen === 'function') {\n                try { el.webkitRequestFullscreen(); return; } catch (_) {}\n            }\n        }\n    }\n})();",
                            null);
                }
            }
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context applicationContext = getApplicationContext();
        // Each shared object is created only when AppGlobals has none. Activities created later
        // reuse the same instances.
        RemoteConfig remoteConfig = AppGlobals.remoteConfig;
        if (remoteConfig == null) {
            remoteConfig = new RemoteConfig(getApplicationContext());
            AppGlobals.remoteConfig = remoteConfig;
        }
        ProbeSource probeSource = AppGlobals.probeSource;
        if (probeSource == null) {
            // The probe source is built with a DohClient from the default policy factory, together
            // with the shared remote config.
            DohClient dohClient = PolicyKind.DEFAULT_FACTORY.create(this);
            probeSource = new ProbeSource(applicationContext, dohClient, remoteConfig);
            AppGlobals.probeSource = probeSource;
        }
        ProbeSource debugLog = AppGlobals.debugLog;
        if (debugLog == null) {
            debugLog = new ProbeSource(applicationContext, 17);
            AppGlobals.debugLog = debugLog;
        }
        // The view model receives the same shared instances that were stored in AppGlobals.
        this.viewModel = new CdnHostViewModel(applicationContext, remoteConfig, probeSource, debugLog);
        // All three helpers wrap this activity. hideSystemUi reads systemUiManager and
        // screenOrientationManager, so both must be assigned before the call below.
        this.systemUiManager = new ActivityHelper(this);
        this.screenOrientationManager = new ActivityHelper(this);
        this.layoutManager = new ActivityHelper(this);
        this.fullscreenController = new FullscreenController(this);
        hideSystemUi();
        // The initial parameters leave auto-enter off on API 31 and above until other code calls
        // this again with true.
        updatePictureInPictureParams(false);
        // Obtains the lifecycle's coroutine scope, creating and publishing it on first use.
        ActivityLifecycle lifecycle = this.lifecycleRegistry;
        ScopeReferenceHolder scopeHolder = lifecycle.scopeHolder;
        LifecycleScope lifecycleScope;
        outer: while (true) {
            lifecycleScope = (LifecycleScope) scopeHolder.scopeRef.get();
            if (lifecycleScope != null) {
                break;
            }
            ScopeJob job = new ScopeJob(null);
            ScopeContext scopeContext = CoroutineContexts.plus(job, Dispatchers.MAIN.immediate);
            lifecycleScope = new LifecycleScope(lifecycle, scopeContext);
            AtomicReference<Object> scopeRef = scopeHolder.scopeRef;
            do {
                // compareAndSet lets only one scope be published. If it fails because another
                // scope was stored, the inner loop ends and the outer loop reads and uses that
                // scope. If it fails while the reference is still null, it retries. Only the
                // winning scope launches ScopeRegistration.
                if (scopeRef.compareAndSet(null, lifecycleScope)) {
                    CoroutineBuilders.launch(lifecycleScope, Dispatchers.MAIN.immediate, new ScopeRegistration(lifecycleScope, null), 2);
                    break outer;
                }
            } while (scopeRef.get() == null);
        }
        // The activity's own coroutine runs on that lifecycle scope, so its lifetime is tied to
        // the activity.
        CoroutineBuilders.launch(lifecycleScope, null, new ActivityCoroutine(this, null, 3), 3);
        ComposeContent content = new ComposeContent(4, this);
        ComposableBlock composable = new ComposableBlock(1080693755, true, content);
        // The first child of the content frame is checked so that an existing Compose host is
        // reused rather than a second one being added.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView;
        if (childAt instanceof ComposeHostView) {
            existingView = (ComposeHostView) childAt;
        } else {
            existingView = null;
        }
        // When a host is reused, only its content is replaced, and the early return skips the
        // owner tags and setContentView.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
            return;
        }
        ComposeHostView composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composable);
        View decorView = getWindow().getDecorView();
        // Each owner tag on the decor view is set only when no owner can already be found there,
        // so the Compose host can find the lifecycle, view model store and saved state owners.
        if (LifecycleOwnerTree.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreOwnerTree.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwnerTree.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // The new host becomes the activity content, laid out with the shared default layout
        // params.
        setContentView(composeView, ContentLayout.defaultLayoutParams);
    }

    @Override // android.app.Activity
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration);
        CdnHostViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            AppGlobals.fail("viewModel");
            throw null;
        }
        ObservableState pipModeState = viewModel.pipModeState;
        // The picture-in-picture flag is published to the view model's state, so UI that observes
        // it can react.
        pipModeState.updateState(null, Boolean.valueOf(isInPictureInPictureMode));
        WebContainer webContainer = this.webContainer;
        if (webContainer != null) {
            WebView webView = webContainer.webView;
            if (webView != null) {
                if (isInPictureInPictureMode) {
                    // The injected style pins video and player elements to the whole viewport on
                    // black, with z-index 2147483647, the largest 32-bit int. The id check stops
                    // repeated entries from adding duplicate styles.
                    webView.evaluateJavascript("(function() {\n    let style = document.getElementById('__sw_pip_isolated_style');\n    if (!style) {\n        style = document.createElement('style');\n        style.id = '__sw_pip_isolated_style';\n        style.innerHTML = `\n            body { background: #000 !important; overflow: hidden !important; }\n            video, iframe[src*=\"player\"], iframe[src*=\"stream\"], iframe[src*=\"embed\"], iframe[src*=\"video\"], .player, #player, .video-js, .jwplayer, .clappr, #dplayer, .dplayer {\n                position: fixed !important;\n                top: 0 !important;\n                left: 0 !important;\n                width: 100vw !important;\n                height: 100vh !important;\n                z-index: 2147483647 !important;\n                background: #000 !important;\n                max-width: none !important;\n                max-height: none !important;\n            }\n        `;\n        (document.head || document.documentElement).appendChild(style);\n    }\n})();",
                            null);
                } else {
                    // Leaving picture-in-picture removes that style by its id. If the style is
                    // absent, the script does nothing.
                    webView.evaluateJavascript("(function() {\n    const style = document.getElementById('__sw_pip_isolated_style');\n    if (style) style.remove();\n})();",
                            null);
                }
            }
        }
        // The bars are hidden again only on leaving picture-in-picture; while picture-in-picture
        // is on, the method returns here.
        if (isInPictureInPictureMode) {
            return;
        }
        hideSystemUi();
    }

    @Override // android.app.Activity
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        FullscreenController fullscreenController = this.fullscreenController;
        if (fullscreenController == null) {
            AppGlobals.fail("fullscreenController");
            throw null;
        }
        // Leaving the app starts picture-in-picture only while a video is fullscreen;
        // enterPictureInPicture checks this again itself.
        if (!((Boolean) fullscreenController.state.fullscreen.getValue()).booleanValue()) {
            return;
        }
        enterPictureInPicture();
    }
}
