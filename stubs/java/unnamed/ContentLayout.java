// Stand-in for AndroidX's default layout params of setContent.
package unnamed;

import android.view.ViewGroup;

public final class ContentLayout {
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
