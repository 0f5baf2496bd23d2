// Stand-in for Kotlin's Iterable<Pair>.toMap(): keys in list order, a later pair wins.
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

public final class MapUtils {
    public static LinkedHashMap toMap(List<Pair> pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
