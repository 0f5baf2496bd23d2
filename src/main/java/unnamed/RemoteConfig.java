/*
 * Reads typed settings from one private preferences file and overwrites them from a JSON document.
 * get falls back to its default, and putAll writes every key in one synchronous commit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * The settings and the last fetched config document, kept in SharedPreferences.
 */
public final class RemoteConfig {
    public final SharedPreferences prefs;

    public RemoteConfig(Context context) {
        this.prefs = context.getSharedPreferences("remote_config", Context.MODE_PRIVATE);
    }

    // A stored value of another type than the default's is ignored.
    public final Object get(Object defaultValue, String key) {
        Object stored = this.prefs.getAll().get(key);
        // The default also fixes the type: asking with 0 for a key stored as the string "5" gives
        // 0. A null default throws once the key is stored.
        return stored != null && stored.getClass() == defaultValue.getClass() ? stored : defaultValue;
    }

    public final void putAll(JSONObject document) {
        SharedPreferences.Editor editor = this.prefs.edit();
        Iterator<String> keys = document.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = document.opt(key);
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else {
                // Longs, doubles, nested objects and JSON null are all stored as strings, so a get
                // with an Integer or Boolean default ignores them.
                editor.putString(key, String.valueOf(value));
            }
        }
        editor.commit();
    }
}
