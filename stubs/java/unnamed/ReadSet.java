// Stand-in for Compose's MutableObjectIntMap of reads: each value read, with the token of its read.
package unnamed;

import java.util.HashMap;

public final class ReadSet extends HashMap<Object, Integer> {}
