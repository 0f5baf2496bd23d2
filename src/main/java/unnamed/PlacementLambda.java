package unnamed;

/**
 * Places a child measured 2 * inset wider (or taller) than the reported size at -inset, so it
 * overhangs both edges by the inset: on x for kind 1, on y for kind 0. The argument is the
 * placement scope; the position is kept on the child.
 */
public final class PlacementLambda implements UnaryFunction {
    public final PlacedItem placed;
    public final int inset;
    public final int kind;

    public PlacementLambda(PlacedItem placed, int inset, int kind) {
        this.placed = placed;
        this.inset = inset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        placed.x = kind == 1 ? -inset : 0;
        placed.y = kind == 0 ? -inset : 0;
        return UnitResult.INSTANCE;
    }
}
