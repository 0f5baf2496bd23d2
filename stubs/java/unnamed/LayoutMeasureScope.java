// Stand-in for Compose's MeasureScope: dp to px at its density, and the layout result.
package unnamed;

public final class LayoutMeasureScope {
    public final float density;

    public LayoutMeasureScope(float density) {
        this.density = density;
    }

    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }

    /**
     * Alignment lines are ignored in this stub, unlike Compose, which records them in the result.
     */
    public Result layout(int width, int height, EmptyMapping alignmentLines, UnaryFunction placement) {
        return new Result(width, height, placement);
    }

    // The placement runs later, when the parent places this layout.
    public static final class Result {
        public final int width;
        public final int height;
        public final UnaryFunction placement;

        Result(int width, int height, UnaryFunction placement) {
            this.width = width;
            this.height = height;
            this.placement = placement;
        }
    }
}
