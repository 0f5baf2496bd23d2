// Stand-in for Kotlin's array helpers copyOfRange and toList.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ArrayUtils {
    public static byte[] copyRange(byte[] bytes, int from, int to) {
        // This pads with zeros past the end, where Kotlin's copyOfRange throws.
        return Arrays.copyOfRange(bytes, from, to);
    }

    public static ArrayList asList(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }
}
