/*
 * Runs one of two deferred actions chosen by kind. Kind 0 applies the LongSparseArray payload to a
 * ViewState target through ViewStateUpdater. Any other kind builds a NavigationCallback from the
 * ResultHolder payload and the MainActivity target, then pushes it onto that activity's navigator.
 */
package unnamed;

import android.util.LongSparseArray;

import com.seldarex.sportswizard.MainActivity;

public final class ActivityCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActivityCallbackRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ViewStateUpdater.apply((ViewState) this.target, (LongSparseArray) this.payload);
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                ResultHolder resultHolder = (ResultHolder) this.payload;
                mainActivity.navigator.push(new NavigationCallback(resultHolder, mainActivity));
                return;
        }
    }
}
