// Stand-in for Compose collection's MutableIntList: an int array that is sized up front.
package unnamed;

public final class GrowableIntArray {
    public int[] content;

    public GrowableIntArray(int capacity) {
        this.content = new int[capacity];
    }
}
