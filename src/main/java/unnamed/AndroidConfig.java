package unnamed;

import android.os.Build;

public final class AndroidConfig {
    public static final int LEVEL = Build.VERSION.SDK_INT;
}
