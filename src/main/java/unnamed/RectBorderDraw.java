/*
 * invoke hands the brush, the packed offset and size, and the style straight to the scope's
 * drawRect with the last flag false, then returns Unit. Nothing is computed here, so any change to
 * the rectangle comes from those four fields alone.
 */
package unnamed;

/**
 * Draws a rectangle border: the given rect, stroked or filled by style.
 */
public final class RectBorderDraw implements UnaryFunction {
    public final FillBrush brush;
    public final long offset;
    public final long size;
    public final DrawStyle style;

    public RectBorderDraw(FillBrush brush, long offset, long size, DrawStyle style) {
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.style = style;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DrawingScope) scope).drawRect(this.brush, this.offset, this.size, this.style, false);
        return UnitResult.INSTANCE;
    }
}
