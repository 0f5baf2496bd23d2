/*
 * Reads saved requests from the file into entries, one JSON object for each non-empty line.
 * RequestQueue sets loaded, drains entries and deletes the file, so through that path load runs at
 * most once.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// Requests kept from an earlier run: one JSON object a line in the file.
public final class RequestStorage {
    public final File file;
    public final List<JSONObject> entries = new ArrayList<>();
    public boolean loaded;

    public RequestStorage(File file) {
        this.file = file;
    }

    public void load() {
        if (!file.exists()) {
            return;
        }
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                if (!line.isEmpty()) {
                    entries.add(new JSONObject(line));
                }
            }
        } catch (IOException | JSONException e) {
            Platform.logError("Unreadable request storage: " + e);
        }
    }
}
