// Stand-in for Compose's AndroidImageBitmap over a Bitmap; config 1 is Alpha8, 0 Argb8888.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int config() {
        // Every other config gives 0, unlike Compose.
        return bitmap.getConfig() == Bitmap.Config.ALPHA_8 ? 1 : 0;
    }
}
