// Gson's JsonWriter under the name ValueAdapter writes.
package unnamed;

import java.io.Writer;

public final class JsonWriter extends com.google.gson.stream.JsonWriter {
    public JsonWriter(Writer out) {
        super(out);
    }
}
