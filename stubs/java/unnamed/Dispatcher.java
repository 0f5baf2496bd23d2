// Stand-in for kotlinx.coroutines' CoroutineDispatcher: kind 0 posts to the main thread, kind 1 (Main.immediate) runs at once when already there, kind 2 runs on a background thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Dispatcher {
    /**
     * Two daemon threads here, where Dispatchers.Default has one per CPU core, at least two.
     */
    public static final ScheduledExecutorService BACKGROUND = Executors.newScheduledThreadPool(2, r -> {
        Thread thread = new Thread(r, "DefaultDispatcher-worker");
        thread.setDaemon(true);
        return thread;
    });
    public final int kind;
    public final Dispatcher immediate;

    public Dispatcher(int kind) {
        this.kind = kind;
        this.immediate = kind == 0 ? new Dispatcher(1) : this;
    }

    public final void dispatch(Runnable block) {
        if (kind == 1 && Looper.myLooper() == Looper.getMainLooper()) {
            block.run();
        } else {
            dispatchDelayed(0, block);
        }
    }

    public final void dispatchDelayed(long delayMillis, Runnable block) {
        if (kind == 2) {
            BACKGROUND.schedule(block, delayMillis, TimeUnit.MILLISECONDS);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(block, delayMillis);
        }
    }
}
