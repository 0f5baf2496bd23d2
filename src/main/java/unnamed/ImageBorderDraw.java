/*
 * invoke reads the bitmap from imageRef when it runs, so the image must be set by then. It draws
 * the bitmap's top-left width-by-height region at the bounds' corner, with bitmap filtering.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Draws a border that was drawn into an offscreen image: the image's used part at the outline's
 * bounds, tinted when a tint is given.
 */
public final class ImageBorderDraw implements UnaryFunction {
    public final BoundsRect bounds;
    public final ValueRef imageRef;
    public final long imageSize;
    public final ColorTint tint;

    public ImageBorderDraw(BoundsRect bounds, ValueRef imageRef, long imageSize, ColorTint tint) {
        this.bounds = bounds;
        this.imageRef = imageRef;
        this.imageSize = imageSize;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object scope) {
        Bitmap bitmap = ((BitmapImage) this.imageRef.value).bitmap;
        // imageSize packs the width in the high 32 bits and the height in the low; (100L << 32) |
        // 40 gives 100 by 40.
        int width = (int) (this.imageSize >> 32);
        int height = (int) this.imageSize;
        // FILTER_BITMAP_FLAG smooths the image when the canvas scales it.
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // The tint colour is also packed in the high 32 bits, so it is shifted down to an Android
        // int.
        if (this.tint != null) {
            // Compose's blend modes 0 to 11 run in PorterDuff.Mode's order.
            paint.setColorFilter(new PorterDuffColorFilter((int) (this.tint.color >>> 32), PorterDuff.Mode.values()[this.tint.blendMode]));
        }
        // A reused image may be larger than this border; only its used part is drawn.
        ((DrawingScope) scope).canvas().drawBitmap(bitmap, new Rect(0, 0, width, height),
                new RectF(this.bounds.left, this.bounds.top, this.bounds.left + width, this.bounds.top + height), paint);
        return UnitResult.INSTANCE;
    }
}
