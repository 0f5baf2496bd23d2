/*
 * Abstract base for reading and writing one value type through Gson streaming JSON.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public abstract class ValueAdapter {
    public abstract Object read(JsonReader reader);

    public abstract void write(JsonWriter writer, Object value);
}
