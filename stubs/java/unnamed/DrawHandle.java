// Stand-in for Compose's DrawResult (the draw lambda a cache scope keeps), merged with DrawTransform on a draw context.
package unnamed;

import android.graphics.Canvas;

public final class DrawHandle {
    public final UnaryFunction block;
    public final DrawContextState context;

    public DrawHandle(UnaryFunction block, DrawContextState context) {
        this.block = block;
        this.context = context;
    }

    public void translate(float dx, float dy) {
        context.getCanvas().canvas.translate(dx, dy);
    }

    public void scale(float sx, float sy, long pivot) {
        context.getCanvas().canvas.scale(sx, sy, SizeUtil.x(pivot), SizeUtil.y(pivot));
    }

    // Runs the kept draw lambda on a canvas, over an area of the given size.
    public void drawOn(Canvas canvas, long size) {
        // The scope gets no density or layout direction, unlike a Compose draw scope.
        DrawingScope scope = new DrawingScope();
        scope.drawParams.canvas = new CanvasWrapper();
        scope.drawParams.canvas.canvas = canvas;
        scope.drawParams.size = size;
        block.invoke(scope);
    }
}
