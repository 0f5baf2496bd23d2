// Stand-in for Kotlin's kotlin.text.Charsets.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
