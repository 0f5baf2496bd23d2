// Stand-in for Kotlin's emptyMap(): one shared read-only empty map.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMaps {
    public static final Map EMPTY = Collections.emptyMap();
}
