// Stand-in for Compose's Measurable: measures the child under packed constraints (see ConstraintsValue).
package unnamed;

public interface MeasurableItem {
    PlacedItem measure(long constraints);
}
