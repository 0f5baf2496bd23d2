// Stand-in for Compose's DrawScope: draws with a Paint on its params' canvas.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class DrawingScope {
    public final DrawState drawParams = new DrawState();
    public final DrawContextState drawContext = new DrawContextState(drawParams);

    public final long size() {
        return drawParams.size;
    }

    public final long center() {
        return SizeUtil.pack(SizeUtil.x(size()) / 2.0f, SizeUtil.y(size()) / 2.0f);
    }

    public final Canvas canvas() {
        return drawParams.canvas.canvas;
    }

    // A null brush has no colour. Clear wipes what lies under the shape.
    public static Paint paint(FillBrush brush, DrawStyle style, boolean clear) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only the ARGB in the high 32 bits is taken, right for sRGB colours; Compose converts
        // other colour spaces.
        paint.setColor(brush == null ? 0 : (int) (brush.color >>> 32));
        if (style instanceof StrokeStyle) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(((StrokeStyle) style).width);
        }
        if (clear) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }

    public final void drawRect(FillBrush brush, long topLeft, long size, DrawStyle style, boolean clear) {
        float left = SizeUtil.x(topLeft);
        float top = SizeUtil.y(topLeft);
        canvas().drawRect(left, top, left + SizeUtil.x(size), top + SizeUtil.y(size), paint(brush, style, clear));
    }

    // Mask bits mark the arguments left at their defaults (drawRect: topLeft 2, alpha 8, style 16,
    // filter 32, blend mode 64). The blend mode is not passed: a clear bit means the caller gave
    // Clear.
    public static void drawRectDefault(DrawingScope scope, long color, long topLeft, long size, int mask) {
        // Alpha and colour filter are not applied here, though Compose's drawRect honours them.
        scope.drawRect(new FillBrush(color), topLeft, size, null, (mask & 64) == 0);
    }

    // drawPath's mask: alpha 4, style 8, filter 16, blend mode 32; a null style fills.
    public static void drawPathDefault(DrawingScope scope, PathWrapper path, FillBrush brush, DrawStyle style, int mask) {
        scope.canvas().drawPath(path.path, paint(brush, style, (mask & 32) == 0));
    }
}
