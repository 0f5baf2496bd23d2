/*
 * A view that replays input to itself. dispatchTouch copies an earlier event under a new action
 * and time, keeping its down time, position, meta state and source, then sends the copy down
 * either the touch or the generic-motion path.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public final class TouchView extends View {
    // The last event seen, replayed by QueueRunnable kind 0, and the time of the last pointer event.
    public MotionEvent pendingEvent;
    public long lastPointer;

    public TouchView(Context context) {
        super(context);
    }

    // Re-sends a copy of the event with the given action and time to this view's own handlers;
    // hover moves take the generic-motion path. keepPending false clears the pending event.
    public void dispatchTouch(MotionEvent event, int action, long eventTime, boolean keepPending) {
        MotionEvent copy = MotionEvent.obtain(event.getDownTime(), eventTime, action, event.getX(), event.getY(), event.getMetaState());
        copy.setSource(event.getSource());
        if (!keepPending) {
            pendingEvent = null;
        }
        try {
            if (action == MotionEvent.ACTION_HOVER_MOVE) {
                dispatchGenericMotionEvent(copy);
            } else {
                dispatchTouchEvent(copy);
            }
        } finally {
            // Recycling in finally returns the copy to the pool even when a handler throws, so
            // handlers must not keep a reference to it.
            copy.recycle();
        }
    }
}
