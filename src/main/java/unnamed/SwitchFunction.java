/*
 * Packs many one-argument callbacks into one class: kind picks the branch, and target holds the
 * object that branch works on, cast to the type it expects. Branches range from self-aware string
 * helpers for collections and maps, through building a cached border drawing for a node's outline,
 * to shutting down a recompose host, recording state reads, storing the activity's web container
 * and opening links. A kind paired with a target of the wrong type fails with ClassCastException
 * at the cast.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.webkit.WebView;

import com.seldarex.sportswizard.MainActivity;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class SwitchFunction implements UnaryFunction {
    public final int kind;
    public final Object target;

    /**
     * Fixes kind 8, whose branch completes the target with null; only the completion argument is
     * stored.
     */
    public SwitchFunction(CompletionTarget completion, CompletionSource source) {
        this.kind = 8;
        this.target = completion;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Boolean bool = null;
        switch (kind) {
            case 0:
                // An element that is the target collection itself prints as a marker rather than
                // through String.valueOf, so a collection holding itself is not formatted again.
                return obj == (BaseCollection) this.target ? "(this Collection)" : String.valueOf(obj);
            case 1:
                BaseMap baseMap = (BaseMap) this.target;
                Map.Entry entry = (Map.Entry) obj;
                String keyText;
                // Key and value are checked against the map separately; for example, an entry
                // mapping "a" to the map itself yields a=(this Map).
                if (entry.getKey() == baseMap) {
                    keyText = "(this Map)";
                } else {
                    keyText = String.valueOf(entry.getKey());
                }
                StringBuilder sb = new StringBuilder(keyText);
                sb.append('=');
                sb.append(entry.getValue() == baseMap ? "(this Map)" : String.valueOf(entry.getValue()));
                return sb.toString();
            case 2: {
                // Builds the border drawing for the node's outline.
                BorderNode borderNode = (BorderNode) this.target;
                DrawCacheScope scope = (DrawCacheScope) obj;
                float width = borderNode.borderWidth;
                DrawHandle result;
                // A border is built only for a non-negative pixel width and a size whose smaller
                // side is positive. Otherwise the scope receives DrawLambda(2) instead.
                if (scope.density() * width >= 0.0f && SizeUtil.minDimension(scope.cacheParams.size()) > 0.0f) {
                    float strokePx;
                    // A width equal to 0 dp still draws a one-pixel line.
                    if (DpUtil.equalsDp(borderNode.borderWidth, 0.0f)) {
                        strokePx = 1.0f;
                    } else {
                        float currentWidth = borderNode.borderWidth;
                        // The pixel stroke rounds up; for example, density 2.5 and width 1.5 give
                        // ceil(3.75) = 4.
                        strokePx = (float) Math.ceil(scope.density() * currentWidth);
                    }
                    // The stroke is capped at half the smaller side, rounded up; for example, a
                    // 100x6 box caps any stroke at 3.
                    float strokeWidth = Math.min(strokePx, (float) Math.ceil(SizeUtil.minDimension(scope.cacheParams.size()) / 2.0f));
                    float halfStroke = strokeWidth / 2.0f;
                    long halfBits = Float.floatToRawIntBits(halfStroke);
                    // Packs the half stroke as x in the high 32 bits and y in the low 32 bits.
                    // This offset puts a centred stroke just inside the node's edges.
                    long topLeft = Float.floatToRawIntBits(halfStroke) & 0xffffffffL | halfBits << 32;
                    float insetWidth = Float.intBitsToFloat((int) (scope.cacheParams.size() >> 32)) - strokeWidth;
                    float insetHeight = Float.intBitsToFloat((int) (scope.cacheParams.size() & 0xffffffffL)) - strokeWidth;
                    // The stroked rectangle is the node size minus one full stroke per axis. For
                    // example, 100x40 with stroke 4 becomes 96x36 at offset (2, 2), whose outer
                    // edge meets the node bounds.
                    long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    float doubleStroke = strokeWidth * 2.0f;
                    // When two strokes exceed the smaller side, the border becomes a plain fill.
                    // For example, on a side of 5 the cap is ceil(2.5) = 3, so 6 > 5 selects fill.
                    boolean fillArea = doubleStroke > SizeUtil.minDimension(scope.cacheParams.size());
                    // The outline is computed from the current size and layout direction, with the
                    // scope passed as the density source.
                    ShapeOutline outline = borderNode.shape.createOutline(scope.cacheParams.size(), scope.cacheParams.getLayoutDirection(), scope);
                    if (outline instanceof GenericOutline) {
                        FillBrush brush = borderNode.brush;
                        GenericOutline genericOutline = (GenericOutline) outline;
                        PathWrapper outlinePath = genericOutline.path;
                        if (fillArea) {
                            result = scope.onDraw(new IndexedLambda(3, genericOutline, brush));
                        } else {
                            int config;
                            ColorTint tint;
                            // With a brush, the image uses config 1 and a tint from the brush
                            // color at full alpha. Without a brush, it uses config 0 and no tint.
                            if (brush != null) {
                                long color = Colors.withAlpha(brush.color, 1.0f);
                                tint = new ColorTint(color, 5);
                                config = 1;
                            } else {
                                config = 0;
                                tint = null;
                            }
                            BoundsRect bounds = outlinePath.bounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            // The cache and its path live on the node and are created on first
                            // use. Later draws reuse them, which is why the path is reset before
                            // rebuilding.
                            BorderCacheHolder cache = borderNode.borderCache;
                            if (cache == null) {
                                cache = new BorderCacheHolder();
                                borderNode.borderCache = cache;
                            }
                            PathWrapper borderPath = cache.borderPath;
                            if (borderPath == null) {
                                borderPath = PathFactory.create();
                                cache.borderPath = borderPath;
                            }
                            borderPath.reset();
                            float rectLeft = bounds.left;
                            float rectBottom = bounds.bottom;
                            float rectRight = bounds.right;
                            float rectTop = bounds.top;
                            // A NaN bound is reported before the rectangle is set, and building
                            // continues afterwards.
                            if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                PathFactory.reportInvalid("Invalid rectangle, make sure no value is NaN");
                            }
                            RectF pathRect = borderPath.rect;
                            if (pathRect == null) {
                                pathRect = new RectF();
                                borderPath.rect = pathRect;
                            }
                            pathRect.set(rectLeft, rectTop, rectRight, rectBottom);
                            Path androidPath = borderPath.path;
                            RectF addedRect = borderPath.rect;
                            addedRect.getClass();
                            androidPath.addRect(addedRect, Path.Direction.CCW);
                            // The path becomes the outline's bounding rectangle combined with the
                            // outline path by operation 0.
                            borderPath.op(borderPath, outlinePath, 0);
                            ValueRef imageRef = new ValueRef();
                            int imageWidth = (int) (float) Math.ceil(bounds.right - left);
                            // The image size rounds the bounds up per axis and packs width high
                            // and height low; for example, bounds 99.5 by 40.2 give 100 by 41.
                            long imageSize = (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL | (long) imageWidth << 32;
                            BorderCacheHolder holder = borderNode.borderCache;
                            holder.getClass();
                            BitmapImage image = holder.image;
                            CanvasWrapper canvas = holder.canvas;
                            BitmapConfig currentConfig;
                            if (image != null) {
                                int value = image.config();
                                currentConfig = new BitmapConfig(value);
                            } else {
                                currentConfig = null;
                            }
                            // Non-zero when the cached image's config can be reused.
                            int configMatches;
                            // A cached image with config 0 matches any request. Any other cached
                            // config must equal the requested one, and no cached image yields 0.
                            if (currentConfig == null || currentConfig.value != 0) {
                                BitmapConfig checkedConfig;
                                if (image != null) {
                                    int value = image.config();
                                    checkedConfig = new BitmapConfig(value);
                                } else {
                                    checkedConfig = null;
                                }
                                if (checkedConfig == null || config != checkedConfig.value) {
                                    configMatches = 0;
                                } else {
                                    configMatches = 1;
                                }
                            } else {
                                configMatches = 1;
                            }
                            reuse: {
                                if (image != null) {
                                    Bitmap bitmap = image.bitmap;
                                    // The cached image and canvas are reused only when both exist,
                                    // neither side of the node size exceeds the bitmap, and
                                    // configs match. Otherwise a new bitmap and canvas replace
                                    // them in the holder.
                                    if (canvas != null && (!(Float.intBitsToFloat((int) (scope.cacheParams.size() >> 32))
                                            > bitmap.getWidth()) && !(Float.intBitsToFloat((int) (scope.cacheParams.size()
                                            & 0xffffffffL)) > bitmap.getHeight()) && configMatches != 0)) {
                                        break reuse;
                                    }
                                }
                                image = ImageFactory.createImage((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), config);
                                holder.image = image;
                                canvas = new CanvasWrapper();
                                canvas.canvas = new Canvas(image.bitmap);
                                holder.canvas = canvas;
                            }
                            CachedDrawScope drawScope = holder.drawScope;
                            if (drawScope == null) {
                                drawScope = new CachedDrawScope();
                                holder.drawScope = drawScope;
                            }
                            DrawContextState drawContext = drawScope.drawContext;
                            DrawState drawState = drawScope.drawParams;
                            long drawSize = SizeConversions.toSize(imageSize);
                            LayoutDirectionKind layoutDirection = scope.cacheParams.getLayoutDirection();
                            DrawingScope drawingScope = drawScope;
                            DensityProvider previousDensity = drawState.density;
                            LayoutDirectionKind previousDirection = drawState.layoutDirection;
                            DrawCanvas previousCanvas = drawState.canvas;
                            long previousSize = drawState.size;
                            // The shared draw scope is pointed at this bitmap's canvas and size,
                            // with the previous values saved so they can be put back afterwards.
                            drawState.density = scope;
                            drawState.layoutDirection = layoutDirection;
                            drawState.canvas = canvas;
                            drawState.size = drawSize;
                            canvas.save();
                            // Clears the whole image with the base color before the border is
                            // painted.
                            DrawingScope.drawRectDefault(drawingScope, Colors.baseColor, 0L, drawSize, 58);
                            float translateX = -left;
                            float translateY = -top;
                            // Shifts drawing so the outline's bounds start at the bitmap origin.
                            drawContext.transform.translate(translateX, translateY);
                            try {
                                // A centred stroke twice the border width reaches strokeWidth on
                                // each side of the outline path.
                                DrawingScope.drawPathDefault(drawingScope, outlinePath, brush, new StrokeStyle(doubleStroke, 0.0f, 0, 30), 52);
                                // The scale grows each axis by one pixel about the centre; for
                                // example, a 100-wide image scales by 1.01.
                                float scaleX = (Float.intBitsToFloat((int) (drawingScope.size() >> 32)) + 1.0f)
                                        / Float.intBitsToFloat((int) (drawingScope.size() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (drawingScope.size() & 0xffffffffL)) + 1.0f)
                                        / Float.intBitsToFloat((int) (drawingScope.size() & 0xffffffffL));
                                long pivot = drawingScope.center();
                                long savedSize = drawContext.getSize();
                                drawContext.getCanvas().save();
                                try {
                                    drawContext.transform.scale(scaleX, scaleY, pivot);
                                    DrawingScope.drawPathDefault(drawingScope, borderPath, brush, null, 28);
                                } finally {
                                    drawContext.getCanvas().restore();
                                    drawContext.setSize(savedSize);
                                }
                            } finally {
                                // The translation is undone in a finally block for the same
                                // reason.
                                drawContext.transform.translate(-translateX, -translateY);
                            }
                            canvas.restore();
                            // Puts back the draw scope's density, direction, canvas and size
                            // captured before drawing.
                            drawState.density = previousDensity;
                            drawState.layoutDirection = previousDirection;
                            drawState.canvas = previousCanvas;
                            drawState.size = previousSize;
                            // prepareToDraw lets Android build the bitmap's drawing caches early,
                            // before ImageBorderDraw draws it with the bounds, size and tint.
                            image.bitmap.prepareToDraw();
                            imageRef.value = image;
                            result = scope.onDraw(new ImageBorderDraw(bounds, imageRef, imageSize, tint));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        FillBrush brush = borderNode.brush;
                        RoundedRect roundRect = ((RoundedOutline) outline).roundRect;
                        // A rounded rectangle that isSimple accepts takes only the top-left radius
                        // and draws directly, without a path.
                        if (RoundRectUtil.isSimple(roundRect)) {
                            long cornerRadius = roundRect.topLeftRadius;
                            StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0f, 0, 30);
                            result = scope.onDraw(new RoundedBorderDraw(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke));
                        } else {
                            BorderCacheHolder cache = borderNode.borderCache;
                            if (cache == null) {
                                cache = new BorderCacheHolder();
                                borderNode.borderCache = cache;
                            }
                            PathWrapper borderPath = cache.borderPath;
                            if (borderPath == null) {
                                borderPath = PathFactory.create();
                                cache.borderPath = borderPath;
                            }
                            borderPath.reset();
                            // The outer rounded rectangle forms the path; unless fillArea is set,
                            // an inner one is combined with it by operation 0.
                            PathWrapper.addRoundRect(borderPath, roundRect);
                            if (!fillArea) {
                                PathWrapper innerPath = PathFactory.create();
                                float innerRight = roundRect.width() - strokeWidth;
                                float innerBottom = roundRect.height() - strokeWidth;
                                long innerTopLeft = StateHelpers.shrinkRadius(roundRect.topLeftRadius, strokeWidth);
                                long innerTopRight = StateHelpers.shrinkRadius(roundRect.topRightRadius, strokeWidth);
                                long innerBottomLeft = StateHelpers.shrinkRadius(roundRect.bottomLeftRadius, strokeWidth);
                                long innerBottomRight = StateHelpers.shrinkRadius(roundRect.bottomRightRadius, strokeWidth);
                                // The inner rectangle is inset by a full stroke with each radius
                                // shrunk by it; for example, width 100 and stroke 4 span 4 to 96.
                                PathWrapper.addRoundRect(innerPath, new RoundedRect(strokeWidth, strokeWidth, innerRight, innerBottom, innerTopLeft, innerTopRight, innerBottomRight, innerBottomLeft));
                                borderPath.op(borderPath, innerPath, 0);
                            }
                            result = scope.onDraw(new IndexedLambda(2, borderPath, brush));
                        }
                    } else if (outline instanceof RectangleOutline) {
                        FillBrush brush = borderNode.brush;
                        // Fill mode covers the whole size from the origin; otherwise the stroke
                        // uses the inset offset and size computed above.
                        long offset = fillArea ? 0L : topLeft;
                        long rectSize = fillArea ? scope.cacheParams.size() : borderSize;
                        DrawStyle style = fillArea ? DrawStyles.fill : new StrokeStyle(strokeWidth, 0.0f, 0, 30);
                        result = scope.onDraw(new RectBorderDraw(brush, offset, rectSize, style));
                    } else {
                        Errors.unreachable();
                        result = null;
                    }
                } else {
                    result = scope.onDraw(new DrawLambda(2));
                }
                return result;
            }
            case 3:
                FlagRef flagRef = (FlagRef) this.target;
                TreeNode node = (TreeNode) obj;
                // The first call sets the flag and returns Boolean.FALSE. Once the flag is set,
                // it calls Errors.fail() and returns null.
                if (!flagRef.flag) {
                    flagRef.flag = true;
                    bool = Boolean.FALSE;
                } else {
                    node.getClass();
                    Errors.fail();
                }
                return bool;
            case 4:
                CacheJournal journal = (CacheJournal) this.target;
                ((IOException) obj).getClass();
                // Any IOException passed in only marks the journal as having errors.
                journal.hasErrors = true;
                return UnitResult.INSTANCE;
            case 5:
                FontRequest request = (FontRequest) obj;
                // Resolves a copy of the request with a null first field, keeping weight, style,
                // synthesis and cache key, and returns the resolved value.
                return ((FontResolver) this.target).resolve(new FontRequest(null, request.weight, request.style, request.synthesis, request.cacheKey)).value;
            case 6:
                MainActivity mainActivity = (MainActivity) this.target;
                ((WebContainer) obj).getClass();
                // Stores the container that ResultCallback later reads from the activity.
                mainActivity.webContainer = (WebContainer) obj;
                return UnitResult.INSTANCE;
            case 7:
                return ((IntLookup) this.target).lookup((Integer) obj);
            case 8:
                ((CompletionTarget) this.target).complete(null);
                return UnitResult.INSTANCE;
            case 9:
                ((ValueReceiver) this.target).receive(obj);
                return UnitResult.INSTANCE;
            case 10:
                Throwable cause = (Throwable) obj;
                // The cause passed in is attached so whoever observes the cancellation sees why
                // the effect job ended.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(cause);
                RecomposeHost host = (RecomposeHost) this.target;
                // The job check and the phase change happen together under stateLock.
                synchronized (host.stateLock) {
                    JobHandle job = host.runnerJob;
                    if (job != null) {
                        MutableFlow phaseFlow = host.phaseFlow;
                        HostPhase phase = HostPhase.ShuttingDown;
                        phaseFlow.getClass();
                        // A running job moves the phase to ShuttingDown before it is cancelled.
                        phaseFlow.updateState(null, phase);
                        job.cancel(cancellationException);
                        host.pendingContinuation = null;
                        // After cancelling, the pending continuation is cleared and a completion
                        // handler with the host and cause is registered on the job.
                        job.invokeOnCompletion(new IndexedLambda(10, host, cause));
                    } else {
                        // With no runner job, the host records the close cause and moves straight
                        // to ShutDown.
                        host.closeCause = cancellationException;
                        MutableFlow phaseFlow2 = host.phaseFlow;
                        HostPhase phase2 = HostPhase.ShutDown;
                        phaseFlow2.getClass();
                        phaseFlow2.updateState(null, phase2);
                    }
                }
                return UnitResult.INSTANCE;
            case 11:
                obj.getClass();
                return ((ValueSource) this.target).value();
            case 12:
                ValueCollector collector = (ValueCollector) this.target;
                // FlaggedValue instances get flag 4 before being collected; other values are
                // collected unchanged.
                if (obj instanceof FlaggedValue) {
                    ((FlaggedValue) obj).setFlag(4);
                }
                collector.collect(obj);
                return UnitResult.INSTANCE;
            case 13:
                ReadObserver observer = (ReadObserver) this.target;
                // Reads are recorded under the observer's lock, and a scope must be current, since
                // getClass on a null scope throws.
                synchronized (observer.lock) {
                    ScopeMap scopeMap = observer.currentScopeMap;
                    scopeMap.getClass();
                    Object currentScope = scopeMap.currentScope;
                    currentScope.getClass();
                    int token = scopeMap.currentToken;
                    ReadSet reads = scopeMap.currentReads;
                    // The read set for the current scope is created lazily and indexed by that
                    // scope in valueIndex.
                    if (reads == null) {
                        reads = new ReadSet();
                        scopeMap.currentReads = reads;
                        scopeMap.valueIndex.put(currentScope, reads);
                    }
                    scopeMap.recordRead(obj, token, currentScope, reads);
                }
                return UnitResult.INSTANCE;
            case 14:
                EffectScope effectScope = (EffectScope) obj;
                // The effect scope is only cast; the lambda is built from the target alone.
                return new ContentLambda(2, (ContentSource) this.target);
            case 15:
                WebView webView = (WebView) this.target;
                String url = (String) obj;
                url.getClass();
                Context context = webView.getContext();
                context.getClass();
                // The link opens through UrlLauncher using the WebView's context, with the other
                // arguments left null.
                UrlLauncher.open(context, url, null, null, null);
                return UnitResult.INSTANCE;
            default:
                ((EffectScope) obj).getClass();
                // The default branch wraps the WebContainer target the same way kind 14 wraps its
                // content source.
                return new ContentLambda(3, (WebContainer) this.target);
        }
    }

    /**
     * Callers choose the branch through kind, and target must have the type that branch casts to.
     */
    public SwitchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
