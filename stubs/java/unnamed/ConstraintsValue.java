// Stand-in for Compose's Constraints: min/max width and height packed in one long.
package unnamed;

// Packing: four 16-bit fields, low to high minWidth, maxWidth, minHeight, maxHeight; 0xFFFF is unbounded.
public final class ConstraintsValue {
    public final long packed;

    public ConstraintsValue(long packed) {
        this.packed = packed;
    }
}
