/*
 * Drawing callback: invoke takes a DrawingScope and picks either the scope's whole area from the
 * origin or the stored topLeft and borderSize rectangle. It then draws one round rect on the
 * scope's canvas with paint built from the brush. Position, size and radius are packed longs whose
 * horizontal and vertical parts SizeUtil.x and SizeUtil.y read, and invoke always returns
 * UnitResult.INSTANCE.
 */
package unnamed;

/**
 * Draws a round-rect border with one radius for every corner: one stroke centred halfStroke in
 * from the edges, or the whole shape filled when the border covers it.
 */
public final class RoundedBorderDraw implements UnaryFunction {
    public final boolean fillArea;
    public final FillBrush brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final long topLeft;
    public final long borderSize;
    public final StrokeStyle stroke;

    // The stroke carries strokeWidth.
    public RoundedBorderDraw(boolean fillArea, FillBrush brush, long cornerRadius, float halfStroke, float strokeWidth,
            long topLeft, long borderSize, StrokeStyle stroke) {
        this.fillArea = fillArea;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.stroke = stroke;
    }

    @Override
    public final Object invoke(Object arg) {
        DrawingScope scope = (DrawingScope) arg;
        long at = this.fillArea ? 0L : this.topLeft;
        long extent = this.fillArea ? scope.size() : this.borderSize;
        // The stroke's centre line runs halfStroke inside the outline, so its radius is that less.
        long radius = this.fillArea ? this.cornerRadius : StateHelpers.shrinkRadius(this.cornerRadius, this.halfStroke);
        float left = SizeUtil.x(at);
        float top = SizeUtil.y(at);
        // Right and bottom are left and top plus the extent's two parts, and the radius feeds each
        // axis separately; fill mode passes no stroke style to the paint.
        scope.canvas().drawRoundRect(left, top, left + SizeUtil.x(extent), top + SizeUtil.y(extent), SizeUtil.x(radius),
                SizeUtil.y(radius), DrawingScope.paint(this.brush, this.fillArea ? null : this.stroke, false));
        return UnitResult.INSTANCE;
    }
}
