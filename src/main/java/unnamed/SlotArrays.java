package unnamed;

public final class SlotArrays {
    public final SlotCallback[] callbacks;
    public final Object[] values;

    /**
     * Both arrays get the same length, so one index addresses a matching value and callback.
     */
    public SlotArrays(int capacity, SlotSource source) {
        int size = capacity;
        this.values = new Object[size];
        this.callbacks = new SlotCallback[size];
    }
}
