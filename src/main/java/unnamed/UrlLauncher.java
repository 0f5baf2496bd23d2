/*
 * Builds an ACTION_VIEW intent for the URL, with an optional MIME type and target package, and
 * starts it from the given context. If no app handles it, a warning is logged and nothing is
 * thrown.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Opens a URL in whatever app handles it.
 */
public final class UrlLauncher {
    public static void open(Context context, String url, String mimeType, String packageName, Integer flags) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), mimeType);
        intent.setPackage(packageName);
        // Outside an activity a new task is needed.
        intent.addFlags(flags != null ? flags : context instanceof Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("SportsWizard", "No app opens " + url);
        }
    }
}
