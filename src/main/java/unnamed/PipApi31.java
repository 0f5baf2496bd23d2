/*
 * Both methods call setAutoEnterEnabled, so callers check the API level first; enableAutoEnter is
 * setAutoEnter with true.
 */
package unnamed;

import android.app.PictureInPictureParams;

/**
 * Picture-in-picture calls that exist only from API 31.
 */
public final class PipApi31 {
    public static void setAutoEnter(PictureInPictureParams.Builder builder, boolean autoEnter) {
        builder.setAutoEnterEnabled(autoEnter);
    }

    public static void enableAutoEnter(PictureInPictureParams.Builder builder) {
        builder.setAutoEnterEnabled(true);
    }
}
