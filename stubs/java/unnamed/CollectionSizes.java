// Stand-in for Kotlin's collectionSizeOrDefault: a collection's size, 10 for other iterables.
package unnamed;

import java.util.Collection;

public final class CollectionSizes {
    public static int sizeOf(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
