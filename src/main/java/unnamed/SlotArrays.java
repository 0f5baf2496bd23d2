/*
 * Holds two parallel arrays of the given capacity: slot values and their SlotCallback entries.
 */
package unnamed;

public final class SlotArrays {
    public final SlotCallback[] callbacks;
    public final Object[] values;

    public SlotArrays(int capacity, SlotSource source) {
        this.values = new Object[capacity];
        this.callbacks = new SlotCallback[capacity];
    }
}
