// Gson's JsonReader under the name ValueAdapter reads.
package unnamed;

import java.io.Reader;

public final class JsonReader extends com.google.gson.stream.JsonReader {
    public JsonReader(Reader in) {
        super(in);
    }
}
